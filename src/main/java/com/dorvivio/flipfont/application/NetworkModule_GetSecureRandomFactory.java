/*
 * Supplies a SecureRandom to Dagger by delegating to NetworkModule.getSecureRandom and rejecting a
 * null result; it needs no other dependency.
 */
package com.dorvivio.flipfont.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.SecureRandom;

public final class NetworkModule_GetSecureRandomFactory implements Factory<SecureRandom> {
    private final NetworkModule module;

    public NetworkModule_GetSecureRandomFactory(NetworkModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SecureRandom get() {
        return Preconditions.checkNotNull(
                module.getSecureRandom(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SecureRandom> create(NetworkModule module) {
        return new NetworkModule_GetSecureRandomFactory(module);
    }

    /**
     * Calls the module method directly, without the null check that get applies.
     */
    public static SecureRandom proxyGetSecureRandom(NetworkModule instance) {
        return instance.getSecureRandom();
    }
}
