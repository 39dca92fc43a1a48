/*
 * Builds ReviewListShowViewModel objects from caller arguments plus an injected Repository: get
 * takes showId and imdbId from the caller, fetches the repository from the provider at that
 * moment, and passes all three to newInstance.
 */
package com.ellenex.mmdb.ui.reviews;

import com.ellenex.mmdb.data.Repository;

import javax.inject.Provider;

public final class ReviewListShowViewModel_Factory {
  private final Provider<Repository> repositoryProvider;

  public ReviewListShowViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public ReviewListShowViewModel get(int showId, String imdbId) {
    // For example, get(7, id) returns new ReviewListShowViewModel(7, id, repository), with the
    // repository obtained on this call.
    return newInstance(showId, imdbId, repositoryProvider.get());
  }

  public static ReviewListShowViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ReviewListShowViewModel_Factory(repositoryProvider);
  }

  public static ReviewListShowViewModel newInstance(int showId, String imdbId,
      Repository repository) {
    return new ReviewListShowViewModel(showId, imdbId, repository);
  }
}
