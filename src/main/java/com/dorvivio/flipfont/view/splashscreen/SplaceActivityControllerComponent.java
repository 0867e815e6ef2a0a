/*
 * Declares what the splash controller needs. The listener comes from
 * SplashActivityControllerModule and is held once per instance through
 * SplashActivityControllerScope. The context, Api, FFData and Gson come from a required
 * FlipFontComponent.
 */
package com.dorvivio.flipfont.view.splashscreen;

import android.content.Context;

import com.google.gson.Gson;
import com.dorvivio.flipfont.application.FlipFontComponent;
import com.dorvivio.flipfont.model.FFData;
import com.dorvivio.flipfont.network.Api;

import dagger.Component;

@SplashActivityControllerScope
@Component(modules = SplashActivityControllerModule.class, dependencies = FlipFontComponent.class)
interface SplaceActivityControllerComponent {
    SplashActivityControllerInteractionListener getListener();
    Context getContext();
    Api getApi();
    FFData getAppData();
    Gson getGson();
}
