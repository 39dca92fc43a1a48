package com.ellenex.mmdb.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.ellenex.mmdb.data.database.dao.MoviesDao
import com.ellenex.mmdb.data.database.dao.MoviesRemoteKeyDao
import com.ellenex.mmdb.models.movies.NowPlayingMovies
import com.ellenex.mmdb.models.movies.PopularMovies
import com.ellenex.mmdb.models.movies.TopRatedMovies
import com.ellenex.mmdb.models.movies.UpcomingMovies

/**
 * Editing any entity requires raising version 3 and adding a migration or destructive fallback.
 * Otherwise Room fails on existing installs.
 */
@Database(
    entities = [PopularMovies.PopularResult::class,
        TopRatedMovies.TopRatedResult::class,
        UpcomingMovies.UpcomingResult::class,
        NowPlayingMovies.NowPlayingResult::class,
        MoviesRemoteKeys::class],
    version = 3,
    exportSchema = false
)
@TypeConverters(MovieTypeConverters::class)
abstract class MoviesDatabase : RoomDatabase() {

    abstract fun getMoviesDao(): MoviesDao
    
    /**
     * Keys sit in the same database as the results, so one transaction can update both.
     */
    abstract fun getKeysDao(): MoviesRemoteKeyDao
    
}
