/*
 * Adapts ReviewListShowViewModel_Factory to the ReviewListShowViewModel.Factory interface, whose
 * create(showId, imdbId) forwards both arguments unchanged to the delegate's get. Both static
 * methods wrap one new adapter in InstanceFactory, so the provider they return hands out that same
 * adapter every time; they differ only in the Provider type they declare.
 */
package com.ellenex.mmdb.ui.reviews;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReviewListShowViewModel_Factory_Impl implements ReviewListShowViewModel.Factory {
  private final ReviewListShowViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains an adapter only through the static
   * methods.
   */
  ReviewListShowViewModel_Factory_Impl(ReviewListShowViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReviewListShowViewModel create(int showId, String imdbId) {
    return delegateFactory.get(showId, imdbId);
  }

  public static Provider<ReviewListShowViewModel.Factory> create(
      ReviewListShowViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReviewListShowViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ReviewListShowViewModel.Factory> createFactoryProvider(
      ReviewListShowViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReviewListShowViewModel_Factory_Impl(delegateFactory));
  }
}
