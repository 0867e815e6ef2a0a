/*
 * Holds one Font list by reference: the setter keeps the caller's list, so later edits to that
 * list show through the getter.
 */
package com.dorvivio.flipfont.model;

import com.dorvivio.flipfont.model.networkmodels.Font;

import java.util.List;

public class DaggerExternalDependencyModel {
    private List<Font> fontList;

    public List<Font> getFontOfSameCategory() {
        return fontList;
    }

    public void setFontOfSameCategory(List<Font> fontList) {
        this.fontList = fontList;
    }
}
