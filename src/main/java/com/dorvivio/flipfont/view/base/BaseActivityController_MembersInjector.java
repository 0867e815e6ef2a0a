/*
 * Fills the five injectable fields of a BaseActivityController from providers passed in at
 * construction. injectMembers takes one value from each provider in a fixed order (app data, api,
 * gson, listener, context) and assigns each directly, so those fields cannot be private. The
 * static inject methods each set one field and work without an injector instance. Each provider is
 * asked for a value on every injection call, so the provider decides whether instances are shared,
 * not this class.
 */
package com.dorvivio.flipfont.view.base;

import android.content.Context;

import com.google.gson.Gson;
import com.dorvivio.flipfont.model.FFData;
import com.dorvivio.flipfont.network.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivityController_MembersInjector
        implements MembersInjector<BaseActivityController> {
  private final Provider<FFData> appDataProvider;

  private final Provider<Api> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<BaseActivityControllerListener> mListenerProvider;

  private final Provider<Context> mContextProvider;

  public BaseActivityController_MembersInjector(
      Provider<FFData> appDataProvider,
      Provider<Api> apiProvider,
      Provider<Gson> gsonProvider,
      Provider<BaseActivityControllerListener> mListenerProvider,
      Provider<Context> mContextProvider) {
    // These null checks only run when assertions are enabled. Otherwise a null provider surfaces
    // as a NullPointerException on the first injection.
    assert appDataProvider != null;
    this.appDataProvider = appDataProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert mListenerProvider != null;
    this.mListenerProvider = mListenerProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<BaseActivityController> create(
      Provider<FFData> appDataProvider,
      Provider<Api> apiProvider,
      Provider<Gson> gsonProvider,
      Provider<BaseActivityControllerListener> mListenerProvider,
      Provider<Context> mContextProvider) {
    return new BaseActivityController_MembersInjector(
        appDataProvider, apiProvider, gsonProvider, mListenerProvider, mContextProvider);
  }

  @Override
  public void injectMembers(BaseActivityController instance) {
    // A null target fails here with a clear message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appData = appDataProvider.get();
    instance.api = apiProvider.get();
    instance.gson = gsonProvider.get();
    instance.mListener = mListenerProvider.get();
    instance.mContext = mContextProvider.get();
  }

  /**
   * The static helpers have no null-target guard, so a null instance ends in a
   * NullPointerException on the field assignment.
   */
  public static void injectAppData(
      BaseActivityController instance, Provider<FFData> appDataProvider) {
    instance.appData = appDataProvider.get();
  }

  public static void injectApi(BaseActivityController instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectGson(BaseActivityController instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }

  public static void injectMListener(
      BaseActivityController instance, Provider<BaseActivityControllerListener> mListenerProvider) {
    instance.mListener = mListenerProvider.get();
  }

  public static void injectMContext(
      BaseActivityController instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }
}
