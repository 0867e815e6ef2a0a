/*
 * Supplies an SSLContext to Dagger by passing a trust manager array and a SecureRandom, each taken
 * from its provider, to NetworkModule.getSSLContext. The SSLContext it yields is the type
 * NetworkModule_GetSslSocketFactoryFactory consumes, and its TrustManager[] input is the type
 * NetworkModule_GetTrustManagersFactory produces.
 */
package com.dorvivio.flipfont.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.SecureRandom;

import javax.inject.Provider;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public final class NetworkModule_GetSSLContextFactory implements Factory<SSLContext> {
  private final NetworkModule module;

  private final Provider<TrustManager[]> trustAllCertsProvider;

  private final Provider<SecureRandom> secureRandomProvider;

  public NetworkModule_GetSSLContextFactory(
      NetworkModule module,
      Provider<TrustManager[]> trustAllCertsProvider,
      Provider<SecureRandom> secureRandomProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // here and fails later inside get.
    assert module != null;
    this.module = module;
    assert trustAllCertsProvider != null;
    this.trustAllCertsProvider = trustAllCertsProvider;
    assert secureRandomProvider != null;
    this.secureRandomProvider = secureRandomProvider;
  }

  @Override
  public SSLContext get() {
    // Both providers are queried on every call, and a null result from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getSSLContext(trustAllCertsProvider.get(), secureRandomProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SSLContext> create(
      NetworkModule module,
      Provider<TrustManager[]> trustAllCertsProvider,
      Provider<SecureRandom> secureRandomProvider) {
    return new NetworkModule_GetSSLContextFactory(module, trustAllCertsProvider, secureRandomProvider);
  }

  public static SSLContext proxyGetSSLContext(NetworkModule instance, TrustManager[] trustAllCerts, SecureRandom secureRandom) {
    return instance.getSSLContext(trustAllCerts, secureRandom);
  }
}
