/*
 * Holds a tag's id and name, both with setters, so a Tag can be parsed from the tag list or filled
 * in by code.
 */
package com.dorvivio.flipfont.model.networkmodels;

/**
 * A font category of the tag list.
 */
public class Tag {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
