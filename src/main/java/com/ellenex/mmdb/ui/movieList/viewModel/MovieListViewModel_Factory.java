/*
 * Creates MovieListViewModel by taking a MovieMediatorRepositories from its provider and passing
 * it to the constructor. create wraps a given provider in a new factory, and get relies on
 * newInstance for the plain constructor call.
 */
package com.ellenex.mmdb.ui.movieList.viewModel;

import com.ellenex.mmdb.data.MovieMediatorRepositories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieListViewModel_Factory implements Factory<MovieListViewModel> {
  private final Provider<MovieMediatorRepositories> movieMediatorRepositoriesProvider;

  public MovieListViewModel_Factory(
      Provider<MovieMediatorRepositories> movieMediatorRepositoriesProvider) {
    this.movieMediatorRepositoriesProvider = movieMediatorRepositoriesProvider;
  }

  /**
   * Asks the provider again on every call, so each new view model receives whatever instance that
   * provider's scope gives.
   */
  @Override
  public MovieListViewModel get() {
    return newInstance(movieMediatorRepositoriesProvider.get());
  }

  public static MovieListViewModel_Factory create(
      Provider<MovieMediatorRepositories> movieMediatorRepositoriesProvider) {
    return new MovieListViewModel_Factory(movieMediatorRepositoriesProvider);
  }

  public static MovieListViewModel newInstance(
      MovieMediatorRepositories movieMediatorRepositories) {
    return new MovieListViewModel(movieMediatorRepositories);
  }
}
