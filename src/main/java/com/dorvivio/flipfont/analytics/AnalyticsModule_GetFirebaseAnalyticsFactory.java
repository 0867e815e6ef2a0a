/*
 * Dagger factory that builds FirebaseAnalytics by asking contextProvider for a Context and passing
 * it to AnalyticsModule.getFirebaseAnalytics. The component wraps it in DoubleCheck, so this runs
 * once per component.
 */
package com.dorvivio.flipfont.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_GetFirebaseAnalyticsFactory
    implements Factory<FirebaseAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_GetFirebaseAnalyticsFactory(
      AnalyticsModule module, Provider<Context> contextProvider) {
    // These asserts only fire when the JVM runs with assertions enabled; otherwise a null module
    // or provider shows up later, when get is called.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The context comes from the module's getContext provider, so it is the Context that was
    // passed to the AnalyticsModule constructor.
    return Preconditions.checkNotNull(
        module.getFirebaseAnalytics(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseAnalytics> create(
      AnalyticsModule module, Provider<Context> contextProvider) {
    return new AnalyticsModule_GetFirebaseAnalyticsFactory(module, contextProvider);
  }

  /** Proxies {@link AnalyticsModule#getFirebaseAnalytics(Context)}. */
  public static FirebaseAnalytics proxyGetFirebaseAnalytics(AnalyticsModule instance, Context context) {
    return instance.getFirebaseAnalytics(context);
  }
}
