/*
 * Hands Dagger a StoreTvshowWatchlist. get() takes a Context from contextProvider at call time and
 * delegates to DataStoreModule.INSTANCE.provideStoreTvshowWatchList. No copy is kept, so each
 * repeated get() call goes back to the module.
 */
package com.ellenex.mmdb.di;

import android.content.Context;

import com.ellenex.mmdb.data.datastore.StoreTvshowWatchlist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataStoreModule_ProvideStoreTvshowWatchListFactory implements Factory<StoreTvshowWatchlist> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideStoreTvshowWatchListFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StoreTvshowWatchlist get() {
    return provideStoreTvshowWatchList(contextProvider.get());
  }

  public static DataStoreModule_ProvideStoreTvshowWatchListFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideStoreTvshowWatchListFactory(contextProvider);
  }

  /**
   * Direct route for code that already has a Context, skipping the Provider.
   */
  public static StoreTvshowWatchlist provideStoreTvshowWatchList(Context context) {
    return DataStoreModule.INSTANCE.provideStoreTvshowWatchList(context);
  }
}
