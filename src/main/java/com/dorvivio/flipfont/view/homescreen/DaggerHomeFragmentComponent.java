/*
 * Builds the dependency graph for HomeFragment from a HomeFragmentModule and a parent
 * FlipFontComponent, and the Builder needs both before build. initialize wires the providers in
 * dependency order: the module's listener feeds its controller, and the parent's font list and
 * Context feed the module's wheel adapter. DoubleCheck wraps the objects the module makes, so each
 * is created once per component, while the three parent-backed providers call FlipFontComponent on
 * every get. InjectHomeFragment passes a fragment to the members injector, which fills it from
 * four of these providers.
 */
package com.dorvivio.flipfont.view.homescreen;

import android.content.Context;

import com.dorvivio.flipfont.application.FlipFontComponent;
import com.dorvivio.flipfont.model.InstalledFont;
import com.dorvivio.flipfont.model.networkmodels.Font;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerHomeFragmentComponent implements HomeFragmentComponent {
  /**
   * Cached through DoubleCheck; the controller provider below takes it as an argument, so it must
   * be assigned first.
   */
  private Provider<HomeFragmentInteractionFromControllerListener> getHomeFragmentInteractionFromControllerListenerProvider;

  private Provider<HomeFragmentController> getHomeFragmentControllerProvider;

  /**
   * Backed by the parent component with no caching, so each get calls getAllFlipFonts again; the
   * adapter factory and the fragment injector share it.
   */
  private Provider<List<Font>> getAllFlipFontsProvider;

  private Provider<Context> getContextProvider;

  private Provider<FontWheelAdapter> getFontWheelAdapterProvider;

  private Provider<List<InstalledFont>> getTotalInstalledFontsProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private DaggerHomeFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getHomeFragmentInteractionFromControllerListenerProvider =
        DoubleCheck.provider(
            HomeFragmentModule_GetHomeFragmentInteractionFromControllerListenerFactory.create(
                builder.homeFragmentModule));

    this.getHomeFragmentControllerProvider =
        DoubleCheck.provider(
            HomeFragmentModule_GetHomeFragmentControllerFactory.create(
                builder.homeFragmentModule, getHomeFragmentInteractionFromControllerListenerProvider));

    this.getAllFlipFontsProvider =
        new com_dorvivio_flipfont_application_FlipFontComponent_getAllFlipFonts(
            builder.flipFontComponent);

    this.getContextProvider =
        new com_dorvivio_flipfont_application_FlipFontComponent_getContext(builder.flipFontComponent);

    // Both parent-backed providers above must already exist. Because of DoubleCheck, the adapter
    // is created once, from whatever font list the parent returns on that first get.
    this.getFontWheelAdapterProvider =
        DoubleCheck.provider(
            HomeFragmentModule_GetFontWheelAdapterFactory.create(
                builder.homeFragmentModule, getAllFlipFontsProvider, getContextProvider));

    this.getTotalInstalledFontsProvider =
        new com_dorvivio_flipfont_application_FlipFontComponent_getTotalInstalledFonts(
            builder.flipFontComponent);

    // Built last because it takes four providers assigned above; the Context provider goes only to
    // the adapter factory, not to the fragment.
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(
            getHomeFragmentControllerProvider,
            getFontWheelAdapterProvider,
            getAllFlipFontsProvider,
            getTotalInstalledFontsProvider);
  }

  @Override
  public void InjectHomeFragment(HomeFragment homeFragment) {
    // The controller and adapter come from cached providers, so repeated injections through one
    // component receive the same instances.
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  public static final class Builder {
    private HomeFragmentModule homeFragmentModule;

    private FlipFontComponent flipFontComponent;

    private Builder() {
    }

    /**
     * Each dependency must have been set through its setter, or an IllegalStateException naming
     * the missing type is thrown. The setters reject null, so any value set earlier is non-null
     * here.
     */
    public HomeFragmentComponent build() {
      if (homeFragmentModule == null) {
        throw new IllegalStateException(HomeFragmentModule.class.getCanonicalName()
            + " must be set");
      }
      if (flipFontComponent == null) {
        throw new IllegalStateException(FlipFontComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerHomeFragmentComponent(this);
    }

    /**
     * Sets the value of modules.
     */
    public Builder homeFragmentModule(HomeFragmentModule homeFragmentModule) {
      this.homeFragmentModule = Preconditions.checkNotNull(homeFragmentModule);
      return this;
    }

    /**
     * Calling a setter again replaces the earlier value; the last value set before build is used.
     */
    public Builder flipFontComponent(FlipFontComponent flipFontComponent) {
      this.flipFontComponent = Preconditions.checkNotNull(flipFontComponent);
      return this;
    }
  }

  private static class com_dorvivio_flipfont_application_FlipFontComponent_getAllFlipFonts implements Provider<List<Font>> {
    private final FlipFontComponent flipFontComponent;

    com_dorvivio_flipfont_application_FlipFontComponent_getAllFlipFonts(FlipFontComponent flipFontComponent) {
      this.flipFontComponent = flipFontComponent;
    }

    @Override
    public List<Font> get() {
      // A null list from the parent becomes a NullPointerException at get time rather than a null
      // injected value.
      return Preconditions.checkNotNull(flipFontComponent.getAllFlipFonts(), "Cannot return null from a non-@Nullable component method");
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

  private static class com_dorvivio_flipfont_application_FlipFontComponent_getTotalInstalledFonts implements Provider<List<InstalledFont>> {
    private final FlipFontComponent flipFontComponent;

    com_dorvivio_flipfont_application_FlipFontComponent_getTotalInstalledFonts(FlipFontComponent flipFontComponent) {
      this.flipFontComponent = flipFontComponent;
    }

    @Override
    public List<InstalledFont> get() {
      return Preconditions.checkNotNull(flipFontComponent.getTotalInstalledFonts(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
