/*
 * Builds and runs the search overlay: after the layout is inflated and its views are bound, a
 * per-screen dependency component supplies a category wheel adapter, a font auto-complete adapter
 * and an arc background, and the fragment wires them into the wheel, the search field and the arc
 * image. User actions leave the fragment only through the host activity, which onAttach requires
 * to implement the listener interface and which onDetach releases. The selected category position
 * lives in the application object: a wheel tap writes it, a font pick resets it to 0, and the next
 * onViewCreated reads it back to choose which wheel label is drawn highlighted.
 */
package com.dorvivio.flipfont.view.searchscreen;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.dorvivio.flipfont.R;
import com.dorvivio.flipfont.analytics.AnalyticsUtil;
import com.dorvivio.flipfont.application.FlipFontApplication;
import com.dorvivio.flipfont.constants.Constants;
import com.dorvivio.flipfont.model.networkmodels.Font;
import com.dorvivio.flipfont.view.splashscreen.Splash;
import com.dorvivio.wheelview.WheelView;

public class SearchFragment extends Fragment {

    /**
     * Host activity cast in onAttach and set to null by onDetach, which is why the click handlers
     * below check it before use.
     */
    private OnSearchFragmentInteractionListener mListener;

    @BindView(R.id.searchFragmentRoot)
    RelativeLayout searchFragRootlayout;
    @BindView(R.id.arcView)
    ImageView searchImageView;
    @BindView(R.id.wheelview)
    WheelView wheelView;
    @BindView(R.id.fontHeader)
    ImageView fontHeaderImageView;
    @BindView(R.id.fontBody)
    ImageView fontBodyImageView;
    @BindView(R.id.autoCompleteTextView)
    AutoCompleteTextView autoCompleteTextView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;


    /**
     * The framework recreates fragments through the public no-argument constructor, so nothing is
     * passed in here.
     */
    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    public SearchFragment() {
    }

    public void onButtonPressed(Uri uri) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time so that every later mListener call can assume the host implements
        // the interface.
        if (context instanceof OnSearchFragmentInteractionListener) {
            mListener = (OnSearchFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnSearchFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must run before hideFontImage and the setup below, since both use the bound view
        // fields.
        ButterKnife.bind(this, view);
        try {
            hideFontImage();
            // A fresh component is built each time the view is created, and with it fresh scoped
            // adapters and a fresh arc drawable; the tag list, font list, Resources and Context
            // the module needs come from the application-wide component.
            SearchFragmentComponent component = DaggerSearchFragmentComponent.builder()
                    .searchFragmentModule(new SearchFragmentModule())
                    .flipFontComponent(FlipFontApplication.getApplication((AppCompatActivity) getActivity()).getFlipFontComponent())
                    .build();
            SearchWheelAdapter searchWheelAdapter = component.getAdapter();
            // An empty category list asks the host to restart the app; the setup below still
            // continues with the empty adapter.
            if(searchWheelAdapter.getCount() == 0){
                mListener.restartApp();
            }
            // Uses the position last stored by a wheel tap, or 0 after a font pick; e.g. after
            // tapping item 3 and reopening search, item 3 is drawn with the highlighted
            // TextDrawable.
            searchWheelAdapter.setHighlightedPos(FlipFontApplication.getApplication((AppCompatActivity) getActivity())
                    .getSelectedCategoryPos());
            wheelView.setAdapter(searchWheelAdapter);
            wheelView.setWheelDrawable(getActivity().getResources().getDrawable(R.drawable.wheel_gradient_search));
            searchImageView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wheel_gradient_search));

            autoCompleteTextView.setAdapter(component.getAutoCompleteFontAdapter());
            searchImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            searchImageView.setBackgroundDrawable(component.getArcShapeDrawable());

            autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    AnalyticsUtil.getInstance(getActivity().getApplicationContext()).sendtextSearchedEvent(autoCompleteTextView.getText().toString());
                    // The keyboard is hidden only when some view holds focus, because its window
                    // token is needed.
                    View mView = getActivity().getCurrentFocus();
                    if (mView != null) {
                        InputMethodManager imm = (InputMethodManager) getActivity()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mView.getWindowToken(), 0);
                    }
                    AutoCompleteTextViewFontAdapter adapter = (AutoCompleteTextViewFontAdapter) adapterView.getAdapter();
                    // Rows whose font has a null id select nothing; the field is cleared below in
                    // either case.
                    if (adapter.getItem(position).getId() != null) {
                        AnalyticsUtil.getInstance(getActivity().getApplicationContext()).sendFontSelectedEvent(adapter.getItem(position).getName());
                        // Resetting the stored category to 0 makes the wheel highlight its first
                        // label the next time search opens.
                        FlipFontApplication.getApplication((AppCompatActivity) getActivity()).setSelectedCategoryPos(0);
                        mListener.selectFont(adapter.getItem(position));
                    }
                    autoCompleteTextView.setText("");

                }
            });
            autoCompleteTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                    boolean handled = false;
                    // Only the search action is consumed; returning false for any other action
                    // leaves it to the default editor handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        InputMethodManager imm = (InputMethodManager) getActivity()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                        handled = true;
                    }
                    return handled;
                }
            });

            wheelView.setOnWheelItemClickListener(new WheelView.OnWheelItemClickListener() {
                @Override
                public void onWheelItemClick(WheelView parent, int position, boolean isSelected) {
                    // Stored in the application so the next onViewCreated can highlight this tag.
                    FlipFontApplication.getApplication((AppCompatActivity) getActivity()).setSelectedCategoryPos(position);
                    SearchWheelAdapter searchWheelAdapter = (SearchWheelAdapter) parent.getAdapter();
                    mListener.selectFontCategory(searchWheelAdapter.getItem(position).getId(), searchWheelAdapter.getItem(position).getName());
                }
            });

        } catch (RuntimeException runtimeException) {
            // restart from the splash screen when system settings have changed
            if (Constants.MESSAGE_RUNTIME_EXCEPTION_DUE_TO_SYSTEM_SETTING_CHANGED.equals(runtimeException.getMessage())) {
                getActivity().finish();
                startActivity(new Intent(getActivity(), Splash.class));
            }
        }


    }

    private void hideFontImage() {
        // The CC alpha byte gives roughly 80% opaque black, dimming what lies behind; the scroll
        // view is made INVISIBLE rather than GONE, so it keeps its layout space.
        searchFragRootlayout.setBackgroundColor(Color.parseColor("#CC000000"));
        fontHeaderImageView.setBackground(null);
        fontBodyImageView.setBackground(null);
        scrollView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Callbacks the host must implement: a wheel tap sends the tag id and name to
     * selectFontCategory, the cross button calls closeSearchScreen, the lucky text calls
     * ShowLuckyFont, an empty category list calls restartApp, and a picked auto-complete row with
     * a non-null id goes to selectFont.
     */
    public interface OnSearchFragmentInteractionListener {
        void selectFontCategory(String id, String category);
        void closeSearchScreen();
        void ShowLuckyFont();
        void restartApp();
        void selectFont(Font font);
    }

    @OnClick(R.id.feelingLuckTextView)
    public void onFeelingLuckyClick() {
        // Guarded because mListener is null once onDetach has run.
        if (mListener != null) {
            mListener.ShowLuckyFont();
        }
    }

    @OnClick(R.id.crossBtn)
    public void onCrossButtonClick() {
        if (mListener != null) {
            mListener.closeSearchScreen();
        }
    }

    /**
     * Returning true consumes every touch that reaches the root, so touches do not fall through
     * this dimmed overlay to the views behind it.
     */
    @OnTouch(R.id.searchFragmentRoot)
    public boolean onSearchFragmentRootTouch() {
        return true;
    }
}
