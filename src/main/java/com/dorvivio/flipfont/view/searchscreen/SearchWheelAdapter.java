/*
 * Wheel adapter that draws each tag's name as a TextDrawable and flags the one at the highlighted
 * position.
 */
package com.dorvivio.flipfont.view.searchscreen;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.dorvivio.flipfont.custom.TextDrawable;
import com.dorvivio.flipfont.model.networkmodels.Tag;
import com.dorvivio.wheelview.adapter.WheelArrayAdapter;

import java.util.List;

public class SearchWheelAdapter extends WheelArrayAdapter<Tag> {

	private Resources resources;
	/**
	 * Defaults to 0, so the first tag is highlighted until setHighlightedPos is called; e.g. with
	 * 2 set, getDrawable(2) passes true and every other position passes false.
	 */
	private int highlightedPos;

	public SearchWheelAdapter(List<Tag> items, Resources resources) {
		super(items);
		this.resources = resources;
	}

	@Override
	public Drawable getDrawable(final int position) {
		if(position == highlightedPos){
			return new TextDrawable(getItem(position).getName(), resources, true);
		}else{
			return new TextDrawable(getItem(position).getName(), resources, false);
		}

	}

	public void setHighlightedPos(int highlightedPos) {
		this.highlightedPos = highlightedPos;
	}
}
