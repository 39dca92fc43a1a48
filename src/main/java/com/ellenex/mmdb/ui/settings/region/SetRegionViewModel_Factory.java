/*
 * Creates SetRegionViewModel objects for Dagger. It keeps providers for a Repository and a
 * CountriesUseCase without reading them at construction. Each get() call asks both for a value and
 * passes the results to newInstance, which calls the constructor directly.
 */
package com.ellenex.mmdb.ui.settings.region;

import com.ellenex.mmdb.data.Repository;
import com.ellenex.mmdb.data.useCase.CountriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetRegionViewModel_Factory implements Factory<SetRegionViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<CountriesUseCase> countriesUseCaseProvider;

  public SetRegionViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<CountriesUseCase> countriesUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.countriesUseCaseProvider = countriesUseCaseProvider;
  }

  @Override
  public SetRegionViewModel get() {
    return newInstance(repositoryProvider.get(), countriesUseCaseProvider.get());
  }

  /**
   * Only wraps the providers, so no dependency is resolved before get().
   */
  public static SetRegionViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<CountriesUseCase> countriesUseCaseProvider) {
    return new SetRegionViewModel_Factory(repositoryProvider, countriesUseCaseProvider);
  }

  /**
   * Static so that code holding both dependencies can build the view model without going through
   * providers.
   */
  public static SetRegionViewModel newInstance(Repository repository,
      CountriesUseCase countriesUseCase) {
    return new SetRegionViewModel(repository, countriesUseCase);
  }
}
