/*
 * Loads the splash screen's data as a chain of steps, each ending in a call on its listener, which
 * is the activity. When online, loadData requests an access token if none is stored, then the tag
 * list, then the font list, and each success handler starts the next request. When offline, it
 * parses the tag and font lists saved as JSON in preferences. Both paths put the lists into the
 * shared FFData and finish in navigate. A missing or unusable value at any step closes the screen
 * with a message instead of continuing.
 */
package com.dorvivio.flipfont.view.splashscreen;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dorvivio.flipfont.R;
import com.dorvivio.flipfont.application.FlipFontApplication;
import com.dorvivio.flipfont.constants.Constants;
import com.dorvivio.flipfont.constants.PreferenceConst;
import com.dorvivio.flipfont.model.FFData;
import com.dorvivio.flipfont.model.networkmodels.AccessToken;
import com.dorvivio.flipfont.model.networkmodels.Font;
import com.dorvivio.flipfont.model.networkmodels.FontList;
import com.dorvivio.flipfont.model.networkmodels.TagList;
import com.dorvivio.flipfont.network.Api;
import com.dorvivio.flipfont.util.NetworkUtil;
import com.dorvivio.flipfont.util.PreferenceUtil;
import com.dorvivio.flipfont.util.Utility;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

final class SplashActivityController {

    /**
     * Holds the activity passed to the constructor, cast by SplashActivityControllerModule; every
     * next step and every error is reported through it.
     */
    private final SplashActivityControllerInteractionListener splashActivityControllerInteractionListener;
    private Api flipFontApis;
    private Context mContext;
    private Gson gson;
    private FFData ffData;

    /**
     * A null activity throws RuntimeException before the component is built. The activity must
     * also implement the listener interface, and FlipFontApplication.getApplication must supply
     * its FlipFontComponent.
     */
    SplashActivityController(AppCompatActivity activity) {
        if(activity==null){
            throw new RuntimeException("null parameter passed in SplashActivityController constructor");
        }
        SplaceActivityControllerComponent splaceActivityControllerComponent= DaggerSplaceActivityControllerComponent
                .builder()
                .splashActivityControllerModule(new SplashActivityControllerModule(activity))
                .flipFontComponent(FlipFontApplication.getApplication(activity).getFlipFontComponent())
                .build();
        mContext=splaceActivityControllerComponent.getContext();
        splashActivityControllerInteractionListener= splaceActivityControllerComponent.getListener();
        ffData=splaceActivityControllerComponent.getAppData();
        flipFontApis=splaceActivityControllerComponent.getApi();
        gson=splaceActivityControllerComponent.getGson();
    }

    /**
     * Saving comes before getFontList, which starts the font request, so the tag list is already
     * in FFData and preferences when fonts arrive. A null list stops the chain with a message.
     */
    void onTagListSuccessResponse(TagList tagList){
        if(tagList!=null) {
            saveTagList(tagList);
            splashActivityControllerInteractionListener.getFontList();
        }else{
            splashActivityControllerInteractionListener.closeScreenWithMessage("Oops! Something went wrong.");
        }
    }

    /**
     * The JSON is stored under KEY_JSON_RESPONSE_TAG_LIST, the key the offline path in loadData
     * reads back.
     */
    private void saveTagList(TagList tagList) {
        if(tagList!=null) {
            PreferenceUtil.setString(mContext, PreferenceConst.KEY_JSON_RESPONSE_TAG_LIST, gson.toJson(tagList));
            ffData.setTagList(tagList);
        }else{
            splashActivityControllerInteractionListener.closeScreenWithMessage("Oops! Something went wrong.");
        }
    }

    /**
     * Local icon paths are copied from the stored list before saving, because saving overwrites
     * the stored JSON and would drop them. When restoreDownloadedFonticons returns false, the
     * screen has already been closed, so neither saving nor navigation happens.
     */
    void onFontListSuccessResponse(FontList fontList){
        if(fontList!=null) {
            if (restoreDownloadedFonticons(fontList.getFont())) {
                saveFontList(fontList);
                navigate(mContext);
            }
        }else{
            splashActivityControllerInteractionListener.closeScreenWithMessage("Oops! Something went wrong.");
        }
    }

    /**
     * Runs only when a stored list exists; on the first fetch, the fetched fonts are saved
     * unchanged. A stored list paired with an empty or null fetched list closes the screen and
     * returns false, so the stored list is kept.
     */
    private boolean restoreDownloadedFonticons(Font[] fetchedFonts) {
        Font[] storedFonts = Utility.getFontList(mContext);
        if (storedFonts != null && storedFonts.length > 0) {
            if (fetchedFonts != null && fetchedFonts.length > 0) {
                setLocalPathFromSavedData(storedFonts, fetchedFonts);
            } else {
                splashActivityControllerInteractionListener.closeScreenWithMessage("Fonts not available");
                return false;
            }
        }
        return true;
    }

    /**
     * Stores the fetched list, already carrying any copied local paths, under the key the offline
     * path reads.
     */
    private void saveFontList(FontList fontList){
        if(fontList!=null) {
            PreferenceUtil.setString(mContext, PreferenceConst.KEY_JSON_RESPONSE_FONT_LIST, gson.toJson(fontList));
            ffData.setFontList(fontList);
        }else{
            splashActivityControllerInteractionListener.closeScreenWithMessage("Oops! Something went wrong.");
        }
    }

    /**
     * Chooses the tutorial or the home screen through Utility.isAppOpenedFirstTime; this is the
     * last step of both the online and the offline path.
     */
    private void navigate(Context context) {
        if (Utility.isAppOpenedFirstTime(context)) {
            splashActivityControllerInteractionListener.openTutorialScreen();
        } else {
            splashActivityControllerInteractionListener.openHomeScreen();
        }
    }

    /**
     * For each stored font that has a local icon path, the first fetched font with an equal id
     * receives that path, and the inner loop stops. Example: stored [id 5 with path p, id 7
     * without path] and fetched [id 3, id 5] give fetched id 5 the path p, while id 7 copies
     * nothing. Fetched fonts with no stored match keep the path they arrived with.
     */
    private void setLocalPathFromSavedData(Font[] storedFonts, Font[] fetchedFonts) {
        for (Font storedFont : storedFonts) {
            for (Font fetchedFont : fetchedFonts) {
                if (fetchedFont.getId().equals(storedFont.getId()) && storedFont.getFontIconLocalPath() != null) {
                    fetchedFont.setFontIconLocalPath(storedFont.getFontIconLocalPath());
                    break;
                }
            }
        }
    }

    /**
     * Called by the activity's onResponse for the ERROR_CODE_ACCESS_TOKEN_EXPIRED and
     * ERROR_CODE_ACCESS_TOKEN_INCORRECT codes; it restarts the chain with a new token request.
     */
    void getAccessToken(){
        splashActivityControllerInteractionListener.getAccessToken();
    }

    /**
     * The token is saved before the tag request. requestFontList does not receive the token as an
     * argument and reads one through Utility.getAccessToken instead.
     */
    void onAccessTokenSuccessResponse(String accessToken){
        if(accessToken!=null) {
            Utility.saveAccessToken(mContext, accessToken);
            splashActivityControllerInteractionListener.getTagList(accessToken);
        }else {
            splashActivityControllerInteractionListener.closeScreenWithMessage("Oops! Something went wrong.");
        }
    }

    /**
     * There are three outcomes. Online starts with the stored token or a token request. Offline on
     * first open shows the no-network dialog. Any other offline start shows a toast and loads the
     * stored JSON.
     */
    void loadData() {
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            String accessToken = Utility.getAccessToken(mContext);
            initDataForOnlineMode(accessToken);
        } else {
            if (Utility.isAppOpenedFirstTime(mContext))
                splashActivityControllerInteractionListener.showNoInternetOnLoadDialog();
            else{
                splashActivityControllerInteractionListener.showToast("Internet connection unavailable, starting App in offline mode");
                initDataForOfflineMode(mContext, gson,ffData, PreferenceUtil.getString(mContext, PreferenceConst.KEY_JSON_RESPONSE_TAG_LIST),PreferenceUtil.getString(mContext, PreferenceConst.KEY_JSON_RESPONSE_FONT_LIST));
            }
        }
    }

    private void initDataForOnlineMode(String accessToken){
        // A stored value equal to Constants.KEY_ACCESS_TOKEN counts as no token, the same as null,
        // so a fresh token is requested instead of the tag list.
        if(accessToken==null || accessToken.equals(Constants.KEY_ACCESS_TOKEN))
            splashActivityControllerInteractionListener.getAccessToken();
        else
            splashActivityControllerInteractionListener.getTagList(accessToken);
    }

    private void initDataForOfflineMode(Context context,Gson gson,FFData ffData,String tagListJsonFromPreference,String fontListFromPreference) {
        // Any null argument closes the screen with the generic message instead of parsing.
        if(context!=null && gson!=null && ffData!=null && tagListJsonFromPreference!=null && fontListFromPreference!=null) {
            // A stored value equal to its own key means nothing has been saved yet
            if (tagListJsonFromPreference.equals(PreferenceConst.KEY_JSON_RESPONSE_TAG_LIST) || fontListFromPreference.equals(PreferenceConst.KEY_JSON_RESPONSE_FONT_LIST))
                splashActivityControllerInteractionListener.closeScreenWithMessage("Please turn on internet to fetch data from server.");
            else {
                // Tags are parsed and set before fonts. Invalid font JSON therefore leaves the
                // parsed tag list in FFData while the screen closes, and invalid tag JSON sets
                // neither list.
                try {
                    TagList tagList = gson.fromJson(tagListJsonFromPreference, TagList.class);
                    ffData.setTagList(tagList);
                    FontList fontList = gson.fromJson(fontListFromPreference, FontList.class);
                    ffData.setFontList(fontList);
                    navigate(context);
                } catch (JsonSyntaxException e) {
                    splashActivityControllerInteractionListener.closeScreenWithMessage("Oops! Invalid data format received.");
                }
            }
        }else{
            splashActivityControllerInteractionListener.closeScreenWithMessage("Oops! Something went wrong.");
        }

    }

    /**
     * The token goes into the Authorization header as is, together with the app version. A null
     * token or callback closes the screen without sending a request, and the response arrives on
     * the callback.
     */
    void requestTagList(String accessToken, Callback<TagList> callbackTagList){
        if(accessToken !=null && callbackTagList !=null) {
            Map<String, String> headers = new HashMap<>();
            headers.put("Authorization", accessToken);
            headers.put("version", Utility.getVersionName(mContext));
            Call<TagList> callTagList = flipFontApis.getTagList(headers);
            callTagList.enqueue(callbackTagList);
        }else {
            splashActivityControllerInteractionListener.closeScreenWithMessage("Oops! Something went wrong.");
        }
    }

    void requestFontList(Callback<FontList> callbackFontList){
        if(callbackFontList!=null) {
            Map<String, Integer> params = new HashMap<>();
            // The page size comes from the fontcount_limit integer resource.
            params.put("limit", mContext.getResources().getInteger(R.integer.fontcount_limit));
            Map<String, String> headers = new HashMap<>();
            headers.put("Authorization", Utility.getAccessToken(mContext));
            headers.put("version", Utility.getVersionName(mContext));
            Call<FontList> calFontList = flipFontApis.getAllFonts(headers, params);
            calFontList.enqueue(callbackFontList);
        }else {
            splashActivityControllerInteractionListener.closeScreenWithMessage("Oops! Something went wrong.");
        }
    }

    /**
     * Unlike the other two requests, this one sends no Authorization header. The version name is a
     * separate argument, and the body is built from the app_id and app_key string resources.
     */
    public void requestAccessToken(Callback<AccessToken> accessTokenCallback) {
        if(accessTokenCallback!=null) {
            Call<AccessToken> callAccessToken = flipFontApis.getToken(Utility.getVersionName(mContext),Utility.getJsonBodyForAccessToken(mContext.getResources().getString(R.string.app_id), mContext.getResources().getString(R.string.app_key)));
            callAccessToken.enqueue(accessTokenCallback);
        }else{
            splashActivityControllerInteractionListener.closeScreenWithMessage("Oops! Something went wrong.");
        }
    }
}
