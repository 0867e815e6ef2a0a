/*
 * Calls a preview controller makes on its fragment to set up the pager, the page dots and a
 * blurred background, and to restart the app.
 */
package com.dorvivio.flipfont.view.previewscreen;

import android.graphics.drawable.Drawable;

interface OnFontPreviewFragmentControllerInteractionListener {
    void initViewPager(PreviewPagerAdapter previewPagerAdapter);

    void initDots(int numberOfTabs);

    void setBlurredBackground(Drawable blurredBackgroundDrawable);

    void restartApp();
}
