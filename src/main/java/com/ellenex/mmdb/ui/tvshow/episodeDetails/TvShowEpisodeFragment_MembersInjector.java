/*
 * Injects a TvShowEpisodeViewModel.Factory into the viewModelFactory field of a
 * TvShowEpisodeFragment. On each call, injectMembers() takes a factory from the stored provider
 * and passes it to the static injectViewModelFactory(). That method writes the field directly, so
 * the field must stay non-private and reachable from this package.
 */
package com.ellenex.mmdb.ui.tvshow.episodeDetails;

import com.ellenex.mmdb.ui.tvshow.episodeDetails.viewModel.TvShowEpisodeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvShowEpisodeFragment_MembersInjector implements MembersInjector<TvShowEpisodeFragment> {
  private final Provider<TvShowEpisodeViewModel.Factory> viewModelFactoryProvider;

  public TvShowEpisodeFragment_MembersInjector(
      Provider<TvShowEpisodeViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TvShowEpisodeFragment> create(
      Provider<TvShowEpisodeViewModel.Factory> viewModelFactoryProvider) {
    return new TvShowEpisodeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TvShowEpisodeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TvShowEpisodeFragment instance,
      TvShowEpisodeViewModel.Factory viewModelFactory) {
    // Overwrites any earlier value, so injecting the same fragment twice replaces its factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
