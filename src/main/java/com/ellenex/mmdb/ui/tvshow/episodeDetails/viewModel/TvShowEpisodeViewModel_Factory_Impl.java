/*
 * Adapts TvShowEpisodeViewModel_Factory to the TvShowEpisodeViewModel.Factory interface,
 * forwarding each create call and its four arguments to the delegate's get.
 */
package com.ellenex.mmdb.ui.tvshow.episodeDetails.viewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class TvShowEpisodeViewModel_Factory_Impl implements TvShowEpisodeViewModel.Factory {
  private final TvShowEpisodeViewModel_Factory delegateFactory;

  TvShowEpisodeViewModel_Factory_Impl(TvShowEpisodeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TvShowEpisodeViewModel create(int showId, int seasonNumber, int episodeNumber,
      MutableStateFlow<Integer> episodeId) {
    return delegateFactory.get(showId, seasonNumber, episodeNumber, episodeId);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so the returned provider hands out that same
   * adapter on every get.
   */
  public static Provider<TvShowEpisodeViewModel.Factory> create(
      TvShowEpisodeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TvShowEpisodeViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same body as create, typed to Dagger's internal Provider instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<TvShowEpisodeViewModel.Factory> createFactoryProvider(
      TvShowEpisodeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TvShowEpisodeViewModel_Factory_Impl(delegateFactory));
  }
}
