/*
 * Supplies a new ArcShape from the module on each get() call and rejects a null result with the
 * given message; create builds the factory, and the proxy method calls the module directly.
 */
package com.dorvivio.flipfont.view.searchscreen;

import android.graphics.drawable.shapes.ArcShape;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchFragmentModule_GetArcShapeFactory
    implements Factory<ArcShape> {
  private final SearchFragmentModule module;

  public SearchFragmentModule_GetArcShapeFactory(SearchFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ArcShape get() {
    return Preconditions.checkNotNull(
        module.getArcShape(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArcShape> create(SearchFragmentModule module) {
    return new SearchFragmentModule_GetArcShapeFactory(module);
  }

  /**
   * No null check here, unlike in get().
   */
  public static ArcShape proxyGetArcShape(SearchFragmentModule instance) {
    return instance.getArcShape();
  }
}
