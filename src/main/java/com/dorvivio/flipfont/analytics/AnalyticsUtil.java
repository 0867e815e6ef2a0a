package com.dorvivio.flipfont.analytics;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvivio.flipfont.util.Utility;

import javax.inject.Inject;

/**
 * Analytics Utility using Dagger and  Singleton Design Pattern.
 * It is used for sending the events that happen in the APP to FirebaseAnalytics.
 */

public class AnalyticsUtil {

    /**
     * Holds the first instance created. Its Bundle and FirebaseAnalytics live as long as the
     * process.
     */
    private static AnalyticsUtil ourInstance;

    /**
     * The injected fields are null until InjectAnalyticsUtil runs, so nothing may use them earlier
     * in the constructor.
     */
    private AnalyticsUtil(Context context) {
        AnalyticsComponent component = DaggerAnalyticsComponent.builder()
                .analyticsModule(new AnalyticsModule(context))
                .build();
        component.InjectAnalyticsUtil(this);
    }

    /**
     * Only the first call's context is used. Later calls return the existing instance and ignore
     * their argument.
     */
    public static AnalyticsUtil getInstance(Context context) {
        if (ourInstance == null)
            ourInstance = new AnalyticsUtil(context);
        return ourInstance;
    }

    /**
     * A single Bundle is shared by every send method. Each method clears it first, so keys from an
     * earlier event are not sent with the next one.
     */
    @Inject
    Bundle analyticsBundle;

    @Inject
    FirebaseAnalytics firebaseAnalytics;

    /**
     * Send event for the application opened.
     * @param context of the Application
     */
    public void sendOpenAppEvent(Context context) {
        analyticsBundle.clear();
        analyticsBundle.putString(AnalyticsEvents.DEVICE_MODEL, Build.MODEL);
        // Stored as an int, unlike the other OpenApp values, which are strings.
        analyticsBundle.putInt(AnalyticsEvents.OS_VERSION, Build.VERSION.SDK_INT);
        analyticsBundle.putString(AnalyticsEvents.APP_VERSION, Utility.getVersionName(context));
        analyticsBundle.putString(AnalyticsEvents.COUNTRY, Utility.getCountry(context));
        analyticsBundle.putString(AnalyticsEvents.LANGUAGE, Utility.getLanguage());
        firebaseAnalytics.logEvent(AnalyticsEvents.APP_OPENED, analyticsBundle);
    }

    /**
     * Send event for the category selected by the user.
     * @param categoryName selected category by the user
     */
    public void sendCategorySelectedEvent(String categoryName) {
        analyticsBundle.clear();
        analyticsBundle.putString(AnalyticsEvents.CATEGORY_NAME, categoryName);
        firebaseAnalytics.logEvent(AnalyticsEvents.CATEGORY_SELECTED, analyticsBundle);
    }

    /**
     * Send event for the text searched by the user
     * @param searchedText text searched by the user
     */
    public void sendtextSearchedEvent(String searchedText) {
        analyticsBundle.clear();
        analyticsBundle.putString(AnalyticsEvents.SEARCHED_TEXT, searchedText);
        firebaseAnalytics.logEvent(AnalyticsEvents.TEXT_SEARCHED, analyticsBundle);
    }

    /**
     * Send event for the font selected.
     * @param fontName  name of the font
     */
    public void sendFontSelectedEvent(String fontName) {
        analyticsBundle.clear();
        analyticsBundle.putString(AnalyticsEvents.SELECTED_FONT_NAME, fontName);
        firebaseAnalytics.logEvent(AnalyticsEvents.FONT_SELECTED, analyticsBundle);
    }

    /**
     * Send event for the feeling lucky
     */
    public void sendfeelingLuckySelectedEvent() {
        // Clearing leaves the Bundle empty, so the event is logged with no parameters.
        analyticsBundle.clear();
        firebaseAnalytics.logEvent(AnalyticsEvents.FEELING_LUCKY_SELECTED, analyticsBundle);
    }

    /**
     * Send event for the font previewed.
     * @param fontName name of the font
     */
    public void sendPreviewEvent(String fontName) {
        analyticsBundle.clear();
        analyticsBundle.putString(AnalyticsEvents.PREVIEW_FONT, fontName);
        firebaseAnalytics.logEvent(AnalyticsEvents.PREVIEW_OPENED, analyticsBundle);
    }

    /**
     * Send event for the font purchase initiated.
     * @param fontName name of the font
     * @param fontPrice price of the font.
     */
    public void sendPurchaseEvent(String fontName, String fontPrice) {
        analyticsBundle.clear();
        analyticsBundle.putString(AnalyticsEvents.PURCHASE_FONT_NAME, fontName);
        analyticsBundle.putString(AnalyticsEvents.FONT_PRICE, fontPrice);
        firebaseAnalytics.logEvent(AnalyticsEvents.PURCHASE_INITIATED, analyticsBundle);
    }

    /**
     * send event for the installed fonts in the device
     * @param totalFonts total number of fonts installed
     * @param totalPiratedFonts no of pirated fonts installed
     */
    public void sendInstalledFontsEvent(String totalFonts, String totalPiratedFonts) {
        // The counts are sent as string parameters, not numbers.
        analyticsBundle.clear();
        analyticsBundle.putString(AnalyticsEvents.TOTAL_FONTS, totalFonts);
        analyticsBundle.putString(AnalyticsEvents.TOTAL_PIRATED_FONTS, totalPiratedFonts);
        firebaseAnalytics.logEvent(AnalyticsEvents.INSTALLED_FONTS_OPENED, analyticsBundle);
    }

    /**
     * send event for the font applied from the application.
     * @param fontName name of the font
     */
    public void sendApplyFontEvent(String fontName) {
        analyticsBundle.clear();
        analyticsBundle.putString(AnalyticsEvents.APPLIED_FONT_NAME, fontName);
        firebaseAnalytics.logEvent(AnalyticsEvents.APPLY_FONT_INITIATED, analyticsBundle);
    }

    /**
     * send tutorial started event..
     */
    public void sendTutorialEvent(){
        // Cleared so the event is logged without parameters left over from earlier events.
        analyticsBundle.clear();
        firebaseAnalytics.logEvent(AnalyticsEvents.TUTORIAL_OPENED, analyticsBundle);
    }

}
