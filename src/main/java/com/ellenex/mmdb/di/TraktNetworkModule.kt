/*
 * Mirrors the TheMovieDb network setup for the Trakt API, producing its own OkHttp client, Gson
 * converter and Retrofit instance under the Trakt name and then the TraktApi proxy. OkHttpClient,
 * GsonConverterFactory and Retrofit are also bound in NetworkModule, so dropping any @Named
 * qualifier here would give Hilt duplicate bindings.
 */
package com.ellenex.mmdb.di

import com.ellenex.mmdb.data.network.TraktApi
import com.ellenex.mmdb.models.rating.Rated
import com.ellenex.mmdb.utils.RatedDeserializer
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object TraktNetworkModule {

    @Provides
    @Singleton
    @Named("Trakt")
    fun provideHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .readTimeout(15, TimeUnit.SECONDS)
            .connectTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    @Named("Trakt")
    fun provideConverterFactory(): GsonConverterFactory {
        // Registers the same Rated deserializer as the TheMovieDb converter, so Rated fields in
        // Trakt responses are parsed by the same custom rule.
        return GsonConverterFactory.create(
            GsonBuilder().registerTypeAdapter(Rated::class.java, RatedDeserializer())
                .create()
        )
    }

    @Provides
    @Singleton
    @Named("Trakt")
    fun provideRetrofit(
        @Named("Trakt") okHttpClient: OkHttpClient,
        @Named("Trakt") gsonConverterFactory: GsonConverterFactory
    ): Retrofit {
        // Defaults to the Trakt host unless the mmdb.trakt.baseUrl system property is set, and an
        // override must also end in a slash.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("mmdb.trakt.baseUrl", "https://api.trakt.tv/"))
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    @Provides
    @Singleton
    fun provideApiService(@Named("Trakt") retrofit: Retrofit): TraktApi {
        return retrofit.create(TraktApi::class.java)
    }
}
