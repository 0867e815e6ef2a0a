/*
 * Dagger factory for the installed-fonts adapter. get() takes the font list from its provider and
 * passes it to InstalledFontsModule.getInstalledFontsRecyclerViewAdapter, which builds a new
 * adapter on each call. Whether repeated calls see the same list depends on what the list provider
 * returns; this class keeps no instance of its own.
 */
package com.dorvivio.flipfont.application;

import com.dorvivio.flipfont.model.InstalledFont;
import com.dorvivio.flipfont.view.installedfontsscreen.InstalledFontsRecyclerViewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class InstalledFontsModule_GetInstalledFontsRecyclerViewAdapterFactory implements Factory<InstalledFontsRecyclerViewAdapter> {
    private final InstalledFontsModule module;
    private final Provider<List<InstalledFont>> installedFontsProvider;

    public InstalledFontsModule_GetInstalledFontsRecyclerViewAdapterFactory(InstalledFontsModule module, Provider<List<InstalledFont>> installedFontsProvider) {
        assert module != null;
        this.module = module;
        assert installedFontsProvider != null;
        this.installedFontsProvider = installedFontsProvider;
    }

    @Override
    public InstalledFontsRecyclerViewAdapter get() {
        // The list is fetched first, then handed to the module, and the adapter that comes back
        // must be non-null.
        return Preconditions.checkNotNull(
                module.getInstalledFontsRecyclerViewAdapter(installedFontsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * create is the static entry point and does no more than the constructor.
     */
    public static Factory<InstalledFontsRecyclerViewAdapter> create(InstalledFontsModule module, Provider<List<InstalledFont>> installedFontsProvider) {
        return new InstalledFontsModule_GetInstalledFontsRecyclerViewAdapterFactory(module, installedFontsProvider);
    }

    /**
     * Proxies {@link InstalledFontsModule#getInstalledFontsRecyclerViewAdapter(List)}.
     */
    public static InstalledFontsRecyclerViewAdapter proxyGetInstalledFontsRecyclerViewAdapter(InstalledFontsModule instance, List<InstalledFont> installedFonts) {
        // Builds the adapter straight from the module with the given list, without a null check.
        return instance.getInstalledFontsRecyclerViewAdapter(installedFonts);
    }
}
