/*
 * Builds CertificationListViewModel instances for Dagger. The factory keeps two providers. Each
 * get() pulls a Repository and a CertificationUseCase from them and passes both to newInstance,
 * which calls the constructor. create() only wraps the providers it is given, so no dependency is
 * resolved until get() runs.
 */
package com.ellenex.mmdb.ui.discover.movie.certifications;

import com.ellenex.mmdb.data.Repository;
import com.ellenex.mmdb.data.useCase.CertificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificationListViewModel_Factory implements Factory<CertificationListViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<CertificationUseCase> movieCertificationUseCaseProvider;

  public CertificationListViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<CertificationUseCase> movieCertificationUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.movieCertificationUseCaseProvider = movieCertificationUseCaseProvider;
  }

  @Override
  public CertificationListViewModel get() {
    // Both providers are resolved on every call, so whether instances are shared between view
    // models depends on how those providers are scoped.
    return newInstance(repositoryProvider.get(), movieCertificationUseCaseProvider.get());
  }

  public static CertificationListViewModel_Factory create(
      Provider<Repository> repositoryProvider,
      Provider<CertificationUseCase> movieCertificationUseCaseProvider) {
    return new CertificationListViewModel_Factory(repositoryProvider, movieCertificationUseCaseProvider);
  }

  public static CertificationListViewModel newInstance(Repository repository,
      CertificationUseCase movieCertificationUseCase) {
    return new CertificationListViewModel(repository, movieCertificationUseCase);
  }
}
