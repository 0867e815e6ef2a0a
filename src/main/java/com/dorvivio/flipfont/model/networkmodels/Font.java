/*
 * Holds one catalogue font read by Gson from the server's JSON, so field names such as
 * package_name and head_image must match the JSON keys. After parsing, only name and
 * fontIconLocalPath can be changed.
 */
package com.dorvivio.flipfont.model.networkmodels;

/**
 * A font of the catalogue. fontIconLocalPath is the app's own: the saved copy of the wheel icon.
 */
public class Font {

    private String id;
    private String name;
    private double price;
    private String package_name;
    private String icon;
    private String head_image;
    private String body_image;
    /**
     * Gson leaves this null when the JSON has no previews. getPreviews returns the array itself,
     * so a caller that changes it changes this font.
     */
    private Previews[] previews;
    private String fontIconLocalPath;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getIcon() {
        return icon;
    }

    public String getHead_image() {
        return head_image;
    }

    public String getBody_image() {
        return body_image;
    }

    public Previews[] getPreviews() {
        return previews;
    }

    public String getFontIconLocalPath() {
        return fontIconLocalPath;
    }

    public void setFontIconLocalPath(String fontIconLocalPath) {
        this.fontIconLocalPath = fontIconLocalPath;
    }
}
