/*
 * Callbacks that InstalledFontsController makes into InstalledFontsFragment to set up the font
 * list and update the button, preview and label state.
 */
package com.dorvivio.flipfont.view.installedfontsscreen;

import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Interface to interact with the UI components inside InstalledFontsFragment.
 */
interface InstalledFontsFragmentControllerListener {


    void setViewPropertiesForAvailableDeviceFonts();

    void setViewPropertiesForNoFonts();

    void initializeRecyclerView(LinearLayoutManager mLinearLayoutManager, InstalledFontsRecyclerViewAdapter mAdapter);

    /**
     * The fragment's implementation returns null until initializeRecyclerView has attached an
     * adapter.
     */
    InstalledFontsRecyclerViewAdapter getRecyclerViewAdapter();

    void setHighlightedFontTextViewProperty(String name, Typeface mTypeface);

    void setSelectedFontName(String fontName, Typeface mTypeface);

    void setPiratedFontTextViewProperty(Typeface mTypeface, boolean isPirated);
}
