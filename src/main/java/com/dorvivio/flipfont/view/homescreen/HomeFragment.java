/*
 * Runs the home screen: a wheel of font thumbnails, the selected font's header and body preview
 * images, its name, a price or apply label, and an overflow popup menu. In onViewCreated the views
 * are bound and a Dagger component injects the adapter, the controller and the font lists.
 * setDefaultData then hands the adapter and first font to HomeFragmentController, which calls back
 * through HomeFragmentInteractionFromControllerListener to attach wheel listeners, set the adapter
 * and load images. Wheel selection updates the shared font field, which the preview, header and
 * price clicks pass to the host activity through OnHomeFragmentInteractionListener. Thumbnail
 * results arrive through success and error, which post adapter updates onto the UI thread.
 */
package com.dorvivio.flipfont.view.homescreen;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.dorvivio.flipfont.R;
import com.dorvivio.flipfont.analytics.AnalyticsUtil;
import com.dorvivio.flipfont.application.FlipFontApplication;
import com.dorvivio.flipfont.constants.Constants;
import com.dorvivio.flipfont.constants.PreferenceConst;
import com.dorvivio.flipfont.model.InstalledFont;
import com.dorvivio.flipfont.model.networkmodels.Font;
import com.dorvivio.flipfont.model.networkmodels.Previews;
import com.dorvivio.flipfont.util.NetworkUtil;
import com.dorvivio.flipfont.util.PreferenceUtil;
import com.dorvivio.flipfont.util.Utility;
import com.dorvivio.flipfont.view.privacypolicy.PrivacyPolicy;
import com.dorvivio.flipfont.view.splashscreen.Splash;
import com.dorvivio.flipfont.view.tutorialscreen.TutorialScreen;
import com.dorvivio.wheelview.WheelView;

import java.util.List;

import javax.inject.Inject;

public class HomeFragment extends Fragment implements HomeFragmentInteractionFromControllerListener, View.OnTouchListener, View.OnKeyListener, WheelAdapterListener {
    public static final String FRAGMENT_TAG = "HomeFragment";
    /**
     * Scale and radius passed to the controller at fling start to blur a snapshot of the preview
     * container.
     */
    private static final float BLUR_SCALE = 1f;
    private static final float BLUR_RADIUS = 14f;
    /**
     * Injected in onViewCreated, so this is null until injection has run; the wheel,
     * setDefaultData and the thumbnail callbacks all share this one adapter.
     */
    @Inject
    FontWheelAdapter fontWheelAdapter;
    @BindView(R.id.wheelview)
    WheelView mWheelView;
    @BindView(R.id.fontHeader)
    ImageView fontHeaderImageView;
    @BindView(R.id.fontBody)
    ImageView fontBodyImageView;
    @BindView(R.id.priceLabel)
    TextView priceTextView;
    @BindView(R.id.fontNameTextView)
    TextView fontNameTextView;
    @BindView(R.id.homescreen)
    RelativeLayout root;
    @BindView(R.id.fontPositionTextView)
    TextView fontPositionTextView;
    @BindView(R.id.showpreview)
    TextView showPreview;
    @BindView(R.id.overflowContainer)
    FrameLayout overFlowMenuContainer;
    @BindView(R.id.overflow)
    ImageView overFlowMenuBtn;
    @BindView(R.id.fontPreviewContainer)
    LinearLayout fontPreviewContainer;
    @Inject
    HomeFragmentController homeFragmentController;
    /**
     * Full font list, used to refill the adapter whenever it holds fewer items than this list.
     */
    @Inject
    List<Font> allFonts;
    /**
     * Turned into a map on each wheel selection to decide whether the price label shows a price or
     * an installed-font caption.
     */
    @Inject
    List<InstalledFont> installedFonts;
    /**
     * Host activity, set in onAttach and cleared in onDetach; most click handlers check it for
     * null, so they do nothing once the fragment is detached.
     */
    private OnHomeFragmentInteractionListener mListener;
    /**
     * Currently selected font: item 0 after setDefaultData, then whatever the wheel selects.
     * Preview, header and price clicks and getPreviewArray read it.
     */
    private Font font;
    /**
     * Built on the first overflow click and reused afterwards; several handlers close it before
     * acting so it never stays open over another screen.
     */
    private PopupWindow popupWindow;
    /**
     * No-internet dialog; kept so populateImages can dismiss it once the network returns and avoid
     * showing a second copy.
     */
    private AlertDialog fontChangeDialog;

    public HomeFragment() {
        // Required empty public constructor
    }

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; failing at attach time surfaces the error at once
        // instead of at the first click.
        if (context instanceof OnHomeFragmentInteractionListener) {
            mListener = (OnHomeFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnHomeFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first because every view field used below is null until ButterKnife
        // fills it.
        ButterKnife.bind(this, view);
        // Making the root view focusable in touch mode and giving it focus lets onKey receive the
        // BACK key while the popup is open.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(this);
        root.setOnTouchListener(this);
        // When injection or setup throws a RuntimeException whose message equals the
        // system-setting-changed constant, the activity is finished and relaunched through Splash;
        // any other RuntimeException is caught with no further action, and the overflow listener
        // below is still attached.
        try {
            HomeFragmentComponent homeFragmentComponent = DaggerHomeFragmentComponent.
                    builder().
                    homeFragmentModule(new HomeFragmentModule(HomeFragment.this)).
                    flipFontComponent(FlipFontApplication.getApplication((AppCompatActivity) getActivity()).
                            getFlipFontComponent()).
                    build();
            homeFragmentComponent.InjectHomeFragment(this);
            // Must follow injection, since it uses the injected adapter, font list and controller.
            setDefaultData();
            //clicking fontHeaderImageView opens FontPreview Screen
            fontHeaderImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closePopupWindow();
                    mListener.openFontPreviewScreen(font);
                }
            });
        } catch (RuntimeException e) {
            if (Constants.MESSAGE_RUNTIME_EXCEPTION_DUE_TO_SYSTEM_SETTING_CHANGED.equals(e.getMessage())) {
                getActivity().finish();
                startActivity(new Intent(getActivity(), Splash.class));
            }
        }
        // Toggles the popup, but clicks are ignored while "FontPreviewFragment" is in the host's
        // back stack.
        overFlowMenuContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!HomeFragment.this.mListener.isFragmentInBackStack("FontPreviewFragment")) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    } else {
                        openPopupMenu(overFlowMenuBtn);
                    }
                }
            }
        });
    }

    /**
     * Restores the full-list state. Controls that setAdapterForFontsOfTag may have disabled are
     * re-enabled. The adapter is refilled from allFonts only when it holds fewer items, for
     * example 3 tag results against 40 fonts. Item 0 becomes the current font, and the controller
     * then wires the wheel and loads that font's images; the controller throws if any argument is
     * null.
     */
    public void setDefaultData() {
        // have to enable all stuff before use
        fontPreviewContainer.setEnabled(true);
        fontHeaderImageView.setEnabled(true);
        priceTextView.setEnabled(true);
        showPreview.setEnabled(true);
        priceTextView.setEnabled(true);
        if (fontWheelAdapter.getCount() < allFonts.size()) {
            fontWheelAdapter.updateDataset(allFonts);
        }
        fontWheelAdapter.setFontWheelAdapterListener(this);
        font = fontWheelAdapter.getItem(0);
        homeFragmentController.onViewCreated(getActivity().getApplicationContext(), getResources(), fontWheelAdapter, font);
    }

    private void closePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * On the first call the menu is inflated with two items (tutorial and privacy policy) and
     * sized to half the first value from Utility.getDeviceDimen, using integer math: 1080 * 50 /
     * 100 = 540. The x offset anchor width minus popup width lines the popup's right edge up with
     * the anchor's right edge; for example 48 - 540 = -492. Later calls reuse the same window.
     */
    private void openPopupMenu(View anchor) {
        if (popupWindow == null) {
            int[] deviceDimensions = Utility.getDeviceDimen(getActivity().getWindowManager().getDefaultDisplay());
            View menuview = getActivity().getLayoutInflater().inflate(R.layout.popup_menu_home, null);
            TextView item1 = (TextView) menuview.findViewById(R.id.item1);
            TextView item2 = (TextView) menuview.findViewById(R.id.item2);
            item1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), TutorialScreen.class);
                    intent.putExtra("source", "fragment");
                    startActivity(intent);
                    popupWindow.dismiss();
                }
            });
            item2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), PrivacyPolicy.class);
                    startActivity(intent);
                    popupWindow.dismiss();
                }
            });
            popupWindow = new PopupWindow(menuview, deviceDimensions[0] * 50 / 100, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setContentView(menuview);
            popupWindow.showAsDropDown(anchor, anchor.getWidth() - popupWindow.getWidth(), (int) getActivity().getResources().getDimension(R.dimen.popup_menu_y_offset));
        } else {
            popupWindow.showAsDropDown(anchor, anchor.getWidth() - popupWindow.getWidth(), (int) getActivity().getResources().getDimension(R.dimen.popup_menu_y_offset));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the host lets the null checks in the click handlers skip work after detach.
        mListener = null;
    }

    @OnClick(R.id.arcView)
    void onSearchBtnClick() {
        closePopupWindow();
        if (mListener != null) {
            mListener.openSearchScreen();
        }
    }

    @OnClick(R.id.download_button_container)
    void onInstalledFontsButtonContainerClick() {
        closePopupWindow();
        if (mListener != null) {
            mListener.openInstalledFontsScreen();
        }
    }

    @OnClick(R.id.showpreview)
    void onPreviewButtonClick() {
        closePopupWindow();
        if (mListener != null) {
            mListener.openFontPreviewScreen(font);
        }
    }

    /**
     * The label text set by changeFontPrice decides the action. Constants.APPLY, compared ignoring
     * case, opens settings. Any other text, such as a "$ " price, sends a purchase analytics event
     * with the font name and price, then passes the package name to the store. A confirmation
     * alert is shown first while the stored preference flag is true.
     */
    @OnClick(R.id.priceLabel)
    void onPriceLabelClick() {
        closePopupWindow();
        if (mListener != null) {
            if (mListener != null) {
                if (priceTextView.getText().toString().equalsIgnoreCase(Constants.APPLY)) {
                    mListener.openSettingsToApplyFont();
                } else {
                    AnalyticsUtil.getInstance(getActivity().getApplicationContext()).sendPurchaseEvent(font.getName(),String.valueOf(font.getPrice()));
                    if (PreferenceUtil.getBoolean(getActivity().getApplicationContext(), PreferenceConst.KEY_SHOW_SAMSUNG_STORE_NAV_ALERT_DIALOG)) {
                        mListener.showSamsungStoreNavigationAlert(font.getPackage_name());
                    } else {
                        mListener.openSamsungStore(font.getPackage_name());
                    }
                }
            }
        }
    }


    /**
     * Methode to set Properties of WheelView like setting adapter, background image and initial selected position
     */
    @Override
    public void setWheelViewProperties(FontWheelAdapter fontWheelAdapter) {
        // Called by the controller's onViewCreated after the listeners are attached; selecting 0
        // keeps the wheel in step with font, which setDefaultData set to item 0.
        mWheelView.setAdapter(fontWheelAdapter);
        mWheelView.setWheelDrawable(getActivity().getResources().getDrawable(R.drawable.wheel_gradient));
        mWheelView.setSelected(0);
    }

    /**
     * Methode to set different Listeners on WheelView
     */
    @Override
    public void setListenersOnWheelView() {
        // Returning false closes the popup without consuming the touch, so the wheel still
        // scrolls.
        mWheelView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                closePopupWindow();
                return false;
            }
        });
        mWheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectListener() {
            @Override
            public void onWheelItemSelected(WheelView parent, Drawable itemDrawable, int position) {
                // Selections with a null drawable change nothing. The counter is 1-based, so
                // position 4 of 40 items shows "5/40". An item whose id is SHOW_ALL_FONTS updates
                // font and the counter but leaves the name, price and images as they were.
                if (itemDrawable != null) {
                    FontWheelAdapter fontWheelAdapter = (FontWheelAdapter) parent.getAdapter();
                    fontPositionTextView.setText((position + 1) + "/" + fontWheelAdapter.getCount());
                    font = fontWheelAdapter.getItem(position);
                    if (!font.getId().equals(Constants.SHOW_ALL_FONTS)) {
                        homeFragmentController.changeFontName(font.getName());
                        // The installed fonts are converted to a map on every selection, so each
                        // selection uses the current list.
                        homeFragmentController.changeFontPrice(Utility.getLegalInstalledFontsMap(installedFonts), font);
                        homeFragmentController.onWheelItemInteracted(getActivity().getApplicationContext(), getResources(), font.getBody_image(), font.getHead_image(), font.getName());
                    }
                }
            }
        });
        mWheelView.setOnWheelItemClickListener(new WheelView.OnWheelItemClickListener() {
            @Override
            public void onWheelItemClick(WheelView parent, int position, boolean isSelected) {
                mWheelView.setSelected(position);
                closePopupWindow();
            }
        });
        mWheelView.setOnWheelFlingListener(new WheelView.OnWheelFlingListener() {
            @Override
            public void onFlingStart() {
                // While the wheel flings, a blurred snapshot of the preview container becomes the
                // root background and the sharp images are hidden; the controller restarts the app
                // if no blur can be made.
                homeFragmentController.setBlurredBackGroundToFontPreviewConatiner(getActivity().getApplicationContext(),
                        getResources(), fontPreviewContainer, BLUR_SCALE, BLUR_RADIUS);
                fontHeaderImageView.setVisibility(View.INVISIBLE);
                fontBodyImageView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFlingEnd() {
                // At fling end a non-color background is taken to be the blurred BitmapDrawable,
                // and its bitmap is recycled before a solid color replaces it. Because the
                // replacement is a ColorDrawable, a later fling end without a new blur skips the
                // recycle.
                Drawable drawable = root.getBackground();
                if (!(drawable instanceof ColorDrawable)) {
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) root.getBackground();
                    if (bitmapDrawable != null) {
                        Bitmap srcBmp = bitmapDrawable.getBitmap();
                        if (srcBmp != null && !srcBmp.isRecycled()) {
                            srcBmp.recycle();
                        }
                    }
                }
                fontHeaderImageView.setVisibility(View.VISIBLE);
                fontBodyImageView.setVisibility(View.VISIBLE);
                root.setBackground(new ColorDrawable(Color.parseColor("#000000")));
            }
        });
    }

    @Override
    public void populateImages(int width, int height, String headerUrl, String bodyUrl) {
        // With a network, any no-internet dialog is dismissed. The header loads resized to the
        // width and height the controller computed, while the body loads at its own size. Both
        // requests send gzip Accept-Encoding, show a half-size thumbnail first and use Glide's
        // full disk cache. Without a network, the dialog is shown only if it is not already up.
        if (NetworkUtil.isNetworkAvailable(getActivity().getApplicationContext())) {
            if (fontChangeDialog != null && fontChangeDialog.isShowing()) {
                fontChangeDialog.dismiss();
            }
            GlideUrl headGlideUrl = new GlideUrl(headerUrl, new LazyHeaders.Builder()
                    .addHeader("Accept-Encoding", "gzip")
                    .build());
            Glide.with(getActivity()).load(headGlideUrl).thumbnail(0.5f).crossFade()
                    .placeholder(R.drawable.header_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(width, height)
                    .into(fontHeaderImageView);
            GlideUrl bodyGlideUrl = new GlideUrl(bodyUrl, new LazyHeaders.Builder()
                    .addHeader("Accept-Encoding", "gzip")
                    .build());
            Glide.with(getActivity()).load(bodyGlideUrl).thumbnail(0.5f).crossFade()
                    .placeholder(R.drawable.body_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(fontBodyImageView);
        } else {
            if (fontChangeDialog == null || !fontChangeDialog.isShowing()) {
                showNoInternetOnFontChangeDialog();
            }
        }
    }

    private void showNoInternetOnFontChangeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.no_internet_message);
        // Not cancelable, so the only way out is OK, which closes the app.
        builder.setCancelable(false);
        builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mListener.closeApp();
            }
        });
        fontChangeDialog = builder.create();
        fontChangeDialog.show();
    }

    @Override
    public void setFontNameToTextView(String fontName) {
        fontNameTextView.setText(fontName);
    }

    @Override
    public void setFontPriceText(String caption) {
        priceTextView.setText(caption);
    }

    @Override
    public void selectWheelItem(int pos) {
        mWheelView.setSelected(pos);
    }

    @Override
    public void setBlurredBackgroundToFontPreviewContainer(Drawable blurredDrawableFromView) {
        root.setBackground(blurredDrawableFromView);
    }


    @Override
    public void onInvalidUrl() {
        Log.d(FRAGMENT_TAG, "Invalid Url passed in onWheelItemInteracted method of HomeFragmentController");
    }

    @Override
    public void onNullParamPassed() {
        Log.d(FRAGMENT_TAG, "null parameter passed in onWheelItemInteracted() in HomeFragmentController");
    }

    @Override
    public void restartApp() {
        mListener.restartApp();
    }

    public void flingWheel() {
        mWheelView.fling(0.05f);
    }

    /**
     * First resets to the full list and item 0 through setDefaultData, then the controller finds
     * the searched font's id in the adapter and selects that wheel position.
     */
    public void updateUiOnFontSearch(Font font) {
        setDefaultData();
        homeFragmentController.updateUi(fontWheelAdapter, font.getId());
    }

    /**
     * A non-empty list replaces the adapter data, reattaches the adapter, selects item 0 and
     * enables the controls. A null or empty list shows placeholder texts and disables the preview
     * controls; font keeps its previous value.
     */
    public void setAdapterForFontsOfTag(List<Font> fonts) {
        if (fonts != null && fonts.size() > 0) {
            fontWheelAdapter.updateDataset(fonts);
            fontWheelAdapter.setFontWheelAdapterListener(this);
            mWheelView.setAdapter(fontWheelAdapter);
            mWheelView.setSelected(0);
            fontPreviewContainer.setEnabled(true);
            fontHeaderImageView.setEnabled(true);
            priceTextView.setEnabled(true);
            showPreview.setEnabled(true);
        } else {
            fontPositionTextView.setText("0/00");
            fontNameTextView.setText("No Font");
            fontPreviewContainer.setEnabled(false);
            fontHeaderImageView.setEnabled(false);
            priceTextView.setEnabled(false);
            showPreview.setEnabled(false);
            priceTextView.setText("$0.00");
        }
    }

    /**
     * Previews of the selected font; font is null until setDefaultData has run.
     */
    public Previews[] getPreviewArray() {
        return font.getPreviews();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // BACK is consumed only to close an open popup; returning false otherwise leaves the key
        // to the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                return true;
            }
        }
        return false;
    }

    @Override
    public void success(final Bitmap itemBitmap, final int itemPos) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fontWheelAdapter.updateDataset(itemPos, itemBitmap,mWheelView);
                }
            });
        }
    }

    @Override
    public void error(String errorMessage, final int itemPos) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The placeholder bitmap is decoded from resources on every error, then stored
                    // in the adapter at the failed position.
                    Bitmap placeHolderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.placeholder_fonticon_blurred);
                    fontWheelAdapter.updateDatasetOnError(itemPos, placeHolderBitmap,mWheelView);
                }
            });
        }
    }

    /**
     * Touches on the root close the popup, and returning true consumes them.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        closePopupWindow();
        return true;
    }
}
