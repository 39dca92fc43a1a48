/*
 * Builds MovieDetailsViewModel instances for Dagger from three providers: a repository, a
 * movie-details use case and an account-states use case. The constructor only stores the
 * providers. Each get call reads one value from each provider and passes them to newInstance,
 * which invokes the MovieDetailsViewModel constructor. The static create mirrors the constructor,
 * and newInstance serves callers that already hold the dependencies.
 */
package com.ellenex.mmdb.ui.movie.details.viewModel;

import com.ellenex.mmdb.data.Repository;
import com.ellenex.mmdb.data.useCase.MovieDetailsUseCase;
import com.ellenex.mmdb.data.useCase.TmdbUserAccountStatesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieDetailsViewModel_Factory implements Factory<MovieDetailsViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<MovieDetailsUseCase> movieDetailsUseCaseProvider;

  private final Provider<TmdbUserAccountStatesUseCase> tmdbUserAccountStatesUseCaseProvider;

  public MovieDetailsViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<MovieDetailsUseCase> movieDetailsUseCaseProvider,
      Provider<TmdbUserAccountStatesUseCase> tmdbUserAccountStatesUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.movieDetailsUseCaseProvider = movieDetailsUseCaseProvider;
    this.tmdbUserAccountStatesUseCaseProvider = tmdbUserAccountStatesUseCaseProvider;
  }

  @Override
  public MovieDetailsViewModel get() {
    // The argument order must match newInstance and the MovieDetailsViewModel constructor, with
    // the repository first. In HomeViewModel_Factory the repository comes last, so the two must
    // not be swapped blindly.
    return newInstance(repositoryProvider.get(), movieDetailsUseCaseProvider.get(), tmdbUserAccountStatesUseCaseProvider.get());
  }

  public static MovieDetailsViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<MovieDetailsUseCase> movieDetailsUseCaseProvider,
      Provider<TmdbUserAccountStatesUseCase> tmdbUserAccountStatesUseCaseProvider) {
    return new MovieDetailsViewModel_Factory(repositoryProvider, movieDetailsUseCaseProvider, tmdbUserAccountStatesUseCaseProvider);
  }

  public static MovieDetailsViewModel newInstance(Repository repository,
      MovieDetailsUseCase movieDetailsUseCase, TmdbUserAccountStatesUseCase tmdbUserAccountStatesUseCase) {
    return new MovieDetailsViewModel(repository, movieDetailsUseCase, tmdbUserAccountStatesUseCase);
  }
}
