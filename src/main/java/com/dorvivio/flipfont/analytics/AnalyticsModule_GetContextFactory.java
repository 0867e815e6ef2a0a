/*
 * Supplies an Android Context to the Dagger graph. Each get call asks the held AnalyticsModule for
 * its context and throws NullPointerException when that is null; create builds one factory per
 * module, and proxyGetContext calls the module directly with no null check.
 */
package com.dorvivio.flipfont.analytics;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_GetContextFactory implements Factory<Context> {
  private final AnalyticsModule module;

  public AnalyticsModule_GetContextFactory(AnalyticsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AnalyticsModule module) {
    return new AnalyticsModule_GetContextFactory(module);
  }

  /** Proxies {@link AnalyticsModule#getContext()}. */
  public static Context proxyGetContext(AnalyticsModule instance) {
    return instance.getContext();
  }
}
