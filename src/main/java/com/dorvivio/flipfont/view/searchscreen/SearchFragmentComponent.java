/*
 * Dagger component for the search screen that hands out the wheel adapter, the auto-complete
 * adapter and the arc drawable, and takes its remaining inputs from the application component.
 */
package com.dorvivio.flipfont.view.searchscreen;

import android.graphics.drawable.ShapeDrawable;

import com.dorvivio.flipfont.application.FlipFontComponent;

import dagger.Component;

@SearchfragmentScope
@Component(modules = SearchFragmentModule.class, dependencies = FlipFontComponent.class)
interface SearchFragmentComponent {
    SearchWheelAdapter getAdapter();

    AutoCompleteTextViewFontAdapter getAutoCompleteFontAdapter();

    ShapeDrawable getArcShapeDrawable();
}
