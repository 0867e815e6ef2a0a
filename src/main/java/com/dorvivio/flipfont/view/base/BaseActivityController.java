/*
 * Decides how a chosen font category reaches the home screen: show all fonts, serve a list already
 * cached in FFData's tag map, or fetch it from the server. The last requested tagId and tagName
 * are kept in fields so the fetch response and the access-token retry know which category they
 * belong to. Fetched lists get local icon paths copied from the main font list, are cached by tag
 * and are sorted by name before display. All UI work goes through BaseActivityControllerListener,
 * and saveAppData writes the main font list to preferences as JSON.
 */
package com.dorvivio.flipfont.view.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;
import com.dorvivio.flipfont.R;
import com.dorvivio.flipfont.analytics.AnalyticsUtil;
import com.dorvivio.flipfont.application.FlipFontApplication;
import com.dorvivio.flipfont.constants.Constants;
import com.dorvivio.flipfont.constants.PreferenceConst;
import com.dorvivio.flipfont.model.FFData;
import com.dorvivio.flipfont.model.networkmodels.Font;
import com.dorvivio.flipfont.model.networkmodels.FontList;
import com.dorvivio.flipfont.network.Api;
import com.dorvivio.flipfont.util.NetworkUtil;
import com.dorvivio.flipfont.util.PreferenceUtil;
import com.dorvivio.flipfont.util.Utility;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;

@SuppressWarnings({"unused", "WeakerAccess"})
final class BaseActivityController {

    // These fields are filled by the component built in the constructor, not by the component that
    // created this controller.
    @Inject
    Context mContext;

    @Inject
    FFData appData;

    @Inject
    Gson gson;

    @Inject
    BaseActivityControllerListener mListener;
    @Inject
    Api api;


    // Set together by requestFontsOfCategory; only one category is remembered, so a second request
    // made before the first answers overwrites it.
    private String tagName;
    private String tagId;


    // A null activity throws at once; otherwise injection runs here, so every injected field is
    // set before any other method is called.
    BaseActivityController(AppCompatActivity appCompatActivity) {
        if (appCompatActivity != null) {
            BaseActivityControllerComponent baseActivityControllerComponent = DaggerBaseActivityControllerComponent
                    .builder().baseActivityControllerModule(new BaseActivityControllerModule
                            (appCompatActivity)).flipFontComponent(FlipFontApplication.getApplication(appCompatActivity)
                    .getFlipFontComponent()).build();
            baseActivityControllerComponent.InjectBaseActivityController
                    (this);

        } else {
            throw new RuntimeException("null parameter passed inside BaseActivityController constructor");
        }
    }

    void addHomeScreen(Bundle bundle) {
        mListener.addHomeScreen(bundle);
    }

    void handleSearchScreenFontSelectionInteraction(Font mfont) {
        mListener.showSelectedFontOnHomeScreen(mfont);
        mListener.closeSearchScreen();
    }

    void handleFontCategorySelection(String tagId, String tagName) {
        // A null tagId does nothing. Analytics are sent for every handled category except when
        // offline, where only a toast appears.
        if (tagId != null && tagId.equals(Constants.SHOW_ALL_FONTS)) {
            mListener.showAllFontsOnHomeScreen();
            AnalyticsUtil.getInstance(mContext).sendCategorySelectedEvent(tagName);
        } else if (tagId != null) {
            // A non-null map entry serves the cached list without any request.
            if (appData.getFontListForTagId().get(tagId) != null) {
                mListener.showSelectedFontCategoryFromCache(tagId, tagName);
                AnalyticsUtil.getInstance(mContext).sendCategorySelectedEvent(tagName);
            } else {
                if (NetworkUtil.isNetworkAvailable(mContext)) {
                    AnalyticsUtil.getInstance(mContext).sendCategorySelectedEvent(tagName);
                    mListener.getFontsOfCategory(tagId, tagName);
                } else {
                    mListener.showToast("No internet connection.");
                }
            }
        }
    }

    List<Font> getFontListOfCategory(String tagId) {
        // Requires a cache entry for tagId, else getFont is called on null and throws.
        // Arrays.asList wraps the cached array, so sorting reorders that array in place;
        // String.compareTo is case-sensitive, e.g. "Zed" sorts before "abc".
        List<Font> categoryFonts = Arrays.asList(appData
                .getFontListForTagId().get(tagId).getFont());

        Collections.sort(categoryFonts, new Comparator<Font>() {
            @Override
            public int compare(Font lhs, Font rhs) {
                return lhs.getName().compareTo(rhs.getName());
            }
        });
        return categoryFonts;
    }

    void handleFetchedCategoryFonts(FontList categoryFonts) {

        // Runs before caching, so the cached list already carries the icon paths.
        setLocalFontIconPathInFontsOfTag(categoryFonts, appData.getFontList());

        saveCategoryFontsInTempMemory(
                tagId, categoryFonts);

        mListener.showToast(getTagName() + " fonts");

        mListener.showDownloadedCategoryFontsOnHomeScreen(getListOfCategoryFonts(categoryFonts.getFont()));

        try {
            // close search screen if it is open
            mListener.closeSearchScreen();
        } catch (Exception e) {
            // closing the screen failed, so close the app
            mListener.closeApp();
        }
    }


    // For each category font, scans the main list for the same id and copies the first non-null
    // local icon path; fonts without a match keep their own value. This costs category size times
    // main-list size comparisons, e.g. 20 × 500 = 10000.
    private void setLocalFontIconPathInFontsOfTag(FontList fontResponseOfTag, FontList allFontResponse) {
        for (Font fontOftag : fontResponseOfTag.getFont()) {
            for (Font font : allFontResponse.getFont()) {
                if (font.getId().equals(fontOftag.getId()) && font.getFontIconLocalPath() != null) {
                    fontOftag.setFontIconLocalPath(font.getFontIconLocalPath());
                    break;
                }
            }
        }
    }

    private void saveCategoryFontsInTempMemory(String categoryId, FontList categoryFonts) {
        // Replaces any list previously cached under the same id.
        appData.getFontListForTagId().put(categoryId, categoryFonts);
    }

    String getTagName() {
        return tagName;
    }

    void setTagName(String tagName) {
        this.tagName = tagName;
    }

    List<Font> getListOfCategoryFonts(Font[] categoryFontList) {
        // The list view writes through, so the given array itself ends up sorted by name.
        List<Font> categoryFonts = Arrays.asList(categoryFontList);

        Collections.sort(categoryFonts, new Comparator<Font>() {
            @Override
            public int compare(Font lhs, Font rhs) {
                return lhs.getName().compareTo(rhs.getName());
            }
        });
        return categoryFonts;
    }

    void onAccessTokenSuccessResponse(String accessToken) {
        // A null token closes the activity with a message; otherwise the token is stored and the
        // remembered category is requested again through the activity.
        if (accessToken != null) {
            Utility.saveAccessToken(mContext, accessToken);
            mListener.getFontsOfCategory(getTagId(), getTagName());
        } else {
            mListener.closeScreenWithMessage("Oops! Something went wrong.");
        }
    }

    String getTagId() {
        return tagId;
    }

    void setTagId(String tagId) {
        this.tagId = tagId;
    }

    void handleFontIconDownloadedForCategoryFonts(String tagId, FontList selectedFontCategoryFonts) {
        // Follows handleFetchedCategoryFonts but copies no icon paths.
        saveCategoryFontsInTempMemory(tagId, selectedFontCategoryFonts);

        mListener.showToast(getTagName() + " fonts");
        mListener.showDownloadedCategoryFontsOnHomeScreen(getListOfCategoryFonts(selectedFontCategoryFonts.getFont()));

        try {
            // close search screen if it is open
            mListener.closeSearchScreen();
        } catch (Exception e) {
            // closing the screen failed, so close the app
            mListener.closeApp();
        }
    }


    void requestFontsOfCategory(String tagId, String tagName, Callback<FontList> callbackFontList) {
        // Stored before the request so the response and any token retry can read them.
        setTagId(tagId);
        setTagName(tagName);

        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("tag", tagId);
        // Page size comes from an integer resource; the headers carry the stored access token and
        // the version name.
        queryParams.put("limit", String.valueOf(mContext.getResources().getInteger(R.integer.fontcount_limit)));

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", Utility.getAccessToken(mContext));
        headers.put("version", Utility.getVersionName(mContext));

        Call<FontList> fontsByQueryparams = api.getFontsByQueryparams(headers, queryParams);
        // Asynchronous: Retrofit delivers the result to the given callback, which here is the
        // activity.
        fontsByQueryparams.enqueue(callbackFontList);
    }

    void closeSearchScreen() {
        mListener.closeSearchScreen();
    }

    void closeApp() {
        mListener.closeApp();
    }

    void closeProgressDialog() {
        mListener.closeProgressDialog();
    }

    void saveAppData() {

        //update JSON
        PreferenceUtil.setString(mContext, PreferenceConst.KEY_JSON_RESPONSE_FONT_LIST, gson.toJson(appData
                .getFontList()));
    }

}
