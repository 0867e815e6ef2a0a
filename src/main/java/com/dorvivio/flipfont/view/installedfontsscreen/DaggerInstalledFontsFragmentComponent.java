/*
 * Supplies an InstalledFontsFragment with its controller. The Builder requires an
 * InstalledFontsFragmentModule. initialize turns each module factory into a DoubleCheck provider,
 * so the activity, the fragment and the controller are each made at most once per component, and
 * the controller factory receives the activity and fragment providers.
 * InjectInstalledFontsFragment passes the fragment to a members injector built over the controller
 * provider.
 */
package com.dorvivio.flipfont.view.installedfontsscreen;

import android.support.v7.app.AppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInstalledFontsFragmentComponent implements InstalledFontsFragmentComponent {
  private Provider<AppCompatActivity> getActivityProvider;
  private Provider<InstalledFontsFragment> getFragmentProvider;
  private Provider<InstalledFontsController> getControllerProvider;
  private MembersInjector<InstalledFontsFragment> installedFontsFragmentMembersInjector;
  private DaggerInstalledFontsFragmentComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  /**
   * Order matters here. Each factory keeps the provider reference it is given, so the activity and
   * fragment providers must be assigned before the controller factory is created, or that factory
   * would hold null.
   */
  private void initialize(final Builder builder) {  
    this.getActivityProvider = DoubleCheck.provider(InstalledFontsFragmentModule_GetActivityFactory.create(builder.installedFontsFragmentModule));
    this.getFragmentProvider = DoubleCheck.provider(InstalledFontsFragmentModule_GetFragmentFactory.create(builder.installedFontsFragmentModule));
    this.getControllerProvider = DoubleCheck.provider(InstalledFontsFragmentModule_GetControllerFactory.create(builder.installedFontsFragmentModule, getActivityProvider, getFragmentProvider));
    this.installedFontsFragmentMembersInjector = InstalledFontsFragment_MembersInjector.create(getControllerProvider);
  }
  
  @Override
  public void InjectInstalledFontsFragment(InstalledFontsFragment installedFontsFragment) {  
    installedFontsFragmentMembersInjector.injectMembers(installedFontsFragment);
  }
  
  public static final class Builder {
    private InstalledFontsFragmentModule installedFontsFragmentModule;
    private Builder() {
    }
    
    public InstalledFontsFragmentComponent build() {  
      if (installedFontsFragmentModule == null) {
        throw new IllegalStateException(InstalledFontsFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerInstalledFontsFragmentComponent(this);
    }
    
    public Builder installedFontsFragmentModule(InstalledFontsFragmentModule installedFontsFragmentModule) {  
      // checkNotNull rejects null here, so the check in build only fires when this setter was
      // never called.
      this.installedFontsFragmentModule = Preconditions.checkNotNull(installedFontsFragmentModule);
      return this;
    }
  }
}
