/*
 * Dagger factory for the sample text string. Each get() fetches Resources from its provider and
 * returns the result of InstalledFontsModule.getFontText, keeping nothing between calls.
 */
package com.dorvivio.flipfont.application;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstalledFontsModule_GetFontTextFactory implements Factory<String> {
    private final InstalledFontsModule module;
    private final Provider<Resources> resourcesProvider;

    public InstalledFontsModule_GetFontTextFactory(InstalledFontsModule module, Provider<Resources> resourcesProvider) {
        assert module != null;
        this.module = module;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public String get() {
        // A null from the module becomes a NullPointerException carrying this message instead of
        // reaching the injection site.
        return Preconditions.checkNotNull(
                module.getFontText(resourcesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(InstalledFontsModule module, Provider<Resources> resourcesProvider) {
        return new InstalledFontsModule_GetFontTextFactory(module, resourcesProvider);
    }

    /**
     * Proxies {@link InstalledFontsModule#getFontText(Resources)}.
     */
    public static String proxyGetFontText(InstalledFontsModule instance, Resources resources) {
        // Calls the module method directly, skipping both the provider and the null check.
        return instance.getFontText(resources);
    }
}
