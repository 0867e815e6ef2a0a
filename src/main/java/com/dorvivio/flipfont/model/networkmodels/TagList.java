package com.dorvivio.flipfont.model.networkmodels;

/**
 * Body of the tag list answer.
 */
public class TagList {

    private Tag[] records;

    public Tag[] getRecords() {
        return records;
    }
}
