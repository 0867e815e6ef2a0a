/*
 * Runs the installed-fonts screen: a font list, a highlighted preview, the selected font name, a
 * pirated-font label and the apply and explore buttons. Once its view exists it binds the views,
 * injects an InstalledFontsController built with this fragment, and lets that controller drive the
 * UI through the InstalledFontsFragmentControllerListener methods below. Button taps, row taps and
 * the end of a scroll go to the controller, which calls back into those view methods. The host
 * must implement OnInstalledFontsFragmentInteractionListener and be an AppCompatActivity.
 */
package com.dorvivio.flipfont.view.installedfontsscreen;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.dorvivio.flipfont.R;
import com.dorvivio.flipfont.analytics.AnalyticsUtil;
import com.dorvivio.flipfont.util.ItemClickSupport;

import javax.inject.Inject;

/**
 * About this class: Shows the installed fonts. It requires the hosting activity to implement
 * OnInstalledFontsFragmentInteractionListener and provides the API to the calling activity
 * to create instance of itself.
 * It will handle view events and delegate the action handling to the
 * InstalledFontsController class.
 */

public class InstalledFontsFragment extends Fragment implements InstalledFontsFragmentControllerListener, ItemClickSupport.OnItemClickListener {
    public static final String TAG = InstalledFontsFragment.class.getSimpleName();

    /**
     * Injected in onViewCreated, so it is null before then; every handler below dereferences it.
     */
    @Inject
    InstalledFontsController mInstalledFontsController;

    /**
     * This and the other bound views are set by ButterKnife in onViewCreated. The apply button is
     * at alpha 1.0 when usable and 0.5 when disabled or pirated.
     */
    @BindView(R.id.applyFont)
    TextView applyFontBtn;

    @BindView(R.id.highlightedFontTextView)
    TextView highlightedFontTextView;

    @BindView(R.id.installedFontRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.fontNameTextView)
    TextView fontNameTextView;

    @BindView(R.id.piratedTextView)
    TextView piratedTextView;

    /**
     * Set in onAttach and cleared in onDetach; the click handlers use it only to check that the
     * fragment is still attached.
     */
    private OnInstalledFontsFragmentInteractionListener mListener;

    public InstalledFontsFragment() {

    }


    public static InstalledFontsFragment newInstance() {
        InstalledFontsFragment fragment = new InstalledFontsFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails when the fragment is attached, so a host without the interface crashes right away.
        if (context instanceof OnInstalledFontsFragmentInteractionListener) {
            mListener = (OnInstalledFontsFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnInstalledFontsFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_installed_font, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding comes first because the controller calls below reach back into methods that use
        // the bound views, such as mRecyclerView in initializeRecyclerView.
        ButterKnife.bind(this, view);
        // The cast throws ClassCastException if the host is not an AppCompatActivity. Each view
        // creation builds a new component and so a new controller.
        InstalledFontsFragmentComponent mInstalledFragmentComponent =
                DaggerInstalledFontsFragmentComponent.builder()
                        .installedFontsFragmentModule(new InstalledFontsFragmentModule((AppCompatActivity) getActivity(), this))
                        .build();

        mInstalledFragmentComponent.InjectInstalledFontsFragment(this);

        // Requires the injected controller; both counts are sent as decimal strings, so 12 becomes
        // "12".
        AnalyticsUtil.getInstance(getActivity().getApplicationContext())
                .sendInstalledFontsEvent(String.valueOf(mInstalledFontsController.getTotalInstalledFonts()), String.valueOf(mInstalledFontsController.getToatalPiratedFonts()));

        // Attaches the adapter first, so getRecyclerViewAdapter returns it rather than null in
        // later controller calls.
        mInstalledFontsController.initializeRecyclerView();
        mInstalledFontsController.setDefaultViewProperties();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // From here on both click handlers do nothing.
        mListener = null;
    }

    @OnClick(R.id.exploreBtn)
    public void onExploreButtonClick() {
        if (mListener != null) {
            mInstalledFontsController.onExploreBthClicked();
        }
    }

    @OnClick(R.id.applyFont)
    public void onApplyFontButtonClick() {
        if (mListener != null) {
            mInstalledFontsController.onApplyBtnClicked();
        }
    }

    @OnTouch(R.id.root)
    public boolean onInstalledFontsFragmentRootTouch() {
        // Returning true consumes every touch on the root, so the event is not passed on.
        return true;
    }

    @Override
    public void setViewPropertiesForAvailableDeviceFonts() {

        // Enabled and fully opaque, then control goes back to the controller's defaultViewSetup.
        applyFontBtn.setEnabled(true);
        applyFontBtn.setAlpha(1.0f);
        mInstalledFontsController.defaultViewSetup();

    }

    @Override
    public void setViewPropertiesForNoFonts() {
        // INVISIBLE keeps the label's layout space, unlike GONE.
        applyFontBtn.setEnabled(false);
        applyFontBtn.setAlpha(0.5f);
        fontNameTextView.setText("No Font");

        piratedTextView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initializeRecyclerView(LinearLayoutManager mLinearLayoutManager, InstalledFontsRecyclerViewAdapter mAdapter) {
        // use a linear layout manager
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        // specify an adapter
        mRecyclerView.setAdapter(mAdapter);


        // Sends row taps to onItemClicked with the tapped position.
        ItemClickSupport.addTo(mRecyclerView)
                .setOnItemClickListener(this);
        // When scrolling settles, the first visible row is highlighted.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only the idle state counts, so selectFont runs once after a drag or fling fully
                // stops, not during DRAGGING or SETTLING.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mInstalledFontsController.selectFont();
                }
            }
        });
    }


    @Override
    public InstalledFontsRecyclerViewAdapter getRecyclerViewAdapter() {
        // getAdapter returns null until initializeRecyclerView has set an adapter.
        return ((InstalledFontsRecyclerViewAdapter) mRecyclerView.getAdapter());
    }

    @Override
    public void setHighlightedFontTextViewProperty(String fontName, Typeface mTypeface) {
        highlightedFontTextView.setText(fontName);
        highlightedFontTextView.setTypeface(mTypeface);

    }

    @Override
    public void setSelectedFontName(String fontName, Typeface mTypeface) {
        fontNameTextView.setText(fontName);
        fontNameTextView.setTypeface(mTypeface);
    }

    @Override
    public void setPiratedFontTextViewProperty(Typeface mTypeface, boolean isPiratedFont) {
        // Only the alpha changes here, not the enabled state, so a pirated font dims the button
        // without disabling it.
        if (isPiratedFont) {
            piratedTextView.setVisibility(View.VISIBLE);
            applyFontBtn.setAlpha(0.5f);
        } else {
            piratedTextView.setVisibility(View.INVISIBLE);
            applyFontBtn.setAlpha(1.0f);
        }

    }

    @Override
    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
        // Unlike the button handlers, this does not check mListener.
        mInstalledFontsController.onItemClick(position);
    }
}
