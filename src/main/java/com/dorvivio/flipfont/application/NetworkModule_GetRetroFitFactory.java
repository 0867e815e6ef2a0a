/*
 * Dagger factory for Retrofit. Each get() resolves an OkHttpClient and a GsonConverterFactory from
 * their providers and passes them to NetworkModule.getRetroFit, which builds a Retrofit bound to
 * that client.
 */
package com.dorvivio.flipfont.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_GetRetroFitFactory implements Factory<Retrofit> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    /**
     * The converter factory is supplied separately from the client, so the JSON parsing setup can
     * change without touching the HTTP stack.
     */
    private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    public NetworkModule_GetRetroFitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
        assert module != null;
        this.module = module;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
        assert gsonConverterFactoryProvider != null;
        this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    }

    @Override
    public Retrofit get() {
        // The client is resolved before the converter factory, and a null Retrofit from the module
        // throws with the message below.
        return Preconditions.checkNotNull(
                module.getRetroFit(okHttpClientProvider.get(), gsonConverterFactoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
        return new NetworkModule_GetRetroFitFactory(module, okHttpClientProvider, gsonConverterFactoryProvider);
    }

    /**
     * Proxies {@link NetworkModule#getRetroFit(OkHttpClient, GsonConverterFactory)}.
     */
    public static Retrofit proxyGetRetroFit(NetworkModule instance, OkHttpClient client, GsonConverterFactory gsonConverterFactory) {
        // Builds Retrofit from the given client and converter without a null check.
        return instance.getRetroFit(client, gsonConverterFactory);
    }
}
