/*
 * Supplies trending-TV view models: create wraps a Repository provider, and each get call takes a
 * Repository from it and hands it to newInstance, which constructs a new view model.
 */
package com.ellenex.mmdb.ui.trending.trendingTvList.viewModel;

import com.ellenex.mmdb.data.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrendingTvViewModel_Factory implements Factory<TrendingTvViewModel> {
  private final Provider<Repository> repositoryProvider;

  public TrendingTvViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrendingTvViewModel get() {
    // The provider is queried per call, not in the constructor, so no Repository is resolved until
    // a view model is requested.
    return newInstance(repositoryProvider.get());
  }

  public static TrendingTvViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new TrendingTvViewModel_Factory(repositoryProvider);
  }

  public static TrendingTvViewModel newInstance(Repository repository) {
    return new TrendingTvViewModel(repository);
  }
}
