/*
 * Creates the InstalledFontsController for the fragment component by fetching the activity and the
 * fragment from their providers and passing both to the module, which constructs a new controller
 * each time it is called. get() throws NullPointerException on a null result, create() builds the
 * factory, and proxyGetController calls the module directly without that check.
 */
package com.dorvivio.flipfont.view.installedfontsscreen;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstalledFontsFragmentModule_GetControllerFactory
    implements Factory<InstalledFontsController> {
  private final InstalledFontsFragmentModule module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<InstalledFontsFragment> fragmentProvider;

  public InstalledFontsFragmentModule_GetControllerFactory(
      InstalledFontsFragmentModule module,
      Provider<AppCompatActivity> activityProvider,
      Provider<InstalledFontsFragment> fragmentProvider) {
    // Each assert is skipped unless assertions are enabled, so a null argument can be stored and
    // fail in get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public InstalledFontsController get() {
    // Both providers are asked on every call, the activity first.
    return Preconditions.checkNotNull(
        module.getController(activityProvider.get(), fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InstalledFontsController> create(
      InstalledFontsFragmentModule module,
      Provider<AppCompatActivity> activityProvider,
      Provider<InstalledFontsFragment> fragmentProvider) {
    return new InstalledFontsFragmentModule_GetControllerFactory(module, activityProvider, fragmentProvider);
  }

  /** Proxies {@link InstalledFontsFragmentModule#getController(AppCompatActivity, InstalledFontsFragment)}. */
  public static InstalledFontsController proxyGetController(
      InstalledFontsFragmentModule instance,
      AppCompatActivity activity,
      InstalledFontsFragment mInstalledFontsFragment) {
    return instance.getController(activity, mInstalledFontsFragment);
  }
}
