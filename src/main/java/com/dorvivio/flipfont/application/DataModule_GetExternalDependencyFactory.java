/*
 * Wraps DataModule.getExternalDependency as a Factory. create() binds a module instance, and each
 * get() calls the module again, so without an outer caching provider every call yields a new
 * DaggerExternalDependencyModel. A null from the module triggers a NullPointerException from
 * Preconditions, and the static proxy skips that check.
 */
package com.dorvivio.flipfont.application;

import com.dorvivio.flipfont.model.DaggerExternalDependencyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_GetExternalDependencyFactory implements Factory<DaggerExternalDependencyModel> {
  private final DataModule module;  

  public DataModule_GetExternalDependencyFactory(DataModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public DaggerExternalDependencyModel get() {  
    return Preconditions.checkNotNull(
        module.getExternalDependency(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DaggerExternalDependencyModel> create(DataModule module) {  
    return new DataModule_GetExternalDependencyFactory(module);
  }

  /** Proxies {@link DataModule#getExternalDependency()}. */
  public static DaggerExternalDependencyModel proxyGetExternalDependency(DataModule instance) {  
    return instance.getExternalDependency();
  }
}
