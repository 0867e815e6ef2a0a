package com.dorvivio.flipfont.view.installedfontsscreen;

import android.support.v7.app.AppCompatActivity;

import dagger.Provides;

/**
 * About this class : This is the container class for the dependency injections.
 * All the injectable Items needs to be provided here. The component interface will
 * use this class to provide the implementation of the classes.
 */
@dagger.Module
final class InstalledFontsFragmentModule {

    private AppCompatActivity activity;
    private InstalledFontsFragment fragment;


    /**
     * The activity and fragment are the roots of this graph; both providers return them unchanged.
     */
    InstalledFontsFragmentModule(AppCompatActivity activity, InstalledFontsFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Provides
    @InstalledFontsFragmentScope
    AppCompatActivity getActivity() {
        return this.activity;
    }


    @Provides
    @InstalledFontsFragmentScope
    public InstalledFontsFragment getFragment() {
        return fragment;
    }

    /**
     * Scoped, so each component builds one controller, and each onViewCreated builds a new
     * component.
     */
    @Provides
    @InstalledFontsFragmentScope
    InstalledFontsController getController(AppCompatActivity activity, InstalledFontsFragment mInstalledFontsFragment) {
        return new InstalledFontsController(activity, mInstalledFontsFragment);
    }
}
