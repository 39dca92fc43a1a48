/*
 * Builds the StoreSeasonWatchlist binding on demand. get() asks contextProvider for a Context and
 * delegates to DataStoreModule.INSTANCE.provideStoreSeasonWatchList. Because nothing is cached,
 * two get() calls mean two module calls.
 */
package com.ellenex.mmdb.di;

import android.content.Context;

import com.ellenex.mmdb.data.datastore.StoreSeasonWatchlist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataStoreModule_ProvideStoreSeasonWatchListFactory implements Factory<StoreSeasonWatchlist> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideStoreSeasonWatchListFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StoreSeasonWatchlist get() {
    return provideStoreSeasonWatchList(contextProvider.get());
  }

  public static DataStoreModule_ProvideStoreSeasonWatchListFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideStoreSeasonWatchListFactory(contextProvider);
  }

  /**
   * Lets a caller that has a Context get the store directly through the same module method.
   */
  public static StoreSeasonWatchlist provideStoreSeasonWatchList(Context context) {
    return DataStoreModule.INSTANCE.provideStoreSeasonWatchList(context);
  }
}
