/*
 * Supplies GenreListViewModel objects to Dagger. get() resolves the Repository and GenreUseCase
 * providers and forwards them to newInstance, which invokes the constructor. create() stores the
 * providers without calling them, so dependencies are fetched lazily on each get().
 */
package com.ellenex.mmdb.ui.discover.movie.genres;

import com.ellenex.mmdb.data.Repository;
import com.ellenex.mmdb.data.useCase.GenreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenreListViewModel_Factory implements Factory<GenreListViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<GenreUseCase> genreUseCaseProvider;

  public GenreListViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<GenreUseCase> genreUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.genreUseCaseProvider = genreUseCaseProvider;
  }

  @Override
  public GenreListViewModel get() {
    // A new lookup on both providers happens on every call, and any sharing depends on their
    // scoping.
    return newInstance(repositoryProvider.get(), genreUseCaseProvider.get());
  }

  public static GenreListViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<GenreUseCase> genreUseCaseProvider) {
    return new GenreListViewModel_Factory(repositoryProvider, genreUseCaseProvider);
  }

  public static GenreListViewModel newInstance(Repository repository, GenreUseCase genreUseCase) {
    return new GenreListViewModel(repository, genreUseCase);
  }
}
