/*
 * Fills the viewModelFactory field of a DiscoverMovieFilterBottomSheetFragment from a stored
 * provider of DiscoverMovieViewModel.Factory. injectMembers takes one factory from the provider
 * per call and hands it to the static injectViewModelFactory, which writes the field directly. For
 * that reason the field must be visible within this package.
 */
package com.ellenex.mmdb.ui.discover.movie;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverMovieFilterBottomSheetFragment_MembersInjector implements MembersInjector<DiscoverMovieFilterBottomSheetFragment> {
  private final Provider<DiscoverMovieViewModel.Factory> viewModelFactoryProvider;

  public DiscoverMovieFilterBottomSheetFragment_MembersInjector(
      Provider<DiscoverMovieViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DiscoverMovieFilterBottomSheetFragment> create(
      Provider<DiscoverMovieViewModel.Factory> viewModelFactoryProvider) {
    return new DiscoverMovieFilterBottomSheetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DiscoverMovieFilterBottomSheetFragment instance) {
    // The provider is queried on every injection, so injecting the same fragment twice replaces
    // the field with whatever the provider returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DiscoverMovieFilterBottomSheetFragment instance,
      DiscoverMovieViewModel.Factory viewModelFactory) {
    // Plain assignment with no check, so a null from the provider is stored as null.
    instance.viewModelFactory = viewModelFactory;
  }
}
