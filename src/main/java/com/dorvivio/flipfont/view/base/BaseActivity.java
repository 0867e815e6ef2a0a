/*
 * Hosts the home, search, installed-fonts and font-preview fragments in one container and answers
 * every callback those fragments and the controller make. onCreate builds a Dagger component,
 * takes the controller from it and asks it to add the home screen, which the controller routes
 * back into addHomeScreen. A category fetch runs as a loop: getFontsOfCategory shows the progress
 * dialog, the controller enqueues the request with this activity as the Retrofit callback, and
 * onResponse dispatches on the body's type, refreshing the access token and retrying when the
 * server rejects it. Home-screen methods rely on mHomeFragment having been set by addHomeScreen
 * first.
 */
package com.dorvivio.flipfont.view.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dorvivio.flipfont.R;
import com.dorvivio.flipfont.analytics.AnalyticsUtil;
import com.dorvivio.flipfont.application.FlipFontApplication;
import com.dorvivio.flipfont.constants.Constants;
import com.dorvivio.flipfont.constants.NetworkConst;
import com.dorvivio.flipfont.constants.PreferenceConst;
import com.dorvivio.flipfont.custom.FlipFontExceptionHandler;
import com.dorvivio.flipfont.model.networkmodels.AccessToken;
import com.dorvivio.flipfont.model.networkmodels.Font;
import com.dorvivio.flipfont.model.networkmodels.FontList;
import com.dorvivio.flipfont.model.networkmodels.Previews;
import com.dorvivio.flipfont.network.Api;
import com.dorvivio.flipfont.util.PreferenceUtil;
import com.dorvivio.flipfont.util.Utility;
import com.dorvivio.flipfont.view.homescreen.HomeFragment;
import com.dorvivio.flipfont.view.homescreen.OnHomeFragmentInteractionListener;
import com.dorvivio.flipfont.view.installedfontsscreen.InstalledFontsFragment;
import com.dorvivio.flipfont.view.installedfontsscreen.OnInstalledFontsFragmentInteractionListener;
import com.dorvivio.flipfont.view.previewscreen.OnFontPreviewFragmentInteractionListener;
import com.dorvivio.flipfont.view.searchscreen.SearchFragment;
import com.dorvivio.flipfont.view.splashscreen.Splash;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * T only serves the Retrofit Callback interface; the activity is cast to Callback<FontList> and
 * Callback<AccessToken> when enqueuing, which type erasure allows, so onResponse must tell
 * responses apart by the runtime type of their bodies.
 */
public class BaseActivity<T> extends AppCompatActivity implements OnHomeFragmentInteractionListener,
        SearchFragment.OnSearchFragmentInteractionListener, OnInstalledFontsFragmentInteractionListener,
        OnFontPreviewFragmentInteractionListener, BaseActivityControllerListener, retrofit2.Callback<T> {

    /**
     * Set by addHomeScreen, from the component on a fresh start or from the fragment manager after
     * recreation; null before that, so home-screen callbacks must not run earlier.
     */
    private HomeFragment mHomeFragment;
    private InstalledFontsFragment installedFontsFragment;
    private BaseActivityController mBaseActivityController;
    /**
     * Shared by getFontsOfCategory, which shows it, and by closeProgressDialog and onFailure,
     * which dismiss it.
     */
    private ProgressDialog pd;
    /**
     * Built once per onCreate; supplies the controller, the fragments and the Api used for token
     * refreshes.
     */
    private BaseActivityComponent baseActivityComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Installed process-wide on each creation, so every new instance replaces the handler set
        // by the previous one and passes itself to the new handler.
        Thread.setDefaultUncaughtExceptionHandler(new FlipFontExceptionHandler(this));

        setContentView(R.layout.activity_base);
        ButterKnife.bind(this);

        // Built before addHomeScreen is reached, since that callback asks this component for the
        // HomeFragment.
        baseActivityComponent = DaggerBaseActivityComponent.builder()
                .baseActivityModule(new BaseActivityModule(this))
                .flipFontComponent(FlipFontApplication.getApplication(this).getFlipFontComponent())
                .build();

        // The controller builds its own component and injects its fields inside its constructor.
        mBaseActivityController = baseActivityComponent.getBaseActivityController();

        // Modal progress dialog shown while category fonts are fetched.
        pd = new ProgressDialog(this);
        pd.setMessage("Getting category fonts...");
        // Back press and outside touches cannot dismiss it; only closeProgressDialog or onFailure
        // removes it.
        pd.setCancelable(false);

        // Goes through the controller, which calls addHomeScreen on this activity with the same
        // bundle.
        mBaseActivityController.addHomeScreen(savedInstanceState);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Writes the main font list back to preferences as JSON on every destroy, configuration
        // changes included.
        mBaseActivityController.saveAppData();
    }


    @Override
    public void ShowLuckyFont() {
        AnalyticsUtil.getInstance(getApplicationContext()).sendfeelingLuckySelectedEvent();
        // Removes the screen on top before spinning the home fragment's wheel; mHomeFragment must
        // already be set.
        getSupportFragmentManager().popBackStack();
        mHomeFragment.flingWheel();
    }

    @Override
    public void closeSearchScreen() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void selectFont(Font mfont) {
        // The controller updates the home screen first and then pops the search screen.
        mBaseActivityController.handleSearchScreenFontSelectionInteraction(mfont);
    }

    @Override
    public void selectFontCategory(String tagId, String tagName) {
        // The controller chooses between all fonts, a cached category, a network fetch or an
        // offline toast.
        mBaseActivityController.handleFontCategorySelection(tagId, tagName);
    }

    @Override
    public void closeInstalledFontsScreen() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void showPiratedFontsDialog(String pirationType) {
        showPiratedFontDialog(pirationType);
    }

    /**
     * Builds a title-less dialog whose width is 90% of the first device dimension; for 1080 that
     * is 1080 * 90 / 100 = 972 pixels, multiplying before dividing so only the final integer
     * division truncates.
     */
    private void showPiratedFontDialog(String pirationType) {
        int[] deviceDimensions = Utility.getDeviceDimen(getWindowManager().getDefaultDisplay());
        final Dialog myDialog = new Dialog(this);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.dialog_pirated_font_layout);
        myDialog.getWindow().setGravity(Gravity.CENTER);
        myDialog.getWindow().setLayout(deviceDimensions[0] * 90 / 100, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A transparent decor background keeps the window's default background from showing around
        // the inflated layout.
        myDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        Button cancel = (Button) myDialog.findViewById(R.id.close);
        TextView messageTextView = (TextView) myDialog.findViewById(R.id.message);
        // Only FONT_FROM_NON_MONOTYPE gets the wrong-source text; the unknown-source constant,
        // null and any other value all get the unknown-source text.
        if(pirationType != null && pirationType.equals(Constants.FONT_FROM_UNKNOWN_SOURCE)){
            messageTextView.setText(getResources().getString(R.string.dialog_message_unknown_source_pirated_fonts));
        }else if(pirationType != null && pirationType.equals(Constants.FONT_FROM_NON_MONOTYPE)){
            messageTextView.setText(getResources().getString(R.string.dialog_message_wrong_source_pirated_fonts));
        }else{
            messageTextView.setText(getResources().getString(R.string.dialog_message_unknown_source_pirated_fonts));
        }
        // The dialog lives only in this method, so this button is the one place that dismisses it.
        cancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();
                    }
                }
        );
        myDialog.show();
    }


    @Override
    public void closePreviewScreen() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void restartApp() {
        // The Splash launch is requested before the process is killed, so the app comes back up in
        // a new process with freshly initialised state.
        finish();
        Intent intent = new Intent(this, Splash.class);
        startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(10);
    }


    @Override
    public void addHomeScreen(Bundle savedInstanceState) {
        // On a fresh start the home fragment is added under FRAGMENT_TAG. After recreation the
        // fragment manager has already restored it, so it is only looked up by tag; adding again
        // would stack a duplicate, and skipping the lookup would leave mHomeFragment null.
        if (savedInstanceState == null) {
            if (mHomeFragment == null) {
                mHomeFragment = baseActivityComponent.getHomeFragment();
            }
            getSupportFragmentManager().beginTransaction().add(R.id.container, mHomeFragment,
                    HomeFragment.FRAGMENT_TAG)
                    .commit();
        } else {
            mHomeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.FRAGMENT_TAG);
        }
    }

    @Override
    public void showSelectedFontOnHomeScreen(Font font) {
        mHomeFragment.updateUiOnFontSearch(font);
    }

    @Override
    public void showAllFontsOnHomeScreen() {
        // Pops the top screen, resets the home list to all fonts, then confirms with a toast.
        getSupportFragmentManager().popBackStack();
        mHomeFragment.setDefaultData();
        Toast.makeText(getApplicationContext(), "All fonts", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSelectedFontCategoryFromCache(String tagId, String tagName) {
        Toast.makeText(getApplicationContext(), tagName + " fonts", Toast.LENGTH_SHORT).show();
        // The controller returns the cached list sorted by name; the top screen is popped only
        // after the home list is updated.
        mHomeFragment.setAdapterForFontsOfTag(mBaseActivityController.getFontListOfCategory(tagId));
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void getFontsOfCategory(String tagId, String tagName) {
        // Shown before the request is enqueued; onResponse or onFailure dismisses it. The
        // unchecked cast yields the same object at runtime, so the response arrives in onResponse.
        pd.show();
        mBaseActivityController.requestFontsOfCategory(tagId, tagName, (Callback<FontList>) this);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void closeScreenWithMessage(String message) {
        // The toast uses the application context, so it still appears after finish.
        finish();
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showDownloadedCategoryFontsOnHomeScreen(List<Font> categoryFonts) {
        // Dismisses the dialog, shows the remembered tag name, then pops the search screen; if
        // popping throws, the activity is finished instead. The home list is filled in either
        // case.
        mBaseActivityController.closeProgressDialog();
        Toast.makeText(getApplicationContext(), mBaseActivityController.getTagName() + " fonts", Toast
                .LENGTH_SHORT).show();
        try {
            mBaseActivityController.closeSearchScreen();
        } catch (Exception e) {
            mBaseActivityController.closeApp();
        }
        mHomeFragment.setAdapterForFontsOfTag(categoryFonts);
    }


    @Override
    public void closeProgressDialog() {
        // Posted to the UI thread so any thread may call it; the null and isShowing checks make a
        // repeated call harmless.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }

            }
        });
    }

    @Override
    public void openSearchScreen() {
           // Added rather than replaced, so the home fragment stays underneath; the back-stack
           // entry lets popBackStack remove the search screen.
           getSupportFragmentManager().beginTransaction().addToBackStack(null).add(R.id.container, baseActivityComponent.getSearchFragment())
                    .commit();
    }

    @Override
    public void openInstalledFontsScreen() {

        //if InstalledFontsFragment is not on the stack (Back-stack) or not on to-be-added-on-stack
        // (fragment transaction) then create/add a new one.
        String fragmentTag = "InstalledFontsFragment";

        // Pops back to an entry named fragmentTag if one exists; otherwise a new fragment is added
        // only when none carries that tag, so repeated calls do not stack copies.
        boolean fragmentPopped = getSupportFragmentManager().popBackStackImmediate(fragmentTag, 0);

        if (!fragmentPopped && getSupportFragmentManager().findFragmentByTag(fragmentTag) == null) {
            getSupportFragmentManager().beginTransaction().addToBackStack(null)
                    .setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_left, R.anim.enter_from_left, R
                            .anim.exit_to_left)
                    .add(R.id.container, baseActivityComponent.getInstalledFontsFragment(), fragmentTag)
                    .commit();
        }
    }

    @Override
    public void openFontPreviewScreen(Font mfont) {
        // Both analytics events are sent on every call, even when the preview screen is already
        // present.
        AnalyticsUtil.getInstance(getApplicationContext()).sendFontSelectedEvent(mfont.getName());
        AnalyticsUtil.getInstance(getApplicationContext()).sendPreviewEvent(mfont.getName());

        //if FontPreviewFragment is not on the stack (Back-stack) or not on to-be-added-on-stack
        // (fragment transaction) then create/add a new one.
        String fragmentTag = "FontPreviewFragment";

        boolean fragmentPopped = getSupportFragmentManager().popBackStackImmediate(fragmentTag, 0);

        if (!fragmentPopped && getSupportFragmentManager().findFragmentByTag(fragmentTag) == null) {

            // Looks the home fragment up by tag rather than using mHomeFragment; its preview array
            // travels serialized together with the font's name, package name and price.
            HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.FRAGMENT_TAG);

            Previews[] previews = homeFragment.getPreviewArray();
            Bundle bundle = new Bundle();
            bundle.putSerializable(Constants.KEY_SEARIALIZED_PREVIEWS, previews);
            bundle.putString(Constants.KEY_FONTNAME, mfont.getName());
            bundle.putString(Constants.KEY_FONT_PACKAGE_NAME, mfont.getPackage_name());
            bundle.putDouble(Constants.KEY_FONT_PRICE, mfont.getPrice());

            // The arguments reach the added fragment only if getFontPreviewFragment returns the
            // same instance on both calls.
            baseActivityComponent.getFontPreviewFragment().setArguments(bundle);

            getSupportFragmentManager().beginTransaction().addToBackStack(null).setCustomAnimations(R.anim
                            .slide_in_down, R.anim
                            .slide_in_up, R.anim
                            .slide_in_down, R
                            .anim.slide_in_up)
                    .add(R.id.container, baseActivityComponent.getFontPreviewFragment(), fragmentTag)
                    .commit();
        }
    }

    @Override
    public void closeApp() {
        finish();
    }

    @Override
    public boolean isFragmentInBackStack(String fragmentTag) {
        return Utility.isFragmentInBackStack(fragmentTag, getSupportFragmentManager());
    }

    @Override
    public void openSettingsToApplyFont() {
        openSettings();
    }

    /**
     * Open settings screen
     */
    private void openSettings() {
        // Pops the top screen, then opens the system display settings.
        getSupportFragmentManager().popBackStack();
        final Intent settingsScreenIntent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
        startActivity(settingsScreenIntent);
    }

    @Override
    public void showSamsungStoreNavigationAlert(final String fontPackageName) {
        // A null package name shows nothing. A ticked box stores false under the navigation-alert
        // preference whichever button is pressed; only Ok also pops the top screen and opens the
        // store.
        if (fontPackageName != null) {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
            View rootView = LayoutInflater.from(this).inflate(R.layout.dialog_samsung_store_navigation_alert, null);
            final CheckBox checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
            alertBuilder.setView(rootView);

            alertBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    if (checkBox.isChecked()) {
                        PreferenceUtil.setBoolean(getApplicationContext(),
                                PreferenceConst.KEY_SHOW_SAMSUNG_STORE_NAV_ALERT_DIALOG, false);
                    }
                    getSupportFragmentManager().popBackStack();
                    openSamsungFontStore(fontPackageName);
                }
            });
            alertBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    if (checkBox.isChecked()) {
                        PreferenceUtil.setBoolean(getApplicationContext(),
                                PreferenceConst.KEY_SHOW_SAMSUNG_STORE_NAV_ALERT_DIALOG, false);
                    }

                }
            });
            alertBuilder.show();
        }
    }

    @Override
    public void openSamsungStore(String fontPackageName) {

        // The same path as the dialog's Ok button, without asking; a null package name does
        // nothing.
        if (fontPackageName != null) {
            getSupportFragmentManager().popBackStack();
            openSamsungFontStore(fontPackageName);
        }
    }

    /**
     * Opens the font's page in the Samsung app store.
     */
    private void openSamsungFontStore(String fontPackageName) {
        if (fontPackageName != null) {
            // The page address is the store URL constant with the package name appended, opened
            // through an ACTION_VIEW intent.
            String url = NetworkConst.SAMSUNG_APP_STORE_URL + fontPackageName;
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        } else {
            Toast.makeText(getApplicationContext(), "Oops! Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onResponse(Call<T> request, Response<T> response) {

        // With no body, 426 and 498 or 401 are acted on; any other code is a failure.
        if (response.body() == null) {
            if (response.code() == NetworkConst.ERROR_CODE_INVALID_VERSION_NAME) {
                mBaseActivityController.closeProgressDialog();
                Toast.makeText(getApplicationContext(), "Incorrect version", Toast.LENGTH_SHORT).show();
            } else if (response.code() == NetworkConst.ERROR_CODE_ACCESS_TOKEN_EXPIRED || response.code() == NetworkConst.ERROR_CODE_ACCESS_TOKEN_INCORRECT) {
                mBaseActivityController.closeProgressDialog();

                // A rejected token triggers a new token request, built from the app id and key
                // resources with the version name as user agent; its AccessToken response comes
                // back here.
                Api apis = baseActivityComponent.getApis();
                String userAgent = Utility.getVersionName(getApplicationContext());
                String body = Utility.getJsonBodyForAccessToken(getResources().getString(R.string.app_id),
                        getResources().getString(R.string.app_key));
                Call<AccessToken> accessToken = apis.getToken(userAgent, body);
                accessToken.enqueue((Callback<AccessToken>) this);
            } else {
                // Any other error code reuses onFailure with a null throwable, which onFailure
                // does not read.
                onFailure(request, null);
            }
        } else if (response.body() instanceof AccessToken) {
            // The controller saves the token and repeats the remembered category request, which
            // shows the dialog again.
            mBaseActivityController.onAccessTokenSuccessResponse(((AccessToken) response.body()).getToken());
        } else if (response.body() instanceof FontList) {
            // A FontList dismisses the dialog before the controller caches and displays it; a body
            // of any other type is ignored.
            mBaseActivityController.closeProgressDialog();
            mBaseActivityController.handleFetchedCategoryFonts((FontList) response.body());
        }

    }


    @Override
    public void onFailure(Call<T> call, Throwable t) {

        // Dismissal is posted to the UI thread as in closeProgressDialog; the same toast appears
        // whatever the cause.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });

        Toast.makeText(getApplicationContext(), "Oops! Something went wrong, please try again.", Toast.LENGTH_SHORT)
                .show();

    }

}
