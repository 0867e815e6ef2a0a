/*
 * Supplies the GsonConverterFactory from NetworkModule and needs no inputs of its own. get calls
 * getGsonConverterFactory every time and throws NullPointerException on null;
 * proxyGetGsonConverterFactory calls the module directly and passes a null through.
 */
package com.dorvivio.flipfont.application;

import retrofit2.converter.gson.GsonConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_GetGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final NetworkModule module;

  public NetworkModule_GetGsonConverterFactoryFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return Preconditions.checkNotNull(
        module.getGsonConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GsonConverterFactory> create(NetworkModule module) {
    return new NetworkModule_GetGsonConverterFactoryFactory(module);
  }

  /** Proxies {@link NetworkModule#getGsonConverterFactory()}. */
  public static GsonConverterFactory proxyGetGsonConverterFactory(NetworkModule instance) {
    return instance.getGsonConverterFactory();
  }
}
