/*
 * Supplies StoreTvshowHistory, which needs both a Context and a Repository. get() resolves each
 * from its provider and passes both to DataStoreModule.INSTANCE.provideStoreTvshowHistoryList.
 * Nothing is cached, so every get() resolves both dependencies again before the module is called.
 */
package com.ellenex.mmdb.di;

import android.content.Context;

import com.ellenex.mmdb.data.Repository;
import com.ellenex.mmdb.data.datastore.StoreTvshowHistory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataStoreModule_ProvideStoreTvshowHistoryListFactory implements Factory<StoreTvshowHistory> {
  private final Provider<Context> contextProvider;

  private final Provider<Repository> repositoryProvider;

  public DataStoreModule_ProvideStoreTvshowHistoryListFactory(
      Provider<Context> contextProvider, Provider<Repository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreTvshowHistory get() {
    // Java evaluates arguments left to right, so the Context is resolved before the Repository. If
    // the Context provider throws, the Repository is never requested.
    return provideStoreTvshowHistoryList(contextProvider.get(), repositoryProvider.get());
  }

  public static DataStoreModule_ProvideStoreTvshowHistoryListFactory create(
      Provider<Context> contextProvider, Provider<Repository> repositoryProvider) {
    return new DataStoreModule_ProvideStoreTvshowHistoryListFactory(contextProvider, repositoryProvider);
  }

  public static StoreTvshowHistory provideStoreTvshowHistoryList(
      Context context, Repository repository) {
    return DataStoreModule.INSTANCE.provideStoreTvshowHistoryList(context, repository);
  }
}
