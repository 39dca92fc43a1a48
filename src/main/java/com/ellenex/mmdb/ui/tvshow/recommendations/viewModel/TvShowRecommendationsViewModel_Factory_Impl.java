/*
 * Adapts TvShowRecommendationsViewModel_Factory to the TvShowRecommendationsViewModel.Factory
 * interface, so holders of that interface can build a view model from only a show id. Each create
 * call is forwarded to the delegate's get. Both static methods wrap one new adapter in
 * InstanceFactory, which returns that same adapter on every get, and differ only in the Provider
 * type returned.
 */
package com.ellenex.mmdb.ui.tvshow.recommendations.viewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TvShowRecommendationsViewModel_Factory_Impl implements TvShowRecommendationsViewModel.Factory {
  private final TvShowRecommendationsViewModel_Factory delegateFactory;

  // Package-private, so other packages obtain an adapter only through the static methods below.
  TvShowRecommendationsViewModel_Factory_Impl(
      TvShowRecommendationsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TvShowRecommendationsViewModel create(int tvshowId) {
    return delegateFactory.get(tvshowId);
  }

  public static Provider<TvShowRecommendationsViewModel.Factory> create(
      TvShowRecommendationsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TvShowRecommendationsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TvShowRecommendationsViewModel.Factory> createFactoryProvider(
      TvShowRecommendationsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TvShowRecommendationsViewModel_Factory_Impl(delegateFactory));
  }
}
