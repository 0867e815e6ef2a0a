/*
 * Case-insensitive substring filter for the font autocomplete. It keeps a copy of the full font
 * list taken at construction and matches names against it on the filtering thread. Then, on the UI
 * thread, it rewrites the adapter's list in place and tells the adapter to redraw. No matches
 * yields one placeholder Font carrying an apology message, and a null constraint restores the full
 * list.
 */
package com.dorvivio.flipfont.view.searchscreen;

import android.widget.Filter;

import com.dorvivio.flipfont.model.networkmodels.Font;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteTextViewFilter extends Filter {

    private AutoCompleteTextViewFontAdapter adapter;
    /**
     * The adapter's own list, shared by reference and refilled in place by publishResults.
     */
    private List<Font> allAdapterFontRecords;
    /**
     * Snapshot of the list as it stood when this filter was made; every search scans this, not the
     * adapter's list.
     */
    private List<Font> allFilterFontRecords;
    private List<Font> suggestionFontRecords;

    public  AutoCompleteTextViewFilter(List<Font>allAdapterFontRecords, AutoCompleteTextViewFontAdapter adapter) {
        this.allAdapterFontRecords = allAdapterFontRecords;
        this.adapter = adapter;
        allFilterFontRecords = new ArrayList<>(allAdapterFontRecords);
        suggestionFontRecords = new ArrayList<>();

    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return ((Font)(resultValue)).getName();
    }

    @Override
    protected FilterResults performFiltering( CharSequence constraint) {
        FilterResults results;
        if(constraint != null) {
                suggestionFontRecords = new ArrayList<>();
                for (Font data : allFilterFontRecords) {
                // Both sides are lowercased with the default locale, so "ro" matches "Roboto" and
                // "ROMAN"; an empty constraint matches every name.
                if(data.getName().toLowerCase().contains(constraint.toString().toLowerCase())){
                    suggestionFontRecords.add(data);
                }
            }
                results = new FilterResults();
                // Each pass fills a new list, so results still being published are left as they
                // are.
                results.values = suggestionFontRecords;
                results.count = suggestionFontRecords.size();
        } else {
            results = new FilterResults();
        }
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Cleared first, so whichever branch runs below, the adapter shows only what that branch
        // adds.
        allAdapterFontRecords.clear();
        if (results != null && results.count > 0) {
            List<?> result = (List<?>) results.values;
            for (Object object : result) {
                if (object instanceof Font) {
                    allAdapterFontRecords.add((Font) object);
                }
            }
        } else if (results != null && results.count == 0 && constraint != null) {
                allAdapterFontRecords.clear();
                Font font = new Font();
                font.setName("Sorry, we couldn't find this FlipFont.");
                allAdapterFontRecords.add(font);
        }
        else if (constraint == null) {
            allAdapterFontRecords.clear();
            allAdapterFontRecords.addAll(allFilterFontRecords);
        }
        adapter.notifyDataSetChanged();
    }
}
