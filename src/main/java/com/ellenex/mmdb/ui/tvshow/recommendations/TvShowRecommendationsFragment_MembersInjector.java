/*
 * Injects a TvShowRecommendationsViewModel.Factory into a TvShowRecommendationsFragment.
 * injectMembers takes one factory from the stored provider and writes it into the fragment's
 * viewModelFactory field through injectViewModelFactory.
 */
package com.ellenex.mmdb.ui.tvshow.recommendations;

import com.ellenex.mmdb.ui.tvshow.recommendations.viewModel.TvShowRecommendationsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvShowRecommendationsFragment_MembersInjector implements MembersInjector<TvShowRecommendationsFragment> {
  private final Provider<TvShowRecommendationsViewModel.Factory> viewModelFactoryProvider;

  public TvShowRecommendationsFragment_MembersInjector(
      Provider<TvShowRecommendationsViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TvShowRecommendationsFragment> create(
      Provider<TvShowRecommendationsViewModel.Factory> viewModelFactoryProvider) {
    return new TvShowRecommendationsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TvShowRecommendationsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay non-private and visible from this
   * package. The static form also lets callers inject a chosen factory without a provider.
   */
  public static void injectViewModelFactory(TvShowRecommendationsFragment instance,
      TvShowRecommendationsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
