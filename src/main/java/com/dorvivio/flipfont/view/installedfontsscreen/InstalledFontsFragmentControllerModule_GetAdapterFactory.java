/*
 * Builds the "localscope" InstalledFontsRecyclerViewAdapter binding by asking the module for the
 * adapter held by the FlipFontApplication that its provider returns. get() rejects a null result,
 * create() is the static way to construct the factory, and proxyGetAdapter calls the module
 * directly without the null check.
 */
package com.dorvivio.flipfont.view.installedfontsscreen;

import com.dorvivio.flipfont.application.FlipFontApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstalledFontsFragmentControllerModule_GetAdapterFactory implements Factory<InstalledFontsRecyclerViewAdapter> {
  private final InstalledFontsFragmentControllerModule module;

  private final Provider<FlipFontApplication> flipFontApplicationProvider;

  public InstalledFontsFragmentControllerModule_GetAdapterFactory(
      InstalledFontsFragmentControllerModule module,
      Provider<FlipFontApplication> flipFontApplicationProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later in get().
    assert module != null;
    this.module = module;
    assert flipFontApplicationProvider != null;
    this.flipFontApplicationProvider = flipFontApplicationProvider;
  }

  @Override
  public InstalledFontsRecyclerViewAdapter get() {
    // Each call asks the provider for the application again; a null adapter throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getAdapter(flipFontApplicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InstalledFontsRecyclerViewAdapter> create(
      InstalledFontsFragmentControllerModule module,
      Provider<FlipFontApplication> flipFontApplicationProvider) {
    return new InstalledFontsFragmentControllerModule_GetAdapterFactory(module, flipFontApplicationProvider);
  }

  /** Proxies {@link InstalledFontsFragmentControllerModule#getAdapter(FlipFontApplication)}. */
  public static InstalledFontsRecyclerViewAdapter proxyGetAdapter(
      InstalledFontsFragmentControllerModule instance,
      FlipFontApplication flipFontApplication) {
    return instance.getAdapter(flipFontApplication);
  }
}
