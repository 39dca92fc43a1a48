/*
 * Adapts the id-taking factory to the MovieRecommendationsViewModel.Factory interface that the
 * fragment holds. create(movieId) forwards straight to the delegate's get, and each static method
 * wraps one adapter in a provider.
 */
package com.ellenex.mmdb.ui.movie.recommendations.viewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MovieRecommendationsViewModel_Factory_Impl implements MovieRecommendationsViewModel.Factory {
  private final MovieRecommendationsViewModel_Factory delegateFactory;

  MovieRecommendationsViewModel_Factory_Impl(MovieRecommendationsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MovieRecommendationsViewModel create(int movieId) {
    return delegateFactory.get(movieId);
  }

  public static Provider<MovieRecommendationsViewModel.Factory> create(
      MovieRecommendationsViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this same adapter on every get, so all injection sites share it.
    return InstanceFactory.create(new MovieRecommendationsViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same kind of single-instance wrapper as the method above, but typed as Dagger's
   * internal Provider for callers that need that type.
   */
  public static dagger.internal.Provider<MovieRecommendationsViewModel.Factory> createFactoryProvider(
      MovieRecommendationsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MovieRecommendationsViewModel_Factory_Impl(delegateFactory));
  }
}
