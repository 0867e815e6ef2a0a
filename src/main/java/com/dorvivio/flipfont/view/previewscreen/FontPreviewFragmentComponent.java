/*
 * Per-fragment scoped graph that takes FlipFontComponent and FontPreviewFragmentModule and fills
 * the preview fragment's injected fields.
 */
package com.dorvivio.flipfont.view.previewscreen;

import com.dorvivio.flipfont.application.FlipFontComponent;

import dagger.Component;

@FontPreviewFragmentScope
@Component(dependencies = FlipFontComponent.class,modules = {FontPreviewFragmentModule.class})
interface FontPreviewFragmentComponent {
    void InjectFontPreviewFragment(FontPreviewFragment fontPreviewFragment);
}
