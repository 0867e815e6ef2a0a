/*
 * Activity that shows the privacy policy in a WebView, with a progress bar that is hidden once
 * loading finishes. The page address is read from the string resource privacy_policy_url.
 */
package com.dorvivio.flipfont.view.privacypolicy;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvivio.flipfont.R;

public class PrivacyPolicy extends AppCompatActivity  {

    private static final String URL = "http://www.fontvendor.example/legal/privacy-policy";

    @BindView(R.id.webviewPricyPolicy)
    WebView privacyPolicyWebView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        // Must follow setContentView, because ButterKnife looks up the bound views in the layout
        // just set.
        ButterKnife.bind(this);

        privacyPolicyWebView.getSettings().setLoadsImagesAutomatically(true);
        privacyPolicyWebView.getSettings().setJavaScriptEnabled(true);
        privacyPolicyWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // The client is set before loadUrl so no progress callback from this load is missed.
        privacyPolicyWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress * 100);
                // WebChromeClient reports progress from 0 to 100; the bar leaves the layout at 100
                // and stays shown if loading never reaches 100.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        privacyPolicyWebView.loadUrl(getResources().getString(R.string.privacy_policy_url));
    }

}
