/*
 * Supplies the AppCompatActivity held by InstalledFontsFragmentModule to Dagger. get() reads it
 * from the module's getActivity and throws a NullPointerException on null. create() builds the
 * factory, and proxyGetActivity calls the module without that check.
 */
package com.dorvivio.flipfont.view.installedfontsscreen;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstalledFontsFragmentModule_GetActivityFactory implements Factory<AppCompatActivity> {
  private final InstalledFontsFragmentModule module;

  public InstalledFontsFragmentModule_GetActivityFactory(InstalledFontsFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    // Nothing is cached here, so each get() asks the module again.
    return Preconditions.checkNotNull(
        module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppCompatActivity> create(InstalledFontsFragmentModule module) {
    return new InstalledFontsFragmentModule_GetActivityFactory(module);
  }

  /** Proxies {@link InstalledFontsFragmentModule#getActivity()}. */
  public static AppCompatActivity proxyGetActivity(InstalledFontsFragmentModule instance) {
    return instance.getActivity();
  }
}
