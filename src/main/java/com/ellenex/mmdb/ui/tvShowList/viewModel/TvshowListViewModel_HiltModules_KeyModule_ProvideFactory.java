/*
 * Supplies the true flag from KeyModule.provide() as a Factory<Boolean>. create() returns one
 * shared, stateless instance held in InstanceHolder, which the JVM initializes only when create()
 * first uses it.
 */
package com.ellenex.mmdb.ui.tvShowList.viewModel;

import dagger.internal.Factory;

public final class TvshowListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TvshowListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TvshowListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TvshowListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TvshowListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
