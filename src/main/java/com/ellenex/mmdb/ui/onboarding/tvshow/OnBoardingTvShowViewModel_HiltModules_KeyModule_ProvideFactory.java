/*
 * Exposes KeyModule's constant as a Dagger Factory. create hands out one shared instance held in a
 * nested holder class, which the JVM initializes on first access, so the factory is built lazily,
 * once, and without explicit locking. get and the static provide both delegate straight to
 * KeyModule.provide.
 */
package com.ellenex.mmdb.ui.onboarding.tvshow;

import dagger.internal.Factory;

public final class OnBoardingTvShowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean to fit the Factory<Boolean> contract.
    return provide();
  }

  public static OnBoardingTvShowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnBoardingTvShowViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OnBoardingTvShowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardingTvShowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
