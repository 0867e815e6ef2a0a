/*
 * Collects the string keys and event names that AnalyticsUtil passes to FirebaseAnalytics, so the
 * code that fills the bundle and the event log agree on spelling.
 */
package com.dorvivio.flipfont.analytics;

/**
 * Analytics events used in the APP
 */

public final class AnalyticsEvents {

    /**
     * Keys for device and locale details attached to the app-open event; OS_VERSION is stored as
     * an int, the others as strings.
     */
    public final static String DEVICE_MODEL = "device_model";
    public final static String OS_VERSION = "device_os_version";
    public final static String APP_VERSION = "app_version";
    public final static String COUNTRY = "country";
    public final static String LANGUAGE = "language";

    /**
     * Parameter keys for individual events. PURCHASE_FONT_NAME and FONT_NAME share the string
     * font_name, so a bundle given both keeps only the last value put.
     */
    public final static String SEARCHED_TEXT = "searched_text";
    public final static String SELECTED_FONT_NAME = "selected_font_name";
    public final static String PREVIEW_FONT = "preview_font";
    public final static String PURCHASE_FONT_NAME = "font_name";
    public final static String FONT_PRICE = "price";
    public final static String TOTAL_FONTS = "total_fonts";
    public final static String TOTAL_PIRATED_FONTS = "total_pirated_fonts";
    public final static String APPLIED_FONT_NAME = "name";
    public final static String CATEGORY_NAME = "category_name";
    public final static String FONT_NAME = "font_name";
    public final static String VALUE = "value";


    /**
     * Event names passed as the first argument of logEvent; each send method in AnalyticsUtil uses
     * exactly one of these.
     */
    public final static String APP_OPENED = "OpenApp";
    public final static String TEXT_SEARCHED = "TextSearched";
    public final static String FONT_SELECTED = "FontSelected";
    public final static String PREVIEW_OPENED = "Preview";
    public final static String PURCHASE_INITIATED = "Purchase";
    public final static String INSTALLED_FONTS_OPENED = "InstalledFonts";
    public final static String APPLY_FONT_INITIATED = "ApplyFont";
    public final static String TUTORIAL_OPENED = "Tutorial";
    public final static String FEELING_LUCKY_SELECTED = "FeelingLuckySelected";
    public final static String CATEGORY_SELECTED = "CategorySelected";

}
