/*
 * Callbacks a preview fragment makes to its host; the store-related ones each pass one store URL
 * string.
 */
package com.dorvivio.flipfont.view.previewscreen;

public interface OnFontPreviewFragmentInteractionListener {
    void closePreviewScreen();

    void restartApp();

    void openSamsungStore(String samsungStoreUrl);

    void showSamsungStoreNavigationAlert(String samsungStoreUrl);

    void openSettingsToApplyFont();
}
