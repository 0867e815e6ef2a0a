/*
 * Turns DataModule.getFontList into a Factory that fetches its FFData from another provider on
 * each get(), so the list is built from whatever that provider returns at call time. The module's
 * RuntimeException for missing font data passes through uncaught. A null result is rejected with a
 * NullPointerException, while the static proxy takes an FFData directly and does no null check.
 */
package com.dorvivio.flipfont.application;

import com.dorvivio.flipfont.model.FFData;
import com.dorvivio.flipfont.model.networkmodels.Font;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DataModule_GetFontListFactory implements Factory<List<Font>> {
  private final DataModule module;  

  private final Provider<FFData> ffDataProvider;  

  public DataModule_GetFontListFactory(DataModule module, Provider<FFData> ffDataProvider) {  
    assert module != null;
    this.module = module;
    assert ffDataProvider != null;
    this.ffDataProvider = ffDataProvider;
  }

  @Override
  public List<Font> get() {  
    return Preconditions.checkNotNull(
        module.getFontList(ffDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Font>> create(DataModule module, Provider<FFData> ffDataProvider) {  
    return new DataModule_GetFontListFactory(module, ffDataProvider);
  }

  /** Proxies {@link DataModule#getFontList(FFData)}. */
  public static List<Font> proxyGetFontList(DataModule instance, FFData ffData) {  
    return instance.getFontList(ffData);
  }
}
