/*
 * Exposes the splash controller and the no-network dialog, both built from SplashModule.
 */
package com.dorvivio.flipfont.view.splashscreen;

import android.support.v7.app.AlertDialog;

import dagger.Component;

@Component(modules = SplashModule.class)
interface SplashComponent {
    SplashActivityController getSplashActivityController();
    AlertDialog getNoNetworkAlertDialog();
}
