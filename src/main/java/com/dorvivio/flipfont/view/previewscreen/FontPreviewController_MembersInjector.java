/*
 * Sets the controller's mListener field from a provider, either on an instance through
 * injectMembers or through the static injectMListener. Either way it replaces the listener passed
 * to the controller's constructor.
 */
package com.dorvivio.flipfont.view.previewscreen;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FontPreviewController_MembersInjector
    implements MembersInjector<FontPreviewController> {
  private final Provider<OnFontPreviewFragmentControllerInteractionListener> mListenerProvider;

  public FontPreviewController_MembersInjector(
      Provider<OnFontPreviewFragmentControllerInteractionListener> mListenerProvider) {
    assert mListenerProvider != null;
    this.mListenerProvider = mListenerProvider;
  }

  public static MembersInjector<FontPreviewController> create(
      Provider<OnFontPreviewFragmentControllerInteractionListener> mListenerProvider) {
    return new FontPreviewController_MembersInjector(mListenerProvider);
  }

  @Override
  public void injectMembers(FontPreviewController instance) {
    // A null instance fails with NullPointerException before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mListener = mListenerProvider.get();
  }

  public static void injectMListener(
      FontPreviewController instance,
      Provider<OnFontPreviewFragmentControllerInteractionListener> mListenerProvider) {
    // Unlike injectMembers, this does not check instance for null first.
    instance.mListener = mListenerProvider.get();
  }
}
