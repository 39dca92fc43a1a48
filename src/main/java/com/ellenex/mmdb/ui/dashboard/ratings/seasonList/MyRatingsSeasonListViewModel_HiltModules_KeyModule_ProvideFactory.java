/*
 * Wraps KeyModule.provide() in a Dagger Factory of Boolean. create() returns one shared instance
 * from a lazily initialised holder, and get() boxes the constant true.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.seasonList;

import dagger.internal.Factory;

public final class MyRatingsSeasonListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyRatingsSeasonListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyRatingsSeasonListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on the first call to create(), which builds the shared instance lazily.
   */
  private static final class InstanceHolder {
    private static final MyRatingsSeasonListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyRatingsSeasonListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
