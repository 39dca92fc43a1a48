/*
 * Supplies HistoryDatabase. get() obtains a Context from contextProvider and passes it to
 * DatabaseModule.INSTANCE.provideHistoryDatabase. The factory holds only the provider, so every
 * get() reaches the module again. Sharing one database across callers must come from the module or
 * from scoping.
 */
package com.ellenex.mmdb.di;

import android.content.Context;

import com.ellenex.mmdb.data.database.HistoryDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseModule_ProvideHistoryDatabaseFactory implements Factory<HistoryDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideHistoryDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HistoryDatabase get() {
    return provideHistoryDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideHistoryDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideHistoryDatabaseFactory(contextProvider);
  }

  public static HistoryDatabase provideHistoryDatabase(Context context) {
    return DatabaseModule.INSTANCE.provideHistoryDatabase(context);
  }
}
