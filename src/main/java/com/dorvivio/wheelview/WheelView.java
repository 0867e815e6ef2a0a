/*
 * Draws and drives a turning wheel of items. setAdapter sizes a drawable cache, and onDraw places
 * each visible item from the shared rotation angle through getItemBounds, which also fetches
 * drawables lazily. Drags in onTouchEvent and the fling animator change only rotation, and both
 * end in settle. settle snaps the wheel to the nearest item through setSelected, which notifies
 * the select listener. Taps go through onTap, which hit-tests the same bounds that drawing uses,
 * so the item tapped matches the item shown.
 */
package com.dorvivio.wheelview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.dorvivio.wheelview.adapter.WheelArrayAdapter;

/**
 * A wheel whose centre lies on the view's bottom edge. The adapter's items stand along its upper
 * half, ITEM_ANGLE apart, and wrap around; the item at the top is the selected one. A drag turns
 * the wheel and settles it on the nearest item, a tap reports the item under it, and fling spins
 * it. Each item's drawable is asked of the adapter once and kept until the adapter is set again or
 * that position is reset.
 */
public class WheelView extends View {

    /**
     * Called whenever a position becomes selected, whether by setSelected, a settled drag or the
     * end of a fling. It fires even when the position is the same as before.
     */
    public interface OnWheelItemSelectListener {
        void onWheelItemSelected(WheelView parent, Drawable itemDrawable, int position);
    }

    /**
     * Called on a tap over a visible item. isSelected tells whether that item is the current
     * selection. The tap itself does not change the selection.
     */
    public interface OnWheelItemClickListener {
        void onWheelItemClick(WheelView parent, int position, boolean isSelected);
    }

    /**
     * Brackets each fling. onFlingEnd fires before the wheel settles and reports its selection,
     * and it also fires when the fling is cut short.
     */
    public interface OnWheelFlingListener {
        void onFlingStart();

        void onFlingEnd();
    }

    /**
     * Angle between neighbouring items. Only items within 90 degrees of the top are drawn, so at
     * most 7 are visible at once.
     */
    private static final float ITEM_ANGLE = 30f;
    /**
     * Length of a fling in milliseconds; fling() scales the distance travelled by it.
     */
    private static final long FLING_DURATION = 2000;

    /**
     * Distance in pixels the finger must move from the down point before the gesture counts as a
     * drag rather than a tap.
     */
    private final int touchSlop;
    private WheelArrayAdapter<?> adapter;
    /**
     * Holds one slot per adapter item, and each slot stays null until its drawable is first
     * needed. Every other method takes the item count from this array's length, so if the
     * adapter's list changes size, setAdapter must be called again.
     */
    private Drawable[] itemDrawables = new Drawable[0];
    private Drawable wheelDrawable;
    /** Degrees the wheel is turned: item i is at the top when this is i * ITEM_ANGLE. */
    private float rotation;
    /**
     * Changes only through setSelected, so it lags behind rotation during a drag or a fling.
     */
    private int selectedPosition;
    private OnWheelItemSelectListener selectListener;
    private OnWheelItemClickListener clickListener;
    private OnWheelFlingListener flingListener;
    /**
     * Non-null only while a fling runs; the end listener clears it.
     */
    private ValueAnimator flingAnimator;
    /**
     * downX and downY hold the start point of the current gesture for the slop test.
     * lastTouchAngle holds the touch angle at the last move that was applied.
     */
    private float downX, downY, lastTouchAngle;
    private boolean dragging;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(WheelArrayAdapter<?> adapter) {
        this.adapter = adapter;
        // Sizing the cache to the new count drops every drawable from the previous adapter. No
        // drawable is fetched until it is drawn.
        itemDrawables = new Drawable[adapter.getCount()];
        invalidate();
    }

    public WheelArrayAdapter<?> getAdapter() {
        return adapter;
    }

    public void setWheelDrawable(Drawable wheelDrawable) {
        this.wheelDrawable = wheelDrawable;
        invalidate();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectListener listener) {
        selectListener = listener;
    }

    public void setOnWheelItemClickListener(OnWheelItemClickListener listener) {
        clickListener = listener;
    }

    public void setOnWheelFlingListener(OnWheelFlingListener listener) {
        flingListener = listener;
    }

    /**
     * Turns the wheel to the item and reports it to the select listener.
     */
    public void setSelected(int position) {
        // Out-of-range positions are ignored without a callback. That includes every position
        // while there are no items.
        if (position < 0 || position >= itemDrawables.length) {
            return;
        }
        // For example, position 3 sets rotation to 90. That puts item 3 at the top and discards
        // any extra full turns left by a drag or fling.
        rotation = position * ITEM_ANGLE;
        selectedPosition = position;
        invalidate();
        if (selectListener != null) {
            // If the item has not been drawn yet, getItemDrawable calls the adapter here.
            selectListener.onWheelItemSelected(this, getItemDrawable(position), position);
        }
    }

    /**
     * Spins the wheel at velocity radians per millisecond, slowing evenly to rest, then settles
     * on the nearest item.
     */
    public void fling(float velocity) {
        if (itemDrawables.length == 0) {
            return;
        }
        // Cancelling runs the old animator's end listener, so the wheel settles and onFlingEnd is
        // reported before the new spin begins.
        if (flingAnimator != null) {
            flingAnimator.cancel();
        }
        final float start = rotation;
        // DecelerateInterpolator's default curve starts at twice the average speed and slows
        // linearly to zero. Using velocity × duration / 2 as the distance therefore makes the
        // first frame move at the given velocity. For example, 0.01 rad/ms is about 0.573
        // degrees/ms, which gives about 573 degrees, roughly 19 items.
        final float distance = (float) Math.toDegrees(velocity) * FLING_DURATION / 2;
        if (flingListener != null) {
            flingListener.onFlingStart();
        }
        flingAnimator = ValueAnimator.ofFloat(0f, 1f);
        flingAnimator.setDuration(FLING_DURATION);
        flingAnimator.setInterpolator(new DecelerateInterpolator());
        flingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame sets rotation from the captured start instead of adding to it, so the
                // wheel stays on the curve however frames are timed.
                rotation = start + distance * (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        flingAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared first, so code run by the listener or by settle sees no fling in
                // progress.
                flingAnimator = null;
                if (flingListener != null) {
                    flingListener.onFlingEnd();
                }
                settle();
            }
        });
        flingAnimator.start();
    }

    /**
     * Replaces the drawable of one position, e.g. with a downloaded icon, and redraws.
     */
    public void resetWheel(int position, Drawable drawable) {
        // Out-of-range positions are ignored. A null drawable empties the slot, so the adapter is
        // asked again on the next draw.
        if (position >= 0 && position < itemDrawables.length) {
            itemDrawables[position] = drawable;
            invalidate();
        }
    }

    public void resetWheelOnErrorInItemDownloading(int position, Drawable drawable) {
        resetWheel(position, drawable);
    }

    private void settle() {
        int count = itemDrawables.length;
        // Rounds to the nearest item and wraps negative results into range. For example, with 12
        // items, rotation -40 gives round(-1.33) = -1, and then (-1 % 12 + 12) % 12 = 11. This is
        // only reached with at least one item, because fling and onTouchEvent return early when
        // there are none.
        setSelected(((Math.round(rotation / ITEM_ANGLE) % count) + count) % count);
    }

    private Drawable getItemDrawable(int position) {
        // A null result from the adapter is not cached, so it is requested again on every later
        // use.
        if (itemDrawables[position] == null) {
            itemDrawables[position] = adapter.getDrawable(position);
        }
        return itemDrawables[position];
    }

    private float wheelRadius() {
        // The largest radius whose upper half fits the view: half the width or the full height,
        // whichever is smaller. For example, 1080 by 600 gives 540.
        return Math.min(getWidth() / 2f, getHeight());
    }

    /**
     * Where the item stands now, or null when it is on the hidden lower half of the wheel.
     */
    private Rect getItemBounds(int position) {
        float circle = itemDrawables.length * ITEM_ANGLE;
        // Wraps the item's angle from the top into [-circle/2, circle/2). For example, with 12
        // items and rotation 0, item 1 is at +30, right of the top, and item 11 is at -30, left of
        // it.
        float offset = ((position * ITEM_ANGLE - rotation) % circle + circle) % circle;
        if (offset >= circle / 2) {
            offset -= circle;
        }
        // Only items up to 90 degrees either side of the top are on the visible upper half.
        if (Math.abs(offset) > 90) {
            return null;
        }
        Drawable drawable = getItemDrawable(position);
        if (drawable == null) {
            return null;
        }
        // Subtracting 90 degrees makes offset 0 point straight up, because screen y grows
        // downward.
        double angle = Math.toRadians(offset - 90);
        float size = wheelRadius() / 4;
        // Items sit three quarters of the way out from the centre, which is at the bottom middle
        // of the view.
        float centerX = getWidth() / 2f + (float) (wheelRadius() * 0.75f * Math.cos(angle));
        float centerY = getHeight() + (float) (wheelRadius() * 0.75f * Math.sin(angle));
        float width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : size;
        float height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : size;
        // Shrinks the drawable to fit a box twice size wide and size tall, and never enlarges it.
        // For example, radius 400 gives size 100, and a 300 by 150 drawable scales by 2/3 to 200
        // by 100. A drawable with no intrinsic size is drawn size by size.
        float scale = Math.min(1f, Math.min(2 * size / width, size / height));
        return new Rect((int) (centerX - width * scale / 2), (int) (centerY - height * scale / 2),
                (int) (centerX + width * scale / 2), (int) (centerY + height * scale / 2));
    }

    private float touchAngle(float x, float y) {
        // Angle in degrees from the wheel's centre at the bottom middle, in the range (-180, 180].
        // Straight up is -90, and the angle increases clockwise on screen.
        return (float) Math.toDegrees(Math.atan2(y - getHeight(), x - getWidth() / 2f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (wheelDrawable != null) {
            float radius = wheelRadius();
            wheelDrawable.setBounds((int) (getWidth() / 2f - radius), (int) (getHeight() - radius),
                    (int) (getWidth() / 2f + radius), (int) (getHeight() + radius));
            wheelDrawable.draw(canvas);
        }
        for (int i = 0; i < itemDrawables.length; i++) {
            Rect bounds = getItemBounds(i);
            if (bounds != null) {
                // Bounds are recomputed from rotation on every frame, so moving the wheel only
                // needs invalidate.
                itemDrawables[i].setBounds(bounds);
                itemDrawables[i].draw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items, the view does not take the gesture.
        if (itemDrawables.length == 0) {
            return super.onTouchEvent(event);
        }
        float angle = touchAngle(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Touching during a fling stops it, and the end listener then settles the wheel on
                // the nearest item.
                if (flingAnimator != null) {
                    flingAnimator.cancel();
                }
                downX = event.getX();
                downY = event.getY();
                lastTouchAngle = angle;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the finger passes the slop, the gesture stays a drag even if the finger
                // returns near its start.
                dragging |= Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop;
                if (dragging) {
                    // Turning the touch point clockwise turns the items clockwise with it.
                    rotation -= ((angle - lastTouchAngle + 540) % 360) - 180;
                    lastTouchAngle = angle;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A drag settles on either release or cancel. A cancelled touch without a drag
                // does nothing, and only a real lift counts as a tap.
                if (dragging) {
                    settle();
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    onTap(event.getX(), event.getY());
                }
                break;
            default:
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    private void onTap(float x, float y) {
        for (int i = 0; i < itemDrawables.length; i++) {
            Rect bounds = getItemBounds(i);
            // When items overlap, the lowest index whose bounds contain the point wins. Hidden
            // items have no bounds, so they cannot be tapped.
            if (bounds != null && bounds.contains((int) x, (int) y)) {
                if (clickListener != null) {
                    clickListener.onWheelItemClick(this, i, i == selectedPosition);
                }
                return;
            }
        }
    }
}
