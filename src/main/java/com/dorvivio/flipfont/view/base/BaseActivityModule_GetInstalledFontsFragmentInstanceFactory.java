/*
 * Adapts BaseActivityModule.getInstalledFontsFragmentInstance to the Factory interface. get()
 * builds a fresh fragment through InstalledFontsFragment.newInstance on every call and rejects
 * null with a NullPointerException. Any sharing of one instance comes from the provider that wraps
 * this factory.
 */
package com.dorvivio.flipfont.view.base;

import com.dorvivio.flipfont.view.installedfontsscreen.InstalledFontsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_GetInstalledFontsFragmentInstanceFactory
        implements Factory<InstalledFontsFragment> {
  private final BaseActivityModule module;

  public BaseActivityModule_GetInstalledFontsFragmentInstanceFactory(BaseActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InstalledFontsFragment get() {
    return Preconditions.checkNotNull(
        module.getInstalledFontsFragmentInstance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InstalledFontsFragment> create(BaseActivityModule module) {
    return new BaseActivityModule_GetInstalledFontsFragmentInstanceFactory(module);
  }

  /** Proxies {@link BaseActivityModule#getInstalledFontsFragmentInstance()}. */
  public static InstalledFontsFragment proxyGetInstalledFontsFragmentInstance(
      BaseActivityModule instance) {
    // Skips the non-null check applied by get() and returns the module's result as is.
    return instance.getInstalledFontsFragmentInstance();
  }
}
