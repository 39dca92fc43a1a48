/*
 * Builds DiscoverTvShowViewModel instances that need two caller-supplied values (screenId,
 * paramId) plus a Repository from a provider.
 */
package com.ellenex.mmdb.ui.discover.tvshow;

import com.ellenex.mmdb.data.Repository;

import javax.inject.Provider;

/**
 * Not a no-argument factory, because get needs the runtime arguments.
 */
public final class DiscoverTvShowViewModel_Factory {
  private final Provider<Repository> repositoryProvider;

  public DiscoverTvShowViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The two arguments come from the caller. The repository is fetched from the provider on each
   * call, so every call yields a new view model.
   */
  public DiscoverTvShowViewModel get(int screenId, String paramId) {
    return newInstance(screenId, paramId, repositoryProvider.get());
  }

  public static DiscoverTvShowViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new DiscoverTvShowViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a Repository build the view model without any provider.
   */
  public static DiscoverTvShowViewModel newInstance(int screenId, String paramId,
      Repository repository) {
    return new DiscoverTvShowViewModel(screenId, paramId, repository);
  }
}
