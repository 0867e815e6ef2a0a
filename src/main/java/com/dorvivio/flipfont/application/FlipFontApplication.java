/*
 * Builds the dependency component at startup and keeps app-wide state: the component, a shared
 * installed-fonts adapter, a FirebaseAnalytics handle and the selected category position. The
 * position starts at 0 and lives as long as the process.
 */
package com.dorvivio.flipfont.application;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvivio.flipfont.view.installedfontsscreen.InstalledFontsRecyclerViewAdapter;

public class FlipFontApplication extends Application {

    private FlipFontComponent flipFontComponent;

    private int selectedCategoryPos;

    private InstalledFontsRecyclerViewAdapter installedFontsAdapter;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Return the FlipFontApplication object.
     *
     * @param activity The Activity whose application is to be accessed.
     * @return The application object.
     */
    public static FlipFontApplication getApplication(AppCompatActivity activity) {
        // The cast throws a ClassCastException unless this class is the app's registered
        // Application.
        return (FlipFontApplication) activity.getApplication();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Taken straight from FirebaseAnalytics rather than from the component.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Passing the Application gives the graph a process-long Context; without this module,
        // build() throws.
        flipFontComponent = DaggerFlipFontComponent.builder()
                .externalDependencyModule(new ExternalDependencyModule(this)).build();

        // Fetching the adapter here runs the installed-fonts chain during startup, and later
        // getInstalledFontsAdapter() calls return it without repeating that work.
        installedFontsAdapter = flipFontComponent.getInstalledFontsRecyclerViewAdapter();

    }

    public FlipFontComponent getFlipFontComponent() {
        return flipFontComponent;
    }

    public int getSelectedCategoryPos() {
        return selectedCategoryPos;
    }

    public void setSelectedCategoryPos(int selectedCategoryPos) {
        this.selectedCategoryPos = selectedCategoryPos;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return mFirebaseAnalytics;
    }

    public InstalledFontsRecyclerViewAdapter getInstalledFontsAdapter() {
        return installedFontsAdapter;
    }
}
