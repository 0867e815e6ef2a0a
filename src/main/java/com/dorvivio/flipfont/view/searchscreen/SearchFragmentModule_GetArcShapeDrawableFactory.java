/*
 * Creates the arc ShapeDrawable for the component: get() pulls an ArcShape from its provider,
 * passes it to the module method, and fails with the given message if the result is null.
 */
package com.dorvivio.flipfont.view.searchscreen;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.ArcShape;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchFragmentModule_GetArcShapeDrawableFactory
    implements Factory<ShapeDrawable> {
  private final SearchFragmentModule module;

  private final Provider<ArcShape> arcShapeProvider;

  public SearchFragmentModule_GetArcShapeDrawableFactory(
      SearchFragmentModule module, Provider<ArcShape> arcShapeProvider) {
    // Asserts run only when assertions are enabled; otherwise the argument is stored unchecked.
    assert module != null;
    this.module = module;
    assert arcShapeProvider != null;
    this.arcShapeProvider = arcShapeProvider;
  }

  @Override
  public ShapeDrawable get() {
    return Preconditions.checkNotNull(
        module.getArcShapeDrawable(arcShapeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShapeDrawable> create(
      SearchFragmentModule module, Provider<ArcShape> arcShapeProvider) {
    return new SearchFragmentModule_GetArcShapeDrawableFactory(module, arcShapeProvider);
  }

  /**
   * Calls the module method directly, without the null check done in get().
   */
  public static ShapeDrawable proxyGetArcShapeDrawable(
      SearchFragmentModule instance, ArcShape arcShape) {
    return instance.getArcShapeDrawable(arcShape);
  }
}
