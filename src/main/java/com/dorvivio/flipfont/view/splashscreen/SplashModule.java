/*
 * Supplies the splash screen's dependencies: the activity given at construction, its application
 * context, a controller, and a no-network dialog built from a message, a builder and two button
 * listeners. To get the dialog, the injector first builds the builder, which pulls in the message
 * and both listeners, and the Retry listener in turn needs the controller. No provider here
 * carries a scope annotation, so each request calls the method again and gets a new controller,
 * listener or dialog.
 */
package com.dorvivio.flipfont.view.splashscreen;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
final class SplashModule {

    /**
     * Kept so getActivity and getContext can return it; every Splash parameter below is satisfied
     * from this instance.
     */
    private Splash activity;

    SplashModule(Splash activity) {
        this.activity = activity;
    }

    @Provides
    SplashActivityController getSplashActivityController(Splash splash) {
        return new SplashActivityController(splash);
    }

    @Provides
    Splash getActivity() {
        return activity;
    }

    @Provides
    AlertDialog getNoNetworkDialog(AlertDialog.Builder builder){
        return builder.create();
    }

    @Provides
    AlertDialog.Builder getAlertBuilder(Splash splash, String message,
    @Named("positivebtn") DialogInterface.OnClickListener positiveButton,
    @Named("negativebtn") DialogInterface.OnClickListener negativeButton){

        AlertDialog.Builder builder = new AlertDialog.Builder(splash);
        builder.setMessage(message);
        // Back presses and outside taps cannot dismiss the dialog, so only Retry or Cancel closes
        // it.
        builder.setCancelable(false);
        builder.setPositiveButton("Retry",positiveButton);
        builder.setNegativeButton("Cancel",negativeButton);

        return builder;
    }

    @Provides
    String getNoNetworkMessage(){
        return "Unable to connect to the network.Check your internet connection and retry.";
    }

    @Provides
    @Named("positivebtn")
    DialogInterface.OnClickListener getPositiveButtonListener(final SplashActivityController splashActivityController){
        return new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                if(dialog!=null) {
                    dialog.dismiss();
                }
                // The dialog is dismissed first, then loading is retried through the captured
                // controller.
                splashActivityController.loadData();
            }
        };
    }

    @Provides
    @Named("negativebtn")
    DialogInterface.OnClickListener getNegativeButtonListener(final Splash splash){
        return new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Cancel finishes the whole splash activity, not just the dialog.
                splash.finish();
            }
        };
    }

    @Provides
    Context getContext(){
        // Hands out the application context rather than the activity, so whatever holds this
        // Context does not keep the activity alive.
        return activity.getApplicationContext();
    }


}
