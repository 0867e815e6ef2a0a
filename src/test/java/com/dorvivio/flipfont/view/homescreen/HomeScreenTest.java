/*
 * Drives the home screen as a user would. Each test starts from a new font server and reaches home
 * through Splash. The tests check the tutorial, the font wheel and its labels, icon saving and
 * retry, the preview pages, buying and applying, the overflow menu with the privacy policy, and
 * the restarts after lost data. Most steps click a view and then idle the main looper so posted
 * work finishes before the asserts. waitUntil covers work on other threads, such as Glide loads
 * and icon downloads.
 */
package com.dorvivio.flipfont.view.homescreen;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.dorvivio.flipfont.R;
import com.dorvivio.flipfont.TestApp;
import com.dorvivio.flipfont.application.FlipFontApplication;
import com.dorvivio.flipfont.model.InstalledFont;
import com.dorvivio.flipfont.model.networkmodels.Font;
import com.dorvivio.flipfont.view.base.BaseActivity;
import com.dorvivio.flipfont.view.privacypolicy.PrivacyPolicy;
import com.dorvivio.flipfont.view.splashscreen.Splash;
import com.dorvivio.flipfont.view.tutorialscreen.TutorialScreen;
import com.dorvivio.fontserver.FontServer;
import com.dorvivio.wheelview.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;

import static com.dorvivio.flipfont.TestApp.context;
import static com.dorvivio.flipfont.TestApp.follow;
import static com.dorvivio.flipfont.TestApp.nextScreen;
import static com.dorvivio.flipfont.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Kept so tests can read and clear the requests the server has received.
     */
    private FontServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.server();
    }

    private static String text(BaseActivity<?> home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * Idling after the click runs whatever the click posted to the main thread, such as fragment
     * transactions, before the caller asserts.
     */
    private static void click(BaseActivity<?> home, int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tutorialShowsTheGuideAndStartOpensHome() {
        // launch() leaves opened_first_time unset, so Splash is expected to open the tutorial
        // rather than home.
        TestApp.launch();
        ActivityController<TutorialScreen> tutorial = follow(TutorialScreen.class);
        ImageView guide = tutorial.get().findViewById(R.id.tutorial_gif);
        // The guide is animated, so the test waits until Glide has put a GifDrawable into it.
        waitUntil(() -> guide.getDrawable() instanceof GifDrawable);

        tutorial.get().findViewById(R.id.textViewStart).performClick();
        follow(BaseActivity.class);
        // Start must both open home and finish the tutorial.
        assertTrue(tutorial.get().isFinishing());
    }

    @Test
    public void homeWheelShowsTheSelectedFontAndSavesItsIcon() throws Exception {
        BaseActivity<?> home = TestApp.home().get();
        // These are the first catalogue font's labels. The price has a dollar sign and a space,
        // and the position reads index plus one over the font count, here 1 of 12.
        assertEquals("Amber Script", text(home, R.id.fontNameTextView));
        assertEquals("$ 1.99", text(home, R.id.priceLabel));
        assertEquals("1/12", text(home, R.id.fontPositionTextView));
        waitUntil(() -> TestApp.isLoaded(home.findViewById(R.id.fontHeader)) && TestApp.isLoaded(home.findViewById(R.id.fontBody)));

        Font first = TestApp.fontList()[0];
        // The icon is saved in the background, so the test waits for its local path, which must
        // lie in a folder named FFIcons.
        waitUntil(() -> first.getFontIconLocalPath() != null);
        assertEquals("FFIcons", new File(first.getFontIconLocalPath()).getParentFile().getName());
        // Clearing the requests means only what follows selectFont is checked.
        server.clearRequests();
        // The wheel is given its fonts again: the saved icon is used, not downloaded.
        home.selectFont(first);
        // A fixed pause gives any icon download time to reach the server; the assertion then
        // relies on no request having arrived.
        Thread.sleep(500);
        assertFalse(server.getRequests().contains("GET /images/icon_script.png"));

        // With 0 selected, position 1 is the item just right of the top. Tapping it must switch
        // all three labels to the second font.
        TestApp.tapWheelItem((WheelView) home.findViewById(R.id.wheelview), 1, 0);
        assertEquals("Brushwood", text(home, R.id.fontNameTextView));
        assertEquals("$ 0.99", text(home, R.id.priceLabel));
        assertEquals("2/12", text(home, R.id.fontPositionTextView));
    }

    @Test
    public void failedIconDownloadShowsThePlaceholderAndIsTriedAgain() {
        BaseActivity<?> home = TestApp.home().get();
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        Font font = TestApp.fontList()[5];
        // Nothing listens on port 1, so the download fails.
        new ItemDownloaderRunnable(fragment, 5, "http://127.0.0.1:1/icon.png").run();
        // A failed download must leave the local path unset, so the icon still counts as not
        // saved.
        assertNull(font.getFontIconLocalPath());

        // Selecting the font again gives the wheel its fonts anew, which must retry the missing
        // icon. The path appears once that retry succeeds.
        home.selectFont(font);
        waitUntil(() -> font.getFontIconLocalPath() != null);
    }

    @Test
    public void previewShowsThePagesOfTheSelectedFontAndBothButtonsCloseIt() {
        BaseActivity<?> home = TestApp.home().get();
        FragmentManager fragments = home.getSupportFragmentManager();
        // showpreview opens FontPreviewFragment for the selected font, with its title, price and
        // three preview pages.
        click(home, R.id.showpreview);
        View preview = fragments.findFragmentByTag("FontPreviewFragment").getView();
        assertEquals("Amber Script", ((TextView) preview.findViewById(R.id.titleTextView)).getText().toString());
        assertEquals("$ 1.99", ((TextView) preview.findViewById(R.id.getBtn)).getText().toString());
        assertEquals(3, ((ViewPager) preview.findViewById(R.id.viewPagerInstruction)).getAdapter().getCount());
        ViewPager pages = preview.findViewById(R.id.viewPagerInstruction);
        // Waits for Glide to load the first page's image. The cast requires each page's view to be
        // the ImageView itself.
        waitUntil(() -> TestApp.isLoaded((ImageView) pages.getChildAt(0)));

        preview.findViewById(R.id.closeBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragments.findFragmentByTag("FontPreviewFragment"));

        // Clicking the font header opens the same preview, and closePreview must also remove it.
        click(home, R.id.fontHeader);
        fragments.findFragmentByTag("FontPreviewFragment").getView().findViewById(R.id.closePreview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragments.findFragmentByTag("FontPreviewFragment"));
    }

    @Test
    public void buyingOpensTheStorePageFirstThroughTheAlert() {
        BaseActivity<?> home = TestApp.home().get();
        click(home, R.id.priceLabel);
        // The first click on the price shows an alert. Ticking its checkbox before confirming
        // stores the choice not to show the alert again.
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        ((CheckBox) alert.findViewById(R.id.checkBox)).setChecked(true);
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = nextScreen();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Confirming opens the font's store page as a VIEW intent keyed by the font's package.
        assertEquals(Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=com.dorvivio.android.font.AmberScript"), store.getData());

        // "Don't show again" was ticked: the store page opens directly.
        click(home, R.id.priceLabel);
        // The latest dialog is still the first alert, so no new one appeared, and the same store
        // URI opens again.
        assertEquals(alert, ShadowDialog.getLatestDialog());
        assertEquals(store.getData(), nextScreen().getData());
    }

    @Test
    public void legalInstalledFontShowsApplyWhichOpensTheDisplaySettings() {
        ((FlipFontApplication) context()).getFlipFontComponent().getTotalInstalledFonts().add(new InstalledFont("AmberScript.ttf",
                "text", 0, 16, Typeface.DEFAULT, "com.dorvivio.android.font.AmberScript", false, null));
        // The installed-font list is filled before home is built, so the first font, whose package
        // matches, shows Apply instead of a price.
        BaseActivity<?> home = TestApp.home().get();
        assertEquals("Apply", text(home, R.id.priceLabel));
        click(home, R.id.priceLabel);
        // Apply on the price label opens the system display settings.
        assertEquals(Settings.ACTION_DISPLAY_SETTINGS, nextScreen().getAction());

        click(home, R.id.showpreview);
        // The preview's get button follows the same rule and opens display settings too.
        TextView apply = home.getSupportFragmentManager().findFragmentByTag("FontPreviewFragment").getView().findViewById(R.id.getBtn);
        assertEquals("Apply", apply.getText().toString());
        apply.performClick();
        assertEquals(Settings.ACTION_DISPLAY_SETTINGS, nextScreen().getAction());
    }

    @Test
    public void overflowMenuOpensTheTutorialAgainAndThePrivacyPolicy() {
        BaseActivity<?> home = TestApp.home().get();
        // The overflow shows a popup menu, and item1 in it reopens the tutorial.
        click(home, R.id.overflowContainer);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.item1).performClick();
        ActivityController<TutorialScreen> tutorial = follow(TutorialScreen.class);
        tutorial.get().findViewById(R.id.textViewStart).performClick();
        // When the tutorial is reopened from home, Start only finishes it, and no new screen is
        // started.
        assertTrue(tutorial.get().isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        click(home, R.id.overflowContainer);
        menu.getContentView().findViewById(R.id.item2).performClick();
        // item2 opens the privacy policy page in the screen's WebView.
        PrivacyPolicy policy = follow(PrivacyPolicy.class).get();
        WebView page = policy.findViewById(R.id.webviewPricyPolicy);
        assertEquals("http://www.fontvendor.example/legal/privacy-policy", shadowOf(page).getLastLoadedUrl());
        // Progress reports from the page's WebChromeClient drive the bar: it is visible at 50 and
        // gone at 100.
        page.getWebChromeClient().onProgressChanged(page, 50);
        assertEquals(View.VISIBLE, policy.findViewById(R.id.progressBar).getVisibility());
        page.getWebChromeClient().onProgressChanged(page, 100);
        assertEquals(View.GONE, policy.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void lostCategoriesRestartTheAppFromSplash() {
        BaseActivity<?> home = TestApp.home().get();
        ((FlipFontApplication) context()).getFlipFontComponent().getAppData().setTagList(null);
        // With the tag list gone, opening the categories must finish home, start Splash and kill
        // the process so the app starts over.
        click(home, R.id.arcView);
        assertTrue(home.isFinishing());
        assertEquals(Splash.class.getName(), nextScreen().getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void lostAppDataSendsTheScreenBackToSplash() {
        // Building home directly skips Splash, so the app has loaded no data. The screen is
        // expected to finish and hand over to Splash.
        ActivityController<BaseActivity> home = Robolectric.buildActivity(BaseActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.get().isFinishing());
        assertEquals(Splash.class.getName(), nextScreen().getComponent().getClassName());
    }
}
