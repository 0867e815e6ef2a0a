/*
 * Produces FlipFontApplication for the controller component by passing the activity from its
 * provider to the module, which looks the application up from that activity. get() refuses a null
 * result, create() constructs the factory, and proxyGetFlipFontApplication calls the module
 * without that check.
 */
package com.dorvivio.flipfont.view.installedfontsscreen;

import android.support.v7.app.AppCompatActivity;

import com.dorvivio.flipfont.application.FlipFontApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstalledFontsFragmentControllerModule_GetFlipFontApplicationFactory implements Factory<FlipFontApplication> {
  private final InstalledFontsFragmentControllerModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public InstalledFontsFragmentControllerModule_GetFlipFontApplicationFactory(
      InstalledFontsFragmentControllerModule module,
      Provider<AppCompatActivity> activityProvider) {
    // These asserts run only when assertions are enabled; without them, a null module or provider
    // shows up as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public FlipFontApplication get() {
    // If the lookup returns null, checkNotNull throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.getFlipFontApplication(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FlipFontApplication> create(
      InstalledFontsFragmentControllerModule module,
      Provider<AppCompatActivity> activityProvider) {
    return new InstalledFontsFragmentControllerModule_GetFlipFontApplicationFactory(module, activityProvider);
  }

  /**
   * Proxies {@link InstalledFontsFragmentControllerModule#getFlipFontApplication(AppCompatActivity)
   * }.
   */
  public static FlipFontApplication proxyGetFlipFontApplication(
      InstalledFontsFragmentControllerModule instance,
      AppCompatActivity activity) {
    return instance.getFlipFontApplication(activity);
  }
}
