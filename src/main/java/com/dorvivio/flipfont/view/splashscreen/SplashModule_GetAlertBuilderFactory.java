/*
 * Wraps SplashModule.getAlertBuilder as an injectable factory. Each get call pulls the activity,
 * the message and both listeners from their providers in parameter order and passes them to the
 * module. The constructor only stores the five collaborators and fetches nothing until get runs,
 * so each call can yield a new builder wired to freshly provided listeners. create is the static
 * way to build the factory, and proxyGetAlertBuilder calls the module directly without providers.
 */
package com.dorvivio.flipfont.view.splashscreen;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_GetAlertBuilderFactory implements Factory<AlertDialog.Builder> {
  private final SplashModule module;

  private final Provider<Splash> activityProvider;

  private final Provider<String> messageProvider;

  /**
   * Both listener providers have the same type, so only their position tells them apart; swapping
   * them at construction would swap the Retry and Cancel actions.
   */
  private final Provider<DialogInterface.OnClickListener> positiveButtonListenerProvider;

  private final Provider<DialogInterface.OnClickListener> negativeButtonListenerProvider;

  public SplashModule_GetAlertBuilderFactory(
      SplashModule module,
      Provider<Splash> activityProvider,
      Provider<String> messageProvider,
      Provider<DialogInterface.OnClickListener> positiveButtonListenerProvider,
      Provider<DialogInterface.OnClickListener> negativeButtonListenerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null slips through
    // and fails later inside get.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert messageProvider != null;
    this.messageProvider = messageProvider;
    assert positiveButtonListenerProvider != null;
    this.positiveButtonListenerProvider = positiveButtonListenerProvider;
    assert negativeButtonListenerProvider != null;
    this.negativeButtonListenerProvider = negativeButtonListenerProvider;
  }

  @Override
  public AlertDialog.Builder get() {
    // The module method is not declared nullable, so a null result makes checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getAlertBuilder(
            activityProvider.get(),
            messageProvider.get(),
            positiveButtonListenerProvider.get(),
            negativeButtonListenerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlertDialog.Builder> create(
      SplashModule module,
      Provider<Splash> activityProvider,
      Provider<String> messageProvider,
      Provider<DialogInterface.OnClickListener> positiveButtonListenerProvider,
      Provider<DialogInterface.OnClickListener> negativeButtonListenerProvider) {
    return new SplashModule_GetAlertBuilderFactory(
        module,
        activityProvider,
        messageProvider,
        positiveButtonListenerProvider,
        negativeButtonListenerProvider);
  }

  /** Proxies {@link SplashModule#getAlertBuilder(Splash, String, DialogInterface.OnClickListener, DialogInterface.OnClickListener)}. */
  public static AlertDialog.Builder proxyGetAlertBuilder(
      SplashModule instance,
      Splash activity,
      String message,
      DialogInterface.OnClickListener positiveButton,
      DialogInterface.OnClickListener negativeButton) {
    return instance.getAlertBuilder(activity, message, positiveButton, negativeButton);
  }
}
