/*
 * Assembles the category wheel adapter: get() asks the tag-list and Resources providers for their
 * current values, passes them to the module's provider method, and fails with the given message if
 * that returns null.
 */
package com.dorvivio.flipfont.view.searchscreen;

import android.content.res.Resources;

import com.dorvivio.flipfont.model.networkmodels.Tag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SearchFragmentModule_GetSearchWheelAdapterFactory
    implements Factory<SearchWheelAdapter> {
  private final SearchFragmentModule module;

  private final Provider<List<Tag>> tagListProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * The module and both providers are required, but the asserts check this only when assertions
   * are enabled.
   */
  public SearchFragmentModule_GetSearchWheelAdapterFactory(
      SearchFragmentModule module,
      Provider<List<Tag>> tagListProvider,
      Provider<Resources> resourcesProvider) {
    assert module != null;
    this.module = module;
    assert tagListProvider != null;
    this.tagListProvider = tagListProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SearchWheelAdapter get() {
    // With the module as shown, each call constructs a new SearchWheelAdapter.
    return Preconditions.checkNotNull(
        module.getSearchWheelAdapter(tagListProvider.get(), resourcesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchWheelAdapter> create(
      SearchFragmentModule module,
      Provider<List<Tag>> tagListProvider,
      Provider<Resources> resourcesProvider) {
    return new SearchFragmentModule_GetSearchWheelAdapterFactory(
        module, tagListProvider, resourcesProvider);
  }

  /**
   * Calls the module directly, without the null check applied in get().
   */
  public static SearchWheelAdapter proxyGetSearchWheelAdapter(
      SearchFragmentModule instance, List<Tag> tagList, Resources resources) {
    return instance.getSearchWheelAdapter(tagList, resources);
  }
}
