/*
 * Gives Dagger a StoreSearchHistory by taking a Context from contextProvider on each get() and
 * handing it to DataStoreModule.INSTANCE.provideStoreSearchHistory. No result is stored here, so
 * repeated calls reach the module each time.
 */
package com.ellenex.mmdb.di;

import android.content.Context;

import com.ellenex.mmdb.data.datastore.StoreSearchHistory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataStoreModule_ProvideStoreSearchHistoryFactory implements Factory<StoreSearchHistory> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideStoreSearchHistoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StoreSearchHistory get() {
    return provideStoreSearchHistory(contextProvider.get());
  }

  /**
   * Same result as the constructor: either way the provider is only stored, and it is not called
   * until get().
   */
  public static DataStoreModule_ProvideStoreSearchHistoryFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideStoreSearchHistoryFactory(contextProvider);
  }

  public static StoreSearchHistory provideStoreSearchHistory(Context context) {
    return DataStoreModule.INSTANCE.provideStoreSearchHistory(context);
  }
}
