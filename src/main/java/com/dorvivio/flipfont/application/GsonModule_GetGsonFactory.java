/*
 * Supplies a Gson instance from GsonModule. get calls getGson on every request, so whether callers
 * share one instance is up to the module; a null result throws NullPointerException, and
 * proxyGetGson skips that check.
 */
package com.dorvivio.flipfont.application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonModule_GetGsonFactory implements Factory<Gson> {
  private final GsonModule module;

  public GsonModule_GetGsonFactory(GsonModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.getGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(GsonModule module) {
    return new GsonModule_GetGsonFactory(module);
  }

  /** Proxies {@link GsonModule#getGson()}. */
  public static Gson proxyGetGson(GsonModule instance) {
    return instance.getGson();
  }
}
