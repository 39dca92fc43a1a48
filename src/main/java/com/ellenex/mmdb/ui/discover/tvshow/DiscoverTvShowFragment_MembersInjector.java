/*
 * Fills the viewModelFactory field of a DiscoverTvShowFragment. The instance path reads the
 * provider once per injectMembers call, then delegates to the static setter that performs the
 * assignment.
 */
package com.ellenex.mmdb.ui.discover.tvshow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverTvShowFragment_MembersInjector implements MembersInjector<DiscoverTvShowFragment> {
  private final Provider<DiscoverTvShowViewModel.Factory> viewModelFactoryProvider;

  public DiscoverTvShowFragment_MembersInjector(
      Provider<DiscoverTvShowViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DiscoverTvShowFragment> create(
      Provider<DiscoverTvShowViewModel.Factory> viewModelFactoryProvider) {
    return new DiscoverTvShowFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DiscoverTvShowFragment instance) {
    // Because get() runs inside each call, injecting two fragments asks the provider twice.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DiscoverTvShowFragment instance,
      DiscoverTvShowViewModel.Factory viewModelFactory) {
    // Direct field assignment, so viewModelFactory cannot be private. A null argument is stored
    // without complaint.
    instance.viewModelFactory = viewModelFactory;
  }
}
