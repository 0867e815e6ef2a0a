/*
 * Dagger component in BaseActivityScope that combines BaseActivityModule, built from the activity,
 * with the application's FlipFontComponent, and hands out the screen fragments, the controller and
 * the Api.
 */
package com.dorvivio.flipfont.view.base;

import com.dorvivio.flipfont.application.FlipFontComponent;
import com.dorvivio.flipfont.network.Api;
import com.dorvivio.flipfont.view.homescreen.HomeFragment;
import com.dorvivio.flipfont.view.installedfontsscreen.InstalledFontsFragment;
import com.dorvivio.flipfont.view.previewscreen.FontPreviewFragment;
import com.dorvivio.flipfont.view.searchscreen.SearchFragment;

import dagger.Component;

@BaseActivityScope
@Component(modules = BaseActivityModule.class, dependencies = FlipFontComponent.class)
interface BaseActivityComponent {

    HomeFragment getHomeFragment();

    BaseActivityController getBaseActivityController();

    InstalledFontsFragment getInstalledFontsFragment();

    FontPreviewFragment getFontPreviewFragment();

    SearchFragment getSearchFragment();

    /**
     * BaseActivity uses this to request a new access token.
     */
    Api getApis();
}
