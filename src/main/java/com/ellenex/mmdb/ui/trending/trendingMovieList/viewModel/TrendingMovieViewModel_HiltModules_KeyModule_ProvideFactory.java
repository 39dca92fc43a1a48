/*
 * Exposes KeyModule's constant true as a Factory<Boolean>: create returns one shared stateless
 * instance, and get boxes the result of provide, which delegates to KeyModule.provide.
 */
package com.ellenex.mmdb.ui.trending.trendingMovieList.viewModel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrendingMovieViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrendingMovieViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrendingMovieViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built when create first touches this class, and JVM class
  // initialization makes that single construction thread-safe.
  private static final class InstanceHolder {
    private static final TrendingMovieViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrendingMovieViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
