/*
 * Creates three separate Room databases, for movies, TV shows and history, and exposes the DAO of
 * each for injection. Each DAO provider depends on the matching database provider, so Hilt builds
 * the singleton database first and every DAO user shares that one database instance.
 */
package com.ellenex.mmdb.di

import android.content.Context

import androidx.room.Room

import com.ellenex.mmdb.data.database.HistoryDatabase
import com.ellenex.mmdb.data.database.MoviesDatabase
import com.ellenex.mmdb.data.database.TvshowDatabase
import com.ellenex.mmdb.data.database.dao.HistoryDao
import com.ellenex.mmdb.data.database.dao.MoviesDao
import com.ellenex.mmdb.data.database.dao.TvshowDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideDatabase(
        @ApplicationContext context: Context
    ): MoviesDatabase {
        // The name string is the on-device file name. Changing it makes Room open a new, empty
        // database instead of the existing one. The three names must stay distinct, or two
        // database classes would share one file.
        return Room.databaseBuilder(
            context,
            MoviesDatabase::class.java,
            "movies_database"
        ).build()
    }

    /**
     * Hilt resolves this provider by its MoviesDao return type, so its provideDao name has no
     * effect on injection sites.
     */
    @Provides
    @Singleton
    fun provideDao(
        database: MoviesDatabase
    ): MoviesDao {
        return database.getMoviesDao()
    }

    @Provides
    @Singleton
    fun provideTvshowDatabase(
        @ApplicationContext context: Context
    ): TvshowDatabase {
        return Room.databaseBuilder(
            context,
            TvshowDatabase::class.java,
            "tvshow_database"
        ).build()
    }

    @Provides
    @Singleton
    fun provideTvshowDao(
        database: TvshowDatabase
    ): TvshowDao {
        return database.getTvshowDao()
    }

    @Provides
    @Singleton
    fun provideHistoryDatabase(
        @ApplicationContext context: Context
    ): HistoryDatabase {
        return Room.databaseBuilder(
            context,
            HistoryDatabase::class.java,
            "history_database"
        ).build()
    }

    @Provides
    @Singleton
    fun provideHistoryDao(
        database: HistoryDatabase
    ): HistoryDao {
        return database.getHistoryDao()
    }
}
