/*
 * Builds the search screen's objects, each scoped so that one component keeps a single instance;
 * tags, fonts, Resources and Context are not provided here and must come from the component's
 * dependency.
 */
package com.dorvivio.flipfont.view.searchscreen;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.ArcShape;
import android.view.LayoutInflater;

import com.dorvivio.flipfont.model.networkmodels.Font;
import com.dorvivio.flipfont.model.networkmodels.Tag;

import dagger.Module;
import dagger.Provides;

import java.util.List;

@Module
final class SearchFragmentModule {
    @Provides
    @SearchfragmentScope
    public SearchWheelAdapter getSearchWheelAdapter(List<Tag> tagList, Resources resources) {
        return new SearchWheelAdapter(tagList, resources);
    }

    @Provides
    @SearchfragmentScope
    public AutoCompleteTextViewFontAdapter getAutoCompleteFontAdapter(LayoutInflater inflater, List<Font> fontList) {
        return new AutoCompleteTextViewFontAdapter(inflater, fontList);
    }

    @Provides
    @SearchfragmentScope
    public LayoutInflater getLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }

    @Provides
    @SearchfragmentScope
    public ShapeDrawable getArcShapeDrawable(ArcShape arcShape) {
        return new ShapeDrawable(arcShape);
    }

    @Provides
    @SearchfragmentScope
    public ArcShape getArcShape() {
        // Android measures angles clockwise from the 3 o'clock position, so a start of 180 with a
        // sweep of 90 gives the quarter wedge from 9 o'clock up to 12 o'clock.
        return new ArcShape(180, 90);
    }
}
