/*
 * Exposes KeyModule's constant true entry as a Dagger factory. get boxes the value of the static
 * provide, which only forwards to MovieReleaseDatesViewModel_HiltModules.KeyModule.provide.
 */
package com.ellenex.mmdb.ui.movie.releaseDates.viewModel;

import dagger.internal.Factory;

public final class MovieReleaseDatesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MovieReleaseDatesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MovieReleaseDatesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single stateless instance that every create() call returns, built when it is first
   * needed.
   */
  private static final class InstanceHolder {
    private static final MovieReleaseDatesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MovieReleaseDatesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
