/*
 * Dagger factory that gathers the five inputs of InstalledFontsModule.getTotalInstalledFonts, each
 * from its own provider, and returns the resulting font list after a null check. The providers are
 * read in argument order on every get(): content resolver, text, size, application list, then
 * package manager. Each of those values is therefore resolved anew on every call, unless its
 * provider caches it.
 */
package com.dorvivio.flipfont.application;

import android.content.ContentResolver;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.dorvivio.flipfont.model.InstalledFont;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class InstalledFontsModule_GetTotalInstalledFontsFactory implements Factory<List<InstalledFont>> {
    private final InstalledFontsModule module;
    private final Provider<ContentResolver> contentResolverProvider;
    private final Provider<String> fontTextProvider;
    /**
     * This is a boxed Integer because Provider holds objects. get() unboxes it into the module's
     * int parameter, so a null from this provider would throw a NullPointerException before the
     * module runs.
     */
    private final Provider<Integer> fontSizeProvider;
    private final Provider<List<ApplicationInfo>> installedApplicationsProvider;
    private final Provider<PackageManager> packageManagerProvider;

    public InstalledFontsModule_GetTotalInstalledFontsFactory(InstalledFontsModule module, Provider<ContentResolver> contentResolverProvider, Provider<String> fontTextProvider, Provider<Integer> fontSizeProvider, Provider<List<ApplicationInfo>> installedApplicationsProvider, Provider<PackageManager> packageManagerProvider) {
        assert module != null;
        this.module = module;
        assert contentResolverProvider != null;
        this.contentResolverProvider = contentResolverProvider;
        assert fontTextProvider != null;
        this.fontTextProvider = fontTextProvider;
        assert fontSizeProvider != null;
        this.fontSizeProvider = fontSizeProvider;
        assert installedApplicationsProvider != null;
        this.installedApplicationsProvider = installedApplicationsProvider;
        assert packageManagerProvider != null;
        this.packageManagerProvider = packageManagerProvider;
    }

    @Override
    public List<InstalledFont> get() {
        // The arguments are evaluated left to right, so a failure in an earlier provider stops the
        // later providers from being called at all.
        return Preconditions.checkNotNull(
                module.getTotalInstalledFonts(contentResolverProvider.get(), fontTextProvider.get(), fontSizeProvider.get(), installedApplicationsProvider.get(), packageManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<List<InstalledFont>> create(InstalledFontsModule module, Provider<ContentResolver> contentResolverProvider, Provider<String> fontTextProvider, Provider<Integer> fontSizeProvider, Provider<List<ApplicationInfo>> installedApplicationsProvider, Provider<PackageManager> packageManagerProvider) {
        return new InstalledFontsModule_GetTotalInstalledFontsFactory(module, contentResolverProvider, fontTextProvider, fontSizeProvider, installedApplicationsProvider, packageManagerProvider);
    }

    /**
     * Proxies {@link InstalledFontsModule#getTotalInstalledFonts(ContentResolver, String, int, List, PackageManager)}.
     */
    public static List<InstalledFont> proxyGetTotalInstalledFonts(InstalledFontsModule instance, ContentResolver mContentResolver, String fontText, int fontSize, List<ApplicationInfo> installedApplications, PackageManager mPackageManager) {
        // Passes the caller's values straight through, with no providers involved and no null
        // check on the returned list.
        return instance.getTotalInstalledFonts(mContentResolver, fontText, fontSize, installedApplications, mPackageManager);
    }
}
