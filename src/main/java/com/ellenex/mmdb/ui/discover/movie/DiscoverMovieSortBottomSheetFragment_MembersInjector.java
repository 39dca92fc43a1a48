/*
 * Fills the viewModelFactory field of a DiscoverMovieSortBottomSheetFragment from a stored
 * provider of DiscoverMovieViewModel.Factory. injectMembers asks the provider once per call and
 * forwards the result to the static injectViewModelFactory, which writes the field directly. The
 * field must be accessible from this package.
 */
package com.ellenex.mmdb.ui.discover.movie;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverMovieSortBottomSheetFragment_MembersInjector implements MembersInjector<DiscoverMovieSortBottomSheetFragment> {
  private final Provider<DiscoverMovieViewModel.Factory> viewModelFactoryProvider;

  public DiscoverMovieSortBottomSheetFragment_MembersInjector(
      Provider<DiscoverMovieViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DiscoverMovieSortBottomSheetFragment> create(
      Provider<DiscoverMovieViewModel.Factory> viewModelFactoryProvider) {
    return new DiscoverMovieSortBottomSheetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DiscoverMovieSortBottomSheetFragment instance) {
    // Querying the provider here means each injection can overwrite an earlier factory with the
    // provider's current result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DiscoverMovieSortBottomSheetFragment instance,
      DiscoverMovieViewModel.Factory viewModelFactory) {
    // Stores the argument unchanged, so a null factory leaves the field null.
    instance.viewModelFactory = viewModelFactory;
  }
}
