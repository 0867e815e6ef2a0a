/*
 * Adapts SplashActivityControllerModule.getListener to a Factory. get calls the module on every
 * use and throws NullPointerException with a message if it returns null, while proxyGetListener
 * calls the module directly without that check. No caching happens here;
 * DaggerSplaceActivityControllerComponent wraps this factory in DoubleCheck for that.
 */
package com.dorvivio.flipfont.view.splashscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashActivityControllerModule_GetListenerFactory
    implements Factory<SplashActivityControllerInteractionListener> {
  private final SplashActivityControllerModule module;

  public SplashActivityControllerModule_GetListenerFactory(SplashActivityControllerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SplashActivityControllerInteractionListener get() {
    return Preconditions.checkNotNull(
        module.getListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashActivityControllerInteractionListener> create(
      SplashActivityControllerModule module) {
    return new SplashActivityControllerModule_GetListenerFactory(module);
  }

  /** Proxies {@link SplashActivityControllerModule#getListener()}. */
  public static SplashActivityControllerInteractionListener proxyGetListener(
      SplashActivityControllerModule instance) {
    return instance.getListener();
  }
}
