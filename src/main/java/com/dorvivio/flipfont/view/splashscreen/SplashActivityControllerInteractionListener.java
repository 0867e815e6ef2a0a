/*
 * Callbacks through which the controller drives its host: start network requests, show messages or
 * the dialog, and open or close screens.
 */
package com.dorvivio.flipfont.view.splashscreen;

interface SplashActivityControllerInteractionListener {
    void showNoInternetOnLoadDialog();
    void showToast(String message);
    void getTagList(String accessToken);
    void getFontList();
    void getAccessToken();
    void openTutorialScreen();
    void openHomeScreen();
    void closeScreenWithMessage(String message);
    void closeScreenWithoutMessage();
}
