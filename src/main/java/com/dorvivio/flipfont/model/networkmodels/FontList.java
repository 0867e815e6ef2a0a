package com.dorvivio.flipfont.model.networkmodels;

/**
 * Body of the font list answer, for all fonts or for the fonts of one tag.
 */
public class FontList {

    private Font[] font;

    public Font[] getFont() {
        return font;
    }
}
