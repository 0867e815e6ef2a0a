/*
 * Robolectric tests of the splash screen's start-up flow against the test server. A first launch
 * gets a token, then the tag list and the first 50 fonts, saves them and opens the tutorial. Later
 * launches open the home screen, and when offline they start from the saved lists. The tests also
 * cover the retry and cancel dialog, malformed saved data, a version below the server's minimum,
 * server errors, an empty catalogue, renewal of an expired token, the offline response cache, and
 * icon paths kept across restarts.
 */
package com.dorvivio.flipfont.view.splashscreen;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.dorvivio.flipfont.TestApp;
import com.dorvivio.flipfont.application.FlipFontApplication;
import com.dorvivio.flipfont.model.networkmodels.Font;
import com.dorvivio.flipfont.network.Api;
import com.dorvivio.flipfont.util.PreferenceUtil;
import com.dorvivio.flipfont.util.Utility;
import com.dorvivio.flipfont.view.base.BaseActivity;
import com.dorvivio.flipfont.view.tutorialscreen.TutorialScreen;
import com.dorvivio.fontserver.FontServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static com.dorvivio.flipfont.TestApp.context;
import static com.dorvivio.flipfont.TestApp.follow;
import static com.dorvivio.flipfont.TestApp.launch;
import static com.dorvivio.flipfont.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    /**
     * Kept from setUp so tests can set its minimum version, availability, clock and catalogue.
     */
    private FontServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.server();
    }

    @Test
    public void firstLaunchLoadsTheCatalogueAndOpensTheTutorialThenLaterLaunchesOpenHome() {
        launch();
        follow(TutorialScreen.class);
        // The first launch makes exactly these three requests in this order, with the token before
        // the catalogue calls.
        assertEquals(Arrays.asList("POST /v1/token", "GET /v1/tags", "GET /v1/fonts?limit=50"), TestApp.apiRequests());
        assertEquals(12, Utility.getFontList(context()).length);
        assertTrue(PreferenceUtil.getString(context(), "json_response_tag_list").contains("Script"));

        // The second launch goes to home rather than to the tutorial.
        launch();
        follow(BaseActivity.class);
    }

    @Test
    public void offlineFirstLaunchOffersRetryAndCancel() {
        TestApp.goOffline();
        ActivityController<Splash> splash = launch();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Retry while still offline shows a new dialog rather than the same one again.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog retried = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotEquals(dialog, retried);
        assertTrue(retried.isShowing());

        // Cancel finishes the splash, and no request was ever sent.
        retried.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.get().isFinishing());
        assertTrue(TestApp.apiRequests().isEmpty());
    }

    @Test
    public void offlineLaterLaunchStartsFromTheSavedLists() {
        launch();
        follow(TutorialScreen.class);
        TestApp.goOffline();

        launch();
        assertEquals("Internet connection unavailable, starting App in offline mode", ShadowToast.getTextOfLatestToast());
        follow(BaseActivity.class);
        // The request log still holds only the first launch's three requests, so the offline start
        // sent none.
        assertEquals(Arrays.asList("POST /v1/token", "GET /v1/tags", "GET /v1/fonts?limit=50"), TestApp.apiRequests());
    }

    @Test
    public void malformedSavedDataClosesWithItsMessage() {
        // Marking the app as already opened makes the splash read the saved lists; the tag-list
        // JSON is cut off after its opening bracket, so the splash finishes at once with the
        // invalid-format toast.
        PreferenceUtil.setString(context(), "opened_first_time", "yes");
        PreferenceUtil.setString(context(), "json_response_tag_list", "{\"records\": [");
        PreferenceUtil.setString(context(), "json_response_font_list", "{}");
        TestApp.goOffline();

        ActivityController<Splash> splash = launch();
        assertTrue(splash.get().isFinishing());
        assertEquals("Oops! Invalid data format received.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void versionBelowTheServersMinimumClosesWithItsMessage() {
        // With the server requiring 2.0 the app's version is refused, and the splash finishes
        // without starting any activity.
        server.setMinimumVersion("2.0");
        ActivityController<Splash> splash = launch();
        waitUntil(() -> splash.get().isFinishing());
        assertEquals("Invalid version name", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void serverErrorOrEmptyCatalogueClosesAndKeepsTheSavedList() {
        // An unavailable server on a first launch gives the generic error toast and finishes the
        // splash.
        server.setUnavailable(true);
        ActivityController<Splash> failed = launch();
        waitUntil(() -> failed.get().isFinishing());
        assertEquals("Oops! Something went wrong.", ShadowToast.getTextOfLatestToast());

        server.setUnavailable(false);
        launch();
        follow(TutorialScreen.class);
        // Once the fonts are withdrawn, the next launch gets an empty catalogue, finishes with its
        // own toast and keeps the 12 fonts saved by the launch before.
        server.withdrawFonts();
        ActivityController<Splash> empty = launch();
        waitUntil(() -> empty.get().isFinishing());
        assertEquals("Fonts not available", ShadowToast.getTextOfLatestToast());
        assertEquals(12, Utility.getFontList(context()).length);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void offlineCatalogueRequestsAreAnsweredFromTheCache() throws Exception {
        TestApp.home();
        Map<String, String> headers = new HashMap<>();
        // These headers, token and version, are built here for direct calls on the app's Api.
        headers.put("Authorization", Utility.getAccessToken(context()));
        headers.put("version", Utility.getVersionName(context()));
        Api api = ((FlipFontApplication) context()).getFlipFontComponent().getApis();
        // This online call comes first; the offline call below is then answered with its 4 tag
        // records while no request reaches the server.
        assertNotNull(api.getTagList(headers).execute().body());

        TestApp.goOffline();
        server.clearRequests();
        assertEquals(4, api.getTagList(headers).execute().body().getRecords().length);
        assertTrue(TestApp.apiRequests().isEmpty());
    }

    @Test
    public void expiredTokenIsReplacedAndTheLoadCarriesOn() {
        launch();
        follow(TutorialScreen.class);
        String expired = Utility.getAccessToken(context());
        server.passTime(2 * 60 * 60 * 1000);
        server.clearRequests();

        launch();
        follow(BaseActivity.class);
        // The expired token makes the tags request fail first; it is repeated after a new token is
        // posted, and the fonts request follows.
        assertEquals(Arrays.asList("GET /v1/tags", "POST /v1/token", "GET /v1/tags", "GET /v1/fonts?limit=50"), TestApp.apiRequests());
        assertNotEquals(expired, Utility.getAccessToken(context()));
    }

    @Test
    public void iconPathsSavedWhenHomeCloses_areKeptOnTheNextStart() {
        ActivityController<BaseActivity> home = TestApp.home();
        Font first = TestApp.fontList()[0];
        // The icon's local path is set in the background, so the test waits for it before closing
        // home.
        waitUntil(() -> first.getFontIconLocalPath() != null);
        home.pause().stop().destroy();

        launch();
        follow(BaseActivity.class);
        Font saved = null;
        // The saved list is searched by id rather than by position; the path saved when home
        // closed must survive the next launch's load.
        for (Font font : Utility.getFontList(context())) {
            if (font.getId().equals(first.getId())) {
                saved = font;
            }
        }
        assertNotNull(saved);
        assertEquals(first.getFontIconLocalPath(), saved.getFontIconLocalPath());
    }
}
