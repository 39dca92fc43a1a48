/*
 * Supplies MoviesDatabase by resolving a Context in get() and forwarding it to
 * DatabaseModule.INSTANCE.provideDatabase. Nothing is cached in this class. Whether repeated get()
 * calls share one database depends on the module method or on scoping outside this class.
 */
package com.ellenex.mmdb.di;

import android.content.Context;

import com.ellenex.mmdb.data.database.MoviesDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<MoviesDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MoviesDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(contextProvider);
  }

  public static MoviesDatabase provideDatabase(Context context) {
    return DatabaseModule.INSTANCE.provideDatabase(context);
  }
}
