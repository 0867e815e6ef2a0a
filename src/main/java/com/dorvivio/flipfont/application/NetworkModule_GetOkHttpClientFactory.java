/*
 * Dagger factory for the OkHttpClient. get() resolves the hostname verifier, the SSL socket
 * factory, the cache and the interceptor from four providers, in that order, and passes them to
 * NetworkModule.getOkHttpClient. If the module returns null, a NullPointerException with the fixed
 * message is thrown.
 */
package com.dorvivio.flipfont.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.apache.http.conn.ssl.AllowAllHostnameVerifier;

public final class NetworkModule_GetOkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;
    private final Provider<AllowAllHostnameVerifier> allowAllHostnameVerifierProvider;
    private final Provider<SSLSocketFactory> sslSocketFactoryProvider;
    private final Provider<Cache> cacheProvider;
    /**
     * The interceptor provider feeds the instance that getOkHttpClient registers both as an
     * application interceptor and as a network interceptor.
     */
    private final Provider<Interceptor> interceptorProvider;

    public NetworkModule_GetOkHttpClientFactory(NetworkModule module, Provider<AllowAllHostnameVerifier> allowAllHostnameVerifierProvider, Provider<SSLSocketFactory> sslSocketFactoryProvider, Provider<Cache> cacheProvider, Provider<Interceptor> interceptorProvider) {
        assert module != null;
        this.module = module;
        assert allowAllHostnameVerifierProvider != null;
        this.allowAllHostnameVerifierProvider = allowAllHostnameVerifierProvider;
        assert sslSocketFactoryProvider != null;
        this.sslSocketFactoryProvider = sslSocketFactoryProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert interceptorProvider != null;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // This factory keeps no client of its own: each get() asks every provider again and builds
        // a new client through the module.
        return Preconditions.checkNotNull(
                module.getOkHttpClient(allowAllHostnameVerifierProvider.get(), sslSocketFactoryProvider.get(), cacheProvider.get(), interceptorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(NetworkModule module, Provider<AllowAllHostnameVerifier> allowAllHostnameVerifierProvider, Provider<SSLSocketFactory> sslSocketFactoryProvider, Provider<Cache> cacheProvider, Provider<Interceptor> interceptorProvider) {
        return new NetworkModule_GetOkHttpClientFactory(module, allowAllHostnameVerifierProvider, sslSocketFactoryProvider, cacheProvider, interceptorProvider);
    }

    /**
     * Proxies {@link NetworkModule#getOkHttpClient(AllowAllHostnameVerifier, SSLSocketFactory, Cache, Interceptor)}.
     */
    public static OkHttpClient proxyGetOkHttpClient(NetworkModule instance, AllowAllHostnameVerifier allowAllHostnameVerifier, SSLSocketFactory sslSocketFactory, Cache networkCache, Interceptor interceptor) {
        // Passes the given values straight to the module, with no providers involved and no null
        // check.
        return instance.getOkHttpClient(allowAllHostnameVerifier, sslSocketFactory, networkCache, interceptor);
    }
}
