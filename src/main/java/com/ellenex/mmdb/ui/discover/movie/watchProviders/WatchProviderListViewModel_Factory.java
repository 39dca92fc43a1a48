/*
 * Produces WatchProviderListViewModel instances for Dagger. The factory holds providers for
 * Repository and WatchProviderUseCase. On each get() it resolves both and hands them to
 * newInstance, which calls the constructor directly. create() just wraps the supplied providers,
 * so nothing is resolved until get() is invoked.
 */
package com.ellenex.mmdb.ui.discover.movie.watchProviders;

import com.ellenex.mmdb.data.Repository;
import com.ellenex.mmdb.data.useCase.WatchProviderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchProviderListViewModel_Factory implements Factory<WatchProviderListViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<WatchProviderUseCase> watchProviderUseCaseProvider;

  public WatchProviderListViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<WatchProviderUseCase> watchProviderUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.watchProviderUseCaseProvider = watchProviderUseCaseProvider;
  }

  @Override
  public WatchProviderListViewModel get() {
    // Every call resolves both providers again, so instance sharing is decided entirely by how
    // those providers are scoped.
    return newInstance(repositoryProvider.get(), watchProviderUseCaseProvider.get());
  }

  public static WatchProviderListViewModel_Factory create(
      Provider<Repository> repositoryProvider,
      Provider<WatchProviderUseCase> watchProviderUseCaseProvider) {
    return new WatchProviderListViewModel_Factory(repositoryProvider, watchProviderUseCaseProvider);
  }

  public static WatchProviderListViewModel newInstance(Repository repository,
      WatchProviderUseCase watchProviderUseCase) {
    return new WatchProviderListViewModel(repository, watchProviderUseCase);
  }
}
