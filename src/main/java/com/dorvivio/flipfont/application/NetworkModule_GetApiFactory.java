/*
 * Supplies the Api interface. Each get pulls a Retrofit from retrofitProvider, passes it to
 * NetworkModule.getApi and rejects a null result with NullPointerException; because the Retrofit
 * comes through a provider, it is obtained when get is called, not when this factory is created.
 */
package com.dorvivio.flipfont.application;

import com.dorvivio.flipfont.network.Api;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_GetApiFactory implements Factory<Api> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    // Nothing is cached, so two get calls make two getApi calls.
    return Preconditions.checkNotNull(
        module.getApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Api> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_GetApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkModule#getApi(Retrofit)}. */
  public static Api proxyGetApi(NetworkModule instance, Retrofit retrofit) {
    return instance.getApi(retrofit);
  }
}
