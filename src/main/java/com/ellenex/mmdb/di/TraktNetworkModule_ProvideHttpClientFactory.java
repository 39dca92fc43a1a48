/*
 * Supplies the OkHttpClient from TraktNetworkModule, a separate method from NetworkModule's.
 * create() returns one shared factory object because there are no inputs.
 */
package com.ellenex.mmdb.di;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for the Trakt OkHttpClient.
 */
public final class TraktNetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    // Each get() calls the module anew; no client is stored here.
    return provideHttpClient();
  }

  public static TraktNetworkModule_ProvideHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideHttpClient() {
    return TraktNetworkModule.INSTANCE.provideHttpClient();
  }

  private static final class InstanceHolder {
    private static final TraktNetworkModule_ProvideHttpClientFactory INSTANCE = new TraktNetworkModule_ProvideHttpClientFactory();
  }
}
