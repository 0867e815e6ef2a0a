/*
 * Robolectric tests of the search screen, a fragment opened from the home screen's arc view. It
 * closes when a category is picked on its wheel, a suggested font name is chosen, feeling lucky is
 * tapped or the cross button is pressed. Each test sets home before calling the helpers, and the
 * helpers look the search fragment up again each time, getting null once it has closed. Category
 * picks send catalogue requests to the test server; the tests control its request log, token
 * expiry and availability to check reuse of fetched fonts, token renewal and error toasts. The
 * last test drives the suggestion filter directly.
 */
package com.dorvivio.flipfont.view.searchscreen;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvivio.flipfont.R;
import com.dorvivio.flipfont.TestApp;
import com.dorvivio.flipfont.application.FlipFontApplication;
import com.dorvivio.flipfont.model.networkmodels.Font;
import com.dorvivio.flipfont.util.Utility;
import com.dorvivio.flipfont.view.base.BaseActivity;
import com.dorvivio.fontserver.FontServer;
import com.dorvivio.wheelview.WheelView;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.dorvivio.flipfont.TestApp.context;
import static com.dorvivio.flipfont.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {

    /**
     * Kept from setUp so tests can clear its request log, advance its clock and make it
     * unavailable.
     */
    private FontServer server;
    /**
     * Each test assigns this from TestApp.home() before calling any helper that clicks on it.
     */
    private BaseActivity<?> home;

    @Before
    public void setUp() throws Exception {
        server = TestApp.server();
    }

    private View openSearch() {
        home.findViewById(R.id.arcView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return searchScreen().getView();
    }

    /**
     * Gives null once the fragment is gone, which pickCategory waits for and the tests assert.
     */
    private Fragment searchScreen() {
        return TestApp.fragment(home, SearchFragment.class);
    }

    private void pickCategory(int position) {
        TestApp.tapWheelItem((WheelView) openSearch().findViewById(R.id.wheelview), position, 0);
        // Waiting for the fragment to disappear ensures the pick has finished before the caller
        // checks toasts, requests or the home wheel.
        waitUntil(() -> searchScreen() == null);
    }

    private String fontName() {
        return ((TextView) home.findViewById(R.id.fontNameTextView)).getText().toString();
    }

    private List<String> homeWheelFonts() {
        WheelView wheel = home.findViewById(R.id.wheelview);
        List<String> names = new ArrayList<>();
        // Collects every font name held by the home wheel's adapter, in adapter order.
        for (int i = 0; i < wheel.getAdapter().getCount(); i++) {
            names.add(((Font) wheel.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    /** Types into the font name box and picks the first suggestion. */
    private void searchAndPick(View search, String text) {
        AutoCompleteTextView box = search.findViewById(R.id.autoCompleteTextView);
        box.setText(text);
        AutoCompleteTextViewFontAdapter suggestions = (AutoCompleteTextViewFontAdapter) box.getAdapter();
        // Filtering runs in the background, so the test waits for the count; one item means either
        // the single match or, when nothing matches, the one not-found placeholder.
        waitUntil(() -> suggestions.getCount() == 1);
        // The listener takes an AdapterView, so a detached ListView holding the suggestions is
        // built only to pass position 0 through it.
        ListView list = new ListView(context());
        list.setAdapter(suggestions);
        box.getOnItemClickListener().onItemClick(list, null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void categoryFontsAreFetchedOnceAndAFoundFontIsShownOnTheWheel() {
        home = TestApp.home().get();
        SearchWheelAdapter categories = (SearchWheelAdapter) ((WheelView) openSearch().findViewById(R.id.wheelview)).getAdapter();
        assertEquals("All", categories.getItem(0).getName());
        assertEquals("Script", categories.getItem(1).getName());
        home.findViewById(R.id.crossBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(searchScreen());
        // Clearing the log after search has been opened and closed leaves only the requests caused
        // by the picks below.
        server.clearRequests();

        pickCategory(1);
        assertEquals("Script fonts", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Amber Script", "Brushwood", "Calligra"), homeWheelFonts());
        // A single request with tag=script fetches the Script category; picking it again below
        // adds none, so the fetched fonts are reused.
        assertEquals(1, TestApp.apiRequests().size());
        assertTrue(TestApp.apiRequests().get(0).matches("GET /v1/fonts\\?.*tag=script.*"));

        pickCategory(1);
        assertEquals("Script fonts", ShadowToast.getTextOfLatestToast());
        assertEquals(1, TestApp.apiRequests().size());

        // Searching while a category is shown puts all 12 fonts back on the wheel and selects the
        // match, Lollipop, at position 12 of 12.
        searchAndPick(openSearch(), "LOL");
        assertNull(searchScreen());
        assertEquals(12, homeWheelFonts().size());
        assertEquals("Lollipop", fontName());
        assertEquals("12/12", ((TextView) home.findViewById(R.id.fontPositionTextView)).getText().toString());
    }

    @Test
    public void aNameThatMatchesNothingSelectsNothing() {
        home = TestApp.home().get();
        View search = openSearch();
        // With no match the only suggestion is the placeholder; picking it keeps the header on
        // Amber Script and leaves the same search view open.
        searchAndPick(search, "zzz");
        assertEquals("Amber Script", fontName());
        assertEquals(search, searchScreen().getView());
    }

    @Test
    public void feelingLuckyClosesSearchAndSpinsTheHomeWheel() {
        home = TestApp.home().get();
        openSearch().findViewById(R.id.feelingLuckTextView).performClick();
        // The header hides as soon as the spin starts, and shows again once three seconds of
        // main-looper time have passed and search has closed.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.fontHeader).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(searchScreen());
        assertEquals(View.VISIBLE, home.findViewById(R.id.fontHeader).getVisibility());
        // 95 turns of the 12-font wheel from Amber Script end on the 12th font.
        assertEquals("Lollipop", fontName());
    }

    @Test
    public void categoryFetchRenewsAnExpiredOrUnknownTokenAndReportsAServerError() {
        home = TestApp.home().get();
        // Two hours on the server clock expire the saved token, so the category fetch fails once,
        // a new token is posted and the fetch is repeated.
        server.passTime(2 * 60 * 60 * 1000);
        server.clearRequests();
        pickCategory(2);
        assertEquals("Serif fonts", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("GET", "POST /v1/token", "GET"), requestKinds());
        assertEquals(Arrays.asList("Daisy Serif", "Elmwood", "Fenwick"), homeWheelFonts());
        // Once the fetch ends, the latest dialog is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A token the server never issued is renewed in the same way as an expired one.
        Utility.saveAccessToken(context(), "not-issued");
        server.clearRequests();
        pickCategory(3);
        assertEquals("Sans fonts", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("GET", "POST /v1/token", "GET"), requestKinds());

        server.setUnavailable(true);
        // The wheel item is tapped directly rather than through pickCategory, and the test waits
        // for the latest dialog to close instead of for the search screen to close.
        TestApp.tapWheelItem((WheelView) openSearch().findViewById(R.id.wheelview), 1, 0);
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Oops! Something went wrong, please try again.", ShadowToast.getTextOfLatestToast());
    }

    /** The catalogue requests, category fetches shortened to GET. */
    private static List<String> requestKinds() {
        List<String> kinds = new ArrayList<>();
        for (String request : TestApp.apiRequests()) {
            kinds.add(request.startsWith("GET /v1/fonts?") ? "GET" : request);
        }
        return kinds;
    }

    @Test
    public void allResetsTheWheelAndOfflineFetchesNothing() {
        home = TestApp.home().get();
        pickCategory(1);
        // Picking position 0, All, after Script restores the full 12-font wheel.
        pickCategory(0);
        assertEquals("All fonts", ShadowToast.getTextOfLatestToast());
        assertEquals(12, homeWheelFonts().size());

        TestApp.goOffline();
        // Offline, picking a category gives the no-connection toast.
        TestApp.tapWheelItem((WheelView) openSearch().findViewById(R.id.wheelview), 3, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No internet connection.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tagListIsEmptyWithoutLoadedData() {
        // No home screen is launched here, so the component's tag list has never been filled.
        assertTrue(((FlipFontApplication) context()).getFlipFontComponent().getTagList().isEmpty());
    }

    @Test
    public void filterMatchesNamesIgnoringCase() {
        Gson gson = new Gson();
        List<Font> fonts = Arrays.asList(gson.fromJson("{\"id\":\"1\",\"name\":\"Arial\"}", Font.class),
                gson.fromJson("{\"id\":\"2\",\"name\":\"Sugar\"}", Font.class),
                gson.fromJson("{\"id\":\"3\",\"name\":\"Times\"}", Font.class));
        AutoCompleteTextViewFontAdapter adapter = new AutoCompleteTextViewFontAdapter(LayoutInflater.from(context()), fonts);
        AutoCompleteTextViewFilter filter = (AutoCompleteTextViewFilter) adapter.getFilter();

        // "AR" matches Arial and Sugar but not Times, so matching is a case-insensitive substring
        // test, and Sugar keeps its place after Arial.
        filter.publishResults("AR", filter.performFiltering("AR"));
        assertEquals(2, adapter.getCount());
        assertEquals("Sugar", adapter.getItem(1).getName());

        filter.publishResults("xyz", filter.performFiltering("xyz"));
        assertEquals(1, adapter.getCount());
        // With no match the adapter holds one placeholder font whose id is null and whose name is
        // the not-found message.
        assertNull(adapter.getItem(0).getId());
        assertEquals("Sorry, we couldn't find this FlipFont.", adapter.getItem(0).getName());

        // A null constraint gives back all three fonts.
        filter.publishResults(null, filter.performFiltering(null));
        assertEquals(3, adapter.getCount());

        // Results of a pass are published whole even when a later pass has run meanwhile.
        var earlier = filter.performFiltering("AR");
        // The result of this later pass is thrown away; if it leaked into the adapter, the count
        // below would be 1.
        filter.performFiltering("xyz");
        filter.publishResults("AR", earlier);
        assertEquals(2, adapter.getCount());
    }
}
