/*
 * Exposes BaseActivityModule.getBaseActivity as a Dagger Factory. A null activity stored in the
 * module becomes a NullPointerException at get() time instead of being handed on to the controller
 * factory.
 */
package com.dorvivio.flipfont.view.base;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_GetBaseActivityFactory
        implements Factory<AppCompatActivity> {
  private final BaseActivityModule module;

  public BaseActivityModule_GetBaseActivityFactory(BaseActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    return Preconditions.checkNotNull(
        module.getBaseActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppCompatActivity> create(BaseActivityModule module) {
    return new BaseActivityModule_GetBaseActivityFactory(module);
  }

  /** Proxies {@link BaseActivityModule#getBaseActivity()}. */
  public static AppCompatActivity proxyGetBaseActivity(BaseActivityModule instance) {
    // Returns the stored activity without the null check that get() applies.
    return instance.getBaseActivity();
  }
}
