/*
 * Supplies trending-movie view models: create wraps a Repository provider, and each get call asks
 * that provider for a Repository and passes it to newInstance, which constructs a new view model.
 */
package com.ellenex.mmdb.ui.trending.trendingMovieList.viewModel;

import com.ellenex.mmdb.data.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrendingMovieViewModel_Factory implements Factory<TrendingMovieViewModel> {
  private final Provider<Repository> repositoryProvider;

  public TrendingMovieViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrendingMovieViewModel get() {
    // The Repository is resolved here at call time, not in the constructor, so none is fetched
    // until a view model is requested.
    return newInstance(repositoryProvider.get());
  }

  public static TrendingMovieViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new TrendingMovieViewModel_Factory(repositoryProvider);
  }

  public static TrendingMovieViewModel newInstance(Repository repository) {
    return new TrendingMovieViewModel(repository);
  }
}
