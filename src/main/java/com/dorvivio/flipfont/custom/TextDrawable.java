/*
 * Paints one line of text with a Paint set up once in the constructor: bold amber at 20 sp when
 * highlighted, white at 16 sp otherwise. The intrinsic size is read from that Paint, and alpha and
 * colour filter are applied to it.
 */
package com.dorvivio.flipfont.custom;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * Draws a category name for the category wheel. The highlighted one, the category last chosen, is
 * drawn larger and in amber. Its intrinsic size is the size of the text.
 */
public class TextDrawable extends Drawable {

    private static final float TEXT_SIZE_SP = 16;
    private static final float HIGHLIGHTED_TEXT_SIZE_SP = 20;

    private final String text;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextDrawable(String text, Resources resources, boolean highlighted) {
        this.text = text;
        paint.setColor(highlighted ? Color.rgb(255, 193, 7) : Color.WHITE);
        paint.setFakeBoldText(highlighted);
        // applyDimension turns sp into pixels with the display metrics' scaled density, so the
        // text follows the user's font scale setting.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                highlighted ? HIGHLIGHTED_TEXT_SIZE_SP : TEXT_SIZE_SP, resources.getDisplayMetrics()));
    }

    @Override
    public void draw(Canvas canvas) {
        // drawText takes the baseline and ascent is negative, so top - ascent puts the top of the
        // tallest glyphs at the top edge of the bounds.
        canvas.drawText(text, getBounds().left, getBounds().top - paint.ascent(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) Math.ceil(paint.measureText(text));
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) Math.ceil(paint.descent() - paint.ascent());
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
