/*
 * Wraps HomeFragmentModule.getFontWheelAdapter as a Factory. Each get() pulls a font list and a
 * Context from their providers, passes them to the module and rejects a null result. The factory
 * keeps no instance itself, so whether one adapter is shared depends on whatever wraps it.
 */
package com.dorvivio.flipfont.view.homescreen;

import android.content.Context;

import com.dorvivio.flipfont.model.networkmodels.Font;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class HomeFragmentModule_GetFontWheelAdapterFactory implements Factory<FontWheelAdapter> {
  private final HomeFragmentModule module;
  private final Provider<List<Font>> fontProvider;
  private final Provider<Context> contextProvider;

  public HomeFragmentModule_GetFontWheelAdapterFactory(HomeFragmentModule module,
                                                       Provider<List<Font>> fontProvider,
                                                       Provider<Context> contextProvider) {
    // These asserts run only when assertions are enabled; with them off, a null argument is stored
    // and fails later, when get() dereferences it.
    assert module != null;
    this.module = module;
    assert fontProvider != null;
    this.fontProvider = fontProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FontWheelAdapter get() {
    // A null adapter from the module throws NullPointerException with this message instead of
    // being injected.
    return
        Preconditions.checkNotNull(
            module.getFontWheelAdapter(fontProvider.get(), contextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FontWheelAdapter> create(HomeFragmentModule module,
                                                 Provider<List<Font>> fontProvider,
                                                 Provider<Context> contextProvider) {
      return new HomeFragmentModule_GetFontWheelAdapterFactory(module, fontProvider, contextProvider);
  }

  /**
   * Calls the module method directly with values already in hand, skipping both the providers and
   * the null check.
   */
  public static FontWheelAdapter proxyGetFontWheelAdapter(HomeFragmentModule instance,
                                                          List<Font> font, Context context) {
    return instance.getFontWheelAdapter(font, context);
  }
}
