/*
 * Supplies TvshowDatabase by taking a Context from contextProvider inside get() and forwarding it
 * to DatabaseModule.INSTANCE.provideTvshowDatabase. No instance is kept here; each get() repeats
 * the module call.
 */
package com.ellenex.mmdb.di;

import android.content.Context;

import com.ellenex.mmdb.data.database.TvshowDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseModule_ProvideTvshowDatabaseFactory implements Factory<TvshowDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideTvshowDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TvshowDatabase get() {
    return provideTvshowDatabase(contextProvider.get());
  }

  /**
   * Equivalent to the constructor; the provider is stored, not called.
   */
  public static DatabaseModule_ProvideTvshowDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideTvshowDatabaseFactory(contextProvider);
  }

  public static TvshowDatabase provideTvshowDatabase(Context context) {
    return DatabaseModule.INSTANCE.provideTvshowDatabase(context);
  }
}
