/*
 * Builds HomeViewModel instances for Dagger from three providers. The constructor only stores the
 * providers. Each get call reads one value from each provider and passes the three to newInstance,
 * which calls the HomeViewModel constructor. The static create mirrors the constructor, and
 * newInstance serves callers that already hold all three dependencies.
 */
package com.ellenex.mmdb.ui.home.viewModel;

import com.ellenex.mmdb.data.Repository;
import com.ellenex.mmdb.data.useCase.DeleteSessionUseCase;
import com.ellenex.mmdb.data.useCase.TvShowDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<TvShowDetailsUseCase> tvShowDetailsUseCaseProvider;

  private final Provider<DeleteSessionUseCase> deleteSessionUseCaseProvider;

  private final Provider<Repository> repositoryProvider;

  public HomeViewModel_Factory(Provider<TvShowDetailsUseCase> tvShowDetailsUseCaseProvider,
      Provider<DeleteSessionUseCase> deleteSessionUseCaseProvider,
      Provider<Repository> repositoryProvider) {
    this.tvShowDetailsUseCaseProvider = tvShowDetailsUseCaseProvider;
    this.deleteSessionUseCaseProvider = deleteSessionUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // The providers are read on every call, not in the constructor, so each view model gets
    // whatever its providers return at that moment. The argument order must match the
    // HomeViewModel constructor: the details use case, then the session use case, then the
    // repository.
    return newInstance(tvShowDetailsUseCaseProvider.get(), deleteSessionUseCaseProvider.get(), repositoryProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<TvShowDetailsUseCase> tvShowDetailsUseCaseProvider,
      Provider<DeleteSessionUseCase> deleteSessionUseCaseProvider,
      Provider<Repository> repositoryProvider) {
    return new HomeViewModel_Factory(tvShowDetailsUseCaseProvider, deleteSessionUseCaseProvider, repositoryProvider);
  }

  public static HomeViewModel newInstance(TvShowDetailsUseCase tvShowDetailsUseCase,
      DeleteSessionUseCase deleteSessionUseCase, Repository repository) {
    return new HomeViewModel(tvShowDetailsUseCase, deleteSessionUseCase, repository);
  }
}
