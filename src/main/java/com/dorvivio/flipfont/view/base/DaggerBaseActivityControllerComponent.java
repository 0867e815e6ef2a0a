/*
 * Injects dependencies into an existing BaseActivityController instead of creating one. Builder
 * takes a BaseActivityControllerModule and a FlipFontComponent. initialize builds providers for
 * app data, Api, Gson and Context that read from the parent component on each request, plus a
 * DoubleCheck-cached listener taken from the module, and hands all five to
 * BaseActivityController_MembersInjector. InjectBaseActivityController then fills the controller's
 * fields in one pass, and they stay unset until it is called.
 */
package com.dorvivio.flipfont.view.base;

import android.content.Context;

import com.google.gson.Gson;
import com.dorvivio.flipfont.application.FlipFontComponent;
import com.dorvivio.flipfont.model.FFData;
import com.dorvivio.flipfont.network.Api;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBaseActivityControllerComponent implements BaseActivityControllerComponent {
  private Provider<FFData> getAppDataProvider;

  private Provider<Api> getApisProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<BaseActivityControllerListener> getListenerProvider;

  private Provider<Context> getContextProvider;

  private MembersInjector<BaseActivityController> baseActivityControllerMembersInjector;

  /**
   * Reached only through Builder.build, after both dependencies are checked.
   */
  private DaggerBaseActivityControllerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getAppDataProvider = new FlipFontAppDataProvider(builder.flipFontComponent);


    this.getApisProvider = new FlipFontApisProvider(builder.flipFontComponent);


    this.getGsonProvider = new FlipFontGsonProvider(builder.flipFontComponent);


    // Only the listener is cached here. It comes from this component's own module, so repeated
    // injections into different controllers share one listener.
    this.getListenerProvider =
        DoubleCheck.provider(
            BaseActivityControllerModule_GetListenerFactory.create(
                builder.baseActivityControllerModule));


    this.getContextProvider = new FlipFontContextProvider(builder.flipFontComponent);


    // This is created last because it captures the five provider fields as they are now. Building
    // it earlier would pass nulls.
    this.baseActivityControllerMembersInjector =
        BaseActivityController_MembersInjector.create(
            getAppDataProvider, getApisProvider, getGsonProvider, getListenerProvider, getContextProvider);
  }

  /**
   * Each call pulls fresh values from the parent-backed providers. Injecting twice may therefore
   * assign different instances if the parent does not cache them.
   */
  @Override
  public void InjectBaseActivityController(BaseActivityController baseActivityController) {
    baseActivityControllerMembersInjector.injectMembers(baseActivityController);
  }

  public static final class Builder {
    private BaseActivityControllerModule baseActivityControllerModule;

    private FlipFontComponent flipFontComponent;

    private Builder() {}

    /**
     * The module is checked before the parent component, so when both are missing the error names
     * the module.
     */
    public BaseActivityControllerComponent build() {
      if (baseActivityControllerModule == null) {
        throw new IllegalStateException(
            BaseActivityControllerModule.class.getCanonicalName() + " must be set");
      }
      if (flipFontComponent == null) {
        throw new IllegalStateException(
            FlipFontComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBaseActivityControllerComponent(this);
    }

    /**
     * Setters fail at once on null through checkNotNull, so build() only sees unset fields, never
     * explicit nulls.
     */
    public Builder baseActivityControllerModule(
        BaseActivityControllerModule baseActivityControllerModule) {
      this.baseActivityControllerModule =
          Preconditions.checkNotNull(baseActivityControllerModule);
      return this;
    }

    public Builder flipFontComponent(FlipFontComponent flipFontComponent) {
      this.flipFontComponent = Preconditions.checkNotNull(flipFontComponent);
      return this;
    }
  }

  /**
   * Each of these bridges forwards one FlipFontComponent accessor and turns a null result into a
   * NullPointerException at get() time.
   */
  private static class FlipFontAppDataProvider implements Provider<FFData> {
    private final FlipFontComponent flipFontComponent;

    FlipFontAppDataProvider(FlipFontComponent flipFontComponent) {
      this.flipFontComponent = flipFontComponent;
    }

    @Override
    public FFData get() {
      return Preconditions.checkNotNull(
          flipFontComponent.getAppData(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class FlipFontGsonProvider implements Provider<Gson> {
    private final FlipFontComponent flipFontComponent;

    FlipFontGsonProvider(FlipFontComponent flipFontComponent) {
      this.flipFontComponent = flipFontComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          flipFontComponent.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The Context comes from the parent component, not from the activity held by the module.
   */
  private static class FlipFontContextProvider implements Provider<Context> {
    private final FlipFontComponent flipFontComponent;

    FlipFontContextProvider(FlipFontComponent flipFontComponent) {
      this.flipFontComponent = flipFontComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          flipFontComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
