/*
 * Supplies a LayoutInflater to Dagger. On each get() it passes the Context taken from
 * contextProvider to SearchFragmentModule.getLayoutInflater.
 */
package com.dorvivio.flipfont.view.searchscreen;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchFragmentModule_GetLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final SearchFragmentModule module;

  private final Provider<Context> contextProvider;

  public SearchFragmentModule_GetLayoutInflaterFactory(SearchFragmentModule module, Provider<Context> contextProvider) {
    // Both null checks run only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LayoutInflater get() {
    // A null inflater from the module becomes a NullPointerException carrying the quoted message,
    // so injection fails at once instead of at a later use.
    return Preconditions.checkNotNull(
        module.getLayoutInflater(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LayoutInflater> create(SearchFragmentModule module, Provider<Context> contextProvider) {
    return new SearchFragmentModule_GetLayoutInflaterFactory(module, contextProvider);
  }

  /** Proxies {@link SearchFragmentModule#getLayoutInflater(Context)}. */
  public static LayoutInflater proxyGetLayoutInflater(SearchFragmentModule instance, Context context) {
    return instance.getLayoutInflater(context);
  }
}
