/*
 * Assembles a Retrofit from an OkHttpClient and a GsonConverterFactory, each taken from its own
 * provider inside get() and handed to NetworkModule.INSTANCE.provideRetrofit. The OkHttpClient and
 * converter factories of NetworkModule match those provider types. The Retrofit produced here
 * matches the Provider<Retrofit> that NetworkModule_ProvideApiServiceFactory takes. Nothing is
 * cached, so each get() resolves both inputs again.
 */
package com.ellenex.mmdb.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger factory for the TMDB Retrofit instance.
 */
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the HTTP client is resolved before the converter.
    // If the client provider throws, the converter is never requested.
    return provideRetrofit(okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitFactory(okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    return NetworkModule.INSTANCE.provideRetrofit(okHttpClient, gsonConverterFactory);
  }
}
