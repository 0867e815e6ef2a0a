/*
 * Produces FontPreviewController instances for the component by getting a listener from the
 * provider and passing it to the module's getController. The component wraps this factory in
 * DoubleCheck, so it runs once per component. A null from the module throws rather than being
 * injected. proxyGetController calls the module directly with a listener typed as Object and cast
 * on the way in.
 */
package com.dorvivio.flipfont.view.previewscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FontPreviewFragmentModule_GetControllerFactory
    implements Factory<FontPreviewController> {
  private final FontPreviewFragmentModule module;

  private final Provider<OnFontPreviewFragmentControllerInteractionListener> listenerProvider;

  public FontPreviewFragmentModule_GetControllerFactory(
      FontPreviewFragmentModule module,
      Provider<OnFontPreviewFragmentControllerInteractionListener> listenerProvider) {
    assert module != null;
    this.module = module;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public FontPreviewController get() {
    // Each call builds a new controller; caching comes only from the DoubleCheck wrapper around
    // this factory.
    return Preconditions.checkNotNull(
        module.getController(listenerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FontPreviewController> create(
      FontPreviewFragmentModule module,
      Provider<OnFontPreviewFragmentControllerInteractionListener> listenerProvider) {
    return new FontPreviewFragmentModule_GetControllerFactory(module, listenerProvider);
  }

  /** Proxies {@link FontPreviewFragmentModule#getController(OnFontPreviewFragmentControllerInteractionListener)}. */
  public static FontPreviewController proxyGetController(
      FontPreviewFragmentModule instance,
      Object listener) {
    // The cast throws ClassCastException if the object is not an
    // OnFontPreviewFragmentControllerInteractionListener.
    return instance.getController((OnFontPreviewFragmentControllerInteractionListener) listener);
  }
}
