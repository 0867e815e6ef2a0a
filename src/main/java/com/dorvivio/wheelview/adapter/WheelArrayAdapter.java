package com.dorvivio.wheelview.adapter;

import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * Items of a WheelView, each shown as the drawable that getDrawable makes for it.
 */
public abstract class WheelArrayAdapter<T> {

    private List<T> mItems;

    public WheelArrayAdapter(List<T> items) {
        mItems = items;
    }

    public T getItem(int position) {
        return mItems.get(position);
    }

    public int getCount() {
        return mItems.size();
    }

    public abstract Drawable getDrawable(int position);

    public void setmItems(List<T> items) {
        mItems = items;
    }
}
