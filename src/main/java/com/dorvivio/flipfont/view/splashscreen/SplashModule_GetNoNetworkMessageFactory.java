/*
 * Factory that exposes the module's fixed no-network message as an injectable String. It needs no
 * other providers, so get just calls the module and checks the result for null. The proxy calls
 * the same method on a given module.
 */
package com.dorvivio.flipfont.view.splashscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_GetNoNetworkMessageFactory implements Factory<String> {
  private final SplashModule module;

  public SplashModule_GetNoNetworkMessageFactory(SplashModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.getNoNetworkMessage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(SplashModule module) {
    return new SplashModule_GetNoNetworkMessageFactory(module);
  }

  /** Proxies {@link SplashModule#getNoNetworkMessage()}. */
  public static String proxyGetNoNetworkMessage(SplashModule instance) {
    return instance.getNoNetworkMessage();
  }
}
