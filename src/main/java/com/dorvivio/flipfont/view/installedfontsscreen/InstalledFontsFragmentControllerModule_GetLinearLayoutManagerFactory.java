/*
 * Supplies a LinearLayoutManager to Dagger by calling
 * InstalledFontsFragmentControllerModule.getLinearLayoutManager with the activity taken from
 * activityProvider. create() builds the factory, and proxyGetLinearLayoutManager calls the module
 * method directly with an activity the caller passes in, without the null check.
 */
package com.dorvivio.flipfont.view.installedfontsscreen;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstalledFontsFragmentControllerModule_GetLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final InstalledFontsFragmentControllerModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public InstalledFontsFragmentControllerModule_GetLinearLayoutManagerFactory(InstalledFontsFragmentControllerModule module, Provider<AppCompatActivity> activityProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null module or provider
    // is stored and fails later, inside get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The activity is fetched again on every get(). A null result from the module throws a
    // NullPointerException with the quoted message, so the null is never injected.
    return Preconditions.checkNotNull(
        module.getLinearLayoutManager(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(InstalledFontsFragmentControllerModule module, Provider<AppCompatActivity> activityProvider) {
    return new InstalledFontsFragmentControllerModule_GetLinearLayoutManagerFactory(module, activityProvider);
  }

  /** Proxies {@link InstalledFontsFragmentControllerModule#getLinearLayoutManager(AppCompatActivity)}. */
  public static LinearLayoutManager proxyGetLinearLayoutManager(InstalledFontsFragmentControllerModule instance, AppCompatActivity activity) {
    return instance.getLinearLayoutManager(activity);
  }
}
