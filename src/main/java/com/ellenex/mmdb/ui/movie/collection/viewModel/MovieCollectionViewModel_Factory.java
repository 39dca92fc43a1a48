/*
 * Builds MovieCollectionViewModel instances that need a collectionId supplied at run time
 * alongside two injected dependencies. The class does not implement Factory, because get takes the
 * id from the caller. get combines that id with fresh values from the use-case and repository
 * providers and passes all three to newInstance, which calls the constructor.
 * MovieCollectionViewModel_Factory_Impl exposes this class through the
 * MovieCollectionViewModel.Factory interface.
 */
package com.ellenex.mmdb.ui.movie.collection.viewModel;

import com.ellenex.mmdb.data.Repository;
import com.ellenex.mmdb.data.useCase.MovieCollectionUseCase;

import javax.inject.Provider;

public final class MovieCollectionViewModel_Factory {
  private final Provider<MovieCollectionUseCase> movieCollectionUseCaseProvider;

  private final Provider<Repository> repositoryProvider;

  public MovieCollectionViewModel_Factory(
      Provider<MovieCollectionUseCase> movieCollectionUseCaseProvider,
      Provider<Repository> repositoryProvider) {
    this.movieCollectionUseCaseProvider = movieCollectionUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public MovieCollectionViewModel get(int collectionId) {
    // For example, get(10) builds a view model for collection 10. No check is made on the id here;
    // it reaches the constructor as given.
    return newInstance(collectionId, movieCollectionUseCaseProvider.get(), repositoryProvider.get());
  }

  public static MovieCollectionViewModel_Factory create(
      Provider<MovieCollectionUseCase> movieCollectionUseCaseProvider,
      Provider<Repository> repositoryProvider) {
    return new MovieCollectionViewModel_Factory(movieCollectionUseCaseProvider, repositoryProvider);
  }

  public static MovieCollectionViewModel newInstance(int collectionId,
      MovieCollectionUseCase movieCollectionUseCase, Repository repository) {
    return new MovieCollectionViewModel(collectionId, movieCollectionUseCase, repository);
  }
}
