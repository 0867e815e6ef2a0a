package com.dorvivio.flipfont.model;

import android.graphics.Typeface;

/**
 * <p/>
 * Model class to store all the properties of any font which can be require to show font demo text in font switcher. It stores font name,
 * typeface, font package name, demo text, color, size and piracy state.
 */
public final class InstalledFont {

    private String fontName;
    private Typeface fontTypeFace;
    private boolean isPirated;
    private String pirationType;
    private String packageName;
    private String fontText;
    private int fontColor;
    private int fontSize;

    public InstalledFont(final String fontName, final String fontText, final int fontColor, final int fontSize, final Typeface typeface, final String packageName, final boolean isPirated, final String pirationType) {
        this.fontName = fontName;
        this.fontTypeFace = typeface;
        this.isPirated = isPirated;
        this.pirationType = pirationType;
        this.packageName = packageName;
        this.fontText = fontText;
        this.fontColor = fontColor;
        this.fontSize = fontSize;
    }

    public String getFontName() {
        return fontName;
    }


    public Typeface getFontTypeFace() {
        return fontTypeFace;
    }

    public boolean isPirated() {
        return isPirated;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getFontText() {
        return fontText;
    }

    public int getFontColor() {
        return fontColor;
    }

    public void setFontColor(final int fontColor) {
        this.fontColor = fontColor;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(final int fontSize) {
        this.fontSize = fontSize;
    }

    public String getPirationType() {
        return pirationType;
    }

}
