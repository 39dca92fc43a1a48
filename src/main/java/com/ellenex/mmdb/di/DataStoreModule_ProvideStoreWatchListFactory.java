/*
 * Provides the StoreMovieWatchlist binding by resolving a Context inside get() and passing it to
 * DataStoreModule.INSTANCE.provideStoreWatchList. The factory stores only the provider, never the
 * store.
 */
package com.ellenex.mmdb.di;

import android.content.Context;

import com.ellenex.mmdb.data.datastore.StoreMovieWatchlist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataStoreModule_ProvideStoreWatchListFactory implements Factory<StoreMovieWatchlist> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideStoreWatchListFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StoreMovieWatchlist get() {
    return provideStoreWatchList(contextProvider.get());
  }

  /**
   * Same result as the constructor; the provider is not invoked until get().
   */
  public static DataStoreModule_ProvideStoreWatchListFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideStoreWatchListFactory(contextProvider);
  }

  public static StoreMovieWatchlist provideStoreWatchList(Context context) {
    return DataStoreModule.INSTANCE.provideStoreWatchList(context);
  }
}
