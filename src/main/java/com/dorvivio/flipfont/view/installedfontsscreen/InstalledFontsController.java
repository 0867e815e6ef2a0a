/*
 * Runs the installed-fonts screen: it reads the font list from the injected recycler adapter,
 * restyles its rows, tracks a selected font and pushes that font's name, sample text, typeface and
 * pirated flag to the view listener. The constructor builds the component and injects every field,
 * and the other methods rely on that. Selection follows one of two paths. selectFont takes the
 * first visible row from the layout manager and fades the rows below it, while onItemClick and
 * defaultViewSetup take a fixed position and grey every other row evenly. onApplyBtnClicked acts
 * on the state those paths leave behind.
 */
package com.dorvivio.flipfont.view.installedfontsscreen;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.dorvivio.flipfont.R;
import com.dorvivio.flipfont.analytics.AnalyticsUtil;
import com.dorvivio.flipfont.application.FlipFontApplication;
import com.dorvivio.flipfont.model.InstalledFont;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

final class InstalledFontsController {

    @Inject
    OnInstalledFontsFragmentInteractionListener mFragmentListener;
    @Inject
    @Named("localscope")
    InstalledFontsRecyclerViewAdapter mInstalledFontsRecyclerViewAdapter;
    @Inject
    InstalledFontsFragmentControllerListener mControllerListener;
    @Inject
    LinearLayoutManager mLayoutManager;
    @Inject
    Resources mResources;
    @Inject
    Context context;
    @Inject
    PackageManager packageManager;
    /**
     * onItemClick, defaultViewSetup, selectFont and (for fontSelected) the constructor change these
     * three fields.
     */
    private InstalledFont fontSelected;
    private String mPirationType;
    /**
     * Starts false, so until a selection path runs the apply button takes the non-pirated branch,
     * and mPirationType stays null.
     */
    private boolean isPiratedFontSelected;

    /**
     * Both arguments are required, and either one being null throws. Injection has to finish
     * before the adapter is read below, since the fields are null until then.
     */
    public InstalledFontsController(AppCompatActivity appCompatActivity, InstalledFontsFragment installedFontsFragment) {

        if(appCompatActivity!=null && installedFontsFragment !=null){
            InstalledFontsFragmentControllerComponent component= DaggerInstalledFontsFragmentControllerComponent.builder()
                    .installedFontsFragmentControllerModule(new InstalledFontsFragmentControllerModule(appCompatActivity,installedFontsFragment))
                    .flipFontComponent(FlipFontApplication.getApplication(appCompatActivity).getFlipFontComponent())
                    .build();
            component.InjectInstalledFontsFragmentController(this);
            if(mInstalledFontsRecyclerViewAdapter.getInstalledFonts()!=null &&
                    mInstalledFontsRecyclerViewAdapter.getInstalledFonts().size()>0){
                // Defaults the selection to the first font. With a null or empty list fontSelected
                // stays null, which onApplyBtnClicked checks before sending analytics.
                fontSelected=mInstalledFontsRecyclerViewAdapter.getInstalledFonts().get(0);
            }
        }
        else{
            throw new RuntimeException("null parameter passed inside InstalledFontsController constructor");
        }
    }

    /**
     * Picks the view state from the adapter's list: a non-empty list gets the available-fonts
     * state, while null or empty gets the no-fonts state.
     */
    public void setDefaultViewProperties() {
        List<InstalledFont> installedFonts=mInstalledFontsRecyclerViewAdapter.getInstalledFonts();
        if(installedFonts!=null && installedFonts.size()>0) {
            mControllerListener.setViewPropertiesForAvailableDeviceFonts();
        }
        else {
            mControllerListener.setViewPropertiesForNoFonts();
        }
    }

    public void initializeRecyclerView(){
        mControllerListener.initializeRecyclerView(mLayoutManager, mInstalledFontsRecyclerViewAdapter);
    }

    /**
     * The rows are restyled first, even when no row is visible. In that case the layout manager
     * reports -1 (RecyclerView.NO_POSITION), the range check fails, and the header views and
     * selection fields keep their old values. A null list makes updateAdapterData throw before the
     * size check.
     */
    public void selectFont(){
        List<InstalledFont> installedFonts=mInstalledFontsRecyclerViewAdapter.getInstalledFonts();
        int firstVisibleItem=mLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem=mLayoutManager.findLastVisibleItemPosition();
        updateAdapterData(mInstalledFontsRecyclerViewAdapter,installedFonts,firstVisibleItem,lastVisibleItem,mResources);
        if(firstVisibleItem>=0 && firstVisibleItem<installedFonts.size()){
            String fontName= getSelectedFontName(installedFonts.get(firstVisibleItem));
            String fontText= getSelectedFontText(installedFonts.get(firstVisibleItem));
            Typeface typeFace= getSelectedFontTypeFace(installedFonts.get(firstVisibleItem));
            boolean isFontPirated=isSelectedFontPirated(installedFonts.get(firstVisibleItem));
            mControllerListener.setHighlightedFontTextViewProperty(fontText,typeFace);
            mControllerListener.setSelectedFontName(fontName, typeFace);
            mControllerListener.setPiratedFontTextViewProperty(typeFace,isFontPirated);
            fontSelected=installedFonts.get(firstVisibleItem);
            isPiratedFontSelected=isFontPirated;
            mPirationType=getPirationType(fontSelected);
        }
    }

    /**
     * The parameters shadow the fields of the same names. Every row is restyled: the first visible
     * row white at the highlighted size, the other visible rows grey with falling alpha, and rows
     * outside the visible range opaque black at the normal size. notifyDataSetChanged then rebinds
     * them. A first visible position outside the list leaves all rows unchanged and skips the
     * notify.
     */
    private void updateAdapterData(InstalledFontsRecyclerViewAdapter mInstalledFontsRecyclerViewAdapter, List<InstalledFont> installedFonts, int firstVisibleItem, int lastVisibleItem, Resources mResources) {
        if(mInstalledFontsRecyclerViewAdapter!=null && installedFonts!=null && mResources!=null) {

            if(firstVisibleItem>=0 && firstVisibleItem<installedFonts.size()) {
                int numOfVisibleItems = lastVisibleItem - firstVisibleItem;
                // a single visible item has no other rows to fade
                int alphaOffset = numOfVisibleItems > 0 ? 255 / numOfVisibleItems : 255;
                // alphaVal drops by alphaOffset at every visible row. With rows 0 to 3 visible, the
                // offset is 85 and rows 1, 2 and 3 get alpha 170, 85 and 0.
                int alphaVal = 255;
                for (int i = 0; i < installedFonts.size(); i++) {
                    if (i >= firstVisibleItem && i <= lastVisibleItem) {
                        if (i == firstVisibleItem) {
                            installedFonts.get(i).setFontColor(Color.parseColor("#ffffff"));
                            installedFonts.get(i).setFontSize(mResources.getInteger(R.integer.highlighted_fontsize_int));//set highlighted font size
                        } else {
                            // Integer division keeps alphaOffset times numOfVisibleItems at or
                            // below 255, so no row's alpha goes under 0. With rows 0 to 2 visible
                            // the offset is 127, and rows 1 and 2 get 128 and 1.
                            int fontColor = Color.argb(alphaVal, 100, 100, 100);
                            installedFonts.get(i).setFontColor(fontColor);
                            installedFonts.get(i).setFontSize(mResources.getInteger(R.integer.fontsize_int));
                        }
                        alphaVal -= alphaOffset;
                    } else {
                        installedFonts.get(i).setFontColor(Color.argb(255, 0, 0, 0));//Outside visible area
                        installedFonts.get(i).setFontSize(mResources.getInteger(R.integer.fontsize_int));
                    }
                }
                mInstalledFontsRecyclerViewAdapter.notifyDataSetChanged();
            }
        }
        else{
            throw new RuntimeException("null parameter passed in updateAdapterData() of InstalledFontsInteractor");
        }
    }


    /**
     * Returns the part before the first dot, so "abc.ttf" gives "abc" and a name without dots
     * comes back whole. A null font or name throws.
     */
    private String getSelectedFontName(InstalledFont selectedInstalledFont){
        if(selectedInstalledFont!=null && selectedInstalledFont.getFontName()!=null){
            return selectedInstalledFont.getFontName().split("\\.")[0];
        }
        else{
            throw new RuntimeException("InstalledFont or font name is null");
        }
    }

    /**
     * Cuts the sample text at its first dot the same way, so "Hello. World" gives "Hello".
     */
    private String getSelectedFontText(InstalledFont selectedInstalledFont) {
        if(selectedInstalledFont!=null && selectedInstalledFont.getFontText()!=null){
            return selectedInstalledFont.getFontText().split("\\.")[0];
        }
        else{
            throw new RuntimeException("InstalledFont or font text is null in getSelectedFontText of InstalledFontsInteractor");
        }
    }

    private Typeface getSelectedFontTypeFace(InstalledFont selectedInstalledFont){
        if(selectedInstalledFont!=null && selectedInstalledFont.getFontTypeFace()!=null){
            return selectedInstalledFont.getFontTypeFace();
        }
        else{
            throw new RuntimeException("InstalledFont or typeface is null in getSelectedFontTypeFace of InstalledFontsInteractor");
        }
    }

    /**
     * Has no null check of its own; every caller first calls getSelectedFontName, which already
     * throws on a null font.
     */
    private boolean isSelectedFontPirated(InstalledFont installedFont) {
        return installedFont.isPirated();
    }

    /**
     * position indexes the list directly, and fontSelected changes before updateViews runs. A
     * position outside the list throws from get before updateViews is reached.
     */
    public void onItemClick(int position) {
            fontSelected=mInstalledFontsRecyclerViewAdapter.getInstalledFonts().get(position);
            updateViews(mInstalledFontsRecyclerViewAdapter,mInstalledFontsRecyclerViewAdapter.getInstalledFonts(),position);
    }

    /**
     * Restyles the rows from the adapter's own list, then refreshes the header views only for a
     * position inside the list.
     */
    private void updateViews(InstalledFontsRecyclerViewAdapter installedFontsRecyclerViewAdapter, List<InstalledFont> installedFonts, int position) {
        updateRecyclerView(installedFontsRecyclerViewAdapter,installedFontsRecyclerViewAdapter.getInstalledFonts(),position);
        if(position>=0 && position<installedFonts.size()){
            updateInstalledScreenView(installedFonts.get(position));
        }
    }

    /**
     * Unlike updateAdapterData, there is no fade here: every row except the chosen one gets the
     * same grey at alpha 200 and the normal size.
     */
    private void updateRecyclerView(InstalledFontsRecyclerViewAdapter installedFontsRecyclerViewAdapter, List<InstalledFont> installedFonts, int position) {
        for(int i=0;i<installedFonts.size();i++){
            if(i== position){
                installedFonts.get(i).setFontColor(Color.parseColor("#ffffff"));
                installedFonts.get(i).setFontSize(mResources.getInteger(R.integer.highlighted_fontsize_int));//set highlighted font size
            }
            else{
                int fontColor = Color.argb(200, 100, 100, 100);
                installedFonts.get(i).setFontColor(fontColor);
                installedFonts.get(i).setFontSize(mResources.getInteger(R.integer.fontsize_int));
            }
        }
        installedFontsRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the same three header views as selectFont and records the pirated flag and type, but
     * leaves fontSelected to the caller.
     */
    private void updateInstalledScreenView(InstalledFont installedFont) {
        String fontName= getSelectedFontName(installedFont);
        String fontText= getSelectedFontText(installedFont);
        Typeface typeFace= getSelectedFontTypeFace(installedFont);
        boolean isFontPirated=isSelectedFontPirated(installedFont);
        mControllerListener.setHighlightedFontTextViewProperty(fontText,typeFace);
        mControllerListener.setSelectedFontName(fontName, typeFace);
        mControllerListener.setPiratedFontTextViewProperty(typeFace,isFontPirated);
        isPiratedFontSelected=isFontPirated;
        mPirationType=getPirationType(installedFont);
    }

    private String getPirationType(InstalledFont installedFont) {
        return installedFont.getPirationType();
    }

    /**
     * Highlights row 0, the row the constructor already made fontSelected. With an empty list, the
     * only effect is the adapter notify.
     */
    public void defaultViewSetup() {
        updateViews(mInstalledFontsRecyclerViewAdapter,mInstalledFontsRecyclerViewAdapter.getInstalledFonts(),0);
    }

    /**
     * A pirated selection only shows the dialog with its piration type. Otherwise the analytics
     * event is sent when a font is known, and settings are opened even when it is not.
     */
    public void onApplyBtnClicked() {

        if(!isPiratedFontSelected){
            if(fontSelected!=null) {
                AnalyticsUtil.getInstance(context).sendApplyFontEvent(fontSelected.getFontName());
            }
            mFragmentListener.openSettingsToApplyFont();
        }
        else{
            mFragmentListener.showPiratedFontsDialog(mPirationType);
        }
    }

    public void onExploreBthClicked() {
            mFragmentListener.closeInstalledFontsScreen();
    }

    /**
     * Walks the whole adapter list, so it needs a non-null list; an empty list gives 0.
     */
    int getToatalPiratedFonts() {
        int pirateFontCount = 0;
        List<InstalledFont> totalInstalledFonts = mInstalledFontsRecyclerViewAdapter.getInstalledFonts();
        for (InstalledFont installedFont : totalInstalledFonts) {
            if (installedFont.isPirated()) {
                pirateFontCount++;
            }
        }
        return pirateFontCount;
    }

    /**
     * Counts through the adapter's getItemCount rather than through the list that
     * getToatalPiratedFonts reads.
     */
    int getTotalInstalledFonts() {
        return mInstalledFontsRecyclerViewAdapter.getItemCount();
    }
}
