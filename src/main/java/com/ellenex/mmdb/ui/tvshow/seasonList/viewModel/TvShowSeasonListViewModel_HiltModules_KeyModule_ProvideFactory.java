/*
 * Exposes the constant from TvShowSeasonListViewModel_HiltModules.KeyModule as a Dagger Factory of
 * Boolean. The factory holds no state, so create always returns one shared instance.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList.viewModel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TvShowSeasonListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TvShowSeasonListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TvShowSeasonListViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is loaded only when create first reads INSTANCE, so the single instance is
  // built lazily without explicit locking.
  private static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    private static final TvShowSeasonListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TvShowSeasonListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
