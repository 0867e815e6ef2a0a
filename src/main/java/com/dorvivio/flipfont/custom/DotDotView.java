/*
 * Draws a centred row of numOfDots circles with the one at index in white. Both setters call
 * invalidate so each change is redrawn.
 */
package com.dorvivio.flipfont.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of page dots; the dot of the current page is drawn white, the others grey.
 */
public class DotDotView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int numOfDots;
    private int index;

    public DotDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumOfDots(int numOfDots) {
        this.numOfDots = numOfDots;
        invalidate();
    }

    public void setIndex(int index) {
        this.index = index;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is a quarter of the height, and centres sit four radii apart. A 40 px high,
        // 200 px wide view with 3 dots gets radius 10, spacing 40 and startX (200 - 80) / 2 = 60,
        // so its centres fall at 60, 100 and 140.
        float radius = getHeight() / 4f;
        float spacing = radius * 4;
        float startX = (getWidth() - spacing * (numOfDots - 1)) / 2;
        for (int i = 0; i < numOfDots; i++) {
            paint.setColor(i == index ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(startX + i * spacing, getHeight() / 2f, radius, paint);
        }
    }
}
