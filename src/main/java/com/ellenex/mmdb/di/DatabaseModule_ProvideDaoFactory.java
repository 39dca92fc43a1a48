/*
 * Turns a MoviesDatabase into its MoviesDao. get() first resolves the database from
 * databaseProvider, then passes it to DatabaseModule.INSTANCE.provideDao. The DAO therefore
 * depends on whichever database instance that provider yields at that moment.
 */
package com.ellenex.mmdb.di;

import com.ellenex.mmdb.data.database.MoviesDatabase;
import com.ellenex.mmdb.data.database.dao.MoviesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDaoFactory implements Factory<MoviesDao> {
  private final Provider<MoviesDatabase> databaseProvider;

  public DatabaseModule_ProvideDaoFactory(Provider<MoviesDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MoviesDao get() {
    return provideDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideDaoFactory create(Provider<MoviesDatabase> databaseProvider) {
    return new DatabaseModule_ProvideDaoFactory(databaseProvider);
  }

  /**
   * Callers that already hold a database can get its DAO without a Provider.
   */
  public static MoviesDao provideDao(MoviesDatabase database) {
    return DatabaseModule.INSTANCE.provideDao(database);
  }
}
