/*
 * Connects SearchFragment to its inflated layout: the constructor looks up each annotated view by
 * id, stores it in the fragment's fields, and attaches listeners that forward the root touch and
 * the two clicks to the fragment's handler methods. It keeps its own references to the three views
 * that carry listeners so that unbind can detach them. unbind may run only once; it clears the
 * target first, then nulls every bound field and removes the listeners, after which the fragment's
 * view fields are null.
 */
package com.dorvivio.flipfont.view.searchscreen;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvivio.flipfont.R;
import com.dorvivio.wheelview.WheelView;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  private View searchFragmentRootView;

  private View feelingLuckTextView;

  private View crossBtnView;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent from the layout, and its description names the
    // field and method, so the error shows what needed the view.
    view = Utils.findRequiredView(source, R.id.searchFragmentRoot, "field 'searchFragRootlayout' and method 'onSearchFragmentRootTouch'");
    target.searchFragRootlayout = Utils.castView(view, R.id.searchFragmentRoot, "field 'searchFragRootlayout'", RelativeLayout.class);
    searchFragmentRootView = view;
    // The result of the listener comes from the fragment handler; returning true there consumes
    // the touch.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onSearchFragmentRootTouch();
      }
    });
    target.searchImageView = Utils.findRequiredViewAsType(source, R.id.arcView, "field 'searchImageView'", ImageView.class);
    target.wheelView = Utils.findRequiredViewAsType(source, R.id.wheelview, "field 'wheelView'", WheelView.class);
    target.fontHeaderImageView = Utils.findRequiredViewAsType(source, R.id.fontHeader, "field 'fontHeaderImageView'", ImageView.class);
    target.fontBodyImageView = Utils.findRequiredViewAsType(source, R.id.fontBody, "field 'fontBodyImageView'", ImageView.class);
    target.autoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.autoCompleteTextView, "field 'autoCompleteTextView'", AutoCompleteTextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.feelingLuckTextView, "method 'onFeelingLuckyClick'");
    feelingLuckTextView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap triggers the lucky action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeelingLuckyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.crossBtn, "method 'onCrossButtonClick'");
    crossBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCrossButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // Stops a second unbind, which would otherwise call methods on the view references already set
    // to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchFragRootlayout = null;
    target.searchImageView = null;
    target.wheelView = null;
    target.fontHeaderImageView = null;
    target.fontBodyImageView = null;
    target.autoCompleteTextView = null;
    target.scrollView = null;

    searchFragmentRootView.setOnTouchListener(null);
    searchFragmentRootView = null;
    feelingLuckTextView.setOnClickListener(null);
    feelingLuckTextView = null;
    crossBtnView.setOnClickListener(null);
    crossBtnView = null;
  }
}
