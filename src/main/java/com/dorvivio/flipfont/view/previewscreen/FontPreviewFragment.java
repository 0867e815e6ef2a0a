/*
 * Shows a store font's preview pages over a blurred copy of the screen, with a button that either
 * applies an installed font or starts a purchase. onViewCreated binds the views, builds the
 * component to inject the controller and installed fonts list, and reads the font's name, price
 * and package from the arguments. It then has the controller set the background, pager and dots,
 * which come back through this fragment's listener methods. On leaving, onPause snapshots the view
 * and onDestroyView makes that snapshot the background. Button actions go to the host activity,
 * which must implement OnFontPreviewFragmentInteractionListener.
 */
package com.dorvivio.flipfont.view.previewscreen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.dorvivio.flipfont.R;
import com.dorvivio.flipfont.analytics.AnalyticsUtil;
import com.dorvivio.flipfont.application.FlipFontApplication;
import com.dorvivio.flipfont.constants.Constants;
import com.dorvivio.flipfont.constants.PreferenceConst;
import com.dorvivio.flipfont.custom.DotDotView;
import com.dorvivio.flipfont.model.InstalledFont;
import com.dorvivio.flipfont.util.NetworkUtil;
import com.dorvivio.flipfont.util.PreferenceUtil;
import com.dorvivio.flipfont.util.Utility;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FontPreviewFragment extends Fragment implements OnFontPreviewFragmentControllerInteractionListener {

    public static final String TAG = FontPreviewFragment.class.getSimpleName();

    /**
     * Scale and radius passed along for blurring the activity's decor view.
     */
    private static final float BLUR_SCALE = 0.2f;
    private static final float BLUR_RADIUS = 25;

    @BindView(R.id.previewRoot)
    RelativeLayout previewRoot;
    @BindView(R.id.titleTextView)
    TextView previewTitle;
    @BindView(R.id.viewPagerInstruction)
    ViewPager mViewPager;
    @BindView(R.id.dotviewInstruction)
    DotDotView mDotDotView;
    @BindView(R.id.getBtn)
    Button buyBtn;
    @BindView(R.id.closeBtn)
    Button btnClose;

    /**
     * Host activity, set in onAttach and cleared in onDetach; the click handlers check it for null
     * before use.
     */
    private OnFontPreviewFragmentInteractionListener mListener;

    @Inject
    FontPreviewController mFontPreviewController;

    @Inject
    List<InstalledFont> installedFonts;

    /**
     * Built from the injected fonts; when the font's package is in it, the button shows the mapped
     * label instead of the price.
     */
    private Map<String, String> legalInstalledFonts;
    private String fontName, fontPrice;
    private String fontPackageName;
    private Bitmap bitmap;

    public static FontPreviewFragment newInstance() {
        return new FontPreviewFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that lacks the interface fails at once, so later callbacks can rely
        // on the cast.
        if (context instanceof OnFontPreviewFragmentInteractionListener) {
            mListener = (OnFontPreviewFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFontPreviewFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_font_preview, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before injection because the controller calls back into
        // setBlurredBackground, initViewPager and initDots, which use these views.
        ButterKnife.bind(this, view);
        // A new component is built for each view creation; the module passes this fragment in as
        // the controller's listener.
        FontPreviewFragmentComponent component = DaggerFontPreviewFragmentComponent.builder()
                .fontPreviewFragmentModule(new FontPreviewFragmentModule(this))
                .flipFontComponent(FlipFontApplication.getApplication((AppCompatActivity) getActivity()).getFlipFontComponent())
                .build();
        component.InjectFontPreviewFragment(this);

        fontName = getArguments().getString(Constants.KEY_FONTNAME);
        // The price text is "$ " plus the double as Java prints it, so 1.99 gives "$ 1.99" and 2.0
        // gives "$ 2.0".
        fontPrice = "$ " + getArguments().getDouble(Constants.KEY_FONT_PRICE);
        fontPackageName = getArguments().getString(Constants.KEY_FONT_PACKAGE_NAME);
        legalInstalledFonts = Utility.getLegalInstalledFontsMap(installedFonts);
        // An installed font takes its button label from the map, and onGetFontButtonClicked later
        // compares that label with Constants.APPLY to choose between settings and purchase.
        if (Utility.alreadyInstalled(legalInstalledFonts, fontPackageName))
            buyBtn.setText(legalInstalledFonts.get(Utility.getInstalledFontKey(fontPackageName)));
        else buyBtn.setText(fontPrice);
        previewTitle.setText(fontName);
        mFontPreviewController.setBlurredBackground(getActivity().getApplicationContext(),
                getResources(), getActivity().getWindow().getDecorView(), BLUR_SCALE, BLUR_RADIUS);

        mFontPreviewController.initViewPager(getChildFragmentManager(),
                mFontPreviewController.getPreviews(getArguments()));
        // initViewPager has just set the adapter, so the dot count equals the number of preview
        // pages.
        mFontPreviewController.initDots(mViewPager.getAdapter().getCount());

    }

    @Override
    public void onPause() {
        // Taken before super.onPause while the view is still present; onDestroyView uses it as the
        // exit background.
        mFontPreviewController.createBitmapFromView(getView());
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, so the background is set while the view is still
        // present.
        mFontPreviewController.setBackgroundOnExit();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @OnClick(R.id.getBtn)
    public void onGetFontButtonClicked() {
        if (mListener != null) {
            // The choice rests on the button's current text: a case-insensitive match with
            // Constants.APPLY opens settings, and anything else logs a purchase and heads to the
            // store.
            if (buyBtn.getText().toString().equalsIgnoreCase(Constants.APPLY)) {
                mListener.openSettingsToApplyFont(); //open settings
            } else {
                AnalyticsUtil.getInstance(getActivity().getApplicationContext()).sendPurchaseEvent(fontName, fontPrice);
                // A stored preference decides whether the user first sees a navigation alert or
                // goes straight to the store; both paths get the font's package name.
                if (PreferenceUtil.getBoolean(getActivity().getApplicationContext(), PreferenceConst.KEY_SHOW_SAMSUNG_STORE_NAV_ALERT_DIALOG)) {
                    //show samsung store navigation alert
                    mListener.showSamsungStoreNavigationAlert(getArguments().getString(Constants.KEY_FONT_PACKAGE_NAME));
                } else {
                    //do not show navigation alert
                    mListener.openSamsungStore(getArguments().getString(Constants.KEY_FONT_PACKAGE_NAME));  //open samsung store
                }
            }
        }
    }

    @OnClick(R.id.closeBtn)
    public void onCloseButtonClicked() {
        if (mListener != null) {
            mListener.closePreviewScreen();
        }
    }

    /**
     * closePreview and closeBtn lead to the same action.
     */
    @OnClick(R.id.closePreview)
    public void onClosePreviewButtonClicked() {
        if (mListener != null) {
            mListener.closePreviewScreen();
        }
    }

    @Override
    public void setBlurredBackground(Drawable blurredDrawableFromView) {
        previewRoot.setBackground(blurredDrawableFromView);
    }

    @Override
    public void initViewPager(PreviewPagerAdapter previewPagerAdapter) {
        mViewPager.setAdapter(previewPagerAdapter);
        mViewPager.setCurrentItem(0);
        // Warns with a toast when offline at setup, and onPageSelected repeats the check on each
        // page change.
        if (!NetworkUtil.isNetworkAvailable(getActivity().getApplicationContext()))
            Toast.makeText(getActivity().getApplicationContext(), "Internet unavailable.Please check internet connection", Toast.LENGTH_SHORT).show();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (!NetworkUtil.isNetworkAvailable(getActivity().getApplicationContext()))
                    Toast.makeText(getActivity().getApplicationContext(),
                            "Internet unavailable.Please check internet connection", Toast.LENGTH_SHORT).show();
                // Keeps the dot indicator on the selected page.
                if (mDotDotView != null)
                    mDotDotView.setIndex(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    public void initDots(int count) {
        // Dots restart at the first page, matching setCurrentItem(0) in initViewPager.
        mDotDotView.setNumOfDots(count);
        mDotDotView.setIndex(0);
    }

    @Override
    public void restartApp() {
        // Forwarded to the host without a null check, so this relies on the fragment still being
        // attached.
        mListener.restartApp();
    }

    @OnTouch(R.id.previewRoot)
    public boolean onPreviewRootTouch() {
        // Returning true consumes every touch on the root, so touches do not reach views behind
        // the preview.
        return true;
    }

}
