/*
 * Supplies the app's data objects: one shared FFData per component, plus a name-sorted font list
 * and a category tag list, both derived from that FFData.
 */
package com.dorvivio.flipfont.application;

import com.dorvivio.flipfont.constants.Constants;
import com.dorvivio.flipfont.model.DaggerExternalDependencyModel;
import com.dorvivio.flipfont.model.FFData;
import com.dorvivio.flipfont.model.networkmodels.Font;
import com.dorvivio.flipfont.model.networkmodels.Tag;

import dagger.Provides;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@dagger.Module
final class DataModule {
    /**
     * Provides a list of all fonts in the app data, sorted by name.
     */
    @Provides
    @FlipFontAppScope
    List<Font> getFontList(FFData ffData) {
        if (ffData == null || ffData.getFontList() == null
                || ffData.getFontList().getFont() == null) {
            throw new RuntimeException(Constants.MESSAGE_RUNTIME_EXCEPTION_DUE_TO_SYSTEM_SETTING_CHANGED);
        }
        // Arrays.asList wraps the array returned by getFont() instead of copying it. The list is
        // therefore fixed-size, and the sort below reorders that array itself.
        List<Font> fontList = Arrays.asList(ffData.getFontList().getFont());

        Collections.sort(fontList, new Comparator<Font>() {
            @Override
            public int compare(Font lhs, Font rhs) {
                return lhs.getName().compareTo(rhs.getName());
            }
        });
        return fontList;
    }

    /**
     * Provides a list of tags in the app data, preceded by an "All" tag when not empty.
     *
     * @return List of category tags
     */
    @Provides
    @FlipFontAppScope
    List<Tag> getTagList(FFData ffData) {
        Tag tag = new Tag();
        tag.setName("All");
        tag.setId(Constants.SHOW_ALL_FONTS);
        List<Tag> categoryList;
        if (ffData.getTagList() != null && ffData.getTagList().getRecords() != null) {
            // Copies into an ArrayList because a list from Arrays.asList cannot grow, and the
            // "All" tag must be inserted at index 0. For example, records [Serif, Script] give
            // [All, Serif, Script]. An empty records array stays empty, so a lone "All" entry
            // never appears.
            categoryList = new ArrayList<>(Arrays.asList(ffData.getTagList().getRecords()));
            if (categoryList != null && categoryList.size() > 0) {
                categoryList.add(0, tag);
            }
        } else {
            // A missing tag list or missing records yields an empty, mutable list rather than
            // null, which the factory's non-null check requires.
            categoryList = new ArrayList<>();
        }
        return categoryList;
    }

    @Provides
    @FlipFontAppScope
    FFData getAppData() {
        return new FFData();
    }

    @Provides
    @FlipFontAppScope
    DaggerExternalDependencyModel getExternalDependency() {
        return new DaggerExternalDependencyModel();
    }
}
