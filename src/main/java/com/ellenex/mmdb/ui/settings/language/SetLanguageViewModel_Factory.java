/*
 * Creates SetLanguageViewModel objects for Dagger. The factory stores providers for a Repository
 * and a LanguagesUseCase but reads neither at construction. Each get() call asks both for a value
 * and passes the results to newInstance, which invokes the constructor.
 */
package com.ellenex.mmdb.ui.settings.language;

import com.ellenex.mmdb.data.Repository;
import com.ellenex.mmdb.data.useCase.LanguagesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLanguageViewModel_Factory implements Factory<SetLanguageViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<LanguagesUseCase> languagesUseCaseProvider;

  public SetLanguageViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<LanguagesUseCase> languagesUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.languagesUseCaseProvider = languagesUseCaseProvider;
  }

  @Override
  public SetLanguageViewModel get() {
    return newInstance(repositoryProvider.get(), languagesUseCaseProvider.get());
  }

  /**
   * Only stores the providers; resolution is deferred to get().
   */
  public static SetLanguageViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<LanguagesUseCase> languagesUseCaseProvider) {
    return new SetLanguageViewModel_Factory(repositoryProvider, languagesUseCaseProvider);
  }

  /**
   * Static, so a caller that already has both dependencies can construct the view model without
   * any provider.
   */
  public static SetLanguageViewModel newInstance(Repository repository,
      LanguagesUseCase languagesUseCase) {
    return new SetLanguageViewModel(repository, languagesUseCase);
  }
}
