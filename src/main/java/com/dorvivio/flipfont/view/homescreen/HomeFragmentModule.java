/*
 * Dagger module that supplies the home screen's controller, wheel adapter and listener, each under
 * HomeFragmentScope. The listener given to the constructor is returned by the listener provider,
 * and that binding feeds the controller provider, so the controller is built with the listener the
 * module was constructed with.
 */
package com.dorvivio.flipfont.view.homescreen;

import android.content.Context;

import com.dorvivio.flipfont.model.networkmodels.Font;

import dagger.Provides;

import java.util.List;

@dagger.Module
final class HomeFragmentModule {

    private HomeFragmentInteractionFromControllerListener listener;

    HomeFragmentModule(HomeFragmentInteractionFromControllerListener listener) {
        this.listener = listener;
    }

    @Provides
    @HomeFragmentScope
    HomeFragmentController getHomeFragmentController(HomeFragmentInteractionFromControllerListener listener) {
        return new HomeFragmentController(listener);
    }

    @Provides
    @HomeFragmentScope
    public FontWheelAdapter getFontWheelAdapter(List<Font> font, Context context) {
        return new FontWheelAdapter(font, context);
    }

    @Provides
    @HomeFragmentScope
    HomeFragmentInteractionFromControllerListener getHomeFragmentInteractionFromControllerListener() {
        return listener;
    }
}
