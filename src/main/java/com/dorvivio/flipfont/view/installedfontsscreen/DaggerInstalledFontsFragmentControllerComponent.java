/*
 * Assembles the dependencies of an InstalledFontsController from two sources: a module holding the
 * activity and fragment, and the app-wide FlipFontComponent. Module-backed providers are wrapped
 * in DoubleCheck, so each object is made at most once per component. Resources, Context and
 * PackageManager are read from the FlipFontComponent on each get() with no caching. In initialize,
 * the activity provider feeds the listener, application and layout-manager factories, the
 * application provider feeds the adapter, and the fragment provider feeds the controller listener.
 * InjectInstalledFontsFragmentController then fills the controller's seven fields through one
 * members injector.
 */
package com.dorvivio.flipfont.view.installedfontsscreen;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.dorvivio.flipfont.application.FlipFontApplication;
import com.dorvivio.flipfont.application.FlipFontComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInstalledFontsFragmentControllerComponent implements InstalledFontsFragmentControllerComponent {
  private Provider<AppCompatActivity> getActivityProvider;
  private Provider<OnInstalledFontsFragmentInteractionListener> getInstalledFontsFragmentListenerProvider;
  private Provider<FlipFontApplication> getFlipFontApplicationProvider;
  private Provider<InstalledFontsRecyclerViewAdapter> getAdapterProvider;
  private Provider<InstalledFontsFragment> getInstalledFontsFragmentProvider;
  private Provider<InstalledFontsFragmentControllerListener> getInstalledFontsFragmentControllerListenerProvider;
  private Provider<LinearLayoutManager> getLinearLayoutManagerProvider;
  private Provider<Resources> getResourcesProvider;
  private Provider<Context> getContextProvider;
  private Provider<PackageManager> getPackageManagerProvider;
  private MembersInjector<InstalledFontsController> installedFontsControllerMembersInjector;
  private DaggerInstalledFontsFragmentControllerComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  /**
   * Each factory stores the provider objects passed to it, so dependencies are assigned first. The
   * activity provider comes before the listener, application and layout-manager factories. The
   * application provider comes before the adapter, and the fragment provider before the controller
   * listener.
   */
  private void initialize(final Builder builder) {  
    this.getActivityProvider = DoubleCheck.provider(InstalledFontsFragmentControllerModule_GetActivityFactory.create(builder.installedFontsFragmentControllerModule));
    this.getInstalledFontsFragmentListenerProvider = DoubleCheck.provider(InstalledFontsFragmentControllerModule_GetInstalledFontsFragmentListenerFactory.create(builder.installedFontsFragmentControllerModule, getActivityProvider));
    this.getFlipFontApplicationProvider = DoubleCheck.provider(InstalledFontsFragmentControllerModule_GetFlipFontApplicationFactory.create(builder.installedFontsFragmentControllerModule, getActivityProvider));
    this.getAdapterProvider = DoubleCheck.provider(InstalledFontsFragmentControllerModule_GetAdapterFactory.create(builder.installedFontsFragmentControllerModule, getFlipFontApplicationProvider));
    this.getInstalledFontsFragmentProvider = DoubleCheck.provider(InstalledFontsFragmentControllerModule_GetInstalledFontsFragmentFactory.create(builder.installedFontsFragmentControllerModule));
    this.getInstalledFontsFragmentControllerListenerProvider = DoubleCheck.provider(InstalledFontsFragmentControllerModule_GetInstalledFontsFragmentControllerListenerFactory.create(builder.installedFontsFragmentControllerModule, getInstalledFontsFragmentProvider));
    this.getLinearLayoutManagerProvider = DoubleCheck.provider(InstalledFontsFragmentControllerModule_GetLinearLayoutManagerFactory.create(builder.installedFontsFragmentControllerModule, getActivityProvider));
    // These three are not wrapped in DoubleCheck, so each get() asks the FlipFontComponent again
    // instead of reusing a first result.
    this.getResourcesProvider = new ResourcesProvider(builder.flipFontComponent);
    this.getContextProvider = new ContextProvider(builder.flipFontComponent);
    this.getPackageManagerProvider = new PackageManagerProvider(builder.flipFontComponent);
    // The seven providers go in the parameter order that create declares; their types all differ,
    // so a wrong order fails to compile.
    this.installedFontsControllerMembersInjector = InstalledFontsController_MembersInjector.create(getInstalledFontsFragmentListenerProvider, getAdapterProvider, getInstalledFontsFragmentControllerListenerProvider, getLinearLayoutManagerProvider, getResourcesProvider, getContextProvider, getPackageManagerProvider);
  }
  
  @Override
  public void InjectInstalledFontsFragmentController(InstalledFontsController installedFontsController) {  
    installedFontsControllerMembersInjector.injectMembers(installedFontsController);
  }
  
  public static final class Builder {
    private FlipFontComponent flipFontComponent;
    private InstalledFontsFragmentControllerModule installedFontsFragmentControllerModule;
    private Builder() {
    }
    
    /**
     * Both parts are required; the module is checked first, so when both are missing the message
     * names the module.
     */
    public InstalledFontsFragmentControllerComponent build() {  
      if (installedFontsFragmentControllerModule == null) {
        throw new IllegalStateException(InstalledFontsFragmentControllerModule.class.getCanonicalName() + " must be set");
      }
      if (flipFontComponent == null) {
        throw new IllegalStateException(FlipFontComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInstalledFontsFragmentControllerComponent(this);
    }
    
    public Builder installedFontsFragmentControllerModule(InstalledFontsFragmentControllerModule installedFontsFragmentControllerModule) {  
      this.installedFontsFragmentControllerModule = Preconditions.checkNotNull(installedFontsFragmentControllerModule);
      return this;
    }
    
    public Builder flipFontComponent(FlipFontComponent flipFontComponent) {  
      this.flipFontComponent = Preconditions.checkNotNull(flipFontComponent);
      return this;
    }
  }
  
  /**
   * Adapts FlipFontComponent.getResources to a Provider, and a null result throws a
   * NullPointerException carrying the message below. ContextProvider and PackageManagerProvider do
   * the same for getContext and getPackageManager.
   */
  private static class ResourcesProvider implements Provider<Resources> {
    private final FlipFontComponent flipFontComponent;
    ResourcesProvider(FlipFontComponent flipFontComponent) {
      this.flipFontComponent = flipFontComponent;
    }
    
    @Override
    public Resources get() {  
      return Preconditions.checkNotNull(flipFontComponent.getResources(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  private static class ContextProvider implements Provider<Context> {
    private final FlipFontComponent flipFontComponent;
    ContextProvider(FlipFontComponent flipFontComponent) {
      this.flipFontComponent = flipFontComponent;
    }
    
    @Override
    public Context get() {  
      return Preconditions.checkNotNull(flipFontComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  private static class PackageManagerProvider implements Provider<PackageManager> {
    private final FlipFontComponent flipFontComponent;
    PackageManagerProvider(FlipFontComponent flipFontComponent) {
      this.flipFontComponent = flipFontComponent;
    }
    
    @Override
    public PackageManager get() {  
      return Preconditions.checkNotNull(flipFontComponent.getPackageManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
