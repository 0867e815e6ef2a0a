/*
 * Supplies the Splash activity held by SplashModule to Dagger. get() asks the module each time and
 * throws a NullPointerException on null, while proxyGetActivity calls the module without that
 * check.
 */
package com.dorvivio.flipfont.view.splashscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_GetActivityFactory implements Factory<Splash> {
  private final SplashModule module;

  public SplashModule_GetActivityFactory(SplashModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Splash get() {
    return Preconditions.checkNotNull(
        module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Splash> create(SplashModule module) {
    return new SplashModule_GetActivityFactory(module);
  }

  /** Proxies {@link SplashModule#getActivity()}. */
  public static Splash proxyGetActivity(SplashModule instance) {
    return instance.getActivity();
  }
}
