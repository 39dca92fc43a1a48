/*
 * Creates SearchViewModel objects for Dagger. The two stored providers are not queried when the
 * factory is built; each get() call asks both for a value and passes the Repository and
 * StoreSearchHistory to newInstance. newInstance calls the constructor directly.
 */
package com.ellenex.mmdb.ui.search.viewModel;

import com.ellenex.mmdb.data.Repository;
import com.ellenex.mmdb.data.datastore.StoreSearchHistory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<StoreSearchHistory> storeSearchHistoryProvider;

  public SearchViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<StoreSearchHistory> storeSearchHistoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeSearchHistoryProvider = storeSearchHistoryProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(repositoryProvider.get(), storeSearchHistoryProvider.get());
  }

  /**
   * Only wraps the providers, so nothing is resolved until get() runs.
   */
  public static SearchViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<StoreSearchHistory> storeSearchHistoryProvider) {
    return new SearchViewModel_Factory(repositoryProvider, storeSearchHistoryProvider);
  }

  /**
   * Static so that code already holding both dependencies can build the view model without any
   * provider.
   */
  public static SearchViewModel newInstance(Repository repository,
      StoreSearchHistory storeSearchHistory) {
    return new SearchViewModel(repository, storeSearchHistory);
  }
}
