/*
 * Exposes KeyModule's constant true entry for OnBoardingMovieViewModel as a Dagger factory. get
 * boxes the static provide result, which simply forwards to the module method.
 */
package com.ellenex.mmdb.ui.onboarding.movie;

import dagger.internal.Factory;

public final class OnBoardingMovieViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnBoardingMovieViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnBoardingMovieViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single stateless instance that every create() call returns, built when the holder
   * class is first loaded.
   */
  private static final class InstanceHolder {
    private static final OnBoardingMovieViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardingMovieViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
