/*
 * Provides a GsonConverterFactory from NetworkModule. The factory has no dependencies, so one
 * shared factory object serves every caller of create().
 */
package com.ellenex.mmdb.di;

import dagger.internal.Factory;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger factory for the TMDB Gson converter.
 */
public final class NetworkModule_ProvideConverterFactoryFactory implements Factory<GsonConverterFactory> {
  @Override
  public GsonConverterFactory get() {
    return provideConverterFactory();
  }

  public static NetworkModule_ProvideConverterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GsonConverterFactory provideConverterFactory() {
    return NetworkModule.INSTANCE.provideConverterFactory();
  }

  /**
   * Holder-class idiom: the JVM creates INSTANCE on first use of InstanceHolder, once and
   * thread-safely, with no locking needed in create().
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideConverterFactoryFactory INSTANCE = new NetworkModule_ProvideConverterFactoryFactory();
  }
}
