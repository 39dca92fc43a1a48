/*
 * Wraps KeyModule's constant true in a Factory<Boolean>: create hands out one shared stateless
 * instance, and get boxes what provide returns, which comes straight from KeyModule.provide.
 */
package com.ellenex.mmdb.ui.trending.trendingPeopleList.viewModel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrendingPeopleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrendingPeopleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrendingPeopleViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder: INSTANCE is created on the first create call, and JVM class initialization
  // guarantees a single thread-safe construction.
  private static final class InstanceHolder {
    private static final TrendingPeopleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrendingPeopleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
