package com.dorvivio.flipfont.model.networkmodels;

import java.io.Serializable;

/**
 * One preview image of a font. Serializable, as the previews travel to the preview screen in a
 * Bundle.
 */
public class Previews implements Serializable {

    private String image;

    public String getImage() {
        return image;
    }
}
