/*
 * Produces the StoreMovieHistory binding. get() resolves a Context at call time and forwards it to
 * DataStoreModule.INSTANCE.provideStoreHistoryList, keeping nothing between calls.
 */
package com.ellenex.mmdb.di;

import android.content.Context;

import com.ellenex.mmdb.data.datastore.StoreMovieHistory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataStoreModule_ProvideStoreHistoryListFactory implements Factory<StoreMovieHistory> {
  /**
   * Kept as a Provider rather than a Context, so no Context is requested until get() runs.
   */
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideStoreHistoryListFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StoreMovieHistory get() {
    return provideStoreHistoryList(contextProvider.get());
  }

  public static DataStoreModule_ProvideStoreHistoryListFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideStoreHistoryListFactory(contextProvider);
  }

  /**
   * Usable without a factory when a Context is already at hand.
   */
  public static StoreMovieHistory provideStoreHistoryList(Context context) {
    return DataStoreModule.INSTANCE.provideStoreHistoryList(context);
  }
}
