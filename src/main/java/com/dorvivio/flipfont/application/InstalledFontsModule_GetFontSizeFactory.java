/*
 * Dagger factory for the sample font size. Each get() takes Resources from its provider, calls
 * InstalledFontsModule.getFontSize and boxes the int result into an Integer.
 */
package com.dorvivio.flipfont.application;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstalledFontsModule_GetFontSizeFactory implements Factory<Integer> {
    private final InstalledFontsModule module;
    private final Provider<Resources> resourcesProvider;

    /**
     * The module and its Resources provider are fixed at construction; the Resources themselves
     * are fetched only when get() runs.
     */
    public InstalledFontsModule_GetFontSizeFactory(InstalledFontsModule module, Provider<Resources> resourcesProvider) {
        assert module != null;
        this.module = module;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public Integer get() {
        // The module returns a primitive int, which is autoboxed before the check, so this null
        // check can never fail.
        return Preconditions.checkNotNull(
                module.getFontSize(resourcesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Integer> create(InstalledFontsModule module, Provider<Resources> resourcesProvider) {
        return new InstalledFontsModule_GetFontSizeFactory(module, resourcesProvider);
    }

    /**
     * Proxies {@link InstalledFontsModule#getFontSize(Resources)}.
     */
    public static int proxyGetFontSize(InstalledFontsModule instance, Resources resources) {
        // Returns the primitive int directly, with no boxing and no null check.
        return instance.getFontSize(resources);
    }
}
