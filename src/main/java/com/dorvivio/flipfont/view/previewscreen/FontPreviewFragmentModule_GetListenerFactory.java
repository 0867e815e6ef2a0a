/*
 * Supplies the preview screen's controller-interaction listener to Dagger by delegating to
 * FontPreviewFragmentModule.getListener(). get() asks the module again on every call and rejects a
 * null result, while proxyGetListener calls the module directly without that check.
 */
package com.dorvivio.flipfont.view.previewscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FontPreviewFragmentModule_GetListenerFactory
        implements Factory<OnFontPreviewFragmentControllerInteractionListener> {
    private final FontPreviewFragmentModule module;

    public FontPreviewFragmentModule_GetListenerFactory(FontPreviewFragmentModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public OnFontPreviewFragmentControllerInteractionListener get() {
        // A null from the module fails here with a NullPointerException and a message, instead of
        // reaching an injected field.
        return Preconditions.checkNotNull(
                module.getListener(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OnFontPreviewFragmentControllerInteractionListener> create(
            FontPreviewFragmentModule module) {
        return new FontPreviewFragmentModule_GetListenerFactory(module);
    }

    /**
     * Proxies {@link FontPreviewFragmentModule#getListener()}.
     */
    public static OnFontPreviewFragmentControllerInteractionListener proxyGetListener(
            FontPreviewFragmentModule instance) {
        return instance.getListener();
    }
}
