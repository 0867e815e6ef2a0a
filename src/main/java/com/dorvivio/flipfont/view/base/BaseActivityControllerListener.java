/*
 * Callbacks the controller uses to drive the activity: fragment transactions, toasts, the progress
 * dialog, home-screen updates and starting a category fetch. BaseActivity implements each of them.
 */
package com.dorvivio.flipfont.view.base;

import android.os.Bundle;

import com.dorvivio.flipfont.model.networkmodels.Font;

import java.util.List;

interface BaseActivityControllerListener {

    void addHomeScreen(Bundle savedInstanceState);

    void closeSearchScreen();

    void closeApp();

    void showToast(String msg);

    void showDownloadedCategoryFontsOnHomeScreen(List<Font> categoryFonts);

    void getFontsOfCategory(String tagId, String tagName);

    void showSelectedFontCategoryFromCache(String tagId, String tagName);

    void showAllFontsOnHomeScreen();

    void showSelectedFontOnHomeScreen(Font mfont);

    void closeProgressDialog();

    void closeScreenWithMessage(String msg);
}
