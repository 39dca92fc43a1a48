/*
 * Fills the viewModelFactory field of a DiscoverMovieFragment from a stored provider of
 * DiscoverMovieViewModel.Factory. injectMembers fetches one factory per call and passes it to the
 * static injectViewModelFactory, which assigns the field directly. That field therefore has to be
 * reachable from this package.
 */
package com.ellenex.mmdb.ui.discover.movie;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverMovieFragment_MembersInjector implements MembersInjector<DiscoverMovieFragment> {
  private final Provider<DiscoverMovieViewModel.Factory> viewModelFactoryProvider;

  public DiscoverMovieFragment_MembersInjector(
      Provider<DiscoverMovieViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DiscoverMovieFragment> create(
      Provider<DiscoverMovieViewModel.Factory> viewModelFactoryProvider) {
    return new DiscoverMovieFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DiscoverMovieFragment instance) {
    // A fresh get on each injection, so repeated injection overwrites the field with the
    // provider's latest result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DiscoverMovieFragment instance,
      DiscoverMovieViewModel.Factory viewModelFactory) {
    // No null check; any value passed in, null included, becomes the field's value.
    instance.viewModelFactory = viewModelFactory;
  }
}
