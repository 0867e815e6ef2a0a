/*
 * Adapts BaseActivityModule.getHomeFragmentInstance to a Factory. Each get() calls
 * HomeFragment.newInstance through the module and throws NullPointerException if the result is
 * null. Callers that want one shared fragment must wrap this factory in a caching provider.
 */
package com.dorvivio.flipfont.view.base;

import com.dorvivio.flipfont.view.homescreen.HomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_GetHomeFragmentInstanceFactory
        implements Factory<HomeFragment> {
  private final BaseActivityModule module;

  public BaseActivityModule_GetHomeFragmentInstanceFactory(BaseActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HomeFragment get() {
    return Preconditions.checkNotNull(
        module.getHomeFragmentInstance(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeFragment> create(BaseActivityModule module) {
    return new BaseActivityModule_GetHomeFragmentInstanceFactory(module);
  }

  /** Proxies {@link BaseActivityModule#getHomeFragmentInstance()}. */
  public static HomeFragment proxyGetHomeFragmentInstance(BaseActivityModule instance) {
    // Calls the module directly, with no null check.
    return instance.getHomeFragmentInstance();
  }
}
