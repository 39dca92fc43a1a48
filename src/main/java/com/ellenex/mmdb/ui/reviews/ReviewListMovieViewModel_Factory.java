/*
 * Builds ReviewListMovieViewModel objects from caller arguments plus an injected Repository: get
 * takes movieId and imdbId from the caller, fetches the repository from the provider at that
 * moment, and passes all three to newInstance.
 */
package com.ellenex.mmdb.ui.reviews;

import com.ellenex.mmdb.data.Repository;

import javax.inject.Provider;

public final class ReviewListMovieViewModel_Factory {
  private final Provider<Repository> repositoryProvider;

  public ReviewListMovieViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public ReviewListMovieViewModel get(int movieId, String imdbId) {
    // For example, get(42, id) returns new ReviewListMovieViewModel(42, id, repository), with the
    // repository obtained on this call.
    return newInstance(movieId, imdbId, repositoryProvider.get());
  }

  public static ReviewListMovieViewModel_Factory create(
      Provider<Repository> repositoryProvider) {
    return new ReviewListMovieViewModel_Factory(repositoryProvider);
  }

  public static ReviewListMovieViewModel newInstance(int movieId, String imdbId,
      Repository repository) {
    return new ReviewListMovieViewModel(movieId, imdbId, repository);
  }
}
