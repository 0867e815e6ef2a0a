/*
 * Factory for the no-network dialog. get first obtains a builder from its provider, then lets
 * SplashModule.getNoNetworkDialog create the dialog from it, throwing NullPointerException on a
 * null result. The static proxy skips the provider and uses a builder the caller passes in.
 */
package com.dorvivio.flipfont.view.splashscreen;

import android.support.v7.app.AlertDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_GetNoNetworkDialogFactory implements Factory<AlertDialog> {
  private final SplashModule module;

  private final Provider<AlertDialog.Builder> builderProvider;

  public SplashModule_GetNoNetworkDialogFactory(
      SplashModule module, Provider<AlertDialog.Builder> builderProvider) {
    assert module != null;
    this.module = module;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  @Override
  public AlertDialog get() {
    // The module calls create on the builder every time, so each get returns a separate
    // AlertDialog object even if the provider repeats the same builder.
    return Preconditions.checkNotNull(
        module.getNoNetworkDialog(builderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlertDialog> create(
      SplashModule module, Provider<AlertDialog.Builder> builderProvider) {
    return new SplashModule_GetNoNetworkDialogFactory(module, builderProvider);
  }

  /** Proxies {@link SplashModule#getNoNetworkDialog(AlertDialog.Builder)}. */
  public static AlertDialog proxyGetNoNetworkDialog(
      SplashModule instance, AlertDialog.Builder builder) {
    return instance.getNoNetworkDialog(builder);
  }
}
