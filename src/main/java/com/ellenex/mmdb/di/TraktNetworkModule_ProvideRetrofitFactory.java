/*
 * Assembles the Retrofit for TraktNetworkModule. get() resolves an OkHttpClient and a
 * GsonConverterFactory from their providers and passes both to
 * TraktNetworkModule.INSTANCE.provideRetrofit. Its inputs and output have the same types as the
 * NetworkModule chain. Which client, converter and Retrofit flow through is therefore decided by
 * the providers passed to create(), not by this class.
 */
package com.ellenex.mmdb.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger factory for the Trakt Retrofit instance.
 */
public final class TraktNetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public TraktNetworkModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before the converter because Java evaluates arguments left to right.
    // Nothing is kept between calls.
    return provideRetrofit(okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static TraktNetworkModule_ProvideRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new TraktNetworkModule_ProvideRetrofitFactory(okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    return TraktNetworkModule.INSTANCE.provideRetrofit(okHttpClient, gsonConverterFactory);
  }
}
