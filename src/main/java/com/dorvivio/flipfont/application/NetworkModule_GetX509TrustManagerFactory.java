/*
 * Supplies the X509TrustManager that the trust manager array is built from, by calling
 * NetworkModule.getX509TrustManager; it has no injected inputs.
 */
package com.dorvivio.flipfont.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.X509TrustManager;

public final class NetworkModule_GetX509TrustManagerFactory
        implements Factory<X509TrustManager> {
    private final NetworkModule module;

    public NetworkModule_GetX509TrustManagerFactory(NetworkModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public X509TrustManager get() {
        // This factory caches nothing, so the module method runs on every get; a null result
        // throws NullPointerException.
        return Preconditions.checkNotNull(
                module.getX509TrustManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<X509TrustManager> create(NetworkModule module) {
        return new NetworkModule_GetX509TrustManagerFactory(module);
    }

    public static X509TrustManager proxyGetX509TrustManager(NetworkModule instance) {
        return instance.getX509TrustManager();
    }
}
