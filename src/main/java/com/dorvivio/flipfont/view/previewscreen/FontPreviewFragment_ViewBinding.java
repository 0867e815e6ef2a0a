/*
 * Binds a FontPreviewFragment to its inflated layout with ButterKnife. The constructor looks up
 * each required view by id, stores it in the fragment's fields, and wires click and touch
 * listeners that call back into the fragment. The four listener views are kept here so unbind can
 * detach their listeners. unbind then nulls every field it set and may run only once.
 */
package com.dorvivio.flipfont.view.previewscreen;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvivio.flipfont.R;
import com.dorvivio.flipfont.custom.DotDotView;

public class FontPreviewFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private FontPreviewFragment target;

    private View buyBtnClickView;
    private View closeBtnClickView;
    private View previewRootTouchView;
    private View closePreviewClickView;

    @SuppressLint("ClickableViewAccessibility")
    @UiThread
    public FontPreviewFragment_ViewBinding(final FontPreviewFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type, so a layout change fails at binding rather than later.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerInstruction, "field 'mViewPager'", ViewPager.class);
        target.mDotDotView = Utils.findRequiredViewAsType(source, R.id.dotviewInstruction, "field 'mDotDotView'", DotDotView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.getBtn, "field 'buyBtn' and method 'onGetFontButtonClicked'");
        target.buyBtn = Utils.castView(view, R.id.getBtn, "field 'buyBtn'", Button.class);
        buyBtnClickView = view;
        // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap
        // on the get button starts onGetFontButtonClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGetFontButtonClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.closeBtn, "field 'btnClose' and method 'onCloseButtonClicked'");
        target.btnClose = Utils.castView(view, R.id.closeBtn, "field 'btnClose'", Button.class);
        closeBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseButtonClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.previewRoot, "field 'previewRoot' and method 'onPreviewRootTouch'");
        target.previewRoot = Utils.castView(view, R.id.previewRoot, "field 'previewRoot'", RelativeLayout.class);
        previewRootTouchView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                // The fragment's return value decides whether the touch is consumed; returning
                // true keeps previewRoot's own onTouchEvent from seeing the event.
                return target.onPreviewRootTouch();
            }
        });

        target.previewTitle = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'previewTitle'", TextView.class);

        // closePreview has no field on the fragment; only its click listener is bound, so unbind
        // clears just that listener.
        view = Utils.findRequiredView(source, R.id.closePreview, "method 'onClosePreviewButtonClicked'");
        closePreviewClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClosePreviewButtonClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        FontPreviewFragment target = this.target;
        // A second unbind throws instead of running on, since the listener views below would
        // already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mDotDotView = null;
        target.buyBtn = null;
        target.btnClose = null;
        target.previewRoot = null;
        target.previewTitle = null;

        // Removing the listeners stops these views from holding the anonymous classes, which
        // reference the fragment.
        buyBtnClickView.setOnClickListener(null);
        buyBtnClickView = null;
        closeBtnClickView.setOnClickListener(null);
        closeBtnClickView = null;
        previewRootTouchView.setOnTouchListener(null);
        previewRootTouchView = null;
        closePreviewClickView.setOnClickListener(null);
        closePreviewClickView = null;
    }
}
