/*
 * Callbacks the home fragment uses to ask its host for navigation and app control: opening search,
 * font preview, installed fonts, a store page for a font or settings, restarting or closing the
 * app, and checking the back stack.
 */
package com.dorvivio.flipfont.view.homescreen;

import com.dorvivio.flipfont.model.networkmodels.Font;

public interface OnHomeFragmentInteractionListener {

    void openSearchScreen();

    boolean isFragmentInBackStack(String fragmentName);

    void restartApp();

    void closeApp();

    void showSamsungStoreNavigationAlert(String selectedFontName);

    void openSamsungStore(String selectedFontName);

    void openFontPreviewScreen(Font selectedFont);

    void openSettingsToApplyFont();

    void openInstalledFontsScreen();
}
