/*
 * Builds a TvshowListViewModel from two providers, one for a Repository and one for a
 * TvshowMediatorRepositories, which reach this class through create() or the constructor. Each
 * get() asks both providers for a value and passes the pair, in constructor order, to
 * newInstance(). Callers that already hold both dependencies can call newInstance() directly.
 */
package com.ellenex.mmdb.ui.tvShowList.viewModel;

import com.ellenex.mmdb.data.Repository;
import com.ellenex.mmdb.data.TvshowMediatorRepositories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvshowListViewModel_Factory implements Factory<TvshowListViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<TvshowMediatorRepositories> tvshowMediatorRepositoriesProvider;

  public TvshowListViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<TvshowMediatorRepositories> tvshowMediatorRepositoriesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.tvshowMediatorRepositoriesProvider = tvshowMediatorRepositoriesProvider;
  }

  @Override
  public TvshowListViewModel get() {
    // Providers are read here rather than at construction, so the dependencies are resolved only
    // when a view model is requested.
    return newInstance(repositoryProvider.get(), tvshowMediatorRepositoriesProvider.get());
  }

  public static TvshowListViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<TvshowMediatorRepositories> tvshowMediatorRepositoriesProvider) {
    return new TvshowListViewModel_Factory(repositoryProvider, tvshowMediatorRepositoriesProvider);
  }

  public static TvshowListViewModel newInstance(Repository repository,
      TvshowMediatorRepositories tvshowMediatorRepositories) {
    return new TvshowListViewModel(repository, tvshowMediatorRepositories);
  }
}
