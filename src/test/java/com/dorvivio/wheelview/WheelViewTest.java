/*
 * Exercises WheelView under Robolectric with a 320x150 wheel over a five-item adapter that counts
 * how often each position's drawable is requested. The select, click and fling listeners all
 * append to one event list, so each test checks the order of those strings. The touch helper turns
 * an angle into a point on a circle of radius 112.5 around (160,150), the middle of the bottom
 * edge, so drags are given as angles. The tests cover selection, taps, drag settling, fling timing
 * and drawable caching.
 */
package com.dorvivio.wheelview;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.dorvivio.flipfont.TestApp;
import com.dorvivio.wheelview.adapter.WheelArrayAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {

    private final List<String> events = new ArrayList<>();
    private final List<Drawable> selectedDrawables = new ArrayList<>();
    /**
     * One counter per adapter item, indexed by position, so tests can check when the adapter is
     * asked again.
     */
    private final int[] drawablesAsked = new int[5];
    private WheelView wheel;

    @Before
    public void setUp() {
        wheel = new WheelView(TestApp.context(), null);
        wheel.layout(0, 0, 320, 150);
        wheel.setAdapter(new WheelArrayAdapter<String>(Arrays.asList("a", "b", "c", "d", "e")) {
            @Override
            public Drawable getDrawable(int position) {
                drawablesAsked[position]++;
                return new ColorDrawable(position);
            }
        });
        wheel.setOnWheelItemSelectedListener((parent, drawable, position) -> {
            events.add("select " + position);
            selectedDrawables.add(drawable);
        });
        wheel.setOnWheelItemClickListener((parent, position, isSelected) -> events.add("click " + position + " " + isSelected));
        wheel.setOnWheelFlingListener(new WheelView.OnWheelFlingListener() {
            @Override
            public void onFlingStart() {
                events.add("fling start");
            }

            @Override
            public void onFlingEnd() {
                events.add("fling end");
            }
        });
    }

    /**
     * Screen y grows downward, so -90 degrees is straight up from the centre: cos gives 0 and sin
     * gives -1, so the point is (160, 37.5). Each event gets a fresh down time, and its event time
     * lies time milliseconds after it.
     */
    private void touch(int action, double angleDegrees, long time) {
        double angle = Math.toRadians(angleDegrees);
        float x = 160 + (float) (112.5 * Math.cos(angle));
        float y = 150 + (float) (112.5 * Math.sin(angle));
        long start = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(start, start + time, action, x, y, 0));
    }

    @Test
    public void setSelectedReportsTheItemAndItsDrawable() {
        wheel.setSelected(2);
        assertEquals(Arrays.asList("select 2"), events);
        assertEquals(new ColorDrawable(2).getColor(), ((ColorDrawable) selectedDrawables.get(0)).getColor());
        wheel.setSelected(7);
        // Position 7 is past the five items, so no further select event is expected.
        assertEquals(1, events.size());
    }

    @Test
    public void tapReportsTheItemAndWhetherItIsTheSelectedOne() {
        wheel.setSelected(2);
        TestApp.tapWheelItem(wheel, 2, 2);
        TestApp.tapWheelItem(wheel, 3, 2);
        assertEquals(Arrays.asList("select 2", "click 2 true", "click 3 false"), events);
    }

    @Test
    public void dragSettlesOnTheNearestItem() {
        wheel.setSelected(2);
        // Turning the wheel 35 degrees clockwise brings item 1 nearest to the top.
        touch(MotionEvent.ACTION_DOWN, -90, 0);
        // The moves walk the finger from -90 to -55 degrees over 100 ms, which is the 35-degree
        // turn described above.
        touch(MotionEvent.ACTION_MOVE, -70, 50);
        touch(MotionEvent.ACTION_MOVE, -55, 100);
        touch(MotionEvent.ACTION_UP, -55, 150);
        assertEquals(Arrays.asList("select 2", "select 1"), events);
    }

    @Test
    public void flingSpinsThenSettlesOnAnItem() {
        wheel.fling(0.05f);
        assertEquals(Arrays.asList("fling start"), events);
        // Fling start is reported at once, but the end and the settled selection arrive only after
        // the main looper runs past the 2 s slowdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // 0.05 rad/ms slowing to rest over 2 s turns the wheel 95.5 items: 95 % 5 = 0.
        assertEquals(Arrays.asList("fling start", "fling end", "select 0"), events);
    }

    @Test
    public void drawablesAreKeptUntilResetOrANewAdapter() {
        wheel.setSelected(1);
        // Selecting the same item twice must reuse its drawable, so the adapter is asked only
        // once.
        wheel.setSelected(1);
        assertEquals(1, drawablesAsked[1]);

        Drawable icon = new ColorDrawable(99);
        wheel.resetWheel(1, icon);
        wheel.setSelected(1);
        // The third select event must carry the drawable given to resetWheel, and the adapter must
        // not be asked for it.
        assertSame(icon, selectedDrawables.get(2));
        assertEquals(1, drawablesAsked[1]);

        // Setting the same adapter again drops the kept drawables, so the adapter is asked a
        // second time.
        wheel.setAdapter(wheel.getAdapter());
        wheel.setSelected(1);
        assertEquals(2, drawablesAsked[1]);
    }
}
