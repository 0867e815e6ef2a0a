/*
 * Dagger component that injects HomeFragment using HomeFragmentModule and the application-wide
 * FlipFontComponent.
 */
package com.dorvivio.flipfont.view.homescreen;

import com.dorvivio.flipfont.application.FlipFontComponent;

import dagger.Component;

@HomeFragmentScope
@Component(dependencies = FlipFontComponent.class, modules = {HomeFragmentModule.class})
interface HomeFragmentComponent {
    void InjectHomeFragment(HomeFragment homeFragment);
}
