/*
 * Builds DiscoverMovieViewModel instances that need two caller-supplied values, screenId and
 * paramId, plus a Repository taken from the provider on each call. Because get takes arguments, it
 * does not implement Dagger's Factory. DiscoverMovieViewModel_Factory_Impl wraps it to expose the
 * DiscoverMovieViewModel.Factory interface instead.
 */
package com.ellenex.mmdb.ui.discover.movie;

import com.ellenex.mmdb.data.Repository;

import javax.inject.Provider;

public final class DiscoverMovieViewModel_Factory {
  private final Provider<Repository> repositoryProvider;

  public DiscoverMovieViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public DiscoverMovieViewModel get(int screenId, String paramId) {
    // Returns a new view model per call, passing screenId and paramId through unvalidated, so a
    // null paramId reaches the constructor as given.
    return newInstance(screenId, paramId, repositoryProvider.get());
  }

  public static DiscoverMovieViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new DiscoverMovieViewModel_Factory(repositoryProvider);
  }

  public static DiscoverMovieViewModel newInstance(int screenId, String paramId,
      Repository repository) {
    return new DiscoverMovieViewModel(screenId, paramId, repository);
  }
}
