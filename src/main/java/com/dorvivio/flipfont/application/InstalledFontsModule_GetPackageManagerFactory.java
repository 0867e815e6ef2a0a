/*
 * Supplies a PackageManager by passing a Context to InstalledFontsModule.getPackageManager, and a
 * null result throws NullPointerException. The Context is taken from contextProvider on each get,
 * so this factory relies on whatever binding supplies Context in the graph.
 */
package com.dorvivio.flipfont.application;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstalledFontsModule_GetPackageManagerFactory implements Factory<PackageManager> {
  private final InstalledFontsModule module;

  private final Provider<Context> contextProvider;

  public InstalledFontsModule_GetPackageManagerFactory(InstalledFontsModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    // contextProvider.get runs before the module call on every get, and nothing here caches either
    // the Context or the PackageManager.
    return Preconditions.checkNotNull(
        module.getPackageManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PackageManager> create(InstalledFontsModule module, Provider<Context> contextProvider) {
    return new InstalledFontsModule_GetPackageManagerFactory(module, contextProvider);
  }

  /** Proxies {@link InstalledFontsModule#getPackageManager(Context)}. */
  public static PackageManager proxyGetPackageManager(InstalledFontsModule instance, Context context) {
    return instance.getPackageManager(context);
  }
}
