/*
 * Fills the viewModelFactory field of a ReviewListShowFragment. injectMembers asks the stored
 * provider for a ReviewListShowViewModel.Factory and passes it to the static
 * injectViewModelFactory, which assigns the field directly, so that field must stay visible inside
 * this package.
 */
package com.ellenex.mmdb.ui.reviews;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewListShowFragment_MembersInjector implements MembersInjector<ReviewListShowFragment> {
  private final Provider<ReviewListShowViewModel.Factory> viewModelFactoryProvider;

  public ReviewListShowFragment_MembersInjector(
      Provider<ReviewListShowViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReviewListShowFragment> create(
      Provider<ReviewListShowViewModel.Factory> viewModelFactoryProvider) {
    return new ReviewListShowFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReviewListShowFragment instance) {
    // The provider is queried on every injection, so whether fragments share one factory depends
    // on the provider passed in.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ReviewListShowFragment instance,
      ReviewListShowViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
