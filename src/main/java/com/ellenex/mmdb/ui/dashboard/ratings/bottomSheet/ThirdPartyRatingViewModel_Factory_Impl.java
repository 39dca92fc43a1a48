/*
 * Adapts ThirdPartyRatingViewModel_Factory to the ThirdPartyRatingViewModel.Factory interface that
 * callers hold, forwarding create's four arguments to the delegate's get. The static helpers wrap
 * a single adapter in an InstanceFactory, so the returned provider hands back that same adapter
 * each time.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.bottomSheet;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ThirdPartyRatingViewModel_Factory_Impl implements ThirdPartyRatingViewModel.Factory {
  private final ThirdPartyRatingViewModel_Factory delegateFactory;

  ThirdPartyRatingViewModel_Factory_Impl(ThirdPartyRatingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ThirdPartyRatingViewModel create(String mediaId, String mediaType, int seasonNumber,
      int episodeNumber) {
    // The arguments are forwarded in the same order, so the caller's media id, type, season and
    // episode reach the view model as given.
    return delegateFactory.get(mediaId, mediaType, seasonNumber, episodeNumber);
  }

  public static Provider<ThirdPartyRatingViewModel.Factory> create(
      ThirdPartyRatingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ThirdPartyRatingViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Produces the same single-adapter provider as create, typed as Dagger's internal Provider
   * instead of the javax one.
   */
  public static dagger.internal.Provider<ThirdPartyRatingViewModel.Factory> createFactoryProvider(
      ThirdPartyRatingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ThirdPartyRatingViewModel_Factory_Impl(delegateFactory));
  }
}
