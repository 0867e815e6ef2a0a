/*
 * Result callback for a single item download; both outcomes carry the item's position.
 */
package com.dorvivio.flipfont.view.homescreen;

import android.graphics.Bitmap;

public interface WheelAdapterListener {
    public void success(Bitmap icon, int itemPos);
    public void error(String msg, int itemPos);
}
