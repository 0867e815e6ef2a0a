/*
 * Injects the controller into InstalledFontsFragment by writing its package-private
 * mInstalledFontsController field directly, taking a fresh value from the provider on each
 * injection.
 */
package com.dorvivio.flipfont.view.installedfontsscreen;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstalledFontsFragment_MembersInjector
    implements MembersInjector<InstalledFontsFragment> {
  private final Provider<InstalledFontsController> mInstalledFontsControllerProvider;

  public InstalledFontsFragment_MembersInjector(
      Provider<InstalledFontsController> mInstalledFontsControllerProvider) {
    // Skipped unless assertions are enabled.
    assert mInstalledFontsControllerProvider != null;
    this.mInstalledFontsControllerProvider = mInstalledFontsControllerProvider;
  }

  public static MembersInjector<InstalledFontsFragment> create(
      Provider<InstalledFontsController> mInstalledFontsControllerProvider) {
    return new InstalledFontsFragment_MembersInjector(mInstalledFontsControllerProvider);
  }

  @Override
  public void injectMembers(InstalledFontsFragment instance) {
    // A null fragment fails here with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mInstalledFontsController = mInstalledFontsControllerProvider.get();
  }

  public static void injectMInstalledFontsController(
      InstalledFontsFragment instance,
      Provider<InstalledFontsController> mInstalledFontsControllerProvider) {
    // Unlike injectMembers, this has no null check, so a null instance ends in a
    // NullPointerException.
    instance.mInstalledFontsController = mInstalledFontsControllerProvider.get();
  }
}
