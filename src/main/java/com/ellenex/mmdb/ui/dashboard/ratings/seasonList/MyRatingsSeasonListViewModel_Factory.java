/*
 * Builds MyRatingsSeasonListViewModel for Dagger from a provider of TvShowDetailsUseCase. create()
 * wraps the provider in a new factory. Each get() takes a use case from the provider and hands it
 * to newInstance(), which calls the view model's constructor.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.seasonList;

import com.ellenex.mmdb.data.useCase.TvShowDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRatingsSeasonListViewModel_Factory implements Factory<MyRatingsSeasonListViewModel> {
  private final Provider<TvShowDetailsUseCase> tvShowDetailsUseCaseProvider;

  public MyRatingsSeasonListViewModel_Factory(
      Provider<TvShowDetailsUseCase> tvShowDetailsUseCaseProvider) {
    this.tvShowDetailsUseCaseProvider = tvShowDetailsUseCaseProvider;
  }

  @Override
  public MyRatingsSeasonListViewModel get() {
    // The provider is consulted on each call rather than at construction, so the use case is
    // fetched only when a view model is requested.
    return newInstance(tvShowDetailsUseCaseProvider.get());
  }

  public static MyRatingsSeasonListViewModel_Factory create(
      Provider<TvShowDetailsUseCase> tvShowDetailsUseCaseProvider) {
    return new MyRatingsSeasonListViewModel_Factory(tvShowDetailsUseCaseProvider);
  }

  public static MyRatingsSeasonListViewModel newInstance(TvShowDetailsUseCase tvShowDetailsUseCase) {
    return new MyRatingsSeasonListViewModel(tvShowDetailsUseCase);
  }
}
