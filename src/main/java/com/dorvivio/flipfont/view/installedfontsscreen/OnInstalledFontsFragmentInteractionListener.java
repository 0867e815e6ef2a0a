/*
 * Callbacks to the host for closing this screen, reporting pirated fonts and opening settings.
 */
package com.dorvivio.flipfont.view.installedfontsscreen;

public interface OnInstalledFontsFragmentInteractionListener {
    void closeInstalledFontsScreen();
    void showPiratedFontsDialog(String numberOfPiratedFonts);
    void openSettingsToApplyFont();
}
