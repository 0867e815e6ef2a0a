/*
 * Connects FirebaseAnalyticsModule to the Context provider. Each get() fetches the Context, passes
 * it to getFirebaseAnalytics and checks the result. If the module returns null, it throws a
 * NullPointerException with the non-@Nullable message.
 */
package com.dorvivio.flipfont.application;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseAnalyticsModule_GetFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final FirebaseAnalyticsModule module;  

  private final Provider<Context> contextProvider;  

  /**
   * Both arguments are checked only by assert, which runs only when assertions are enabled. The
   * component in this document passes a module from the Builder and a context provider it assigned
   * earlier.
   */
  public FirebaseAnalyticsModule_GetFirebaseAnalyticsFactory(FirebaseAnalyticsModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {  
    return Preconditions.checkNotNull(
        module.getFirebaseAnalytics(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseAnalytics> create(FirebaseAnalyticsModule module, Provider<Context> contextProvider) {  
    return new FirebaseAnalyticsModule_GetFirebaseAnalyticsFactory(module, contextProvider);
  }

  /** Proxies {@link FirebaseAnalyticsModule#getFirebaseAnalytics(Context)}. */
  public static FirebaseAnalytics proxyGetFirebaseAnalytics(FirebaseAnalyticsModule instance, Context context) {  
    return instance.getFirebaseAnalytics(context);
  }
}
