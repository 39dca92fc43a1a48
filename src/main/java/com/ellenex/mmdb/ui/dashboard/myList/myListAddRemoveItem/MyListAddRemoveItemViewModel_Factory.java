/*
 * Builds MyListAddRemoveItemViewModel instances that need a list id known only at runtime,
 * alongside three dependencies taken from the graph. It does not implement Dagger's Factory,
 * because get needs that extra int argument. MyListAddRemoveItemViewModel_Factory_Impl wraps this
 * class and forwards each create(listId) call to get.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListAddRemoveItem;

import com.ellenex.mmdb.data.Repository;
import com.ellenex.mmdb.data.useCase.TmdbUserListAddItemUseCase;
import com.ellenex.mmdb.data.useCase.TmdbUserListDeleteItemUseCase;

import javax.inject.Provider;

public final class MyListAddRemoveItemViewModel_Factory {
  private final Provider<Repository> repositoryProvider;

  private final Provider<TmdbUserListDeleteItemUseCase> tmdbUserListDeleteItemUseCaseProvider;

  private final Provider<TmdbUserListAddItemUseCase> tmdbUserListAddItemUseCaseProvider;

  public MyListAddRemoveItemViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<TmdbUserListDeleteItemUseCase> tmdbUserListDeleteItemUseCaseProvider,
      Provider<TmdbUserListAddItemUseCase> tmdbUserListAddItemUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.tmdbUserListDeleteItemUseCaseProvider = tmdbUserListDeleteItemUseCaseProvider;
    this.tmdbUserListAddItemUseCaseProvider = tmdbUserListAddItemUseCaseProvider;
  }

  /**
   * Each call resolves all three providers again before constructing. For example, get(5) builds a
   * view model for list 5 with a repository and two use cases fetched fresh from their providers.
   * The listId is passed through unchecked, including zero or negative values.
   */
  public MyListAddRemoveItemViewModel get(int listId) {
    return newInstance(listId, repositoryProvider.get(), tmdbUserListDeleteItemUseCaseProvider.get(), tmdbUserListAddItemUseCaseProvider.get());
  }

  public static MyListAddRemoveItemViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<TmdbUserListDeleteItemUseCase> tmdbUserListDeleteItemUseCaseProvider,
      Provider<TmdbUserListAddItemUseCase> tmdbUserListAddItemUseCaseProvider) {
    return new MyListAddRemoveItemViewModel_Factory(repositoryProvider, tmdbUserListDeleteItemUseCaseProvider, tmdbUserListAddItemUseCaseProvider);
  }

  /**
   * Constructs directly from explicit arguments and bypasses the providers. The argument order
   * matches the view model's constructor: listId, repository, delete use case, add use case.
   */
  public static MyListAddRemoveItemViewModel newInstance(int listId, Repository repository,
      TmdbUserListDeleteItemUseCase tmdbUserListDeleteItemUseCase,
      TmdbUserListAddItemUseCase tmdbUserListAddItemUseCase) {
    return new MyListAddRemoveItemViewModel(listId, repository, tmdbUserListDeleteItemUseCase, tmdbUserListAddItemUseCase);
  }
}
