/*
 * Wraps the constant true from KeyModule.provide as a Factory of Boolean, using one shared
 * instance.
 */
package com.ellenex.mmdb.ui.discover.tvshow.watchProviders;

import dagger.internal.Factory;

public final class TvWatchProviderListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returns the boxed form of the primitive true that provide yields.
    return provide();
  }

  public static TvWatchProviderListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TvWatchProviderListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the nested class loads on first access, giving lazy creation of the singleton.
   */
  private static final class InstanceHolder {
    private static final TvWatchProviderListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TvWatchProviderListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
