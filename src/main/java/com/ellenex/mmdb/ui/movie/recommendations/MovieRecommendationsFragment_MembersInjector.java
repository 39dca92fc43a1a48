/*
 * Fills the view-model factory field of a MovieRecommendationsFragment. injectMembers asks the
 * held Provider for one factory and hands it to the static setter, which assigns the fragment's
 * field.
 */
package com.ellenex.mmdb.ui.movie.recommendations;

import com.ellenex.mmdb.ui.movie.recommendations.viewModel.MovieRecommendationsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovieRecommendationsFragment_MembersInjector implements MembersInjector<MovieRecommendationsFragment> {
  /**
   * get() is called again on every injectMembers call, so whether fragments share one factory
   * depends on this provider's scope.
   */
  private final Provider<MovieRecommendationsViewModel.Factory> viewModelFactoryProvider;

  public MovieRecommendationsFragment_MembersInjector(
      Provider<MovieRecommendationsViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MovieRecommendationsFragment> create(
      Provider<MovieRecommendationsViewModel.Factory> viewModelFactoryProvider) {
    return new MovieRecommendationsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MovieRecommendationsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MovieRecommendationsFragment instance,
      MovieRecommendationsViewModel.Factory viewModelFactory) {
    // Plain field assignment, so the fragment's field cannot be private and is only set after the
    // fragment is constructed.
    instance.viewModelFactory = viewModelFactory;
  }
}
