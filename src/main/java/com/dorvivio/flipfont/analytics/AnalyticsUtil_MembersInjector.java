/*
 * Fills AnalyticsUtil's package-private @Inject fields from two providers.
 * DaggerAnalyticsComponent creates it with the scoped Bundle and FirebaseAnalytics providers and
 * calls injectMembers from InjectAnalyticsUtil.
 */
package com.dorvivio.flipfont.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsUtil_MembersInjector implements MembersInjector<AnalyticsUtil> {
  private final Provider<Bundle> analyticsBundleProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsUtil_MembersInjector(
      Provider<Bundle> analyticsBundleProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    assert analyticsBundleProvider != null;
    this.analyticsBundleProvider = analyticsBundleProvider;
    assert firebaseAnalyticsProvider != null;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<AnalyticsUtil> create(
      Provider<Bundle> analyticsBundleProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsUtil_MembersInjector(analyticsBundleProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(AnalyticsUtil instance) {
    // Rejects null explicitly, so the failure names its cause instead of happening on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Because the component passes DoubleCheck-wrapped providers, repeated injection reuses one
    // Bundle and one FirebaseAnalytics.
    instance.analyticsBundle = analyticsBundleProvider.get();
    instance.firebaseAnalytics = firebaseAnalyticsProvider.get();
  }

  /**
   * These static helpers set a single field without an injector instance; like injectMembers, they
   * pull a value from the provider at call time.
   */
  public static void injectAnalyticsBundle(
      AnalyticsUtil instance, Provider<Bundle> analyticsBundleProvider) {
    instance.analyticsBundle = analyticsBundleProvider.get();
  }

  public static void injectFirebaseAnalytics(
      AnalyticsUtil instance, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    instance.firebaseAnalytics = firebaseAnalyticsProvider.get();
  }
}
