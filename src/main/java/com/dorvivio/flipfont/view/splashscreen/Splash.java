package com.dorvivio.flipfont.view.splashscreen;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.dorvivio.flipfont.R;
import com.dorvivio.flipfont.analytics.AnalyticsUtil;
import com.dorvivio.flipfont.application.FlipFontApplication;
import com.dorvivio.flipfont.constants.NetworkConst;
import com.dorvivio.flipfont.constants.PreferenceConst;
import com.dorvivio.flipfont.custom.FlipFontExceptionHandler;
import com.dorvivio.flipfont.model.networkmodels.AccessToken;
import com.dorvivio.flipfont.model.networkmodels.FontList;
import com.dorvivio.flipfont.model.networkmodels.TagList;
import com.dorvivio.flipfont.util.PreferenceUtil;
import com.dorvivio.flipfont.view.base.BaseActivity;
import com.dorvivio.flipfont.view.tutorialscreen.TutorialScreen;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Splash screen that loads the app data before opening the next screen.
 * With a network connection, the tag list and font list are fetched from the server.
 * Without one, the lists saved in the shared preference are used, unless the App is opened first time.
 */

public class Splash<T> extends AppCompatActivity implements Callback<T>,SplashActivityControllerInteractionListener {
    private static final int SPLASH_TIME_OUT = 0;

    private SplashActivityController splashActivityController;
    private AlertDialog dialog;
    private SplashComponent splashComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the rest of onCreate so later exceptions reach FlipFontExceptionHandler. The
        // handler applies process-wide, not only to this activity.
        Thread.setDefaultUncaughtExceptionHandler(new FlipFontExceptionHandler(this));
        setContentView(R.layout.activity_splash);
        AnalyticsUtil.getInstance(getApplicationContext()).sendOpenAppEvent(this.getApplicationContext());
        //make default selected category position=0
        FlipFontApplication.getApplication(this).setSelectedCategoryPos(0);
        // The controller must be assigned before loadData. The listener calls that loadData
        // triggers use splashActivityController.
        splashComponent = DaggerSplashComponent.builder().splashModule(new SplashModule(this)).build();
        splashActivityController = splashComponent.getSplashActivityController();
        splashActivityController.loadData();
    }

    /**
     * Opens the TutorialScreen with a delay of SPLASH_TIME_OUT.
     */
    @Override
    public void openTutorialScreen() {
        // Even with a delay of 0, the runnable runs on a later pass of the message loop, not
        // inline. The first-launch flag is written only here, just before the tutorial starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PreferenceUtil.setString(getApplicationContext(), PreferenceConst.KEY_OPENED_FIRST_TIME, "yes");
                Intent i = new Intent(Splash.this, TutorialScreen.class);
                startActivity(i);
                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    /**
     * Opens the HomeScreen with a delay of SPLASH_TIME_OUT.
     */
    @Override
    public void openHomeScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent in = new Intent(getApplicationContext(), BaseActivity.class);
                startActivity(in);
                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    public void closeScreenWithMessage(String message){
        // The toast uses the application context, so it still shows after this activity finishes.
        finish();
        Toast.makeText(getApplicationContext(),message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void closeScreenWithoutMessage(){
        finish();
    }

    @Override
    public void showToast(String message){
        Toast.makeText(getApplicationContext(),message,Toast.LENGTH_SHORT).show();
    }

    /**
     * Requests the tagList from the server.
     *
     * @param accessToken This token is used for authenticating all the API requests.
     */
    @Override
    public void getTagList(String accessToken) {
        // Splash is a single raw Callback<T>, so these unchecked casts let one activity serve as
        // the callback for all three request types. onResponse tells the results apart by body
        // type.
        if (accessToken!=null)
            splashActivityController.requestTagList(accessToken, (Callback<TagList>) this);
        else
            closeScreenWithMessage("Oops! Something went wrong.");
    }

    /**
     * Requests the authentication-token from the server.
     */
    @Override
    public void getAccessToken() {
        splashActivityController.requestAccessToken((Callback<AccessToken>) this);
    }

    /**
     * Requests the fontList from the server.
     */
    @Override
    public void getFontList() {
        splashActivityController.requestFontList((Callback<FontList>) this);
    }

    @Override
    public void showNoInternetOnLoadDialog() {
        dialog = splashComponent.getNoNetworkAlertDialog();
        dialog.show();
    }

    /**
     * OnResponse method for the retrofit callbacks. This performs different operations based on the success/error responses received.
     */
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // With no body, 426 closes the screen and 498 or 401 request a new token, which restarts
        // the chain. Any other code without a body closes the screen as well.
        if (response.body() == null) {
            if (response.code() == NetworkConst.ERROR_CODE_INVALID_VERSION_NAME) {
                closeScreenWithMessage("Invalid version name");
            } else if (response.code() == NetworkConst.ERROR_CODE_ACCESS_TOKEN_EXPIRED || response.code() == NetworkConst.ERROR_CODE_ACCESS_TOKEN_INCORRECT) {
                splashActivityController.getAccessToken();
            } else {
                closeScreenWithMessage("Oops! Something went wrong.");
            }
        } else {
            // Success response
            if (response.body() instanceof AccessToken) {
                // The body type selects the next step: token, then tag list, then font list, then
                // navigation.
                splashActivityController.onAccessTokenSuccessResponse(((AccessToken) response.body()).getToken());
            }else if (response.body() instanceof TagList) {
                splashActivityController.onTagListSuccessResponse((TagList) response.body());
            }else if (response.body() instanceof FontList) {
                splashActivityController.onFontListSuccessResponse((FontList) response.body());
            }

        }
    }

    /**
     * OnFailure method for the retrofit callbacks. Operations performed on the failure response received.
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // A transport or conversion failure on any of the three requests closes the screen and
        // shows the throwable's message.
        finish();
        Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
