/*
 * Downloads one image with an HTTP GET, decodes it into a Bitmap and reports the outcome to a
 * WheelAdapterListener, tagged with the item position so the listener can match each result to its
 * slot. run blocks on the network and Android rejects network calls on the main thread, so it must
 * run on a background thread; both callbacks fire on that same thread.
 */
package com.dorvivio.flipfont.view.homescreen;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ItemDownloaderRunnable implements Runnable {
    private String mItemUrl;
    private WheelAdapterListener mWheelAdapterListener;
    private int mItemPos;

    public ItemDownloaderRunnable(WheelAdapterListener wheelAdapterListener, int pos, String mIcon) {
        mItemPos = pos;
        mWheelAdapterListener = wheelAdapterListener;
        mItemUrl = mIcon;
        // The check comes after the assignments, but throwing still stops construction, so run
        // never sees a null listener.
        if(mWheelAdapterListener == null)
        {
            throw new RuntimeException("WheelAdapterListener can not be null");
        }
    }

    @Override
    public void run() {
        InputStream in = null;
        Bitmap itemBitmap;
        try {
            URL url = new URL(mItemUrl);
            HttpURLConnection httpCon= (HttpURLConnection) url.openConnection();
            httpCon.setRequestMethod("GET");
            httpCon.setRequestProperty("Accept-Encoding", "gzip");
            httpCon.connect();
            if (httpCon.getResponseCode() == HttpURLConnection.HTTP_OK) {
                in = httpCon.getInputStream();
            }
        } catch (Exception ex) {
            // A malformed URL or a connection failure reports an error for this position and
            // returns before any decoding.
            mWheelAdapterListener.error("error", mItemPos);
            ex.printStackTrace();
            return;
        }

        // A non-200 response leaves the stream null, so decoding fails and the error is reported
        itemBitmap = BitmapFactory.decodeStream(in);
        // A failure to close the stream is only logged; the decoded result is still delivered.
        try {
            if (in != null) {
                in.close();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        if (itemBitmap == null)
        {
            mWheelAdapterListener.error("error", mItemPos);
        }
        else
        {
            mWheelAdapterListener.success(itemBitmap, mItemPos);
        }
    }
}
