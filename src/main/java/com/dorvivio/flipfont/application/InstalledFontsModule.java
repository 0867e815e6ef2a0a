/*
 * Builds the objects behind the installed-fonts screen for Dagger. A Context yields a
 * PackageManager and a ContentResolver, and the PackageManager yields the list of installed
 * applications. Resources yield the sample text and the sample size. These five values feed
 * Utility.getTotalInstalledFonts, and the font list it returns backs the recycler adapter. Every
 * binding is @FlipFontAppScope, so within one scope the list is built once and the adapter shares
 * it.
 */
package com.dorvivio.flipfont.application;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.dorvivio.flipfont.R;
import com.dorvivio.flipfont.model.InstalledFont;
import com.dorvivio.flipfont.util.Utility;
import com.dorvivio.flipfont.view.installedfontsscreen.InstalledFontsRecyclerViewAdapter;

import dagger.Provides;

import java.util.List;

@dagger.Module(includes = ExternalDependencyModule.class)
final class InstalledFontsModule {

    /**
     * The adapter receives the same scoped font list that getTotalInstalledFonts produced.
     */
    @Provides
    @FlipFontAppScope
    InstalledFontsRecyclerViewAdapter getInstalledFontsRecyclerViewAdapter(List<InstalledFont>
                                                                                   installedFonts) {
        return new InstalledFontsRecyclerViewAdapter(installedFonts);
    }

    @Provides
    @FlipFontAppScope
    List<InstalledFont> getTotalInstalledFonts(ContentResolver mContentResolver, String fontText,
                                               int fontSize, List<ApplicationInfo>
                                                       installedApplications, PackageManager mPackageManager) {
        return Utility.getTotalInstalledFonts(mContentResolver, fontText, fontSize,
                installedApplications, mPackageManager);
    }

    @Provides
    @FlipFontAppScope
    List<ApplicationInfo> getInstalledApplications(PackageManager mPackageManager) {
        // GET_META_DATA makes each ApplicationInfo carry its metaData bundle, which the plain call
        // leaves null.
        return mPackageManager.getInstalledApplications(PackageManager.GET_META_DATA);
    }

    @Provides
    @FlipFontAppScope
    PackageManager getPackageManager(Context context) {
        return context.getPackageManager();
    }

    @Provides
    @FlipFontAppScope
    ContentResolver getContentResolver(Context context) {
        return context.getContentResolver();
    }

    @Provides
    @FlipFontAppScope
    String getFontText(Resources resources) {
        return resources.getString(R.string.font_text);
    }

    @Provides
    @FlipFontAppScope
    int getFontSize(Resources resources) {
        // getDimension returns a float in pixels, scaled for the display, and the cast truncates
        // toward zero, so 37.5 px becomes 37.
        return (int) resources.getDimension(R.dimen.fontsize_sp);
    }
}
