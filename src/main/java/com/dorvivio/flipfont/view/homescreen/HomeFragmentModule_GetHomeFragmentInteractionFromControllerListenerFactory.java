/*
 * Exposes the listener held by HomeFragmentModule as a Factory. get() returns the module's stored
 * listener through its provides method and throws NullPointerException with the message if it is
 * null, for instance when the module was constructed with a null listener.
 */
package com.dorvivio.flipfont.view.homescreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_GetHomeFragmentInteractionFromControllerListenerFactory implements Factory<HomeFragmentInteractionFromControllerListener> {
  private final HomeFragmentModule module;

  public HomeFragmentModule_GetHomeFragmentInteractionFromControllerListenerFactory(HomeFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HomeFragmentInteractionFromControllerListener get() {
    return
        Preconditions.checkNotNull(
            module.getHomeFragmentInteractionFromControllerListener(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeFragmentInteractionFromControllerListener> create(HomeFragmentModule module) {
      return new HomeFragmentModule_GetHomeFragmentInteractionFromControllerListenerFactory(module);
  }

  /**
   * Returns the module's listener directly, with no null check.
   */
  public static HomeFragmentInteractionFromControllerListener proxyGetHomeFragmentInteractionFromControllerListener(HomeFragmentModule instance) {
    return instance.getHomeFragmentInteractionFromControllerListener();
  }
}
