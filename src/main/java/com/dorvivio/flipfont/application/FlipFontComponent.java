/*
 * Declares what the app can request from the dependency graph: networking, shared data, JSON
 * handling, analytics, Android system objects and font listings. The FlipFontAppScope annotation
 * ties every scoped provider to a single component instance. ExternalDependencyModule is absent
 * from the modules list because FirebaseAnalyticsModule includes it.
 */
package com.dorvivio.flipfont.application;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.dorvivio.flipfont.model.FFData;
import com.dorvivio.flipfont.model.InstalledFont;
import com.dorvivio.flipfont.model.networkmodels.Font;
import com.dorvivio.flipfont.model.networkmodels.Tag;
import com.dorvivio.flipfont.network.Api;
import com.dorvivio.flipfont.view.installedfontsscreen.InstalledFontsRecyclerViewAdapter;

import dagger.Component;

import java.util.List;

@Component(modules = {NetworkModule.class, DataModule.class,
        GsonModule.class, FirebaseAnalyticsModule.class,
        InstalledFontsModule.class})
@FlipFontAppScope
public interface FlipFontComponent {

    Api getApis();

    FFData getAppData();

    Gson getGson();

    FirebaseAnalytics getFirebaseAnalytics();

    Context getContext();

    Resources getResources();

    List<Font> getAllFlipFonts();

    List<InstalledFont> getTotalInstalledFonts();

    InstalledFontsRecyclerViewAdapter getInstalledFontsRecyclerViewAdapter();

    List<Tag> getTagList();

    PackageManager getPackageManager();
}
