/*
 * Creates LanguageListViewModel objects for Dagger from two providers. Each get() asks the
 * providers for a Repository and a LanguagesUseCase, then passes them to newInstance, which runs
 * the constructor. create() only wraps providers, deferring every lookup until get() is called.
 */
package com.ellenex.mmdb.ui.discover.movie.languages;

import com.ellenex.mmdb.data.Repository;
import com.ellenex.mmdb.data.useCase.LanguagesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageListViewModel_Factory implements Factory<LanguageListViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<LanguagesUseCase> languagesUseCaseProvider;

  public LanguageListViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<LanguagesUseCase> languagesUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.languagesUseCaseProvider = languagesUseCaseProvider;
  }

  @Override
  public LanguageListViewModel get() {
    // Both providers are queried on every call. Whether the same Repository or use case is reused
    // follows from their scoping, not from this factory.
    return newInstance(repositoryProvider.get(), languagesUseCaseProvider.get());
  }

  public static LanguageListViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<LanguagesUseCase> languagesUseCaseProvider) {
    return new LanguageListViewModel_Factory(repositoryProvider, languagesUseCaseProvider);
  }

  public static LanguageListViewModel newInstance(Repository repository,
      LanguagesUseCase languagesUseCase) {
    return new LanguageListViewModel(repository, languagesUseCase);
  }
}
