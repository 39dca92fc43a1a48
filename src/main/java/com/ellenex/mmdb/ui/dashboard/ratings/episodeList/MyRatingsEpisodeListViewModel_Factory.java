/*
 * Builds MyRatingsEpisodeListViewModel for Dagger from three providers: the state creator, the TV
 * season use case and the season account-states use case. The constructor stores the providers.
 * Each get() resolves all three and passes them, in constructor order, to newInstance(), which
 * calls the view model's constructor directly.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.episodeList;

import com.ellenex.mmdb.data.useCase.TmdbUserSeasonAccountStatesUseCase;
import com.ellenex.mmdb.data.useCase.TvShowSeasonUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRatingsEpisodeListViewModel_Factory implements Factory<MyRatingsEpisodeListViewModel> {
  private final Provider<MyRatingsEpisodeListStateCreator> stateCreatorProvider;

  private final Provider<TvShowSeasonUseCase> tvShowSeasonUseCaseProvider;

  private final Provider<TmdbUserSeasonAccountStatesUseCase> tmdbUserSeasonAccountStatesUseCaseProvider;

  public MyRatingsEpisodeListViewModel_Factory(
      Provider<MyRatingsEpisodeListStateCreator> stateCreatorProvider,
      Provider<TvShowSeasonUseCase> tvShowSeasonUseCaseProvider,
      Provider<TmdbUserSeasonAccountStatesUseCase> tmdbUserSeasonAccountStatesUseCaseProvider) {
    this.stateCreatorProvider = stateCreatorProvider;
    this.tvShowSeasonUseCaseProvider = tvShowSeasonUseCaseProvider;
    this.tmdbUserSeasonAccountStatesUseCaseProvider = tmdbUserSeasonAccountStatesUseCaseProvider;
  }

  @Override
  public MyRatingsEpisodeListViewModel get() {
    // The providers are resolved here rather than in the constructor, so no dependency is obtained
    // until a view model is requested. Whether each call yields a new or a shared dependency
    // depends on how each provider is scoped.
    return newInstance(stateCreatorProvider.get(), tvShowSeasonUseCaseProvider.get(), tmdbUserSeasonAccountStatesUseCaseProvider.get());
  }

  public static MyRatingsEpisodeListViewModel_Factory create(
      Provider<MyRatingsEpisodeListStateCreator> stateCreatorProvider,
      Provider<TvShowSeasonUseCase> tvShowSeasonUseCaseProvider,
      Provider<TmdbUserSeasonAccountStatesUseCase> tmdbUserSeasonAccountStatesUseCaseProvider) {
    return new MyRatingsEpisodeListViewModel_Factory(stateCreatorProvider, tvShowSeasonUseCaseProvider, tmdbUserSeasonAccountStatesUseCaseProvider);
  }

  /**
   * Static entry point that bypasses the providers, for callers that already hold all three
   * dependencies.
   */
  public static MyRatingsEpisodeListViewModel newInstance(
      MyRatingsEpisodeListStateCreator stateCreator, TvShowSeasonUseCase tvShowSeasonUseCase,
      TmdbUserSeasonAccountStatesUseCase tmdbUserSeasonAccountStatesUseCase) {
    return new MyRatingsEpisodeListViewModel(stateCreator, tvShowSeasonUseCase, tmdbUserSeasonAccountStatesUseCase);
  }
}
