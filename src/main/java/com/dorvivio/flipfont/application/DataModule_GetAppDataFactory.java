/*
 * Lets the component obtain FFData from a DataModule. get() calls the module and throws a
 * NullPointerException with the given message if it returns null, while proxyGetAppData calls the
 * module directly without that check.
 */
package com.dorvivio.flipfont.application;

import com.dorvivio.flipfont.model.FFData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_GetAppDataFactory implements Factory<FFData> {
  private final DataModule module;  

  public DataModule_GetAppDataFactory(DataModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public FFData get() {  
    return Preconditions.checkNotNull(
        module.getAppData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FFData> create(DataModule module) {  
    return new DataModule_GetAppDataFactory(module);
  }

  /** Proxies {@link DataModule#getAppData()}. */
  public static FFData proxyGetAppData(DataModule instance) {  
    return instance.getAppData();
  }
}
