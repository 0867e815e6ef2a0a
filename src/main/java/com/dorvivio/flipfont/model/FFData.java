/*
 * Holds a tag list, a font list and a map from tag id to font list, with the two lists in plain
 * settable fields.
 */
package com.dorvivio.flipfont.model;

import com.dorvivio.flipfont.model.networkmodels.FontList;
import com.dorvivio.flipfont.model.networkmodels.TagList;

import java.util.HashMap;
import java.util.Map;

/**
 * <p/>
 * Font Flipper data model. It contains tagList and fontList.
 */
public class FFData {

    private TagList tagList;
    private FontList fontList;
    /**
     * Created eagerly and given no setter, so the getter never returns null and callers fill the
     * map through the returned reference.
     */
    private Map<String, FontList> fontListForTagId = new HashMap<>();


    public TagList getTagList() {
        return tagList;
    }

    public void setTagList(final TagList tagList) {
        this.tagList = tagList;
    }

    public FontList getFontList() {
        return fontList;
    }

    public void setFontList(final FontList fontList) {
        this.fontList = fontList;
    }

    public Map<String, FontList> getFontListForTagId() {
        return fontListForTagId;
    }
}
