/*
 * Fills the seven package-visible fields of an InstalledFontsController from one Provider each.
 * injectMembers calls get() once per field on every injection, so what a field receives depends on
 * its provider. A DoubleCheck provider returns its first result each time, while a plain one
 * returns whatever its source gives. The static inject methods set a single field from a given
 * provider and leave the others alone.
 */
package com.dorvivio.flipfont.view.installedfontsscreen;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstalledFontsController_MembersInjector implements MembersInjector<InstalledFontsController> {
  private final Provider<OnInstalledFontsFragmentInteractionListener> mFragmentListenerProvider;
  private final Provider<InstalledFontsRecyclerViewAdapter> mInstalledFontsRecyclerViewAdapterProvider;
  private final Provider<InstalledFontsFragmentControllerListener> mControllerListenerProvider;
  private final Provider<LinearLayoutManager> mLayoutManagerProvider;
  private final Provider<Resources> mResourcesProvider;
  private final Provider<Context> contextProvider;
  private final Provider<PackageManager> packageManagerProvider;
  /**
   * The asserts only run when Java assertions are enabled. Otherwise a null provider is accepted
   * here and fails later, on its first get().
   */
  public InstalledFontsController_MembersInjector(Provider<OnInstalledFontsFragmentInteractionListener> mFragmentListenerProvider, Provider<InstalledFontsRecyclerViewAdapter> mInstalledFontsRecyclerViewAdapterProvider, Provider<InstalledFontsFragmentControllerListener> mControllerListenerProvider, Provider<LinearLayoutManager> mLayoutManagerProvider, Provider<Resources> mResourcesProvider, Provider<Context> contextProvider, Provider<PackageManager> packageManagerProvider) {  
    assert mFragmentListenerProvider != null;
    this.mFragmentListenerProvider = mFragmentListenerProvider;
    assert mInstalledFontsRecyclerViewAdapterProvider != null;
    this.mInstalledFontsRecyclerViewAdapterProvider = mInstalledFontsRecyclerViewAdapterProvider;
    assert mControllerListenerProvider != null;
    this.mControllerListenerProvider = mControllerListenerProvider;
    assert mLayoutManagerProvider != null;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert packageManagerProvider != null;
    this.packageManagerProvider = packageManagerProvider;
  }
  
  /**
   * Passes the arguments straight to the constructor in the same order.
   * DaggerInstalledFontsFragmentControllerComponent calls this with its seven providers.
   */
  public static MembersInjector<InstalledFontsController> create(Provider<OnInstalledFontsFragmentInteractionListener> mFragmentListenerProvider, Provider<InstalledFontsRecyclerViewAdapter> mInstalledFontsRecyclerViewAdapterProvider, Provider<InstalledFontsFragmentControllerListener> mControllerListenerProvider, Provider<LinearLayoutManager> mLayoutManagerProvider, Provider<Resources> mResourcesProvider, Provider<Context> contextProvider, Provider<PackageManager> packageManagerProvider) {  
    return new InstalledFontsController_MembersInjector(mFragmentListenerProvider, mInstalledFontsRecyclerViewAdapterProvider, mControllerListenerProvider, mLayoutManagerProvider, mResourcesProvider, contextProvider, packageManagerProvider);
  }
  
  @Override
  public void injectMembers(InstalledFontsController instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFragmentListener = mFragmentListenerProvider.get();
    instance.mInstalledFontsRecyclerViewAdapter = mInstalledFontsRecyclerViewAdapterProvider.get();
    instance.mControllerListener = mControllerListenerProvider.get();
    instance.mLayoutManager = mLayoutManagerProvider.get();
    // When built by DaggerInstalledFontsFragmentControllerComponent, these last three providers
    // read from the FlipFontComponent, so each injection queries that component again.
    instance.mResources = mResourcesProvider.get();
    instance.context = contextProvider.get();
    instance.packageManager = packageManagerProvider.get();
  }
  
  /**
   * Sets only mFragmentListener. Unlike injectMembers it has no null check, so a null instance
   * fails with a NullPointerException on the assignment. The six methods below follow the same
   * pattern for their own fields.
   */
  public static void injectMFragmentListener(InstalledFontsController instance, Provider<OnInstalledFontsFragmentInteractionListener> mFragmentListenerProvider) {  
    instance.mFragmentListener = mFragmentListenerProvider.get();
  }
  
  public static void injectMInstalledFontsRecyclerViewAdapter(InstalledFontsController instance, Provider<InstalledFontsRecyclerViewAdapter> mInstalledFontsRecyclerViewAdapterProvider) {  
    instance.mInstalledFontsRecyclerViewAdapter = mInstalledFontsRecyclerViewAdapterProvider.get();
  }
  
  public static void injectMControllerListener(InstalledFontsController instance, Provider<InstalledFontsFragmentControllerListener> mControllerListenerProvider) {  
    instance.mControllerListener = mControllerListenerProvider.get();
  }
  
  public static void injectMLayoutManager(InstalledFontsController instance, Provider<LinearLayoutManager> mLayoutManagerProvider) {  
    instance.mLayoutManager = mLayoutManagerProvider.get();
  }
  
  public static void injectMResources(InstalledFontsController instance, Provider<Resources> mResourcesProvider) {  
    instance.mResources = mResourcesProvider.get();
  }
  
  public static void injectContext(InstalledFontsController instance, Provider<Context> contextProvider) {  
    instance.context = contextProvider.get();
  }
  
  public static void injectPackageManager(InstalledFontsController instance, Provider<PackageManager> packageManagerProvider) {  
    instance.packageManager = packageManagerProvider.get();
  }
}
