/*
 * Assembles the font auto-complete adapter: each get() fetches a LayoutInflater and then the font
 * list from their providers, hands both to the module, and rejects a null result. The static
 * create method builds the factory, and the proxy method calls the module directly without the
 * null check.
 */
package com.dorvivio.flipfont.view.searchscreen;

import android.view.LayoutInflater;

import com.dorvivio.flipfont.model.networkmodels.Font;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SearchFragmentModule_GetAutoCompleteFontAdapterFactory
    implements Factory<AutoCompleteTextViewFontAdapter> {
  private final SearchFragmentModule module;

  /**
   * Both providers are asked again on every get(), so whether the inflater and the list are shared
   * depends on how those providers are scoped.
   */
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<List<Font>> fontListProvider;

  public SearchFragmentModule_GetAutoCompleteFontAdapterFactory(
      SearchFragmentModule module,
      Provider<LayoutInflater> inflaterProvider,
      Provider<List<Font>> fontListProvider) {
    assert module != null;
    this.module = module;
    assert inflaterProvider != null;
    this.inflaterProvider = inflaterProvider;
    assert fontListProvider != null;
    this.fontListProvider = fontListProvider;
  }

  @Override
  public AutoCompleteTextViewFontAdapter get() {
    return Preconditions.checkNotNull(
        module.getAutoCompleteFontAdapter(inflaterProvider.get(), fontListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AutoCompleteTextViewFontAdapter> create(
      SearchFragmentModule module,
      Provider<LayoutInflater> inflaterProvider,
      Provider<List<Font>> fontListProvider) {
    return new SearchFragmentModule_GetAutoCompleteFontAdapterFactory(
        module, inflaterProvider, fontListProvider);
  }

  public static AutoCompleteTextViewFontAdapter proxyGetAutoCompleteFontAdapter(
      SearchFragmentModule instance, LayoutInflater inflater, List<Font> fontList) {
    return instance.getAutoCompleteFontAdapter(inflater, fontList);
  }
}
