/*
 * Assembles the activity-level object graph. Builder collects a BaseActivityModule and a
 * FlipFontComponent, build() checks that both are present, and initialize wires one provider per
 * exposed object. The four fragments, the activity and the controller are each wrapped in
 * DoubleCheck, so each accessor returns the same instance for the life of this component. The Api
 * is not cached here and is fetched from the parent FlipFontComponent on every getApis call. The
 * controller provider reads from the activity provider, so the controller receives the activity
 * instance held by this component.
 */
package com.dorvivio.flipfont.view.base;

import android.support.v7.app.AppCompatActivity;

import com.dorvivio.flipfont.application.FlipFontComponent;
import com.dorvivio.flipfont.network.Api;
import com.dorvivio.flipfont.view.homescreen.HomeFragment;
import com.dorvivio.flipfont.view.installedfontsscreen.InstalledFontsFragment;
import com.dorvivio.flipfont.view.previewscreen.FontPreviewFragment;
import com.dorvivio.flipfont.view.searchscreen.SearchFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBaseActivityComponent implements BaseActivityComponent {
  private Provider<HomeFragment> getHomeFragmentInstanceProvider;

  private Provider<SearchFragment> getSearchFragmentInstanceProvider;

  private Provider<InstalledFontsFragment> getInstalledFontsFragmentInstanceProvider;

  private Provider<FontPreviewFragment> getFontPreviewFragmentInstanceProvider;

  private Provider<AppCompatActivity> getBaseActivityProvider;

  private Provider<BaseActivityController> getBaseActivityControllerProvider;

  private Provider<Api> getApisProvider;

  /**
   * The constructor is private, so instances only come from Builder.build, which has already
   * checked that both dependencies are set.
   */
  private DaggerBaseActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the first result, so the fragment is created lazily on first access and
    // then reused.
    this.getHomeFragmentInstanceProvider =
        DoubleCheck.provider(
            BaseActivityModule_GetHomeFragmentInstanceFactory.create(builder.baseActivityModule));


    this.getSearchFragmentInstanceProvider =
        DoubleCheck.provider(
            BaseActivityModule_GetSearchFragmentInstanceFactory.create(builder.baseActivityModule));


    this.getInstalledFontsFragmentInstanceProvider =
        DoubleCheck.provider(
            BaseActivityModule_GetInstalledFontsFragmentInstanceFactory
                .create(builder.baseActivityModule));


    this.getFontPreviewFragmentInstanceProvider =
        DoubleCheck.provider(
            BaseActivityModule_GetFontPreviewFragmentInstanceFactory
                .create(builder.baseActivityModule));


    // This must be assigned before the controller provider below, which captures this field's
    // current value. Reordering would hand the controller factory a null provider.
    this.getBaseActivityProvider =
        DoubleCheck.provider(
            BaseActivityModule_GetBaseActivityFactory.create(builder.baseActivityModule));


    this.getBaseActivityControllerProvider =
        DoubleCheck.provider(
            BaseActivityModule_GetBaseActivityControllerFactory.create(
                builder.baseActivityModule, getBaseActivityProvider));


    // A plain delegate without DoubleCheck, so FlipFontComponent decides whether the Api instance
    // is shared.
    this.getApisProvider = new FlipFontApisProvider(builder.flipFontComponent);
  }

  /**
   * Each accessor reads its cached provider, so repeated calls on one component give the same
   * fragment.
   */
  @Override
  public HomeFragment getHomeFragment() {
    return getHomeFragmentInstanceProvider.get();
  }

  @Override
  public SearchFragment getSearchFragment() {
    return getSearchFragmentInstanceProvider.get();
  }

  @Override
  public InstalledFontsFragment getInstalledFontsFragment() {
    return getInstalledFontsFragmentInstanceProvider.get();
  }

  @Override
  public FontPreviewFragment getFontPreviewFragment() {
    return getFontPreviewFragmentInstanceProvider.get();
  }

  @Override
  public BaseActivityController getBaseActivityController() {
    return getBaseActivityControllerProvider.get();
  }

  @Override
  public Api getApis() {
    return getApisProvider.get();
  }

  /**
   * Both setters reject null at once. build() throws IllegalStateException naming whichever
   * dependency was never set, checking the module first.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private FlipFontComponent flipFontComponent;

    private Builder() {}

    public BaseActivityComponent build() {
      if (baseActivityModule == null) {
        throw new IllegalStateException(
            BaseActivityModule.class.getCanonicalName() + " must be set");
      }
      if (flipFontComponent == null) {
        throw new IllegalStateException(
            FlipFontComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBaseActivityComponent(this);
    }

    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    public Builder flipFontComponent(FlipFontComponent flipFontComponent) {
      this.flipFontComponent = Preconditions.checkNotNull(flipFontComponent);
      return this;
    }
  }

  /**
   * Bridges the parent component's getApis into the Provider interface and turns a null from the
   * parent into a NullPointerException at get() time.
   */
  private static class FlipFontApisProvider implements Provider<Api> {
    private final FlipFontComponent flipFontComponent;

    FlipFontApisProvider(FlipFontComponent flipFontComponent) {
      this.flipFontComponent = flipFontComponent;
    }

    @Override
    public Api get() {
      return Preconditions.checkNotNull(
          flipFontComponent.getApis(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
