/*
 * Dagger factory that calls AnalyticsModule.getAnalyticsBundle on each get. Caching to a single
 * Bundle comes from the component wrapping this factory in DoubleCheck.
 */
package com.dorvivio.flipfont.analytics;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_GetAnalyticsBundleFactory implements Factory<Bundle> {
  private final AnalyticsModule module;

  public AnalyticsModule_GetAnalyticsBundleFactory(AnalyticsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Bundle get() {
    // A null return from the module method raises NullPointerException with this message instead
    // of being injected.
    return Preconditions.checkNotNull(
        module.getAnalyticsBundle(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Bundle> create(AnalyticsModule module) {
    return new AnalyticsModule_GetAnalyticsBundleFactory(module);
  }

  /** Proxies {@link AnalyticsModule#getAnalyticsBundle()}. */
  public static Bundle proxyGetAnalyticsBundle(AnalyticsModule instance) {
    return instance.getAnalyticsBundle();
  }
}
