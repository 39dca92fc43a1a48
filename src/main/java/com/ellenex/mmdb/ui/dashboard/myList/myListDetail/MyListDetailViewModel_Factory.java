/*
 * Builds MyListDetailViewModel instances by pulling a Repository and three list use cases from
 * providers and passing them to the view model's constructor. The graph calls create once with the
 * four providers, then calls get each time a view model is needed. newInstance is the shared
 * construction step that get delegates to.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListDetail;

import com.ellenex.mmdb.data.Repository;
import com.ellenex.mmdb.data.useCase.TmdbUserListDeleteUseCase;
import com.ellenex.mmdb.data.useCase.TmdbUserListDetailUseCase;
import com.ellenex.mmdb.data.useCase.TmdbUserListModifyItemUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyListDetailViewModel_Factory implements Factory<MyListDetailViewModel> {
  /**
   * Source of the Repository. It is read on every get call, not when the factory is built.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<TmdbUserListDetailUseCase> tmdbUserListDetailUseCaseProvider;

  private final Provider<TmdbUserListDeleteUseCase> tmdbUserListDeleteUseCaseProvider;

  private final Provider<TmdbUserListModifyItemUseCase> tmdbUserListModifyItemUseCaseProvider;

  public MyListDetailViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<TmdbUserListDetailUseCase> tmdbUserListDetailUseCaseProvider,
      Provider<TmdbUserListDeleteUseCase> tmdbUserListDeleteUseCaseProvider,
      Provider<TmdbUserListModifyItemUseCase> tmdbUserListModifyItemUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.tmdbUserListDetailUseCaseProvider = tmdbUserListDetailUseCaseProvider;
    this.tmdbUserListDeleteUseCaseProvider = tmdbUserListDeleteUseCaseProvider;
    this.tmdbUserListModifyItemUseCaseProvider = tmdbUserListModifyItemUseCaseProvider;
  }

  @Override
  public MyListDetailViewModel get() {
    // Each call asks all four providers anew and always constructs a new MyListDetailViewModel.
    // The argument order must match the constructor: repository, detail use case, delete use case,
    // modify-item use case.
    return newInstance(repositoryProvider.get(), tmdbUserListDetailUseCaseProvider.get(), tmdbUserListDeleteUseCaseProvider.get(), tmdbUserListModifyItemUseCaseProvider.get());
  }

  public static MyListDetailViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<TmdbUserListDetailUseCase> tmdbUserListDetailUseCaseProvider,
      Provider<TmdbUserListDeleteUseCase> tmdbUserListDeleteUseCaseProvider,
      Provider<TmdbUserListModifyItemUseCase> tmdbUserListModifyItemUseCaseProvider) {
    return new MyListDetailViewModel_Factory(repositoryProvider, tmdbUserListDetailUseCaseProvider, tmdbUserListDeleteUseCaseProvider, tmdbUserListModifyItemUseCaseProvider);
  }

  /**
   * Static, so callers that already hold the four dependencies can build the view model without a
   * factory instance.
   */
  public static MyListDetailViewModel newInstance(Repository repository,
      TmdbUserListDetailUseCase tmdbUserListDetailUseCase,
      TmdbUserListDeleteUseCase tmdbUserListDeleteUseCase,
      TmdbUserListModifyItemUseCase tmdbUserListModifyItemUseCase) {
    return new MyListDetailViewModel(repository, tmdbUserListDetailUseCase, tmdbUserListDeleteUseCase, tmdbUserListModifyItemUseCase);
  }
}
