/*
 * Fills the viewModelFactory field of a DiscoverTvShowSortBottomSheetFragment. The injector holds
 * only the provider. injectMembers pulls a value from the provider at injection time and passes it
 * to the static setter, which does the actual assignment.
 */
package com.ellenex.mmdb.ui.discover.tvshow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverTvShowSortBottomSheetFragment_MembersInjector implements MembersInjector<DiscoverTvShowSortBottomSheetFragment> {
  private final Provider<DiscoverTvShowViewModel.Factory> viewModelFactoryProvider;

  public DiscoverTvShowSortBottomSheetFragment_MembersInjector(
      Provider<DiscoverTvShowViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DiscoverTvShowSortBottomSheetFragment> create(
      Provider<DiscoverTvShowViewModel.Factory> viewModelFactoryProvider) {
    return new DiscoverTvShowSortBottomSheetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DiscoverTvShowSortBottomSheetFragment instance) {
    // The provider is consulted once per injected fragment, at injection time rather than at
    // construction.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DiscoverTvShowSortBottomSheetFragment instance,
      DiscoverTvShowViewModel.Factory viewModelFactory) {
    // Plain field write with no checks: the field must not be private, and a null factory is kept
    // as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
