/*
 * Supplies Hilt with one application-wide instance of each store class for watchlists, history and
 * search history. Every provider builds its store from the application context, so the stores
 * outlive any activity and every injection site shares the same object and whatever state it
 * holds.
 */
package com.ellenex.mmdb.di

import android.content.Context

import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.data.datastore.StoreEpisodeWatchlist
import com.ellenex.mmdb.data.datastore.StoreMovieHistory
import com.ellenex.mmdb.data.datastore.StoreMovieWatchlist
import com.ellenex.mmdb.data.datastore.StoreSearchHistory
import com.ellenex.mmdb.data.datastore.StoreSeasonWatchlist
import com.ellenex.mmdb.data.datastore.StoreTvshowHistory
import com.ellenex.mmdb.data.datastore.StoreTvshowWatchlist

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {

    /**
     * Hilt matches providers by return type, not by method name, so each store class may have only
     * one provider in the graph.
     */
    @Provides
    @Singleton
    fun provideStoreWatchList(
        @ApplicationContext context: Context
    ): StoreMovieWatchlist {
            return StoreMovieWatchlist(context)
    }

    @Provides
    @Singleton
    fun provideStoreTvshowWatchList(
        @ApplicationContext context: Context
    ): StoreTvshowWatchlist {
        return StoreTvshowWatchlist(context)
    }

    @Provides
    @Singleton
    fun provideStoreSeasonWatchList(
        @ApplicationContext context: Context
    ): StoreSeasonWatchlist {
        return StoreSeasonWatchlist(context)
    }

    @Provides
    @Singleton
    fun provideStoreEpisodeWatchList(
        @ApplicationContext context: Context
    ): StoreEpisodeWatchlist {
        return StoreEpisodeWatchlist(context)
    }

    @Provides
    @Singleton
    fun provideStoreHistoryList(
        @ApplicationContext context: Context
    ): StoreMovieHistory {
        return StoreMovieHistory(context)
    }

    /**
     * This is the only store here that also takes Repository, so Repository must be bindable from
     * SingletonComponent or the Hilt graph check fails the build.
     */
    @Provides
    @Singleton
    fun provideStoreTvshowHistoryList(
        @ApplicationContext context: Context,
        repository: Repository
    ): StoreTvshowHistory {
        return StoreTvshowHistory(context, repository)
    }

    @Provides
    @Singleton
    fun provideStoreSearchHistory(
        @ApplicationContext context: Context
    ): StoreSearchHistory {
        return StoreSearchHistory(context)
    }
}
