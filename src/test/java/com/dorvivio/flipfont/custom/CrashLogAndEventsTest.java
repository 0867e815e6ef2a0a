/*
 * Exercises crash handling and usage logging under Robolectric. Each test first starts a new
 * FontServer through TestApp.server(). The tests check three things: the default
 * uncaught-exception handler writes a report into FFLog and exits with status 10;
 * ExceptionActivity shows its "exception" extra; and the OpenApp and CategorySelected events are
 * logged with their values.
 */
package com.dorvivio.flipfont.custom;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.widget.TextView;

import com.dorvivio.flipfont.R;
import com.dorvivio.flipfont.TestApp;
import com.dorvivio.flipfont.view.ExceptionActivity;
import com.dorvivio.flipfont.view.base.BaseActivity;
import com.dorvivio.flipfont.view.searchscreen.SearchFragment;
import com.dorvivio.flipfont.view.splashscreen.Splash;
import com.dorvivio.wheelview.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.nio.file.Files;

import static com.dorvivio.flipfont.TestApp.context;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CrashLogAndEventsTest {

    @Before
    public void setUp() throws Exception {
        // Stops any server left from an earlier test and points the app at the new one through the
        // flipfont.server.url system property.
        TestApp.server();
    }

    @Test
    public void uncaughtExceptionIsReportedInTheLogFolderAndEndsTheProcess() throws Exception {
        Splash<?> splash = TestApp.launch().get();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof FlipFontExceptionHandler);
        // TestApp's security manager turns System.exit(10) into a SecurityException with the
        // message "exit 10". Reaching fail therefore means the handler returned without exiting.
        try {
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("wheel broke"));
            fail("the process goes on");
        } catch (SecurityException exit) {
            assertEquals("exit 10", exit.getMessage());
        }
        // Robolectric records the kill of the process instead of performing it, so the test can
        // assert that it happened.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));

        File[] reports = new File(splash.getFilesDir(), "FFLog").listFiles();
        // Exactly one report is expected, so FFLog must hold nothing from before this crash.
        assertEquals(1, reports.length);
        String report = new String(Files.readAllBytes(reports[0].toPath()));
        // The report must carry a timestamp of the form yyyy-MM-dd HH:mm:ss, the exception's stack
        // trace, the device model and SDK, and the app version.
        assertTrue(report.matches("(?s).*Date: \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d.*"));
        assertTrue(report.contains("java.lang.IllegalStateException: wheel broke\n\tat "));
        assertTrue(report.contains("Model: " + Build.MODEL + "\n"));
        assertTrue(report.contains("SDK: " + Build.VERSION.SDK + "\n"));
        assertTrue(report.contains("App Version:1.0\n"));
    }

    @Test
    public void exceptionScreenShowsItsExtra() {
        Intent intent = new Intent(context(), ExceptionActivity.class).putExtra("exception", "Out of memory");
        ExceptionActivity screen = Robolectric.buildActivity(ExceptionActivity.class, intent).setup().get();
        assertEquals("Out of memory", ((TextView) screen.findViewById(R.id.exceptionTextView)).getText().toString());
    }

    @Test
    public void openingTheAppAndPickingACategoryAreLoggedWithTheirValues() {
        BaseActivity<?> home = TestApp.home().get();
        // The first logged event must be OpenApp. The lookaheads let its parameters appear in any
        // order.
        assertTrue(TestApp.events().get(0).matches("OpenApp (?=.*device_model=" + Build.MODEL
                + ")(?=.*device_os_version=35)(?=.*app_version=1.0)(?=.*country=US)(?=.*language=en).*"));

        // Clicking arcView opens SearchFragment. Idling the main looper lets that transaction
        // finish before the fragment's wheel is looked up.
        home.findViewById(R.id.arcView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WheelView categories = TestApp.fragment(home, SearchFragment.class).getView().findViewById(R.id.wheelview);
        // Tapping position 0 while 0 is selected taps the item at the top of the wheel, which must
        // be the All category.
        TestApp.tapWheelItem(categories, 0, 0);
        assertTrue(TestApp.events().contains("CategorySelected category_name=All"));
    }
}
