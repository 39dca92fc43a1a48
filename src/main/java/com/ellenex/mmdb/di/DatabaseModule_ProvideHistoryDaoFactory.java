/*
 * Derives HistoryDao from HistoryDatabase. Each get() resolves a database from databaseProvider
 * and hands it to DatabaseModule.INSTANCE.provideHistoryDao, so the database is resolved before
 * the DAO is built.
 */
package com.ellenex.mmdb.di;

import com.ellenex.mmdb.data.database.HistoryDatabase;
import com.ellenex.mmdb.data.database.dao.HistoryDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseModule_ProvideHistoryDaoFactory implements Factory<HistoryDao> {
  private final Provider<HistoryDatabase> databaseProvider;

  public DatabaseModule_ProvideHistoryDaoFactory(Provider<HistoryDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HistoryDao get() {
    return provideHistoryDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideHistoryDaoFactory create(
      Provider<HistoryDatabase> databaseProvider) {
    return new DatabaseModule_ProvideHistoryDaoFactory(databaseProvider);
  }

  /**
   * Static form for callers that already hold a HistoryDatabase.
   */
  public static HistoryDao provideHistoryDao(HistoryDatabase database) {
    return DatabaseModule.INSTANCE.provideHistoryDao(database);
  }
}
