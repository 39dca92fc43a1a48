/*
 * Dagger Factory for MyListCreateViewModel, whose only dependency is the list-creation use case.
 * get resolves that use case from its provider on each call, then hands it to newInstance.
 * newInstance builds the view model without going through providers at all.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListCreate;

import com.ellenex.mmdb.data.useCase.TmdbUserListCreateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyListCreateViewModel_Factory implements Factory<MyListCreateViewModel> {
  private final Provider<TmdbUserListCreateUseCase> tmdbUserListCreateUseCaseProvider;

  public MyListCreateViewModel_Factory(
      Provider<TmdbUserListCreateUseCase> tmdbUserListCreateUseCaseProvider) {
    this.tmdbUserListCreateUseCaseProvider = tmdbUserListCreateUseCaseProvider;
  }

  @Override
  public MyListCreateViewModel get() {
    // Creates a new view model on every call, with no caching here.
    return newInstance(tmdbUserListCreateUseCaseProvider.get());
  }

  public static MyListCreateViewModel_Factory create(
      Provider<TmdbUserListCreateUseCase> tmdbUserListCreateUseCaseProvider) {
    return new MyListCreateViewModel_Factory(tmdbUserListCreateUseCaseProvider);
  }

  public static MyListCreateViewModel newInstance(
      TmdbUserListCreateUseCase tmdbUserListCreateUseCase) {
    return new MyListCreateViewModel(tmdbUserListCreateUseCase);
  }
}
