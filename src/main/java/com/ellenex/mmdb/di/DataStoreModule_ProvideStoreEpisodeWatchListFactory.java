/*
 * Supplies StoreEpisodeWatchlist instances to Dagger. Each get() pulls a Context from
 * contextProvider and passes it to DataStoreModule.INSTANCE.provideStoreEpisodeWatchList. The
 * factory keeps no instance of its own, so every get() call goes back to the module.
 */
package com.ellenex.mmdb.di;

import android.content.Context;

import com.ellenex.mmdb.data.datastore.StoreEpisodeWatchlist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataStoreModule_ProvideStoreEpisodeWatchListFactory implements Factory<StoreEpisodeWatchlist> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideStoreEpisodeWatchListFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StoreEpisodeWatchlist get() {
    return provideStoreEpisodeWatchList(contextProvider.get());
  }

  public static DataStoreModule_ProvideStoreEpisodeWatchListFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideStoreEpisodeWatchListFactory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context and need no Provider.
   */
  public static StoreEpisodeWatchlist provideStoreEpisodeWatchList(Context context) {
    return DataStoreModule.INSTANCE.provideStoreEpisodeWatchList(context);
  }
}
