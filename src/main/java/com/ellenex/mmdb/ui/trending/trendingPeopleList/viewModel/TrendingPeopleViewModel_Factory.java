/*
 * Supplies trending-people view models: create wraps a Repository provider, and each get call
 * takes a Repository from it and passes it to newInstance, which constructs a new view model.
 */
package com.ellenex.mmdb.ui.trending.trendingPeopleList.viewModel;

import com.ellenex.mmdb.data.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrendingPeopleViewModel_Factory implements Factory<TrendingPeopleViewModel> {
  private final Provider<Repository> repositoryProvider;

  public TrendingPeopleViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrendingPeopleViewModel get() {
    // The provider is queried on each call rather than once in the constructor, so the Repository
    // is resolved only when a view model is requested.
    return newInstance(repositoryProvider.get());
  }

  public static TrendingPeopleViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new TrendingPeopleViewModel_Factory(repositoryProvider);
  }

  public static TrendingPeopleViewModel newInstance(Repository repository) {
    return new TrendingPeopleViewModel(repository);
  }
}
