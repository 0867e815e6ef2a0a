/*
 * Builds a TrustManager array for Dagger by taking an X509TrustManager from its provider and
 * passing it to NetworkModule.getTrustManagers. Its input matches what
 * NetworkModule_GetX509TrustManagerFactory returns, and its output is the array type
 * NetworkModule_GetSSLContextFactory takes.
 */
package com.dorvivio.flipfont.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class NetworkModule_GetTrustManagersFactory
        implements Factory<TrustManager[]> {
    private final NetworkModule module;

    private final Provider<X509TrustManager> x509TrustManagerProvider;

    public NetworkModule_GetTrustManagersFactory(
            NetworkModule module, Provider<X509TrustManager> x509TrustManagerProvider) {
        assert module != null;
        this.module = module;
        assert x509TrustManagerProvider != null;
        this.x509TrustManagerProvider = x509TrustManagerProvider;
    }

    @Override
    public TrustManager[] get() {
        // A null array from the module throws NullPointerException, while an empty array passes
        // this check unchanged.
        return Preconditions.checkNotNull(
                module.getTrustManagers(x509TrustManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TrustManager[]> create(
            NetworkModule module, Provider<X509TrustManager> x509TrustManagerProvider) {
        return new NetworkModule_GetTrustManagersFactory(module, x509TrustManagerProvider);
    }

    /**
     * Skips the null check and returns whatever the module returns.
     */
    public static TrustManager[] proxyGetTrustManagers(
            NetworkModule instance, X509TrustManager x509TrustManager) {
        return instance.getTrustManagers(x509TrustManager);
    }
}
