package com.dorvivio.flipfont;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.dorvivio.flipfont.application.FlipFontApplication;
import com.dorvivio.flipfont.model.networkmodels.Font;
import com.dorvivio.flipfont.util.PreferenceUtil;
import com.dorvivio.flipfont.view.base.BaseActivity;
import com.dorvivio.flipfont.view.splashscreen.Splash;
import com.dorvivio.fontserver.FontServer;
import com.dorvivio.wheelview.WheelView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as its users do: from Splash, against the font server stand-in, following the
 * screens the app starts.
 */
public final class TestApp {

    private static FontServer server;

    static {
        // FlipFontExceptionHandler and restartApp end the process with System.exit(10); the test
        // JVM stays.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                if (status == 10) {
                    throw new SecurityException("exit " + status);
                }
            }
        });
    }

    private TestApp() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A new font server stand-in, with its default options, and the app pointed at it.
     */
    public static FontServer server() throws IOException {
        if (server != null) {
            server.stop();
        }
        server = new FontServer(context().getString(R.string.app_id), context().getString(R.string.app_key));
        server.start();
        System.setProperty("flipfont.server.url", server.getBaseUrl());
        return server;
    }

    /** The font list the app holds. */
    public static Font[] fontList() {
        return ((FlipFontApplication) context()).getFlipFontComponent().getAppData().getFontList().getFont();
    }

    /** The usage events sent so far, each as the stand-in logs it. */
    public static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem event : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            events.add(event.msg);
        }
        return events;
    }

    /** The catalogue requests the font server has had, images left out. */
    public static List<String> apiRequests() {
        List<String> requests = new ArrayList<>();
        for (String request : server.getRequests()) {
            if (request.contains(" /v1/")) {
                requests.add(request);
            }
        }
        return requests;
    }

    /** The screen's fragment of this class, or null. */
    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** True once Glide has put a downloaded image into the view. */
    public static boolean isLoaded(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable instanceof TransitionDrawable) {
            drawable = ((TransitionDrawable) drawable).getDrawable(1);
        }
        return drawable instanceof GlideDrawable;
    }

    /** Taps the item at this position of a wheel turned to the selected one. */
    public static void tapWheelItem(WheelView wheel, int position, int selected) {
        int count = wheel.getAdapter().getCount();
        // Items stand 30 degrees apart and wrap around, as many on each side of the top.
        int offset = Math.floorMod(position - selected + count / 2, count) - count / 2;
        double angle = Math.toRadians(offset * 30 - 90);
        float radius = Math.min(wheel.getWidth() / 2f, wheel.getHeight()) * 0.75f;
        float x = wheel.getWidth() / 2f + (float) (radius * Math.cos(angle));
        float y = wheel.getHeight() + (float) (radius * Math.sin(angle));
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    public static void goOffline() {
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Runs the main looper until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The next screen the app starts. */
    public static Intent nextScreen() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Creates and shows the next screen the app starts, which must be of this class. */
    public static <A extends Activity> ActivityController<A> follow(Class<A> screen) {
        Intent intent = nextScreen();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    public static ActivityController<Splash> launch() {
        return Robolectric.buildActivity(Splash.class).setup();
    }

    /** A later launch: Splash loads the catalogue and opens the home screen. */
    @SuppressWarnings("unchecked")
    public static ActivityController<BaseActivity> home() {
        PreferenceUtil.setString(context(), "opened_first_time", "yes");
        launch();
        ActivityController<BaseActivity> home = follow(BaseActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }
}
