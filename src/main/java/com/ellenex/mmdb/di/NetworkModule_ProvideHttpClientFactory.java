/*
 * Supplies the OkHttpClient from NetworkModule. The factory has no inputs, so create() always
 * returns the same shared factory object.
 */
package com.ellenex.mmdb.di;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for the TMDB OkHttpClient.
 */
public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    // Not cached: each get() calls the module again, so sharing one client depends on the module
    // or on scoping outside this class.
    return provideHttpClient();
  }

  public static NetworkModule_ProvideHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideHttpClient() {
    return NetworkModule.INSTANCE.provideHttpClient();
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideHttpClientFactory INSTANCE = new NetworkModule_ProvideHttpClientFactory();
  }
}
