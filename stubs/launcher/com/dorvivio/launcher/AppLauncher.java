/*
 * The start command (mvn -q -Pstart test), not a test: Robolectric, the app's host here, needs a
 * JUnit runner, so this runs through its own Maven profile and the test run leaves it out. It
 * starts the font server stand-in, launches the app from its launcher Splash on a device with font
 * packages installed, follows the screens the app opens (first launch: tutorial, Start, home),
 * prints each one and what the home screen shows, then launches Splash again, which goes straight
 * to home with the saved data, prints the usage events sent, and stops the server.
 */
package com.dorvivio.launcher;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dorvivio.device.FontDeviceApplication;
import com.dorvivio.flipfont.R;
import com.dorvivio.flipfont.TestApp;
import com.dorvivio.flipfont.view.base.BaseActivity;
import com.dorvivio.flipfont.view.tutorialscreen.TutorialScreen;
import com.dorvivio.fontserver.FontServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = FontDeviceApplication.class)
public class AppLauncher {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        FontServer server = TestApp.server();
        System.out.println("Font server stand-in at " + server.getBaseUrl());
        for (int launch = 1; launch <= 2; launch++) {
            System.out.println("Launch " + launch + ": Splash");
            TestApp.launch();
            Activity screen = null;
            while (!(screen instanceof BaseActivity)) {
                Intent next = TestApp.nextScreen();
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                screen = Robolectric.buildActivity(type, next).setup().get();
                System.out.println("  screen: " + type.getSimpleName());
                if (screen instanceof TutorialScreen) {
                    System.out.println("  tapping Start");
                    screen.findViewById(R.id.textViewStart).performClick();
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("  home shows: " + text(screen, R.id.fontNameTextView) + " | "
                    + text(screen, R.id.priceLabel) + " | " + text(screen, R.id.fontPositionTextView));
        }
        for (ShadowLog.LogItem event : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            System.out.println("Usage event: " + event.msg);
        }
        server.stop();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
