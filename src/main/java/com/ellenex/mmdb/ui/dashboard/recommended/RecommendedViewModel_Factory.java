/*
 * Builds RecommendedViewModel instances for Dagger by taking a Repository from the stored provider
 * and passing it to the view model's constructor, producing a new view model on every get.
 */
package com.ellenex.mmdb.ui.dashboard.recommended;

import com.ellenex.mmdb.data.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendedViewModel_Factory implements Factory<RecommendedViewModel> {
  private final Provider<Repository> repositoryProvider;

  public RecommendedViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecommendedViewModel get() {
    // The provider is asked again on each call, so whether every view model shares one Repository
    // depends on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static RecommendedViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new RecommendedViewModel_Factory(repositoryProvider);
  }

  /**
   * Static so callers that already hold a Repository can build the view model without a provider.
   */
  public static RecommendedViewModel newInstance(Repository repository) {
    return new RecommendedViewModel(repository);
  }
}
