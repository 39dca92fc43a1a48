/*
 * Builds MyListEditViewModel from seven caller values: the list's id, name, description,
 * visibility flag, sort order, backdrop path and size. It adds two use cases taken from providers.
 * It implements no Factory interface, because get needs those caller values;
 * MyListEditViewModel_Factory_Impl exposes it through MyListEditViewModel.Factory.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListEdit;

import com.ellenex.mmdb.data.useCase.TmdbUserListDetailUseCase;
import com.ellenex.mmdb.data.useCase.TmdbUserListModifyUseCase;

import javax.inject.Provider;

public final class MyListEditViewModel_Factory {
  private final Provider<TmdbUserListDetailUseCase> tmdbUserListDetailUseCaseProvider;

  private final Provider<TmdbUserListModifyUseCase> tmdbUserListModifyUseCaseProvider;

  public MyListEditViewModel_Factory(
      Provider<TmdbUserListDetailUseCase> tmdbUserListDetailUseCaseProvider,
      Provider<TmdbUserListModifyUseCase> tmdbUserListModifyUseCaseProvider) {
    this.tmdbUserListDetailUseCaseProvider = tmdbUserListDetailUseCaseProvider;
    this.tmdbUserListModifyUseCaseProvider = tmdbUserListModifyUseCaseProvider;
  }

  /**
   * The providers are read only here, so each new view model receives the use cases current at its
   * creation. All seven caller values pass through unchanged and unchecked.
   */
  public MyListEditViewModel get(int listId, String listName, String listDescription,
      boolean isPublic, String sortBy, String backdropPath, int listSize) {
    return newInstance(listId, listName, listDescription, isPublic, sortBy, backdropPath, listSize, tmdbUserListDetailUseCaseProvider.get(), tmdbUserListModifyUseCaseProvider.get());
  }

  public static MyListEditViewModel_Factory create(
      Provider<TmdbUserListDetailUseCase> tmdbUserListDetailUseCaseProvider,
      Provider<TmdbUserListModifyUseCase> tmdbUserListModifyUseCaseProvider) {
    return new MyListEditViewModel_Factory(tmdbUserListDetailUseCaseProvider, tmdbUserListModifyUseCaseProvider);
  }

  /**
   * Caller values come first and the two use cases last, matching the constructor's parameter
   * order.
   */
  public static MyListEditViewModel newInstance(int listId, String listName, String listDescription,
      boolean isPublic, String sortBy, String backdropPath, int listSize,
      TmdbUserListDetailUseCase tmdbUserListDetailUseCase,
      TmdbUserListModifyUseCase tmdbUserListModifyUseCase) {
    return new MyListEditViewModel(listId, listName, listDescription, isPublic, sortBy, backdropPath, listSize, tmdbUserListDetailUseCase, tmdbUserListModifyUseCase);
  }
}
