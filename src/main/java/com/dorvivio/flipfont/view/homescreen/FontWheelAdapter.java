/*
 * Supplies font icons to a WheelView. When a font has a local path, its icon is read from the
 * saved file; otherwise a placeholder is shown while a background download runs. getDrawable
 * passes the current WheelAdapterListener to each download it starts. updateDataset takes a bitmap
 * for a position, saves it as a PNG, records its path and resets that wheel slot.
 */
package com.dorvivio.flipfont.view.homescreen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.dorvivio.flipfont.R;
import com.dorvivio.flipfont.model.networkmodels.Font;
import com.dorvivio.flipfont.util.Utility;
import com.dorvivio.wheelview.WheelView;
import com.dorvivio.wheelview.adapter.WheelArrayAdapter;

import java.util.List;

/**
 * custom adapter, inherit from WheelArrayAdapter.
 */
final class FontWheelAdapter extends WheelArrayAdapter<Font> {

    private List<Font> items;
    private Context mContext;
    private WheelAdapterListener mWheelAdapterListener;

    /**
     * constructor of adapter.
     */
    FontWheelAdapter(List<Font> item, Context context) {
        super(item);
        this.items = item;
        this.mContext = context;
    }

    /**
     * override WheelArrayAdapter.getDrawable.
     */
    @Override
    public Drawable getDrawable(int i) {
        Bitmap myBitmap;
        if (getItem(i).getFontIconLocalPath() != null) {
            myBitmap = BitmapFactory.decodeFile(getItem(i).getFontIconLocalPath());
        } else {
            // Each call for a font without a local path starts a new thread; once updateDataset
            // records the path, later calls read the file instead.
            new Thread(new ItemDownloaderRunnable(mWheelAdapterListener, i, getItem(i).getIcon())).start();
            myBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.placeholder_fonticon_blurred);
        }
        return new BitmapDrawable(mContext.getResources(), myBitmap);
    }

    public List<Font> getItems() {
        return items;
    }

    public void setItems(List<Font> items) {
        setmItems(items);
        this.items = items;
    }

    public void setFontWheelAdapterListener(WheelAdapterListener wheelAdapterListener) {
        mWheelAdapterListener = wheelAdapterListener;
    }

    public void updateDataset(int position, Bitmap bitmap, WheelView wheel) {

        // Guards against a stale position, such as position 5 after the list shrank to 3 items,
        // where get would throw.
        if (items != null && items.size() > 0 && position >= 0 && position < items.size()) {
            // Storing the saved file path is what stops getDrawable from downloading this icon
            // again.
            items.get(position).setFontIconLocalPath(Utility.saveBitmapAsPng(mContext, bitmap, items.get(position).getId()));
            Drawable itemIcon = new BitmapDrawable(mContext.getResources(), bitmap);
            wheel.resetWheel(position, itemIcon);
        }

    }

    public void updateDatasetOnError(int position, Bitmap bitmap, WheelView wheel) {

        // There is no bounds check and no path is recorded here, so the next getDrawable for this
        // position starts another download.
        Drawable itemIcon = new BitmapDrawable(mContext.getResources(), bitmap);
        wheel.resetWheelOnErrorInItemDownloading(position, itemIcon);

    }

    public void updateDataset(List<Font> fonts) {
        setmItems(fonts);
        items = fonts;
    }
}
