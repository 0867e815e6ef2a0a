/*
 * Fills the two injected fields of a FontPreviewFragment from Dagger providers. injectMembers
 * pulls a value from each provider on every call, so whether fragments share a controller or font
 * list depends on how those providers are scoped. The static inject methods each set only one
 * field. Because the fields are assigned directly, they must stay non-private and reachable from
 * this package.
 */
package com.dorvivio.flipfont.view.previewscreen;

import com.dorvivio.flipfont.model.InstalledFont;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class FontPreviewFragment_MembersInjector implements MembersInjector<FontPreviewFragment> {
    private final Provider<FontPreviewController> mFontPreviewControllerProvider;
    private final Provider<List<InstalledFont>> installedFontsProvider;

    public FontPreviewFragment_MembersInjector(
            Provider<FontPreviewController> mFontPreviewControllerProvider,
            Provider<List<InstalledFont>> installedFontsProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider surfaces
        // later as a NullPointerException inside injectMembers.
        assert mFontPreviewControllerProvider != null;
        this.mFontPreviewControllerProvider = mFontPreviewControllerProvider;
        assert installedFontsProvider != null;
        this.installedFontsProvider = installedFontsProvider;
    }

    public static MembersInjector<FontPreviewFragment> create(
            Provider<FontPreviewController> mFontPreviewControllerProvider,
            Provider<List<InstalledFont>> installedFontsProvider) {
        return new FontPreviewFragment_MembersInjector(
                mFontPreviewControllerProvider, installedFontsProvider);
    }

    @Override
    public void injectMembers(FontPreviewFragment instance) {
        // Rejecting null up front gives a clear message instead of failing on the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mFontPreviewController = mFontPreviewControllerProvider.get();
        instance.installedFonts = installedFontsProvider.get();
    }

    public static void injectMFontPreviewController(FontPreviewFragment instance,
                                                    Provider<FontPreviewController> mFontPreviewControllerProvider) {
        instance.mFontPreviewController = mFontPreviewControllerProvider.get();
    }

    public static void injectInstalledFonts(FontPreviewFragment instance,
                                            Provider<List<InstalledFont>> installedFontsProvider) {
        instance.installedFonts = installedFontsProvider.get();
    }
}
