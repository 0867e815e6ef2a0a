/*
 * Supplies the controller's listener by casting the activity it receives. Construction throws
 * RuntimeException when the activity does not implement the listener interface, and a null
 * activity fails with NullPointerException at toString. The provided listener is scoped, so each
 * component keeps one listener.
 */
package com.dorvivio.flipfont.view.splashscreen;

import android.support.v7.app.AppCompatActivity;

import dagger.Module;
import dagger.Provides;

@Module
final class SplashActivityControllerModule {
    private SplashActivityControllerInteractionListener listener;

    SplashActivityControllerModule(AppCompatActivity activity){
        if(activity instanceof SplashActivityControllerInteractionListener)
            this.listener= (SplashActivityControllerInteractionListener) activity;
        else
            throw new RuntimeException(activity.toString() + " must implement SplashActivityControllerInteractionListener");
    }

    @SplashActivityControllerScope
    @Provides
    SplashActivityControllerInteractionListener getListener(){
        return this.listener;
    }
}
