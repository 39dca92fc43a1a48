/*
 * Builds TvWatchProviderListViewModel from a Repository and a WatchProviderUseCase, each obtained
 * from its own provider.
 */
package com.ellenex.mmdb.ui.discover.tvshow.watchProviders;

import com.ellenex.mmdb.data.Repository;
import com.ellenex.mmdb.data.useCase.WatchProviderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements the no-argument Factory interface because the view model takes no caller-supplied
 * values.
 */
public final class TvWatchProviderListViewModel_Factory implements Factory<TvWatchProviderListViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<WatchProviderUseCase> watchProviderUseCaseProvider;

  public TvWatchProviderListViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<WatchProviderUseCase> watchProviderUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.watchProviderUseCaseProvider = watchProviderUseCaseProvider;
  }

  @Override
  public TvWatchProviderListViewModel get() {
    // Asks both providers on every call, repository first, then the use case. Each call constructs
    // a new view model.
    return newInstance(repositoryProvider.get(), watchProviderUseCaseProvider.get());
  }

  public static TvWatchProviderListViewModel_Factory create(
      Provider<Repository> repositoryProvider,
      Provider<WatchProviderUseCase> watchProviderUseCaseProvider) {
    // Keeps only the providers. No dependency is resolved until get is called.
    return new TvWatchProviderListViewModel_Factory(repositoryProvider, watchProviderUseCaseProvider);
  }

  public static TvWatchProviderListViewModel newInstance(Repository repository,
      WatchProviderUseCase watchProviderUseCase) {
    // Static route that constructs the view model from ready dependencies without going through
    // any provider.
    return new TvWatchProviderListViewModel(repository, watchProviderUseCase);
  }
}
