/*
 * Dagger factory that takes a Context from its provider and passes it to
 * InstalledFontsModule.getContentResolver, rejecting a null result. Nothing is kept between calls:
 * each get() asks the provider and the module again.
 */
package com.dorvivio.flipfont.application;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstalledFontsModule_GetContentResolverFactory implements Factory<ContentResolver> {
    private final InstalledFontsModule module;
    private final Provider<Context> contextProvider;

    public InstalledFontsModule_GetContentResolverFactory(InstalledFontsModule module, Provider<Context> contextProvider) {
        // These asserts run only when assertions are enabled; otherwise null arguments are stored
        // as they are.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public ContentResolver get() {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                module.getContentResolver(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ContentResolver> create(InstalledFontsModule module, Provider<Context> contextProvider) {
        return new InstalledFontsModule_GetContentResolverFactory(module, contextProvider);
    }

    /**
     * Proxies {@link InstalledFontsModule#getContentResolver(Context)}.
     */
    public static ContentResolver proxyGetContentResolver(InstalledFontsModule instance, Context context) {
        // Unlike get(), the proxy does not check the module's result for null.
        return instance.getContentResolver(context);
    }
}
