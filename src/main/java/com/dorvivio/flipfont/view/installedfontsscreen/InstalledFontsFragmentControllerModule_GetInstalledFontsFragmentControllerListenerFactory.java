/*
 * Supplies InstalledFontsFragmentControllerListener by taking the fragment from its provider and
 * handing it to the module, which returns it typed as the listener or throws RuntimeException if
 * it is not one. get() adds a null check on the result, create() builds the factory, and the
 * static proxy calls the module method directly without that check.
 */
package com.dorvivio.flipfont.view.installedfontsscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstalledFontsFragmentControllerModule_GetInstalledFontsFragmentControllerListenerFactory
    implements Factory<InstalledFontsFragmentControllerListener> {
  private final InstalledFontsFragmentControllerModule module;

  private final Provider<InstalledFontsFragment> fragmentProvider;

  public InstalledFontsFragmentControllerModule_GetInstalledFontsFragmentControllerListenerFactory(
      InstalledFontsFragmentControllerModule module,
      Provider<InstalledFontsFragment> fragmentProvider) {
    // These asserts are skipped unless assertions are enabled, so nulls can pass construction and
    // fail only in get().
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public InstalledFontsFragmentControllerListener get() {
    // The fragment provider is asked again on each call, and the module's type check runs before
    // the null check here.
    return Preconditions.checkNotNull(
        module.getInstalledFontsFragmentControllerListener(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InstalledFontsFragmentControllerListener>
      create(
          InstalledFontsFragmentControllerModule module,
          Provider<InstalledFontsFragment> fragmentProvider) {
    return new InstalledFontsFragmentControllerModule_GetInstalledFontsFragmentControllerListenerFactory(module, fragmentProvider);
  }

  /**
   * Proxies {@link InstalledFontsFragmentControllerModule#getInstalledFontsFragmentControllerListener(InstalledFontsFragment)
   * }.
   */
  public static InstalledFontsFragmentControllerListener
      proxyGetInstalledFontsFragmentControllerListener(
          InstalledFontsFragmentControllerModule instance,
          InstalledFontsFragment mInstalledFontsFragment) {
    return instance.getInstalledFontsFragmentControllerListener(mInstalledFontsFragment);
  }
}
