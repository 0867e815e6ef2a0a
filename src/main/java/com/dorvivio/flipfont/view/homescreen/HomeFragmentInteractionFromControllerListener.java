/*
 * Callbacks HomeFragmentController uses to change the home screen; HomeFragment implements them,
 * so all view work stays in the fragment while the controller decides what to show.
 */
package com.dorvivio.flipfont.view.homescreen;

import android.graphics.drawable.Drawable;

interface HomeFragmentInteractionFromControllerListener {
    void setWheelViewProperties(FontWheelAdapter fontWheelAdapter);

    void setListenersOnWheelView();

    void populateImages(int frameWidth, int frameHeight, String headerUrl, String bodyUrl);

    void setFontNameToTextView(String fontName);

    void setFontPriceText(String caption);

    void selectWheelItem(int pos);

    void setBlurredBackgroundToFontPreviewContainer(Drawable blurredDrawableFromView);

    void onInvalidUrl();

    void onNullParamPassed();

    void restartApp();
}
