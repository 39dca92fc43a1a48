/*
 * Adapts DiscoverMovieViewModel_Factory to the DiscoverMovieViewModel.Factory interface that the
 * fragments' members injectors receive. create(screenId, paramId) forwards both arguments to the
 * delegate's get, which adds the Repository. Each static method wraps one new adapter in an
 * InstanceFactory, which returns that same adapter on every get.
 */
package com.ellenex.mmdb.ui.discover.movie;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DiscoverMovieViewModel_Factory_Impl implements DiscoverMovieViewModel.Factory {
  private final DiscoverMovieViewModel_Factory delegateFactory;

  /**
   * Package-private; outside code obtains adapters only through the static create methods.
   */
  DiscoverMovieViewModel_Factory_Impl(DiscoverMovieViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiscoverMovieViewModel create(int screenId, String paramId) {
    // The delegate builds a new view model on each call, so calling create twice with the same
    // arguments yields two distinct view models.
    return delegateFactory.get(screenId, paramId);
  }

  public static Provider<DiscoverMovieViewModel.Factory> create(
      DiscoverMovieViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DiscoverMovieViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create, typed as dagger.internal.Provider instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<DiscoverMovieViewModel.Factory> createFactoryProvider(
      DiscoverMovieViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DiscoverMovieViewModel_Factory_Impl(delegateFactory));
  }
}
