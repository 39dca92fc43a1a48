/*
 * Builds TvGenreListViewModel from a Repository and a GenreUseCase, each obtained from its own
 * provider.
 */
package com.ellenex.mmdb.ui.discover.tvshow.genres;

import com.ellenex.mmdb.data.Repository;
import com.ellenex.mmdb.data.useCase.GenreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Used through the no-argument Factory interface, so it needs no runtime arguments.
 */
public final class TvGenreListViewModel_Factory implements Factory<TvGenreListViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<GenreUseCase> genreUseCaseProvider;

  public TvGenreListViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<GenreUseCase> genreUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.genreUseCaseProvider = genreUseCaseProvider;
  }

  @Override
  public TvGenreListViewModel get() {
    // Both providers are asked on every call, and a new view model is returned each time. The
    // repository is requested before the use case.
    return newInstance(repositoryProvider.get(), genreUseCaseProvider.get());
  }

  public static TvGenreListViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<GenreUseCase> genreUseCaseProvider) {
    // Stores the providers only. Nothing is requested from them until get runs.
    return new TvGenreListViewModel_Factory(repositoryProvider, genreUseCaseProvider);
  }

  /**
   * Static path for building the view model from dependencies the caller already holds.
   */
  public static TvGenreListViewModel newInstance(Repository repository,
      GenreUseCase genreUseCase) {
    return new TvGenreListViewModel(repository, genreUseCase);
  }
}
