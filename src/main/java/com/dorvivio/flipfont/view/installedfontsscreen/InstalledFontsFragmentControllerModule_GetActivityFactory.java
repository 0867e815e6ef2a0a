/*
 * Supplies the AppCompatActivity from InstalledFontsFragmentControllerModule to this screen's
 * injection. get throws NullPointerException when the module returns null, while proxyGetActivity
 * returns the value unchecked.
 */
package com.dorvivio.flipfont.view.installedfontsscreen;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstalledFontsFragmentControllerModule_GetActivityFactory implements Factory<AppCompatActivity> {
  private final InstalledFontsFragmentControllerModule module;

  public InstalledFontsFragmentControllerModule_GetActivityFactory(InstalledFontsFragmentControllerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    // Each get calls getActivity again rather than reusing an earlier result.
    return Preconditions.checkNotNull(
        module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppCompatActivity> create(InstalledFontsFragmentControllerModule module) {
    return new InstalledFontsFragmentControllerModule_GetActivityFactory(module);
  }

  /** Proxies {@link InstalledFontsFragmentControllerModule#getActivity()}. */
  public static AppCompatActivity proxyGetActivity(InstalledFontsFragmentControllerModule instance) {
    return instance.getActivity();
  }
}
