/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean, with create() returning one lazily
 * held shared instance.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.viewModel;

import dagger.internal.Factory;

public final class RatedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RatedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RatedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialised on the first call to create().
   */
  private static final class InstanceHolder {
    private static final RatedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RatedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
