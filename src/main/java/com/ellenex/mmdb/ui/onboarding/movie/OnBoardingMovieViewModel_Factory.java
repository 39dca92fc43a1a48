/*
 * Creates OnBoardingMovieViewModel by pulling a Repository from its provider and passing it to the
 * constructor. create wraps a given provider in a new factory, and get calls newInstance for the
 * plain construction.
 */
package com.ellenex.mmdb.ui.onboarding.movie;

import com.ellenex.mmdb.data.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingMovieViewModel_Factory implements Factory<OnBoardingMovieViewModel> {
  private final Provider<Repository> repositoryProvider;

  public OnBoardingMovieViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Asks the provider again on each call, and each call returns a brand-new view model.
   */
  @Override
  public OnBoardingMovieViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static OnBoardingMovieViewModel_Factory create(
      Provider<Repository> repositoryProvider) {
    return new OnBoardingMovieViewModel_Factory(repositoryProvider);
  }

  public static OnBoardingMovieViewModel newInstance(Repository repository) {
    return new OnBoardingMovieViewModel(repository);
  }
}
