/*
 * Builds a BaseActivityController by asking the activity provider for an activity and passing it
 * to BaseActivityModule.getBaseActivityController. The activity arrives through a Provider instead
 * of the module field, so the component can supply its own scoped activity instance. A null
 * controller from the module is rejected with a NullPointerException.
 */
package com.dorvivio.flipfont.view.base;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_GetBaseActivityControllerFactory
        implements Factory<BaseActivityController> {
  private final BaseActivityModule module;

  private final Provider<AppCompatActivity> appCompatActivityProvider;

  public BaseActivityModule_GetBaseActivityControllerFactory(
      BaseActivityModule module, Provider<AppCompatActivity> appCompatActivityProvider) {
    assert module != null;
    this.module = module;
    assert appCompatActivityProvider != null;
    this.appCompatActivityProvider = appCompatActivityProvider;
  }

  @Override
  public BaseActivityController get() {
    // The activity provider is read on every call. Keeping a single controller is left to whatever
    // provider wraps this factory.
    return Preconditions.checkNotNull(
        module.getBaseActivityController(appCompatActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseActivityController> create(
      BaseActivityModule module, Provider<AppCompatActivity> appCompatActivityProvider) {
    return new BaseActivityModule_GetBaseActivityControllerFactory(
        module, appCompatActivityProvider);
  }

  /** Proxies {@link BaseActivityModule#getBaseActivityController(AppCompatActivity)}. */
  public static BaseActivityController proxyGetBaseActivityController(
      BaseActivityModule instance, AppCompatActivity baseActivity) {
    return instance.getBaseActivityController(baseActivity);
  }
}
