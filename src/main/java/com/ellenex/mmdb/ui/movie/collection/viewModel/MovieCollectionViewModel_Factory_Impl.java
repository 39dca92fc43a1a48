/*
 * Adapts MovieCollectionViewModel_Factory to the MovieCollectionViewModel.Factory interface.
 * create(int) forwards the id to the delegate's get. The two static methods wrap a new adapter in
 * an InstanceFactory, so every read of the returned provider yields that same adapter.
 */
package com.ellenex.mmdb.ui.movie.collection.viewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MovieCollectionViewModel_Factory_Impl implements MovieCollectionViewModel.Factory {
  private final MovieCollectionViewModel_Factory delegateFactory;

  MovieCollectionViewModel_Factory_Impl(MovieCollectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MovieCollectionViewModel create(int collectionId) {
    return delegateFactory.get(collectionId);
  }

  public static Provider<MovieCollectionViewModel.Factory> create(
      MovieCollectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MovieCollectionViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * This does the same as the static create, but returns dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<MovieCollectionViewModel.Factory> createFactoryProvider(
      MovieCollectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MovieCollectionViewModel_Factory_Impl(delegateFactory));
  }
}
