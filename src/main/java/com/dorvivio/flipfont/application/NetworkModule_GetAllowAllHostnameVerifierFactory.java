/*
 * Dagger factory that returns the verifier made by NetworkModule.getAllowAllHostnameVerifier. That
 * method takes no inputs, so the factory holds only the module.
 */
package com.dorvivio.flipfont.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.apache.http.conn.ssl.AllowAllHostnameVerifier;

public final class NetworkModule_GetAllowAllHostnameVerifierFactory implements Factory<AllowAllHostnameVerifier> {
    private final NetworkModule module;

    public NetworkModule_GetAllowAllHostnameVerifierFactory(NetworkModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AllowAllHostnameVerifier get() {
        // Each get() calls the module again, which constructs a new verifier; a null result would
        // throw with the message below.
        return Preconditions.checkNotNull(
                module.getAllowAllHostnameVerifier(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AllowAllHostnameVerifier> create(NetworkModule module) {
        return new NetworkModule_GetAllowAllHostnameVerifierFactory(module);
    }

    /**
     * Proxies {@link NetworkModule#getAllowAllHostnameVerifier()}.
     */
    public static AllowAllHostnameVerifier proxyGetAllowAllHostnameVerifier(NetworkModule instance) {
        // Calls the module directly, without a null check.
        return instance.getAllowAllHostnameVerifier();
    }
}
