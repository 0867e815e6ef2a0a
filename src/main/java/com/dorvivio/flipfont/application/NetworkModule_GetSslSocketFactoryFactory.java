/*
 * Supplies an SSLSocketFactory by taking an SSLContext from its provider and handing it to
 * NetworkModule.getSslSocketFactory. Its input is the type that NetworkModule_GetSSLContextFactory
 * produces.
 */
package com.dorvivio.flipfont.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public final class NetworkModule_GetSslSocketFactoryFactory implements Factory<SSLSocketFactory> {
    private final NetworkModule module;

    private final Provider<SSLContext> sslContextProvider;

    public NetworkModule_GetSslSocketFactoryFactory(
            NetworkModule module, Provider<SSLContext> sslContextProvider) {
        assert module != null;
        this.module = module;
        assert sslContextProvider != null;
        this.sslContextProvider = sslContextProvider;
    }

    @Override
    public SSLSocketFactory get() {
        // The context provider is read on each call, so whether calls share one context depends on
        // how that provider is bound; a null result from the module throws NullPointerException.
        return Preconditions.checkNotNull(
                module.getSslSocketFactory(sslContextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SSLSocketFactory> create(
            NetworkModule module, Provider<SSLContext> sslContextProvider) {
        return new NetworkModule_GetSslSocketFactoryFactory(module, sslContextProvider);
    }

    public static SSLSocketFactory proxyGetSslSocketFactory(
            NetworkModule instance, SSLContext sslContext) {
        return instance.getSslSocketFactory(sslContext);
    }
}
