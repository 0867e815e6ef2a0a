/*
 * Fills four HomeFragment fields from providers: the controller, the wheel adapter, the full font
 * list and the installed font list. injectMembers sets all four in one pass, while each static
 * inject method sets a single field, so a caller can inject fields one at a time. Because the
 * fields are assigned directly from this class, they cannot be private in HomeFragment.
 */
package com.dorvivio.flipfont.view.homescreen;

import com.dorvivio.flipfont.model.InstalledFont;
import com.dorvivio.flipfont.model.networkmodels.Font;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeFragmentController> homeFragmentControllerProvider;
  private final Provider<FontWheelAdapter> fontWheelAdapterProvider;
  private final Provider<List<Font>> allFontsProvider;
  private final Provider<List<InstalledFont>> installedFontsProvider;

  public HomeFragment_MembersInjector(Provider<HomeFragmentController> homeFragmentControllerProvider,
                                      Provider<FontWheelAdapter> fontWheelAdapterProvider,
                                      Provider<List<Font>> allFontsProvider,
                                      Provider<List<InstalledFont>> installedFontsProvider) {
    // Null providers are caught here only when assertions are enabled; with them off, a null
    // provider fails later inside injectMembers.
    assert homeFragmentControllerProvider != null;
    this.homeFragmentControllerProvider = homeFragmentControllerProvider;
    assert fontWheelAdapterProvider != null;
    this.fontWheelAdapterProvider = fontWheelAdapterProvider;
    assert allFontsProvider != null;
    this.allFontsProvider = allFontsProvider;
    assert installedFontsProvider != null;
    this.installedFontsProvider = installedFontsProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeFragmentController> homeFragmentControllerProvider,
      Provider<FontWheelAdapter> fontWheelAdapterProvider,
      Provider<List<Font>> allFontsProvider,
      Provider<List<InstalledFont>> installedFontsProvider) {
      return new HomeFragment_MembersInjector(
              homeFragmentControllerProvider, fontWheelAdapterProvider, allFontsProvider, installedFontsProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Checking first makes a null fragment fail with a clear message before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes whatever its provider returns at this moment, so calling injectMembers
    // again replaces all four references.
    instance.homeFragmentController = homeFragmentControllerProvider.get();
    instance.fontWheelAdapter = fontWheelAdapterProvider.get();
    instance.allFonts = allFontsProvider.get();
    instance.installedFonts = installedFontsProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field setters do not check the fragment, so a null instance
   * throws NullPointerException on assignment.
   */
  public static void injectHomeFragmentController(HomeFragment instance,
      Provider<HomeFragmentController> homeFragmentControllerProvider) {
    instance.homeFragmentController = homeFragmentControllerProvider.get();
  }

  public static void injectFontWheelAdapter(HomeFragment instance,
      Provider<FontWheelAdapter> fontWheelAdapterProvider) {
    instance.fontWheelAdapter = fontWheelAdapterProvider.get();
  }

  public static void injectAllFonts(HomeFragment instance, Provider<List<Font>> allFontsProvider) {
    instance.allFonts = allFontsProvider.get();
  }

  public static void injectInstalledFonts(HomeFragment instance,
      Provider<List<InstalledFont>> installedFontsProvider) {
    instance.installedFonts = installedFontsProvider.get();
  }
}
