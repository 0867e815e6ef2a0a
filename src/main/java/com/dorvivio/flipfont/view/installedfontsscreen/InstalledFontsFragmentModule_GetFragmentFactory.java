/*
 * Hands out the fragment that the fragment module was constructed with; get() throws
 * NullPointerException with a message if that is null, while proxyGetFragment returns it
 * unchecked.
 */
package com.dorvivio.flipfont.view.installedfontsscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstalledFontsFragmentModule_GetFragmentFactory
    implements Factory<InstalledFontsFragment> {
  private final InstalledFontsFragmentModule module;

  public InstalledFontsFragmentModule_GetFragmentFactory(
      InstalledFontsFragmentModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public InstalledFontsFragment get() {
    // Null is possible only if the module was constructed with a null fragment.
    return Preconditions.checkNotNull(
        module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InstalledFontsFragment> create(
      InstalledFontsFragmentModule module) {
    return new InstalledFontsFragmentModule_GetFragmentFactory(module);
  }

  /** Proxies {@link InstalledFontsFragmentModule#getFragment()}. */
  public static InstalledFontsFragment proxyGetFragment(
      InstalledFontsFragmentModule instance) {
    return instance.getFragment();
  }
}
