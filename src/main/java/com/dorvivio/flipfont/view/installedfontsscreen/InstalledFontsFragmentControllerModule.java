/*
 * Supplies the controller's dependencies from the activity and fragment given to its constructor:
 * the two objects themselves, each recast as its listener interface, a LinearLayoutManager, the
 * application object and the installed-fonts adapter held by that application. Every binding
 * carries InstalledFontsFragmentControllerScope, so a component built from this module keeps one
 * instance of each.
 */
package com.dorvivio.flipfont.view.installedfontsscreen;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.dorvivio.flipfont.application.FlipFontApplication;

import dagger.Provides;

import javax.inject.Named;

/**
 * About this class:  This is the container class for the dependency injections for controller.
 */
@dagger.Module
final class InstalledFontsFragmentControllerModule {

    private AppCompatActivity activity;
    private InstalledFontsFragment installedFontsFragment;

    InstalledFontsFragmentControllerModule(AppCompatActivity activity, InstalledFontsFragment installedFontsFragment) {
        this.activity = activity;
        this.installedFontsFragment = installedFontsFragment;
    }

    @Provides
    @InstalledFontsFragmentControllerScope
    AppCompatActivity getActivity() {
        return this.activity;
    }


    @Provides
    @InstalledFontsFragmentControllerScope
    InstalledFontsFragment getInstalledFontsFragment() {
        return this.installedFontsFragment;
    }

    /**
     * Throws on first request if the activity lacks the interface, the same check the fragment
     * makes in onAttach.
     */
    @Provides
    @InstalledFontsFragmentControllerScope
    OnInstalledFontsFragmentInteractionListener getInstalledFontsFragmentListener(AppCompatActivity activity) {
        if (activity instanceof OnInstalledFontsFragmentInteractionListener) {
            return (OnInstalledFontsFragmentInteractionListener) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnInstalledFontsFragmentInteractionListener");
        }
    }

    @Provides
    @InstalledFontsFragmentControllerScope
    InstalledFontsFragmentControllerListener getInstalledFontsFragmentControllerListener(InstalledFontsFragment mInstalledFontsFragment) {
        // InstalledFontsFragment implements this interface, so returning it here is the normal
        // path.
        if (mInstalledFontsFragment instanceof InstalledFontsFragmentControllerListener) {
            return mInstalledFontsFragment;
        } else {
            throw new RuntimeException(mInstalledFontsFragment.toString()
                    + " must implement InstalledFontsFragmentControllerListener");
        }
    }


    @Provides
    @InstalledFontsFragmentControllerScope
    LinearLayoutManager getLinearLayoutManager(AppCompatActivity activity) {

        // Built from the activity context; because it is scoped, this single instance can be
        // attached to only one RecyclerView.
        return new LinearLayoutManager(activity);
    }


    @Provides
    @InstalledFontsFragmentControllerScope
    FlipFontApplication getFlipFontApplication(AppCompatActivity activity) {

        return FlipFontApplication.getApplication(activity);
    }

    /**
     * The adapter lives on the application object, so it is shared beyond this component;
     * injection sites must ask for the "localscope" name.
     */
    @Provides
    @InstalledFontsFragmentControllerScope
    @Named("localscope")
    InstalledFontsRecyclerViewAdapter getAdapter(FlipFontApplication flipFontApplication) {
        return flipFontApplication.getInstalledFontsAdapter();
    }
}
