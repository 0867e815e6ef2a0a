/*
 * Adapts BaseActivityModule.getFontPreviewFragmentInstance to the Factory interface used by the
 * activity component. Each get() call runs the module method again, which calls
 * FontPreviewFragment.newInstance. Reuse of one fragment therefore depends on the caching provider
 * that wraps this factory.
 */
package com.dorvivio.flipfont.view.base;

import com.dorvivio.flipfont.view.previewscreen.FontPreviewFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_GetFontPreviewFragmentInstanceFactory
        implements Factory<FontPreviewFragment> {
  private final BaseActivityModule module;

  public BaseActivityModule_GetFontPreviewFragmentInstanceFactory(BaseActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FontPreviewFragment get() {
    return Preconditions.checkNotNull(
        module.getFontPreviewFragmentInstance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FontPreviewFragment> create(BaseActivityModule module) {
    return new BaseActivityModule_GetFontPreviewFragmentInstanceFactory(module);
  }

  /** Proxies {@link BaseActivityModule#getFontPreviewFragmentInstance()}. */
  public static FontPreviewFragment proxyGetFontPreviewFragmentInstance(
      BaseActivityModule instance) {
    // This bypasses the non-null check performed by get().
    return instance.getFontPreviewFragmentInstance();
  }
}
