/*
 * Wires the installed-fonts fragment's layout into its fields and handlers. The constructor looks
 * up each required view in the source view, casts it and stores it on the fragment. It then
 * attaches click and touch listeners that call back into the fragment. The three views that carry
 * listeners are also kept here so unbind can detach them later. Binding comes first, and unbind
 * may run only once: a second call finds the target cleared and throws.
 */
package com.dorvivio.flipfont.view.installedfontsscreen;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvivio.flipfont.R;

public class InstalledFontsFragment_ViewBinding implements Unbinder {
  private InstalledFontsFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it; the same goes for exploreView and
   * rootView below.
   */
  private View applyFontView;

  private View exploreView;

  private View rootView;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public InstalledFontsFragment_ViewBinding(final InstalledFontsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.installedFontRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.fontNameTextView = Utils.findRequiredViewAsType(source, R.id.fontNameTextView, "field 'fontNameTextView'", TextView.class);
    target.highlightedFontTextView = Utils.findRequiredViewAsType(source, R.id.highlightedFontTextView, "field 'highlightedFontTextView'", TextView.class);
    target.piratedTextView = Utils.findRequiredViewAsType(source, R.id.piratedTextView, "field 'piratedTextView'", TextView.class);
    // The applyFont view serves as both the fragment's applyFontBtn and the click target, so it is
    // looked up once and then cast. The description string names both uses in the error raised if
    // the id is missing.
    View view = Utils.findRequiredView(source, R.id.applyFont, "field 'applyFontBtn' and method 'onApplyFontButtonClick'");
    target.applyFontBtn = Utils.castView(view, R.id.applyFont, "field 'applyFontBtn'", TextView.class);
    applyFontView = view;
    // DebouncingOnClickListener passes each click to doClick, which forwards it to the fragment
    // without the view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyFontButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.exploreBtn, "method 'onExploreButtonClick'");
    exploreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExploreButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.root, "method 'onInstalledFontsFragmentRootTouch'");
    rootView = view;
    // The fragment's return value is passed straight back, so the fragment decides whether the
    // touch is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onInstalledFontsFragmentRootTouch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InstalledFontsFragment target = this.target;
    // Clearing target first makes a repeated unbind fail here rather than on the already-nulled
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.fontNameTextView = null;
    target.highlightedFontTextView = null;
    target.piratedTextView = null;
    target.applyFontBtn = null;

    applyFontView.setOnClickListener(null);
    applyFontView = null;
    exploreView.setOnClickListener(null);
    exploreView = null;
    rootView.setOnTouchListener(null);
    rootView = null;
  }
}
