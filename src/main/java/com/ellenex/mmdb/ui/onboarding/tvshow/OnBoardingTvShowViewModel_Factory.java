/*
 * Builds OnBoardingTvShowViewModel instances for Dagger by holding one provider per constructor
 * dependency. On each get it asks every provider for a value and passes the results to
 * newInstance, which calls the view model constructor. The static create only wraps the three
 * providers in a new factory. newInstance also lets a caller that already holds the dependencies
 * build the view model without providers. The providers are the only state, so separate get calls
 * share nothing but whatever those providers return.
 */
package com.ellenex.mmdb.ui.onboarding.tvshow;

import com.ellenex.mmdb.data.Repository;
import com.ellenex.mmdb.data.useCase.TvShowDetailsUseCase;
import com.ellenex.mmdb.data.useCase.TvShowSeasonUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingTvShowViewModel_Factory implements Factory<OnBoardingTvShowViewModel> {
  private final Provider<TvShowDetailsUseCase> tvShowDetailsUseCaseProvider;

  private final Provider<TvShowSeasonUseCase> tvShowSeasonUseCaseProvider;

  private final Provider<Repository> repositoryProvider;

  public OnBoardingTvShowViewModel_Factory(
      Provider<TvShowDetailsUseCase> tvShowDetailsUseCaseProvider,
      Provider<TvShowSeasonUseCase> tvShowSeasonUseCaseProvider,
      Provider<Repository> repositoryProvider) {
    this.tvShowDetailsUseCaseProvider = tvShowDetailsUseCaseProvider;
    this.tvShowSeasonUseCaseProvider = tvShowSeasonUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnBoardingTvShowViewModel get() {
    // Each call returns a new view model. The providers are queried in constructor order: the
    // details use case, then the season use case, then the repository.
    return newInstance(tvShowDetailsUseCaseProvider.get(), tvShowSeasonUseCaseProvider.get(), repositoryProvider.get());
  }

  public static OnBoardingTvShowViewModel_Factory create(
      Provider<TvShowDetailsUseCase> tvShowDetailsUseCaseProvider,
      Provider<TvShowSeasonUseCase> tvShowSeasonUseCaseProvider,
      Provider<Repository> repositoryProvider) {
    return new OnBoardingTvShowViewModel_Factory(tvShowDetailsUseCaseProvider, tvShowSeasonUseCaseProvider, repositoryProvider);
  }

  public static OnBoardingTvShowViewModel newInstance(TvShowDetailsUseCase tvShowDetailsUseCase,
      TvShowSeasonUseCase tvShowSeasonUseCase, Repository repository) {
    return new OnBoardingTvShowViewModel(tvShowDetailsUseCase, tvShowSeasonUseCase, repository);
  }
}
