/*
 * Creates TvShowEpisodeViewModel objects by joining four values known only at call time (show id,
 * season number, episode number and an episode-id state flow) with five dependencies taken from
 * Dagger providers. The constructor or the static create method stores the providers. get then
 * draws one value from each provider and hands everything to newInstance, which calls the view
 * model constructor. The class implements no factory interface itself, and the companion _Impl
 * class reaches it through get.
 */
package com.ellenex.mmdb.ui.tvshow.episodeDetails.viewModel;

import com.ellenex.mmdb.data.Repository;
import com.ellenex.mmdb.data.useCase.TmdbUserEpisodeAccountStatesUseCase;
import com.ellenex.mmdb.data.useCase.TvShowDetailsUseCase;
import com.ellenex.mmdb.data.useCase.TvShowEpisodeUseCase;
import com.ellenex.mmdb.data.useCase.TvShowSeasonUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class TvShowEpisodeViewModel_Factory {
  /**
   * Supplies the show details use case; it is read only inside get, never at construction.
   */
  private final Provider<TvShowDetailsUseCase> tvShowDetailsUseCaseProvider;

  private final Provider<TvShowSeasonUseCase> tvShowSeasonUseCaseProvider;

  private final Provider<TvShowEpisodeUseCase> tvShowEpisodeUseCaseProvider;

  private final Provider<TmdbUserEpisodeAccountStatesUseCase> tmdbUserEpisodeAccountStatesUseCaseProvider;

  private final Provider<Repository> repositoryProvider;

  public TvShowEpisodeViewModel_Factory(
      Provider<TvShowDetailsUseCase> tvShowDetailsUseCaseProvider,
      Provider<TvShowSeasonUseCase> tvShowSeasonUseCaseProvider,
      Provider<TvShowEpisodeUseCase> tvShowEpisodeUseCaseProvider,
      Provider<TmdbUserEpisodeAccountStatesUseCase> tmdbUserEpisodeAccountStatesUseCaseProvider,
      Provider<Repository> repositoryProvider) {
    this.tvShowDetailsUseCaseProvider = tvShowDetailsUseCaseProvider;
    this.tvShowSeasonUseCaseProvider = tvShowSeasonUseCaseProvider;
    this.tvShowEpisodeUseCaseProvider = tvShowEpisodeUseCaseProvider;
    this.tmdbUserEpisodeAccountStatesUseCaseProvider = tmdbUserEpisodeAccountStatesUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call asks every provider for a value anew, so whether two view models share a use case or
   * repository depends on the scope behind each provider, not on this class.
   */
  public TvShowEpisodeViewModel get(int showId, int seasonNumber, int episodeNumber,
      MutableStateFlow<Integer> episodeId) {
    return newInstance(showId, seasonNumber, episodeNumber, episodeId, tvShowDetailsUseCaseProvider.get(), tvShowSeasonUseCaseProvider.get(), tvShowEpisodeUseCaseProvider.get(), tmdbUserEpisodeAccountStatesUseCaseProvider.get(), repositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a new factory around the same five providers.
   */
  public static TvShowEpisodeViewModel_Factory create(
      Provider<TvShowDetailsUseCase> tvShowDetailsUseCaseProvider,
      Provider<TvShowSeasonUseCase> tvShowSeasonUseCaseProvider,
      Provider<TvShowEpisodeUseCase> tvShowEpisodeUseCaseProvider,
      Provider<TmdbUserEpisodeAccountStatesUseCase> tmdbUserEpisodeAccountStatesUseCaseProvider,
      Provider<Repository> repositoryProvider) {
    return new TvShowEpisodeViewModel_Factory(tvShowDetailsUseCaseProvider, tvShowSeasonUseCaseProvider, tvShowEpisodeUseCaseProvider, tmdbUserEpisodeAccountStatesUseCaseProvider, repositoryProvider);
  }

  /**
   * Arguments are passed to the constructor by position, so this order must match the view model
   * constructor's parameter list.
   */
  public static TvShowEpisodeViewModel newInstance(int showId, int seasonNumber, int episodeNumber,
      MutableStateFlow<Integer> episodeId, TvShowDetailsUseCase tvShowDetailsUseCase,
      TvShowSeasonUseCase tvShowSeasonUseCase, TvShowEpisodeUseCase tvShowEpisodeUseCase,
      TmdbUserEpisodeAccountStatesUseCase tmdbUserEpisodeAccountStatesUseCase,
      Repository repository) {
    return new TvShowEpisodeViewModel(showId, seasonNumber, episodeNumber, episodeId, tvShowDetailsUseCase, tvShowSeasonUseCase, tvShowEpisodeUseCase, tmdbUserEpisodeAccountStatesUseCase, repository);
  }
}
