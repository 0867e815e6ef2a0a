/*
 * Factory for the Retry-button listener. get pulls a controller from its provider and passes it to
 * SplashModule.getPositiveButtonListener, which captures it so a later click can reload data. A
 * null listener is rejected with NullPointerException. create wraps construction, and the proxy
 * calls the module directly.
 */
package com.dorvivio.flipfont.view.splashscreen;

import android.content.DialogInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_GetPositiveButtonListenerFactory
    implements Factory<DialogInterface.OnClickListener> {
  private final SplashModule module;

  private final Provider<SplashActivityController> splashActivityControllerProvider;

  public SplashModule_GetPositiveButtonListenerFactory(
      SplashModule module, Provider<SplashActivityController> splashActivityControllerProvider) {
    assert module != null;
    this.module = module;
    assert splashActivityControllerProvider != null;
    this.splashActivityControllerProvider = splashActivityControllerProvider;
  }

  @Override
  public DialogInterface.OnClickListener get() {
    // The controller is fetched once per get, so each listener stays tied to the controller it
    // received here.
    return Preconditions.checkNotNull(
        module.getPositiveButtonListener(splashActivityControllerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialogInterface.OnClickListener> create(
      SplashModule module, Provider<SplashActivityController> splashActivityControllerProvider) {
    return new SplashModule_GetPositiveButtonListenerFactory(
        module, splashActivityControllerProvider);
  }

  /** Proxies {@link SplashModule#getPositiveButtonListener(SplashActivityController)}. */
  public static DialogInterface.OnClickListener proxyGetPositiveButtonListener(
      SplashModule instance, Object splashActivityController) {
    // The argument arrives typed as Object and is cast here, so anything other than a
    // SplashActivityController throws ClassCastException at this call.
    return instance.getPositiveButtonListener((SplashActivityController) splashActivityController);
  }
}
