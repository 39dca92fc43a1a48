/*
 * Builds MovieRecommendationsViewModel from a movie id chosen at runtime plus a Repository taken
 * from the dependency graph. get pairs the caller's id with a repository fetched from the
 * provider, and newInstance runs the constructor.
 */
package com.ellenex.mmdb.ui.movie.recommendations.viewModel;

import com.ellenex.mmdb.data.Repository;

import javax.inject.Provider;

public final class MovieRecommendationsViewModel_Factory {
  private final Provider<Repository> repositoryProvider;

  public MovieRecommendationsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Nothing is cached, so calling get(42) twice yields two separate view models for the same id.
   */
  public MovieRecommendationsViewModel get(int movieId) {
    return newInstance(movieId, repositoryProvider.get());
  }

  public static MovieRecommendationsViewModel_Factory create(
      Provider<Repository> repositoryProvider) {
    return new MovieRecommendationsViewModel_Factory(repositoryProvider);
  }

  public static MovieRecommendationsViewModel newInstance(int movieId, Repository repository) {
    return new MovieRecommendationsViewModel(movieId, repository);
  }
}
