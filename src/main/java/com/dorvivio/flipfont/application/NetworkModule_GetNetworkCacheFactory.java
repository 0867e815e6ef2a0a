/*
 * Dagger factory for the OkHttp disk cache. Each get() takes the cache directory File from its
 * provider and hands it to NetworkModule.getNetworkCache, rejecting a null result.
 */
package com.dorvivio.flipfont.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_GetNetworkCacheFactory implements Factory<Cache> {
    private final NetworkModule module;
    private final Provider<File> fileProvider;

    public NetworkModule_GetNetworkCacheFactory(NetworkModule module, Provider<File> fileProvider) {
        assert module != null;
        this.module = module;
        assert fileProvider != null;
        this.fileProvider = fileProvider;
    }

    @Override
    public Cache get() {
        // Each call asks the provider for the File and the module for a Cache; the module
        // constructs a new Cache every time.
        return Preconditions.checkNotNull(
                module.getNetworkCache(fileProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Cache> create(NetworkModule module, Provider<File> fileProvider) {
        return new NetworkModule_GetNetworkCacheFactory(module, fileProvider);
    }

    /**
     * Proxies {@link NetworkModule#getNetworkCache(File)}.
     */
    public static Cache proxyGetNetworkCache(NetworkModule instance, File file) {
        // Builds the Cache from the given File without a null check.
        return instance.getNetworkCache(file);
    }
}
