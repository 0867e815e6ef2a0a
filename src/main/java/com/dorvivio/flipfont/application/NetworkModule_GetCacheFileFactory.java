/*
 * Supplies a File from NetworkModule.getCacheFile, computed from a Context read from
 * contextProvider at each get. A null File throws NullPointerException, while proxyGetCacheFile
 * returns whatever the module gives.
 */
package com.dorvivio.flipfont.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class NetworkModule_GetCacheFileFactory implements Factory<File> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_GetCacheFileFactory(NetworkModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    // Like the module check above, this assert is skipped when assertions are disabled, so a null
    // provider shows up only as a NullPointerException in get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return Preconditions.checkNotNull(
        module.getCacheFile(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<File> create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_GetCacheFileFactory(module, contextProvider);
  }

  /** Proxies {@link NetworkModule#getCacheFile(Context)}. */
  public static File proxyGetCacheFile(NetworkModule instance, Context context) {
    return instance.getCacheFile(context);
  }
}
