/*
 * Fills the viewModelFactory field of a DiscoverTvShowFilterBottomSheetFragment. create wraps a
 * provider of DiscoverTvShowViewModel.Factory. injectMembers asks that provider for a value on
 * each call and hands it to the static setter, which tests or other injectors can also call
 * directly.
 */
package com.ellenex.mmdb.ui.discover.tvshow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverTvShowFilterBottomSheetFragment_MembersInjector implements MembersInjector<DiscoverTvShowFilterBottomSheetFragment> {
  private final Provider<DiscoverTvShowViewModel.Factory> viewModelFactoryProvider;

  public DiscoverTvShowFilterBottomSheetFragment_MembersInjector(
      Provider<DiscoverTvShowViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DiscoverTvShowFilterBottomSheetFragment> create(
      Provider<DiscoverTvShowViewModel.Factory> viewModelFactoryProvider) {
    return new DiscoverTvShowFilterBottomSheetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DiscoverTvShowFilterBottomSheetFragment instance) {
    // The provider is queried here, not in the constructor, so each injection gets whatever the
    // provider yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DiscoverTvShowFilterBottomSheetFragment instance,
      DiscoverTvShowViewModel.Factory viewModelFactory) {
    // Writes the field directly, which requires viewModelFactory to be non-private. No null check
    // is made, so a null factory is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
