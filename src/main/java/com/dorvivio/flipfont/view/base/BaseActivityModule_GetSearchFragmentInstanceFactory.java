/*
 * Adapts BaseActivityModule.getSearchFragmentInstance to the Factory interface. get() delegates to
 * the module, which calls SearchFragment.newInstance each time, and rejects a null result. A
 * single shared fragment only exists when a caching provider wraps this factory.
 */
package com.dorvivio.flipfont.view.base;

import com.dorvivio.flipfont.view.searchscreen.SearchFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_GetSearchFragmentInstanceFactory
        implements Factory<SearchFragment> {
  private final BaseActivityModule module;

  public BaseActivityModule_GetSearchFragmentInstanceFactory(BaseActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SearchFragment get() {
    return Preconditions.checkNotNull(
        module.getSearchFragmentInstance(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchFragment> create(BaseActivityModule module) {
    return new BaseActivityModule_GetSearchFragmentInstanceFactory(module);
  }

  /** Proxies {@link BaseActivityModule#getSearchFragmentInstance()}. */
  public static SearchFragment proxyGetSearchFragmentInstance(BaseActivityModule instance) {
    // Same delegation as get(), but without the non-null check.
    return instance.getSearchFragmentInstance();
  }
}
