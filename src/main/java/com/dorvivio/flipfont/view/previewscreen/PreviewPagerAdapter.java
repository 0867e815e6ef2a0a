/*
 * Pager adapter that makes one PreviewPageFragment per Previews entry, passing that entry's image
 * value; the page count is the array length.
 */
package com.dorvivio.flipfont.view.previewscreen;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dorvivio.flipfont.model.networkmodels.Previews;

public class PreviewPagerAdapter extends FragmentPagerAdapter {

    private Previews[] preViewUrls;

    public PreviewPagerAdapter(FragmentManager fm, Previews[] preViewUrlsParam) {
        super(fm);
        preViewUrls = preViewUrlsParam;
    }

    @Override
    public Fragment getItem(int position) {
        // position runs from 0 to getCount()-1, so with three entries pages 0, 1 and 2 read
        // preViewUrls[0..2]; the array is held, not copied.
        return PreviewPageFragment.newInstance(preViewUrls[position].getImage());
    }

    @Override
    public int getCount() {
        return preViewUrls.length;
    }
}
