/*
 * Turns DataModule.getTagList into a Factory whose get() asks the FFData provider for its current
 * value and then builds the tag list from it. The result goes through Preconditions.checkNotNull,
 * which throws a NullPointerException on null. The static proxy calls the module with a
 * caller-supplied FFData and skips that check. In the component this factory sits inside a
 * DoubleCheck, so there its get() runs once.
 */
package com.dorvivio.flipfont.application;

import com.dorvivio.flipfont.model.FFData;
import com.dorvivio.flipfont.model.networkmodels.Tag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DataModule_GetTagListFactory implements Factory<List<Tag>> {
  private final DataModule module;  

  private final Provider<FFData> ffDataProvider;  

  public DataModule_GetTagListFactory(DataModule module, Provider<FFData> ffDataProvider) {  
    assert module != null;
    this.module = module;
    assert ffDataProvider != null;
    this.ffDataProvider = ffDataProvider;
  }

  @Override
  public List<Tag> get() {  
    return Preconditions.checkNotNull(
        module.getTagList(ffDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Tag>> create(DataModule module, Provider<FFData> ffDataProvider) {  
    return new DataModule_GetTagListFactory(module, ffDataProvider);
  }

  /** Proxies {@link DataModule#getTagList(FFData)}. */
  public static List<Tag> proxyGetTagList(DataModule instance, FFData ffData) {  
    return instance.getTagList(ffData);
  }
}
