/*
 * Holds the home screen's logic between HomeFragment and its views. It checks inputs, computes
 * image sizes and acts only through HomeFragmentInteractionFromControllerListener callbacks, never
 * on views directly. onViewCreated comes first: it attaches wheel listeners, sets the adapter and
 * loads the first font. Later calls react to wheel selection, search results, flings and price
 * display. Its only state beyond the listener is the last blurred drawable.
 */
package com.dorvivio.flipfont.view.homescreen;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.URLUtil;

import com.dorvivio.flipfont.R;
import com.dorvivio.flipfont.model.networkmodels.Font;
import com.dorvivio.flipfont.util.Utility;

import java.util.Map;

final class HomeFragmentController {
    /**
     * Receives every UI action; HomeFragment implements it.
     */
    private HomeFragmentInteractionFromControllerListener homeFragmentInteractionFromControllerListener;
    /**
     * Last blur result, used only to decide between a restart and applying the background.
     */
    private Drawable blurDrawable;

    HomeFragmentController(HomeFragmentInteractionFromControllerListener homeFragmentInteractionFromControllerListener) {
        this.homeFragmentInteractionFromControllerListener = homeFragmentInteractionFromControllerListener;
    }

    void onViewCreated(Context context, Resources res, FontWheelAdapter fontWheelAdapter, Font font) {
        // Null input throws; HomeFragment calls this inside its try block, where RuntimeException
        // is caught.
        if (context == null || res == null || fontWheelAdapter == null || font == null) {
            throw new RuntimeException("null parameter passed in onViewCreated() in HomeFragmentController");
        }
        // Listeners are attached before the adapter and initial selection are set.
        homeFragmentInteractionFromControllerListener.setListenersOnWheelView();
        homeFragmentInteractionFromControllerListener.setWheelViewProperties(fontWheelAdapter);
        setImages(context, res, font.getHead_image(), font.getBody_image(), font.getName());//setting header, body and fontname
    }

    /**
     * Method to set images and fontName
     */
    private void setImages(Context context, Resources res, String headerUrl, String bodyUrl, String fontName) {
        // Throws on any null, so callers check first; onWheelItemInteracted does this before
        // calling.
        if (context == null || res == null || headerUrl == null || bodyUrl == null || fontName==null) {
            throw new RuntimeException("null parameter passed in setImages() in HomeFragmentController");
        }
        // Frame width is the screen width minus the left and right margins, truncated to int: 1080
        // - 32.0 - 32.0 gives 1016. The header height comes from a dimension, while the body gets
        // no size.
        int width = (int) (Utility.getScreenDimens(context)[0] - res.getDimension(R.dimen.home_fragment_margin_left) - res.getDimension(R.dimen.home_fragment_margin_right));
        int headerHeight = (int) res.getDimension(R.dimen.home_fragment_fontHeader_height);
        homeFragmentInteractionFromControllerListener.populateImages(width, headerHeight, headerUrl, bodyUrl);//populating images from url
        homeFragmentInteractionFromControllerListener.setFontNameToTextView(fontName);
    }

    /**
     * Method to change UI when any font from wheel is selected
     *
     * @param applicationContext
     * @param resources
     * @param body_image
     * @param head_image
     * @param name
     */
    public void onWheelItemInteracted(Context applicationContext, Resources resources, String body_image, String head_image, String name) {
        // Runs on every wheel selection, so null input is reported through onNullParamPassed
        // instead of throwing. Both URLs must also pass URLUtil.isValidUrl, or onInvalidUrl is
        // called and the images stay unchanged.
        if (applicationContext == null || resources == null || body_image == null || head_image == null || name==null) {
            homeFragmentInteractionFromControllerListener.onNullParamPassed();
            return;
        }
        if (URLUtil.isValidUrl(body_image) && URLUtil.isValidUrl(head_image)) {
            // The arguments arrive body first and are reordered to header, body for setImages.
            setImages(applicationContext, resources, head_image, body_image, name);
        } else {
            homeFragmentInteractionFromControllerListener.onInvalidUrl();
        }
    }

    /**
     * Method to update font preview is accordance with font selected on search screen
     *
     * @param fontWheelAdapter
     * @param id
     */
    public void updateUi(FontWheelAdapter fontWheelAdapter, String id) {
        if (fontWheelAdapter==null || id==null) {
            throw new RuntimeException("null parameter passed in updateUi() of HomeFragmentController");
        }
        // Scans in order and selects the first item whose id matches, then stops. A null item or
        // id before a match throws. When nothing matches, nothing is selected.
        for (int i = 0; i < fontWheelAdapter.getCount(); i++) {
            Font font = fontWheelAdapter.getItem(i);
            if (font!=null && font.getId()!=null) {
                if (fontWheelAdapter.getItem(i).getId().equals(id)) {
                    homeFragmentInteractionFromControllerListener.selectWheelItem(i);
                    break;
                }
            }else{
                throw new RuntimeException("Either item in FontWheelAdapter or id retrieved from item is null in updateUi() of HomeFragmentController");
            }
        }
    }

    /**
     * Method to create blurredDrawable from FontPreviewContainer
     */
    public void setBlurredBackGroundToFontPreviewConatiner(Context applicationContext, Resources resources, View view, float blurScale, float blurRadius) {
        // A null blur restarts the app instead of applying a background.
        blurDrawable = Utility.getBlurredDrawableFromView(applicationContext, resources, view, blurScale, blurRadius);
        if (blurDrawable == null) {
            homeFragmentInteractionFromControllerListener.restartApp();
        } else {
            homeFragmentInteractionFromControllerListener.setBlurredBackgroundToFontPreviewContainer(blurDrawable);
        }
    }

    /**
     * Method to change Font Name in home screen
     *
     * @param name
     */
    void changeFontName(String name) {
        homeFragmentInteractionFromControllerListener.setFontNameToTextView(name);
    }

    /**
     * Method to change font price or whether it is installed already
     *
     * @param installedFonts map contaning list of installed fonts
     * @param font
     */
    void changeFontPrice(Map<String, String> installedFonts, Font font) {
        // For an installed font the label shows the map's value under that font's installed key;
        // otherwise it shows "$ " plus the price, for example "$ 1.99".
        if (Utility.alreadyInstalled(installedFonts, font.getPackage_name())) {
            homeFragmentInteractionFromControllerListener.setFontPriceText(installedFonts.get(Utility.getInstalledFontKey(font.getPackage_name())));
        } else {
            homeFragmentInteractionFromControllerListener.setFontPriceText("$ " + font.getPrice());
        }
    }
}
