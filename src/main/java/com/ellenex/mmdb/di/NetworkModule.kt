/*
 * Builds the Retrofit stack for TheMovieDb from an OkHttp client, a Gson converter with a custom
 * Rated deserializer, and a Retrofit instance combining them, then creates the TheMovieDbApi proxy
 * from it. The intermediate objects carry the TheMovieDb name so they do not collide with the
 * identically typed bindings in TraktNetworkModule.
 */
package com.ellenex.mmdb.di

import com.ellenex.mmdb.data.network.TheMovieDbApi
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
object NetworkModule {

    @Provides
    @Singleton
    @Named("TheMovieDb")
    fun provideHttpClient(): OkHttpClient {
        // A connection attempt, or a wait between reads, that lasts longer than 15 seconds fails
        // the call with an exception instead of hanging.
        return OkHttpClient.Builder()
            .readTimeout(15, TimeUnit.SECONDS)
            .connectTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    @Named("TheMovieDb")
    fun provideConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create(
            GsonBuilder().registerTypeAdapter(Rated::class.java, RatedDeserializer())
                .create()
        )
    }

    @Provides
    @Singleton
    @Named("TheMovieDb")
    fun provideRetrofit(
        @Named("TheMovieDb") okHttpClient: OkHttpClient,
        @Named("TheMovieDb") gsonConverterFactory: GsonConverterFactory
    ): Retrofit {
        // The base URL can be overridden through the mmdb.tmdb.baseUrl system property. Retrofit
        // rejects a base URL that does not end in a slash.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("mmdb.tmdb.baseUrl", "https://api.themoviedb.org/"))
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    @Provides
    @Singleton
    fun provideApiService(
        @Named("TheMovieDb") retrofit: Retrofit
    ): TheMovieDbApi {
        return retrofit.create(TheMovieDbApi::class.java)
    }
}
