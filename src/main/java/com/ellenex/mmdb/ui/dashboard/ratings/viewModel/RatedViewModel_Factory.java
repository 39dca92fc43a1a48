/*
 * Creates RatedViewModel for Dagger. The factory stores a Repository provider, and each get()
 * resolves it and passes the repository to newInstance().
 */
package com.ellenex.mmdb.ui.dashboard.ratings.viewModel;

import com.ellenex.mmdb.data.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatedViewModel_Factory implements Factory<RatedViewModel> {
  private final Provider<Repository> repositoryProvider;

  public RatedViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RatedViewModel get() {
    // The repository is requested from the provider only at this point, never in the constructor.
    return newInstance(repositoryProvider.get());
  }

  public static RatedViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new RatedViewModel_Factory(repositoryProvider);
  }

  public static RatedViewModel newInstance(Repository repository) {
    return new RatedViewModel(repository);
  }
}
