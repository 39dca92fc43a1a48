/*
 * Creates the TheMovieDbApi service from a Retrofit instance. get() resolves Retrofit through
 * retrofitProvider and passes it to NetworkModule.INSTANCE.provideApiService. The service is built
 * from whichever Retrofit that provider yields, and nothing is cached between calls.
 */
package com.ellenex.mmdb.di;

import com.ellenex.mmdb.data.network.TheMovieDbApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for the TheMovieDbApi service.
 */
public final class NetworkModule_ProvideApiServiceFactory implements Factory<TheMovieDbApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TheMovieDbApi get() {
    return provideApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceFactory(retrofitProvider);
  }

  /**
   * Static route when a Retrofit is already at hand.
   */
  public static TheMovieDbApi provideApiService(Retrofit retrofit) {
    return NetworkModule.INSTANCE.provideApiService(retrofit);
  }
}
