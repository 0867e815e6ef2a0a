/*
 * Factory for SplashActivityController. get fetches the splash activity from its provider and asks
 * SplashModule.getSplashActivityController to wrap it, rejecting a null result. The module method
 * calls new each time, so every get yields a separate controller. create and the proxy offer plain
 * construction and a direct module call.
 */
package com.dorvivio.flipfont.view.splashscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_GetSplashActivityControllerFactory
    implements Factory<SplashActivityController> {
  private final SplashModule module;

  private final Provider<Splash> activityProvider;

  public SplashModule_GetSplashActivityControllerFactory(
      SplashModule module, Provider<Splash> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public SplashActivityController get() {
    return Preconditions.checkNotNull(
        module.getSplashActivityController(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashActivityController> create(
      SplashModule module, Provider<Splash> activityProvider) {
    return new SplashModule_GetSplashActivityControllerFactory(module, activityProvider);
  }

  /** Proxies {@link SplashModule#getSplashActivityController(Splash)}. */
  public static SplashActivityController proxyGetSplashActivityController(
      SplashModule instance, Splash activity) {
    return instance.getSplashActivityController(activity);
  }
}
