/*
 * Supplies an OkHttp Interceptor built by NetworkModule.getInterceptor from a Context that
 * contextProvider yields at each get, and a null Interceptor throws NullPointerException. Nothing
 * is cached, so each get may produce a distinct interceptor unless the module returns one shared
 * instance.
 */
package com.dorvivio.flipfont.application;

import android.content.Context;
import okhttp3.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_GetInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_GetInterceptorFactory(NetworkModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    // The module method is not marked @Nullable, so a null here is rejected at once rather than
    // handed to the caller.
    return Preconditions.checkNotNull(
        module.getInterceptor(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_GetInterceptorFactory(module, contextProvider);
  }

  /** Proxies {@link NetworkModule#getInterceptor(Context)}. */
  public static Interceptor proxyGetInterceptor(NetworkModule instance, Context context) {
    return instance.getInterceptor(context);
  }
}
