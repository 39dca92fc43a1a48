package com.ellenex.mmdb.ui.discover.movie.watchProviders;

import dagger.internal.Factory;

/**
 * Exposes KeyModule's marker as a Dagger Factory<Boolean>. Both get() and the static provide()
 * route to KeyModule.provide(), which returns true on each call.
 */
public final class WatchProviderListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WatchProviderListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WatchProviderListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when create() first accesses this holder. That yields a single lazily
   * initialized factory shared by all callers.
   */
  private static final class InstanceHolder {
    private static final WatchProviderListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WatchProviderListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
