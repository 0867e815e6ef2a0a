/*
 * Dagger component for the search screen. It builds a wheel adapter, an autocomplete font adapter
 * and an arc drawable from SearchFragmentModule, drawing the tag list, resources, context and all
 * fonts from a parent FlipFontComponent. The builder must receive a FlipFontComponent, while the
 * module falls back to a default instance, and construction wires every provider once in
 * initialize. Each exposed object is memoized per component, whereas the wrappers around parent
 * methods cache nothing and call the parent on every get().
 */
package com.dorvivio.flipfont.view.searchscreen;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.ArcShape;
import android.view.LayoutInflater;

import com.dorvivio.flipfont.application.FlipFontComponent;
import com.dorvivio.flipfont.model.networkmodels.Font;
import com.dorvivio.flipfont.model.networkmodels.Tag;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerSearchFragmentComponent implements SearchFragmentComponent {
  private Provider<List<Tag>> getTagListProvider;

  private Provider<Resources> getResourcesProvider;

  private Provider<SearchWheelAdapter> getSearchWheelAdapterProvider;

  private Provider<Context> getContextProvider;

  private Provider<LayoutInflater> getLayoutInflaterProvider;

  private Provider<List<Font>> getAllFlipFontsProvider;

  private Provider<AutoCompleteTextViewFontAdapter> getAutoCompleteFontAdapterProvider;

  private Provider<ArcShape> getArcShapeProvider;

  private Provider<ShapeDrawable> getArcShapeDrawableProvider;

  private DaggerSearchFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is handed to its dependents here by value, so it must be assigned
   * before the line that uses it, or that factory would receive null.
   */
  private void initialize(final Builder builder) {
    this.getTagListProvider = new com_dorvivio_flipfont_application_FlipFontComponent_getTagList(builder.flipFontComponent);
    this.getResourcesProvider = new com_dorvivio_flipfont_application_FlipFontComponent_getResources(builder.flipFontComponent);
    // DoubleCheck builds the adapter on the first get() and returns that one instance afterwards,
    // even under concurrent calls.
    this.getSearchWheelAdapterProvider = DoubleCheck.provider(SearchFragmentModule_GetSearchWheelAdapterFactory.create(builder.searchFragmentModule, getTagListProvider, getResourcesProvider));
    this.getContextProvider = new com_dorvivio_flipfont_application_FlipFontComponent_getContext(builder.flipFontComponent);
    this.getLayoutInflaterProvider = DoubleCheck.provider(SearchFragmentModule_GetLayoutInflaterFactory.create(builder.searchFragmentModule, getContextProvider));
    this.getAllFlipFontsProvider = new com_dorvivio_flipfont_application_FlipFontComponent_getAllFlipFonts(builder.flipFontComponent);
    this.getAutoCompleteFontAdapterProvider = DoubleCheck.provider(SearchFragmentModule_GetAutoCompleteFontAdapterFactory.create(builder.searchFragmentModule, getLayoutInflaterProvider, getAllFlipFontsProvider));
    this.getArcShapeProvider = DoubleCheck.provider(SearchFragmentModule_GetArcShapeFactory.create(builder.searchFragmentModule));
    // The drawable factory receives the memoized ArcShape provider, so the drawable is built
    // around this component's single ArcShape.
    this.getArcShapeDrawableProvider = DoubleCheck.provider(SearchFragmentModule_GetArcShapeDrawableFactory.create(builder.searchFragmentModule, getArcShapeProvider));
  }

  @Override
  public SearchWheelAdapter getAdapter() {
    // The first call builds the wheel adapter, fetching the tag list and resources from the
    // parent; later calls return the cached adapter.
    return getSearchWheelAdapterProvider.get();
  }

  @Override
  public AutoCompleteTextViewFontAdapter getAutoCompleteFontAdapter() {
    return getAutoCompleteFontAdapterProvider.get();
  }

  @Override
  public ShapeDrawable getArcShapeDrawable() {
    return getArcShapeDrawableProvider.get();
  }

  public static final class Builder {
    private SearchFragmentModule searchFragmentModule;

    private FlipFontComponent flipFontComponent;

    private Builder() {
    }

    /**
     * A missing module is replaced with a default one, but a missing FlipFontComponent throws
     * IllegalStateException, since every parent-backed provider needs it.
     */
    public SearchFragmentComponent build() {
      if (searchFragmentModule == null) {
        this.searchFragmentModule = new SearchFragmentModule();
      }
      if (flipFontComponent == null) {
        throw new IllegalStateException(FlipFontComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchFragmentComponent(this);
    }

    public Builder searchFragmentModule(SearchFragmentModule searchFragmentModule) {
      // Passing null throws at once rather than leaving build() to create a default.
      this.searchFragmentModule = Preconditions.checkNotNull(searchFragmentModule);
      return this;
    }

    public Builder flipFontComponent(FlipFontComponent flipFontComponent) {
      this.flipFontComponent = Preconditions.checkNotNull(flipFontComponent);
      return this;
    }
  }

  /**
   * Each of these four wrappers turns one FlipFontComponent method into a Provider, calls it on
   * every get(), and throws NullPointerException with a message if the parent returns null.
   */
  private static class com_dorvivio_flipfont_application_FlipFontComponent_getTagList implements Provider<List<Tag>> {
    private final FlipFontComponent flipFontComponent;

    com_dorvivio_flipfont_application_FlipFontComponent_getTagList(FlipFontComponent flipFontComponent) {
      this.flipFontComponent = flipFontComponent;
    }

    @Override
    public List<Tag> get() {
      return Preconditions.checkNotNull(flipFontComponent.getTagList(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_dorvivio_flipfont_application_FlipFontComponent_getResources implements Provider<Resources> {
    private final FlipFontComponent flipFontComponent;

    com_dorvivio_flipfont_application_FlipFontComponent_getResources(FlipFontComponent flipFontComponent) {
      this.flipFontComponent = flipFontComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(flipFontComponent.getResources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_dorvivio_flipfont_application_FlipFontComponent_getContext implements Provider<Context> {
    private final FlipFontComponent flipFontComponent;

    com_dorvivio_flipfont_application_FlipFontComponent_getContext(FlipFontComponent flipFontComponent) {
      this.flipFontComponent = flipFontComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(flipFontComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_dorvivio_flipfont_application_FlipFontComponent_getAllFlipFonts implements Provider<List<Font>> {
    private final FlipFontComponent flipFontComponent;

    com_dorvivio_flipfont_application_FlipFontComponent_getAllFlipFonts(FlipFontComponent flipFontComponent) {
      this.flipFontComponent = flipFontComponent;
    }

    @Override
    public List<Font> get() {
      return Preconditions.checkNotNull(flipFontComponent.getAllFlipFonts(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
