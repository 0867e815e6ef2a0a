/*
 * List adapter for the font search dropdown. It shows one row per Font name from its own copy of
 * the given list and hands out filters that rewrite that copy in place. Rows reuse inflated views
 * through a ViewHolder tag, and the last row hides its divider.
 */
package com.dorvivio.flipfont.view.searchscreen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.dorvivio.flipfont.R;
import com.dorvivio.flipfont.model.networkmodels.Font;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteTextViewFontAdapter extends BaseAdapter implements Filterable {

    private List<Font> fontList;
    private LayoutInflater inflater;

    public AutoCompleteTextViewFontAdapter(LayoutInflater inflaterParam, List<Font> fontList) {
        // Copied so that filtering, which clears and refills this list, never changes the caller's
        // list.
        this.fontList = new ArrayList<>(fontList);
        inflater = inflaterParam;
    }

    @Override
    public int getCount() {
        return fontList.size();
    }

    @Override
    public Font getItem(int i) {
        return fontList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

            ViewHolder holder;
            if (convertView == null) {
                // Inflated without a parent, so layout params on the root of
                // item_autocompletetextview are not applied.
                convertView = inflater.inflate(R.layout.item_autocompletetextview, null);
                holder = new ViewHolder();
                holder.fontTitle = (TextView) convertView.findViewById(R.id.fontTitle);
                holder.dividerView = convertView.findViewById(R.id.divider);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.fontTitle.setText(fontList.get(i).getName());

            // With three rows, positions 0 and 1 show the divider and position 2 hides it; the
            // else branch is needed because a recycled view may still be GONE from an earlier last
            // row.
            if (i == fontList.size() - 1) {
                holder.dividerView.setVisibility(View.GONE);
            } else {
                holder.dividerView.setVisibility(View.VISIBLE);
            }
            return convertView;
    }

    @Override
    public Filter getFilter() {
        // Each call makes a new filter, which snapshots fontList as it stands at that moment.
        return new AutoCompleteTextViewFilter(fontList, this);
    }

    static class ViewHolder {
        TextView fontTitle;
        View dividerView;
    }
}
