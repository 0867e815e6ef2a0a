/*
 * Supplies a Context from ExternalDependencyModule. get asks the module on every call and throws
 * NullPointerException when it gets null; proxyGetContext makes the same call without that check.
 */
package com.dorvivio.flipfont.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExternalDependencyModule_GetContextFactory implements Factory<Context> {
  private final ExternalDependencyModule module;

  public ExternalDependencyModule_GetContextFactory(ExternalDependencyModule module) {
    // The assert only runs when assertions are enabled. Otherwise a null module is stored and
    // fails only at the first get, with a NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ExternalDependencyModule module) {
    return new ExternalDependencyModule_GetContextFactory(module);
  }

  /** Proxies {@link ExternalDependencyModule#getContext()}. */
  public static Context proxyGetContext(ExternalDependencyModule instance) {
    return instance.getContext();
  }
}
