/*
 * Factory for the Cancel-button listener. get asks the splash provider for the activity, hands it
 * to SplashModule.getNegativeButtonListener and rejects a null result. create builds the factory
 * from a module and a provider, and the static proxy calls the module with a given activity.
 */
package com.dorvivio.flipfont.view.splashscreen;

import android.content.DialogInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_GetNegativeButtonListenerFactory
    implements Factory<DialogInterface.OnClickListener> {
  private final SplashModule module;

  private final Provider<Splash> splashProvider;

  public SplashModule_GetNegativeButtonListenerFactory(
      SplashModule module, Provider<Splash> splashProvider) {
    // These checks apply only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert splashProvider != null;
    this.splashProvider = splashProvider;
  }

  @Override
  public DialogInterface.OnClickListener get() {
    // Each get builds a new listener bound to whatever activity the provider returns at that
    // moment.
    return Preconditions.checkNotNull(
        module.getNegativeButtonListener(splashProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialogInterface.OnClickListener> create(
      SplashModule module, Provider<Splash> splashProvider) {
    return new SplashModule_GetNegativeButtonListenerFactory(module, splashProvider);
  }

  /** Proxies {@link SplashModule#getNegativeButtonListener(Splash)}. */
  public static DialogInterface.OnClickListener proxyGetNegativeButtonListener(
      SplashModule instance, Splash splash) {
    return instance.getNegativeButtonListener(splash);
  }
}
