/*
 * Dagger factory for the KeyModule entry, returning the Boolean true from KeyModule.provide on
 * every get.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList.viewModel;

import dagger.internal.Factory;

public final class TvShowEpisodeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TvShowEpisodeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TvShowEpisodeListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single instance is built when create first touches this class, and every
   * later create returns that same object.
   */
  private static final class InstanceHolder {
    private static final TvShowEpisodeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TvShowEpisodeListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
