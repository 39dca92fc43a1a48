/*
 * Produces TvshowDao from a TvshowDatabase. get() resolves the database through databaseProvider
 * at call time and delegates to DatabaseModule.INSTANCE.provideTvshowDao, so the DAO comes from
 * whatever database that provider returns.
 */
package com.ellenex.mmdb.di;

import com.ellenex.mmdb.data.database.TvshowDatabase;
import com.ellenex.mmdb.data.database.dao.TvshowDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseModule_ProvideTvshowDaoFactory implements Factory<TvshowDao> {
  private final Provider<TvshowDatabase> databaseProvider;

  public DatabaseModule_ProvideTvshowDaoFactory(Provider<TvshowDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TvshowDao get() {
    return provideTvshowDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideTvshowDaoFactory create(
      Provider<TvshowDatabase> databaseProvider) {
    return new DatabaseModule_ProvideTvshowDaoFactory(databaseProvider);
  }

  /**
   * Lets code that already holds a TvshowDatabase reach the same module method directly.
   */
  public static TvshowDao provideTvshowDao(TvshowDatabase database) {
    return DatabaseModule.INSTANCE.provideTvshowDao(database);
  }
}
