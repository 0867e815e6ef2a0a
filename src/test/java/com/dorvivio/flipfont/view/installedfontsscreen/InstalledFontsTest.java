/*
 * Robolectric tests of the installed-fonts screen, which is opened from the home screen's download
 * button and then found by its fragment tag. The helpers share the home and screen fields, so
 * openInstalledFonts must run before tap, tapRow, text or pirateDialogMessage. The tests check
 * that rows are drawn in their own typefaces and that the header follows a tapped or scrolled-to
 * row. They also check that apply shows a piracy dialog or opens display settings, and exercise
 * the utility methods that scan font packages and keep only fonts that are not pirated.
 */
package com.dorvivio.flipfont.view.installedfontsscreen;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dorvivio.device.FontDeviceApplication;
import com.dorvivio.device.FontPackages;
import com.dorvivio.flipfont.R;
import com.dorvivio.flipfont.TestApp;
import com.dorvivio.flipfont.application.FlipFontApplication;
import com.dorvivio.flipfont.constants.Constants;
import com.dorvivio.flipfont.model.InstalledFont;
import com.dorvivio.flipfont.util.Utility;
import com.dorvivio.flipfont.view.base.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.dorvivio.flipfont.TestApp.context;
import static com.dorvivio.flipfont.TestApp.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InstalledFontsTest {

    /**
     * Set by openInstalledFonts, and null until it runs.
     */
    private BaseActivity<?> home;
    private View screen;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
    }

    private void openInstalledFonts() {
        home = TestApp.home().get();
        home.findViewById(R.id.download_button_container).performClick();
        // Idling the main looper lets the fragment transaction started by the click finish, so the
        // lookup by tag below finds the fragment.
        shadowOf(Looper.getMainLooper()).idle();
        screen = home.getSupportFragmentManager().findFragmentByTag("InstalledFontsFragment").getView();
    }

    private void tap(int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * No looper idle follows this click, unlike tap; the assertions made right after it show that
     * the header updates within the click itself.
     */
    private void tapRow(int position) {
        ((RecyclerView) screen.findViewById(R.id.installedFontRecyclerView)).getChildAt(position).performClick();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Taps apply, reads the message of the latest dialog, then closes that dialog and checks it is
     * gone, so the next call reads a newly shown dialog.
     */
    private String pirateDialogMessage() {
        tap(R.id.applyFont);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(R.id.message)).getText().toString();
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        return message;
    }

    @Test
    @Config(application = FontDeviceApplication.class)
    public void installedFontsAreListedInTheirTypefacesAndPiratedOnesCannotBeApplied() {
        openInstalledFonts();
        RecyclerView list = screen.findViewById(R.id.installedFontRecyclerView);
        // Under FontDeviceApplication the screen lists exactly two fonts, and the logged event
        // counts both as pirated.
        assertEquals(2, list.getChildCount());
        TextView row = (TextView) list.getChildAt(1);
        assertEquals(context().getString(R.string.font_text), row.getText().toString());
        assertNotNull(row.getTypeface());
        assertEquals("AmberScript", text(R.id.fontNameTextView));
        assertEquals("The quick brown fox jumps over the lazy dog", text(R.id.highlightedFontTextView));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.piratedTextView).getVisibility());
        // The two lookaheads accept total_fonts and total_pirated_fonts in either order within the
        // second logged event.
        assertTrue(TestApp.events().get(1).matches("InstalledFonts (?=.*total_fonts=2)(?=.*total_pirated_fonts=2).*"));

        // Kazoo at row 1 is of unknown source and AmberScript at row 0 has the other piracy type,
        // so each kind of piracy gets its own dialog text.
        tapRow(1);
        assertEquals("Kazoo", text(R.id.fontNameTextView));
        assertEquals(context().getString(R.string.dialog_message_unknown_source_pirated_fonts), pirateDialogMessage());
        tapRow(0);
        assertEquals(context().getString(R.string.dialog_message_wrong_source_pirated_fonts), pirateDialogMessage());

        // Scrolling highlights the first visible row when it settles.
        tapRow(1);
        // Row 1 is selected first, so a header change back to AmberScript can only come from the
        // scroll; the drag moves the finger 60 pixels up over one second, from y 100 to y 40.
        long start = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 100, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 500, MotionEvent.ACTION_MOVE, 100, 40, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 1000, MotionEvent.ACTION_UP, 100, 40, 0));
        assertEquals("AmberScript", text(R.id.fontNameTextView));

        // Explore closes the screen, so no fragment remains under its tag.
        tap(R.id.exploreBtn);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("InstalledFontsFragment"));
    }

    @Test
    public void applyOnALegalFontOpensTheDisplaySettings() {
        ((FlipFontApplication) context()).getFlipFontComponent().getTotalInstalledFonts().add(new InstalledFont("Genuine.ttf",
                "text.", 0, 16, Typeface.DEFAULT, Constants.FONT_PACKAGE + "Genuine", false, null));
        openInstalledFonts();
        // The font added to the component's list before the screen opened is not pirated, so the
        // warning stays hidden, apply sends the display-settings intent, and the logged event
        // carries the font's file name.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.piratedTextView).getVisibility());
        tap(R.id.applyFont);
        assertEquals(Settings.ACTION_DISPLAY_SETTINGS, nextScreen().getAction());
        assertTrue(TestApp.events().contains("ApplyFont name=Genuine.ttf"));
    }

    @Test
    public void scrollingSelectsTheTopFontForApplyAndFadesTheRowsBelowIt() {
        // Copy, which is pirated, is added first, then Genuine1 to Genuine29; if the list starts
        // empty, the row at position i is named Genuine plus i, and the header and event checks
        // rely on that.
        List<InstalledFont> fonts = ((FlipFontApplication) context()).getFlipFontComponent().getTotalInstalledFonts();
        fonts.add(new InstalledFont("Copy.ttf", "text.", 0, 16, Typeface.DEFAULT, Constants.FONT_PACKAGE + "Copy", true,
                Constants.FONT_FROM_UNKNOWN_SOURCE));
        for (int i = 1; i < 30; i++) {
            fonts.add(new InstalledFont("Genuine" + i + ".ttf", "text.", 0, 16, Typeface.DEFAULT, Constants.FONT_PACKAGE + i, false, null));
        }
        openInstalledFonts();
        RecyclerView list = screen.findViewById(R.id.installedFontRecyclerView);
        long start = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 100, 400, 0));
        // Twenty moves step y from 380 down to 0 by 20, timed from start+1020 to start+1400,
        // dragging the list up 400 pixels before the release at start+2000.
        for (int y = 380; y >= 0; y -= 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + 1000 + 400 - y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 2000, MotionEvent.ACTION_UP, 100, 0, 0));
        // Idling lets work posted by the scroll run before the visible range is read.
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        int first = layout.findFirstVisibleItemPosition();
        int last = layout.findLastVisibleItemPosition();
        assertEquals("Genuine" + first, text(R.id.fontNameTextView));
        // The rows below the top one fade in equal steps.
        for (int i = first + 1; i <= last; i++) {
            // Worked example: with first 3 and last 7 the step is 255/4 = 63 by integer division,
            // so rows 4 to 7 get alpha 192, 129, 66 and 3. If first equals last the loop body
            // never runs, and the division is never reached.
            assertEquals(255 - (i - first) * (255 / (last - first)), Color.alpha(fonts.get(i).getFontColor()));
        }

        // Apply acts on the scrolled-to top font and not on Copy at row 0, whose piracy would
        // bring up the dialog instead.
        tap(R.id.applyFont);
        assertEquals(Settings.ACTION_DISPLAY_SETTINGS, nextScreen().getAction());
        assertTrue(TestApp.events().contains("ApplyFont name=Genuine" + first + ".ttf"));
    }

    @Test
    public void fontPackagesAreFoundAndTheirSourceDecidesThePiracy() throws Exception {
        // After installDefaults, scanning the installed applications read with their meta-data
        // yields exactly two fonts.
        FontPackages.installDefaults(context());
        PackageManager packageManager = context().getPackageManager();
        List<InstalledFont> fonts = Utility.getTotalInstalledFonts(context().getContentResolver(), "text", 16,
                packageManager.getInstalledApplications(PackageManager.GET_META_DATA), packageManager);

        assertEquals(2, fonts.size());
        // The scan order is not relied on, so the two fonts are told apart by name; fromFile is
        // whichever one is not AmberScript.ttf.
        InstalledFont fromStore = fonts.get(0).getFontName().equals("AmberScript.ttf") ? fonts.get(0) : fonts.get(1);
        InstalledFont fromFile = fonts.get(0) == fromStore ? fonts.get(1) : fonts.get(0);
        assertEquals("Kazoo.ttf", fromFile.getFontName());
        assertEquals(Constants.FONT_PACKAGE + "Kazoo", fromFile.getPackageName());
        assertNotNull(fromFile.getFontTypeFace());
        // Both fonts are pirated, but getPirationType records different reasons: AmberScript gets
        // one type and Kazoo the unknown-source type.
        assertTrue(fromStore.isPirated());
        assertEquals(Constants.FONT_FROM_NON_MONOTYPE, fromStore.getPirationType());
        assertTrue(fromFile.isPirated());
        assertEquals(Constants.FONT_FROM_UNKNOWN_SOURCE, fromFile.getPirationType());
    }

    @Test
    public void onlyFontsThatAreNotPiratedCanBeApplied() {
        InstalledFont legal = new InstalledFont("Genuine.ttf", "text", 0, 16, null, Constants.FONT_PACKAGE + "Genuine", false, null);
        InstalledFont pirated = new InstalledFont("Copy.ttf", "text", 0, 16, null, Constants.FONT_PACKAGE + "Copy", true,
                Constants.FONT_FROM_UNKNOWN_SOURCE);
        // Only the non-pirated font survives, keyed by getInstalledFontKey of its package name and
        // mapped to "Apply"; alreadyInstalled looks a package up through that same key, so the
        // pirated package is absent.
        Map<String, String> legalFonts = Utility.getLegalInstalledFontsMap(Arrays.asList(legal, pirated));
        assertEquals(Collections.singletonMap(Utility.getInstalledFontKey(legal.getPackageName()), "Apply"), legalFonts);
        assertTrue(Utility.alreadyInstalled(legalFonts, legal.getPackageName()));
        assertFalse(Utility.alreadyInstalled(legalFonts, pirated.getPackageName()));
    }
}
