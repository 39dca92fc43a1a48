/*
 * Adapts ReviewListMovieViewModel_Factory to the ReviewListMovieViewModel.Factory interface, whose
 * create(movieId, imdbId) forwards both arguments unchanged to the delegate's get. Both static
 * methods wrap one new adapter in InstanceFactory, so the provider they return hands out that same
 * adapter every time; they differ only in the Provider type they declare.
 */
package com.ellenex.mmdb.ui.reviews;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReviewListMovieViewModel_Factory_Impl implements ReviewListMovieViewModel.Factory {
  private final ReviewListMovieViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains an adapter only through the static
   * methods.
   */
  ReviewListMovieViewModel_Factory_Impl(ReviewListMovieViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReviewListMovieViewModel create(int movieId, String imdbId) {
    return delegateFactory.get(movieId, imdbId);
  }

  public static Provider<ReviewListMovieViewModel.Factory> create(
      ReviewListMovieViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReviewListMovieViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ReviewListMovieViewModel.Factory> createFactoryProvider(
      ReviewListMovieViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReviewListMovieViewModel_Factory_Impl(delegateFactory));
  }
}
