/*
 * Binding happens in the constructor. The one-argument form searches the activity's whole decor
 * view, and the two-argument form searches any root it is given. Each view must exist and have the
 * expected type. The binding holds the activity until unbind, which can succeed only once.
 */
package com.dorvivio.flipfont.view.privacypolicy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvivio.flipfont.R;

/**
 * Binds the activity's WebView and progress bar. unbind() clears both.
 */
public class PrivacyPolicy_ViewBinding implements Unbinder {
  private PrivacyPolicy target;

  @UiThread
  public PrivacyPolicy_ViewBinding(PrivacyPolicy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyPolicy_ViewBinding(PrivacyPolicy target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and it puts
    // the quoted field name into that message.
    target.privacyPolicyWebView = Utils.findRequiredViewAsType(source, R.id.webviewPricyPolicy, "field 'privacyPolicyWebView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyPolicy target = this.target;
    // A second unbind throws here, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.privacyPolicyWebView = null;
    target.progressBar = null;
  }
}
