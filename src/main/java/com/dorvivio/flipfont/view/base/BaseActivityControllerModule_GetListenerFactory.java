/*
 * Wraps BaseActivityControllerModule.getListener in a Dagger Factory so the controller component
 * can fetch the listener through the Provider interface. get() turns a null listener into a
 * NullPointerException through Preconditions.checkNotNull.
 */
package com.dorvivio.flipfont.view.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityControllerModule_GetListenerFactory
        implements Factory<BaseActivityControllerListener> {
  private final BaseActivityControllerModule module;

  public BaseActivityControllerModule_GetListenerFactory(BaseActivityControllerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseActivityControllerListener get() {
    return Preconditions.checkNotNull(
        module.getListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseActivityControllerListener> create(
      BaseActivityControllerModule module) {
    return new BaseActivityControllerModule_GetListenerFactory(module);
  }

  /** Proxies {@link BaseActivityControllerModule#getListener()}. */
  public static BaseActivityControllerListener proxyGetListener(
      BaseActivityControllerModule instance) {
    // Unlike get(), this skips the null check and returns whatever the module holds.
    return instance.getListener();
  }
}
