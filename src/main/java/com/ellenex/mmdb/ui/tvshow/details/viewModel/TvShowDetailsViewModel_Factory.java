/*
 * Builds a TvShowDetailsViewModel from four dependencies: TvShowDetailsUseCase,
 * TvShowSeasonUseCase, TmdbUserAccountStatesUseCase and Repository. The constructor or create()
 * stores one provider per dependency and resolves nothing. get() resolves all four when it is
 * called and passes them to newInstance(), whose argument order follows the view model's
 * constructor.
 */
package com.ellenex.mmdb.ui.tvshow.details.viewModel;

import com.ellenex.mmdb.data.Repository;
import com.ellenex.mmdb.data.useCase.TmdbUserAccountStatesUseCase;
import com.ellenex.mmdb.data.useCase.TvShowDetailsUseCase;
import com.ellenex.mmdb.data.useCase.TvShowSeasonUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvShowDetailsViewModel_Factory implements Factory<TvShowDetailsViewModel> {
  private final Provider<TvShowDetailsUseCase> tvShowDetailsUseCaseProvider;

  private final Provider<TvShowSeasonUseCase> tvShowSeasonUseCaseProvider;

  private final Provider<TmdbUserAccountStatesUseCase> tmdbUserAccountStatesUseCaseProvider;

  private final Provider<Repository> repositoryProvider;

  public TvShowDetailsViewModel_Factory(
      Provider<TvShowDetailsUseCase> tvShowDetailsUseCaseProvider,
      Provider<TvShowSeasonUseCase> tvShowSeasonUseCaseProvider,
      Provider<TmdbUserAccountStatesUseCase> tmdbUserAccountStatesUseCaseProvider,
      Provider<Repository> repositoryProvider) {
    this.tvShowDetailsUseCaseProvider = tvShowDetailsUseCaseProvider;
    this.tvShowSeasonUseCaseProvider = tvShowSeasonUseCaseProvider;
    this.tmdbUserAccountStatesUseCaseProvider = tmdbUserAccountStatesUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TvShowDetailsViewModel get() {
    // Each call asks all four providers again, so whether instances are shared between view models
    // depends on how those providers are scoped, not on this factory.
    return newInstance(tvShowDetailsUseCaseProvider.get(), tvShowSeasonUseCaseProvider.get(), tmdbUserAccountStatesUseCaseProvider.get(), repositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the four providers; nothing is resolved until get() runs.
   */
  public static TvShowDetailsViewModel_Factory create(
      Provider<TvShowDetailsUseCase> tvShowDetailsUseCaseProvider,
      Provider<TvShowSeasonUseCase> tvShowSeasonUseCaseProvider,
      Provider<TmdbUserAccountStatesUseCase> tmdbUserAccountStatesUseCaseProvider,
      Provider<Repository> repositoryProvider) {
    return new TvShowDetailsViewModel_Factory(tvShowDetailsUseCaseProvider, tvShowSeasonUseCaseProvider, tmdbUserAccountStatesUseCaseProvider, repositoryProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all four dependencies.
   */
  public static TvShowDetailsViewModel newInstance(TvShowDetailsUseCase tvShowDetailsUseCase,
      TvShowSeasonUseCase tvShowSeasonUseCase,
      TmdbUserAccountStatesUseCase tmdbUserAccountStatesUseCase, Repository repository) {
    return new TvShowDetailsViewModel(tvShowDetailsUseCase, tvShowSeasonUseCase, tmdbUserAccountStatesUseCase, repository);
  }
}
