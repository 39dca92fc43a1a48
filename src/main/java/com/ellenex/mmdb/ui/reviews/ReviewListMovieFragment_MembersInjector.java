/*
 * Fills the viewModelFactory field of a ReviewListMovieFragment. injectMembers asks the stored
 * provider for a ReviewListMovieViewModel.Factory and passes it to the static
 * injectViewModelFactory, which assigns the field directly, so that field must stay visible inside
 * this package.
 */
package com.ellenex.mmdb.ui.reviews;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewListMovieFragment_MembersInjector implements MembersInjector<ReviewListMovieFragment> {
  private final Provider<ReviewListMovieViewModel.Factory> viewModelFactoryProvider;

  public ReviewListMovieFragment_MembersInjector(
      Provider<ReviewListMovieViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReviewListMovieFragment> create(
      Provider<ReviewListMovieViewModel.Factory> viewModelFactoryProvider) {
    return new ReviewListMovieFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReviewListMovieFragment instance) {
    // The provider is queried on every injection, so whether fragments share one factory depends
    // on the provider passed in.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ReviewListMovieFragment instance,
      ReviewListMovieViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
