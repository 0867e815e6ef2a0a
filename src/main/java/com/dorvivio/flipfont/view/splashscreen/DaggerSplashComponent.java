/*
 * Builds the splash screen's objects from one SplashModule by chaining factories. The activity
 * feeds the controller, the negative button listener and the alert builder, and the controller
 * feeds the positive button listener. The message and both listeners feed the alert builder, which
 * in turn feeds the no-network dialog. No provider is wrapped in a caching provider, so each
 * getter call runs its factory chain again rather than returning a stored object.
 */
package com.dorvivio.flipfont.view.splashscreen;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSplashComponent implements SplashComponent {
  private Provider<Splash> getActivityProvider;
  private Provider<SplashActivityController> getSplashActivityControllerProvider;
  private Provider<String> getNoNetworkMessageProvider;
  private Provider<DialogInterface.OnClickListener> getPositiveButtonListenerProvider;
  private Provider<DialogInterface.OnClickListener> getNegativeButtonListenerProvider;
  private Provider<AlertDialog.Builder> getAlertBuilderProvider;
  private Provider<AlertDialog> getNoNetworkDialogProvider;

  private DaggerSplashComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives provider fields that must already be assigned, so a
   * provider has to be set before any line that passes it on; moving getActivityProvider below its
   * users would hand them null.
   */
  private void initialize(final Builder builder) {
    this.getActivityProvider = SplashModule_GetActivityFactory.create(builder.splashModule);
    this.getSplashActivityControllerProvider =
        SplashModule_GetSplashActivityControllerFactory.create(
            builder.splashModule, getActivityProvider);
    this.getNoNetworkMessageProvider =
        SplashModule_GetNoNetworkMessageFactory.create(builder.splashModule);
    this.getPositiveButtonListenerProvider =
        SplashModule_GetPositiveButtonListenerFactory.create(
            builder.splashModule, getSplashActivityControllerProvider);
    this.getNegativeButtonListenerProvider =
        SplashModule_GetNegativeButtonListenerFactory.create(
            builder.splashModule, getActivityProvider);
    this.getAlertBuilderProvider =
        SplashModule_GetAlertBuilderFactory.create(
            builder.splashModule,
            getActivityProvider,
            getNoNetworkMessageProvider,
            getPositiveButtonListenerProvider,
            getNegativeButtonListenerProvider);
    this.getNoNetworkDialogProvider =
        SplashModule_GetNoNetworkDialogFactory.create(
            builder.splashModule, getAlertBuilderProvider);
  }

  @Override
  public SplashActivityController getSplashActivityController() {
    return getSplashActivityControllerProvider.get();
  }

  @Override
  public AlertDialog getNoNetworkAlertDialog() {
    return getNoNetworkDialogProvider.get();
  }

  public static final class Builder {
    private SplashModule splashModule;

    private Builder() {}

    /**
     * Without a module the build fails with an IllegalStateException naming SplashModule.
     */
    public SplashComponent build() {
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }
    
    public Builder splashModule(SplashModule splashModule) {
      // Null is rejected with NullPointerException at once.
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }
  }
}
