/*
 * Dagger component that wires AnalyticsModule's provider methods into AnalyticsUtil. The Builder
 * requires an AnalyticsModule. Building the component runs initialize, which wraps each factory in
 * DoubleCheck so its value is created once per component. InjectAnalyticsUtil then sets the
 * fields. AnalyticsUtil builds a new component in its constructor, so each AnalyticsUtil gets its
 * own Bundle and FirebaseAnalytics provider chain.
 */
package com.dorvivio.flipfont.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAnalyticsComponent implements AnalyticsComponent {
  private Provider<Bundle> getAnalyticsBundleProvider;

  private Provider<Context> getContextProvider;

  private Provider<FirebaseAnalytics> getFirebaseAnalyticsProvider;

  private MembersInjector<AnalyticsUtil> analyticsUtilMembersInjector;

  private DaggerAnalyticsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: getContextProvider must exist before the FirebaseAnalytics factory is
   * created, because that factory keeps the provider reference it is given.
   */
  private void initialize(final Builder builder) {

    this.getAnalyticsBundleProvider =
        DoubleCheck.provider(AnalyticsModule_GetAnalyticsBundleFactory.create(builder.analyticsModule));

    this.getContextProvider =
        DoubleCheck.provider(AnalyticsModule_GetContextFactory.create(builder.analyticsModule));

    this.getFirebaseAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_GetFirebaseAnalyticsFactory.create(
                builder.analyticsModule, getContextProvider));

    // The injector itself is not scoped; it only forwards the cached providers.
    this.analyticsUtilMembersInjector =
        AnalyticsUtil_MembersInjector.create(
            getAnalyticsBundleProvider, getFirebaseAnalyticsProvider);
  }

  @Override
  public void InjectAnalyticsUtil(AnalyticsUtil analyticsUtil) {
    analyticsUtilMembersInjector.injectMembers(analyticsUtil);
  }

  public static final class Builder {
    private AnalyticsModule analyticsModule;

    private Builder() {}

    public AnalyticsComponent build() {
      // Calling build without setting analyticsModule fails here, since every provider needs the
      // module.
      if (analyticsModule == null) {
        throw new IllegalStateException(AnalyticsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAnalyticsComponent(this);
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }
  }
}
