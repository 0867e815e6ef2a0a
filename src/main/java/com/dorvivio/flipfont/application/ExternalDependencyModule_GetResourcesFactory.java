/*
 * Adapts ExternalDependencyModule.getResources to a Factory. The component uses it unwrapped, so
 * each get() calls context.getResources() again. A null result throws a NullPointerException with
 * the non-@Nullable message, while proxyGetResources returns the module's value unchecked.
 */
package com.dorvivio.flipfont.application;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExternalDependencyModule_GetResourcesFactory implements Factory<Resources> {
  private final ExternalDependencyModule module;  

  public ExternalDependencyModule_GetResourcesFactory(ExternalDependencyModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Resources get() {  
    return Preconditions.checkNotNull(
        module.getResources(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(ExternalDependencyModule module) {  
    return new ExternalDependencyModule_GetResourcesFactory(module);
  }

  /** Proxies {@link ExternalDependencyModule#getResources()}. */
  public static Resources proxyGetResources(ExternalDependencyModule instance) {  
    return instance.getResources();
  }
}
