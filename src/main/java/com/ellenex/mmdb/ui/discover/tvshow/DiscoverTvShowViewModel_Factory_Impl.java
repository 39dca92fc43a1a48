/*
 * Adapts DiscoverTvShowViewModel_Factory to the DiscoverTvShowViewModel.Factory interface. The
 * fragments' injectors receive that interface and pass screenId and paramId through here to the
 * delegate.
 */
package com.ellenex.mmdb.ui.discover.tvshow;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DiscoverTvShowViewModel_Factory_Impl implements DiscoverTvShowViewModel.Factory {
  private final DiscoverTvShowViewModel_Factory delegateFactory;

  DiscoverTvShowViewModel_Factory_Impl(DiscoverTvShowViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiscoverTvShowViewModel create(int screenId, String paramId) {
    // Passes both arguments through unchanged, so any validation of screenId or paramId happens
    // only in the view model constructor.
    return delegateFactory.get(screenId, paramId);
  }

  public static Provider<DiscoverTvShowViewModel.Factory> create(
      DiscoverTvShowViewModel_Factory delegateFactory) {
    // InstanceFactory holds the one Impl built here, so every get() on the returned provider gives
    // the same factory object.
    return InstanceFactory.create(new DiscoverTvShowViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create, but typed as dagger.internal.Provider for callers that expect that
   * type.
   */
  public static dagger.internal.Provider<DiscoverTvShowViewModel.Factory> createFactoryProvider(
      DiscoverTvShowViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DiscoverTvShowViewModel_Factory_Impl(delegateFactory));
  }
}
