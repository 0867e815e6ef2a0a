/*
 * Builds a HomeFragmentController on each get() by taking a listener from the listener provider
 * and passing it to HomeFragmentModule.getHomeFragmentController. A null result from the module
 * throws instead of being returned.
 */
package com.dorvivio.flipfont.view.homescreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentModule_GetHomeFragmentControllerFactory implements Factory<HomeFragmentController> {
  private final HomeFragmentModule module;
  private final Provider<HomeFragmentInteractionFromControllerListener> listenerProvider;

  public HomeFragmentModule_GetHomeFragmentControllerFactory(HomeFragmentModule module,
                                                             Provider<HomeFragmentInteractionFromControllerListener> listenerProvider) {
    assert module != null;
    this.module = module;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public HomeFragmentController get() {
    // The listener is fetched from its provider each time a controller is built, not once when the
    // factory is created.
    return
        Preconditions.checkNotNull(
            module.getHomeFragmentController(listenerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeFragmentController> create(HomeFragmentModule module,
                                                       Provider<HomeFragmentInteractionFromControllerListener> listenerProvider) {
      return new HomeFragmentModule_GetHomeFragmentControllerFactory(module, listenerProvider);
  }

  /**
   * The listener arrives as Object and is cast, so an argument of any other type throws
   * ClassCastException.
   */
  public static HomeFragmentController proxyGetHomeFragmentController(HomeFragmentModule instance,
                                                                      Object listener) {
    return instance.getHomeFragmentController((HomeFragmentInteractionFromControllerListener) listener);
  }
}
