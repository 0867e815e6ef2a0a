/*
 * Provides the fragment as the controller's listener, along with a FontPreviewController built
 * around it. Both are scoped to the component, so one fragment gets one controller.
 */
package com.dorvivio.flipfont.view.previewscreen;

import dagger.Provides;

@dagger.Module
final class FontPreviewFragmentModule {
    private OnFontPreviewFragmentControllerInteractionListener listener;

    FontPreviewFragmentModule(OnFontPreviewFragmentControllerInteractionListener listener) {
        this.listener = listener;
    }

    @Provides
    @FontPreviewFragmentScope
    FontPreviewController getController(OnFontPreviewFragmentControllerInteractionListener listener) {
        return new FontPreviewController(listener);
    }

    @Provides
    @FontPreviewFragmentScope
    OnFontPreviewFragmentControllerInteractionListener getListener(){
        return listener;
    }
}
