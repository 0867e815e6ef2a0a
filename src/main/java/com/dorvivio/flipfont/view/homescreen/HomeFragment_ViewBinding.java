/*
 * Binds the home screen's views to HomeFragment fields and routes four clicks to the fragment's
 * handler methods, then undoes the binding in unbind. The constructor looks up each view in the
 * source view and stores it on the fragment. Views with click handlers are also kept in the four
 * view fields, so unbind can detach their listeners. The binding holds the fragment until unbind,
 * which clears every field it set and may run only once.
 */
package com.dorvivio.flipfont.view.homescreen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvivio.flipfont.R;
import com.dorvivio.wheelview.WheelView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private HomeFragment target;

  /**
   * Holds the arcView view, which has a click handler but no fragment field, so this is the only
   * reference unbind can use to remove its listener.
   */
  private View view2131493031;

  /**
   * Same role for the download button container, which is also bound only for its click.
   */
  private View view2131493032;

  private View view2131493023;

  private View view2131493024;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is missing from the
    // source or the view has a different type, so a layout mismatch surfaces at bind time.
    target.mWheelView = Utils.findRequiredViewAsType(source, R.id.wheelview, "field 'mWheelView'", WheelView.class);
    target.fontHeaderImageView = Utils.findRequiredViewAsType(source, R.id.fontHeader, "field 'fontHeaderImageView'", ImageView.class);
    target.fontBodyImageView = Utils.findRequiredViewAsType(source, R.id.fontBody, "field 'fontBodyImageView'", ImageView.class);
    target.fontNameTextView = Utils.findRequiredViewAsType(source, R.id.fontNameTextView, "field 'fontNameTextView'", TextView.class);
    // The price label is both a field and a click target, so it is looked up once as a plain View,
    // cast for the field and then reused for the listener.
    View view = Utils.findRequiredView(source, R.id.priceLabel, "field 'priceTextView' and method 'onPriceLabelClick'");
    target.priceTextView = Utils.castView(view, R.id.priceLabel, "field 'priceTextView'", TextView.class);
    view2131493024 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPriceLabelClick();
      }
    });
    target.fontPositionTextView = Utils.findRequiredViewAsType(source, R.id.fontPositionTextView, "field 'fontPositionTextView'", TextView.class);
    target.fontPreviewContainer = Utils.findRequiredViewAsType(source, R.id.fontPreviewContainer, "field 'fontPreviewContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.showpreview, "field 'showPreview' and method 'onPreviewButtonClick'");
    target.showPreview = Utils.castView(view, R.id.showpreview, "field 'showPreview'", TextView.class);
    view2131493023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviewButtonClick();
      }
    });
    target.root = Utils.findRequiredViewAsType(source, R.id.homescreen, "field 'root'", RelativeLayout.class);
    target.overFlowMenuBtn = Utils.findRequiredViewAsType(source, R.id.overflow, "field 'overFlowMenuBtn'", ImageView.class);
    target.overFlowMenuContainer = Utils.findRequiredViewAsType(source, R.id.overflowContainer, "field 'overFlowMenuContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.arcView, "method 'onSearchBtnClick'");
    view2131493031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.download_button_container, "method 'onInstalledFontsButtonContainerClick'");
    view2131493032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInstalledFontsButtonContainerClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because target is cleared before any other step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWheelView = null;
    target.fontHeaderImageView = null;
    target.fontBodyImageView = null;
    target.fontNameTextView = null;
    target.priceTextView = null;
    target.fontPositionTextView = null;
    target.fontPreviewContainer = null;
    target.showPreview = null;
    target.root = null;
    target.overFlowMenuBtn = null;
    target.overFlowMenuContainer = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // the fragment reachable.
    view2131493024.setOnClickListener(null);
    view2131493024 = null;
    view2131493023.setOnClickListener(null);
    view2131493023 = null;
    view2131493031.setOnClickListener(null);
    view2131493031 = null;
    view2131493032.setOnClickListener(null);
    view2131493032 = null;
  }
}
