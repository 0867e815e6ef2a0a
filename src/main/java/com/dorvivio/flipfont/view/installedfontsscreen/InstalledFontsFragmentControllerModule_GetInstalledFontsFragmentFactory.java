/*
 * Returns the fragment stored in the controller module; get() throws NullPointerException when the
 * module holds null. create() constructs the factory, and proxyGetInstalledFontsFragment reads the
 * module without the null check.
 */
package com.dorvivio.flipfont.view.installedfontsscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstalledFontsFragmentControllerModule_GetInstalledFontsFragmentFactory
    implements Factory<InstalledFontsFragment> {
  private final InstalledFontsFragmentControllerModule module;

  public InstalledFontsFragmentControllerModule_GetInstalledFontsFragmentFactory(
      InstalledFontsFragmentControllerModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public InstalledFontsFragment get() {
    // A module built with a null fragment fails here on the first request, not when the module is
    // constructed.
    return Preconditions.checkNotNull(
        module.getInstalledFontsFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InstalledFontsFragment> create(InstalledFontsFragmentControllerModule module) {
    return new InstalledFontsFragmentControllerModule_GetInstalledFontsFragmentFactory(module);
  }

  /**
   * Proxies {@link InstalledFontsFragmentControllerModule#getInstalledFontsFragment()}.
   */
  public static InstalledFontsFragment proxyGetInstalledFontsFragment(
      InstalledFontsFragmentControllerModule instance) {
    return instance.getInstalledFontsFragment();
  }
}
