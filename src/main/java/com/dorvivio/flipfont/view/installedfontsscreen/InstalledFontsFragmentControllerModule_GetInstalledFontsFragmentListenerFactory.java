/*
 * Supplies OnInstalledFontsFragmentInteractionListener by passing the activity from its provider
 * to the module, which returns the activity as that listener or throws RuntimeException naming it
 * when the activity does not implement the interface. get() adds a null check, create() builds the
 * factory, and the static proxy calls the module with no null check.
 */
package com.dorvivio.flipfont.view.installedfontsscreen;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstalledFontsFragmentControllerModule_GetInstalledFontsFragmentListenerFactory
    implements Factory<OnInstalledFontsFragmentInteractionListener> {
  private final InstalledFontsFragmentControllerModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public InstalledFontsFragmentControllerModule_GetInstalledFontsFragmentListenerFactory(
      InstalledFontsFragmentControllerModule module,
      Provider<AppCompatActivity> activityProvider) {
    // Evaluated only with assertions enabled; otherwise null arguments are kept.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public OnInstalledFontsFragmentInteractionListener get() {
    // Each call gets the activity again; the module's type check throws first, so the check here
    // only catches a null result.
    return Preconditions.checkNotNull(
        module.getInstalledFontsFragmentListener(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OnInstalledFontsFragmentInteractionListener>
      create(
          InstalledFontsFragmentControllerModule module,
          Provider<AppCompatActivity> activityProvider) {
    return new InstalledFontsFragmentControllerModule_GetInstalledFontsFragmentListenerFactory(module, activityProvider);
  }

  /**
   * Proxies {@link InstalledFontsFragmentControllerModule#getInstalledFontsFragmentListener(AppCompatActivity)
   * }.
   */
  public static OnInstalledFontsFragmentInteractionListener
      proxyGetInstalledFontsFragmentListener(
          InstalledFontsFragmentControllerModule instance,
          AppCompatActivity activity) {
    return instance.getInstalledFontsFragmentListener(activity);
  }
}
