/*
 * Dagger factory for the list of installed applications. Each get() pulls a PackageManager from
 * its provider and asks InstalledFontsModule.getInstalledApplications for the list, which is
 * returned as it is.
 */
package com.dorvivio.flipfont.application;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class InstalledFontsModule_GetInstalledApplicationsFactory implements Factory<List<ApplicationInfo>> {
    private final InstalledFontsModule module;
    /**
     * This field holds a Provider rather than an instance, so the PackageManager is looked up only
     * when get() runs, not when the factory is built.
     */
    private final Provider<PackageManager> packageManagerProvider;

    public InstalledFontsModule_GetInstalledApplicationsFactory(InstalledFontsModule module, Provider<PackageManager> packageManagerProvider) {
        assert module != null;
        this.module = module;
        assert packageManagerProvider != null;
        this.packageManagerProvider = packageManagerProvider;
    }

    @Override
    public List<ApplicationInfo> get() {
        // The module is called again on every get(), so each call queries the package manager
        // anew; a null list fails here with the message below.
        return Preconditions.checkNotNull(
                module.getInstalledApplications(packageManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<List<ApplicationInfo>> create(InstalledFontsModule module, Provider<PackageManager> packageManagerProvider) {
        return new InstalledFontsModule_GetInstalledApplicationsFactory(module, packageManagerProvider);
    }

    /**
     * Proxies {@link InstalledFontsModule#getInstalledApplications(PackageManager)}.
     */
    public static List<ApplicationInfo> proxyGetInstalledApplications(InstalledFontsModule instance, PackageManager packageManager) {
        // Takes a PackageManager directly and does not check the result for null.
        return instance.getInstalledApplications(packageManager);
    }
}
