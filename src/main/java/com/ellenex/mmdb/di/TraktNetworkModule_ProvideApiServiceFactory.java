/*
 * Creates the TraktApi service. get() resolves a Retrofit from retrofitProvider and passes it to
 * TraktNetworkModule.INSTANCE.provideApiService. It has the same shape as the TheMovieDbApi
 * factory, but it calls TraktNetworkModule, so the two services come from separate module methods.
 */
package com.ellenex.mmdb.di;

import com.ellenex.mmdb.data.network.TraktApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for the TraktApi service.
 */
public final class TraktNetworkModule_ProvideApiServiceFactory implements Factory<TraktApi> {
  private final Provider<Retrofit> retrofitProvider;

  public TraktNetworkModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TraktApi get() {
    return provideApiService(retrofitProvider.get());
  }

  public static TraktNetworkModule_ProvideApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new TraktNetworkModule_ProvideApiServiceFactory(retrofitProvider);
  }

  /**
   * Static route when a Retrofit is already held.
   */
  public static TraktApi provideApiService(Retrofit retrofit) {
    return TraktNetworkModule.INSTANCE.provideApiService(retrofit);
  }
}
