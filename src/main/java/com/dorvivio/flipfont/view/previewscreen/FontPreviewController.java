/*
 * Does the preview screen's work and hands each result back through the listener: the pager
 * adapter, the blurred background and the dot count. It also holds one bitmap snapshot of the
 * screen. createBitmapFromView stores the snapshot, and setBackgroundOnExit turns it into the
 * background and then releases it. For the exit background to hold a snapshot, the snapshot has to
 * be taken before the exit call.
 */
package com.dorvivio.flipfont.view.previewscreen;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.dorvivio.flipfont.constants.Constants;
import com.dorvivio.flipfont.model.networkmodels.Previews;
import com.dorvivio.flipfont.util.Utility;

import javax.inject.Inject;

final class FontPreviewController {
    private Bitmap bitmap;
    @Inject
    OnFontPreviewFragmentControllerInteractionListener mListener;

    public FontPreviewController(OnFontPreviewFragmentControllerInteractionListener mListener) {
        this.mListener = mListener;
    }

    public void initViewPager(FragmentManager fragmentManager, Previews[] previews) {
        mListener.initViewPager(new PreviewPagerAdapter(fragmentManager, previews));
    }


    /**
     * When the blur utility returns null, the listener is asked to restart the app instead of
     * setting a background.
     */
    public void setBlurredBackground(Context applicationContext, Resources resources, View decorView, float BLUR_SCALE, float BLUR_RADIUS) {
        Drawable drawable = Utility.getBlurredDrawableFromView(applicationContext, resources, decorView, BLUR_SCALE, BLUR_RADIUS);

        if (drawable == null) {
            mListener.restartApp();
        } else mListener.setBlurredBackground(drawable);

    }

    public Previews[] getPreviews(Bundle arguments){
        // Returns null if nothing is stored under the key; a stored value of another type makes
        // the cast throw.
        return (Previews[]) arguments.getSerializable(Constants.KEY_SEARIALIZED_PREVIEWS);
    }

    public void initDots(int count){
        mListener.initDots(count);
    }

    public void createBitmapFromView(View v) {
        setBitmap(Utility.createBitmapFromView(v));
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBackgroundOnExit() {
        // Uses whatever createBitmapFromView last stored, then drops the reference so the
        // controller no longer holds the snapshot.
        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        mListener.setBlurredBackground(drawable);
        bitmap = null;
    }
}
