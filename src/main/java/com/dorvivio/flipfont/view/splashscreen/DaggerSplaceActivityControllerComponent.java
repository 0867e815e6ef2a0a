/*
 * Builds the dependencies of SplaceActivityControllerComponent from two inputs given to its
 * Builder: a SplashActivityControllerModule and a FlipFontComponent. The listener comes from the
 * module through a DoubleCheck provider, so every getListener call on one instance returns the
 * object obtained the first time. Context, Api, FFData and Gson are not cached. Each of those
 * getters asks the FlipFontComponent again through a small adapter provider that turns a null
 * result into a NullPointerException. All providers are set once in initialize, during
 * construction, so a built instance never changes its sources.
 */
package com.dorvivio.flipfont.view.splashscreen;

import android.content.Context;

import com.google.gson.Gson;
import com.dorvivio.flipfont.application.FlipFontComponent;
import com.dorvivio.flipfont.model.FFData;
import com.dorvivio.flipfont.network.Api;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSplaceActivityControllerComponent implements SplaceActivityControllerComponent {
  private Provider<SplashActivityControllerInteractionListener> getListenerProvider;
  private Provider<Context> getContextProvider;
  private Provider<Api> getApisProvider;
  private Provider<FFData> getAppDataProvider;
  private Provider<Gson> getGsonProvider;

  private DaggerSplaceActivityControllerComponent(Builder builder) {
    // Java assert runs only when assertions are enabled; build() always passes its own non-null
    // Builder here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck calls the factory at most once, even across threads, and keeps the result, which
    // is what the scope on the module's getListener requires.
    this.getListenerProvider =
        DoubleCheck.provider(
            SplashActivityControllerModule_GetListenerFactory.create(builder.splashActivityControllerModule));
    // Each adapter keeps the FlipFontComponent reference read from the builder at this moment, so
    // setting a different component on the builder after build does not affect this instance.
    this.getContextProvider = new ContextProvider(builder.flipFontComponent);
    this.getApisProvider = new ApisProvider(builder.flipFontComponent);
    this.getAppDataProvider = new AppDataProvider(builder.flipFontComponent);
    this.getGsonProvider = new GsonProvider(builder.flipFontComponent);
  }

  @Override
  public SplashActivityControllerInteractionListener getListener() {
    return getListenerProvider.get();
  }

  @Override
  public Context getContext() {
    return getContextProvider.get();
  }

  @Override
  public Api getApi() {
    return getApisProvider.get();
  }

  @Override
  public FFData getAppData() {
    return getAppDataProvider.get();
  }

  @Override
  public Gson getGson() {
    return getGsonProvider.get();
  }

  public static final class Builder {
    private FlipFontComponent flipFontComponent;
    private SplashActivityControllerModule splashActivityControllerModule;

    private Builder() {}

    /**
     * Both inputs are required and are checked in this order, so with neither set the message
     * names SplashActivityControllerModule; the failure is an IllegalStateException here rather
     * than a null error later in initialize.
     */
    public SplaceActivityControllerComponent build() {
      if (splashActivityControllerModule == null) {
        throw new IllegalStateException(
            SplashActivityControllerModule.class.getCanonicalName() + " must be set");
      }
      if (flipFontComponent == null) {
        throw new IllegalStateException(FlipFontComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplaceActivityControllerComponent(this);
    }
    
    public Builder splashActivityControllerModule(
    		SplashActivityControllerModule splashActivityControllerModule) {
      // A null argument throws NullPointerException at once, so the field is either unset or
      // non-null.
      this.splashActivityControllerModule =
          Preconditions.checkNotNull(splashActivityControllerModule);
      return this;
    }
    
    public Builder flipFontComponent(FlipFontComponent flipFontComponent) {
      this.flipFontComponent = Preconditions.checkNotNull(flipFontComponent);
      return this;
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final FlipFontComponent flipFontComponent;

    ContextProvider(FlipFontComponent flipFontComponent) {
      this.flipFontComponent = flipFontComponent;
    }

    @Override
    public Context get() {
      // The FlipFontComponent is called on every get, and a null return throws
      // NullPointerException with this message instead of handing null to the caller. The Api,
      // FFData and Gson adapters below follow the same pattern.
      return Preconditions.checkNotNull(
    		  flipFontComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApisProvider implements Provider<Api> {
    private final FlipFontComponent flipFontComponent;

    ApisProvider(FlipFontComponent flipFontComponent) {
      this.flipFontComponent = flipFontComponent;
    }

    @Override
    public Api get() {
      return Preconditions.checkNotNull(
    		  flipFontComponent.getApis(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppDataProvider implements Provider<FFData> {
    private final FlipFontComponent flipFontComponent;

    AppDataProvider(FlipFontComponent flipFontComponent) {
      this.flipFontComponent = flipFontComponent;
    }

    @Override
    public FFData get() {
      return Preconditions.checkNotNull(
    		  flipFontComponent.getAppData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final FlipFontComponent flipFontComponent;

    GsonProvider(FlipFontComponent flipFontComponent) {
      this.flipFontComponent = flipFontComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
    		  flipFontComponent.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
