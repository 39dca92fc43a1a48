/*
 * Builds PeopleViewModel from a person id given at call time plus two use cases and a repository
 * drawn from providers. get(personId) combines the runtime argument with the provider values and
 * passes them to newInstance. The class does not implement Dagger's Factory, because get needs
 * that extra argument. Callers instead reach it through PeopleViewModel_Factory_Impl, which
 * implements PeopleViewModel.Factory.
 */
package com.ellenex.mmdb.ui.people.viewModel;

import com.ellenex.mmdb.data.Repository;
import com.ellenex.mmdb.data.useCase.ImdbDetailsUseCase;
import com.ellenex.mmdb.data.useCase.PeopleDetailsUseCase;

import javax.inject.Provider;

public final class PeopleViewModel_Factory {
  private final Provider<PeopleDetailsUseCase> peopleDetailsUseCaseProvider;

  private final Provider<ImdbDetailsUseCase> imdbDetailsUseCaseProvider;

  private final Provider<Repository> repositoryProvider;

  public PeopleViewModel_Factory(Provider<PeopleDetailsUseCase> peopleDetailsUseCaseProvider,
      Provider<ImdbDetailsUseCase> imdbDetailsUseCaseProvider,
      Provider<Repository> repositoryProvider) {
    this.peopleDetailsUseCaseProvider = peopleDetailsUseCaseProvider;
    this.imdbDetailsUseCaseProvider = imdbDetailsUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public PeopleViewModel get(int personId) {
    // personId is passed through as given, including zero or negative values. A new view model is
    // returned on every call.
    return newInstance(personId, peopleDetailsUseCaseProvider.get(), imdbDetailsUseCaseProvider.get(), repositoryProvider.get());
  }

  public static PeopleViewModel_Factory create(
      Provider<PeopleDetailsUseCase> peopleDetailsUseCaseProvider,
      Provider<ImdbDetailsUseCase> imdbDetailsUseCaseProvider,
      Provider<Repository> repositoryProvider) {
    return new PeopleViewModel_Factory(peopleDetailsUseCaseProvider, imdbDetailsUseCaseProvider, repositoryProvider);
  }

  /**
   * personId comes first here, ahead of the injected dependencies, matching the parameter order of
   * the PeopleViewModel constructor.
   */
  public static PeopleViewModel newInstance(int personId,
      PeopleDetailsUseCase peopleDetailsUseCase, ImdbDetailsUseCase imdbDetailsUseCase,
      Repository repository) {
    return new PeopleViewModel(personId, peopleDetailsUseCase, imdbDetailsUseCase, repository);
  }
}
