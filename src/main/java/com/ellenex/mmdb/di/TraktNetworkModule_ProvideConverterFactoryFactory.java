/*
 * Provides the Gson converter from TraktNetworkModule. With no dependencies, create() hands every
 * caller one shared factory object.
 */
package com.ellenex.mmdb.di;

import dagger.internal.Factory;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger factory for the Trakt Gson converter.
 */
public final class TraktNetworkModule_ProvideConverterFactoryFactory implements Factory<GsonConverterFactory> {
  @Override
  public GsonConverterFactory get() {
    return provideConverterFactory();
  }

  public static TraktNetworkModule_ProvideConverterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GsonConverterFactory provideConverterFactory() {
    return TraktNetworkModule.INSTANCE.provideConverterFactory();
  }

  /**
   * Built lazily on first access to this holder; JVM class initialization makes that single
   * creation thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final TraktNetworkModule_ProvideConverterFactoryFactory INSTANCE = new TraktNetworkModule_ProvideConverterFactoryFactory();
  }
}
