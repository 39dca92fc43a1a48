/*
 * Declares the Room database that caches the movie lists and their paging remote keys, along with
 * detail, collection, genre, certification, watch-provider, language, country and people data.
 * Room generates the implementation and both DAOs, and the movie repository reads list rows
 * through getMoviesDao.
 */
package com.ellenex.mmdb.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.ellenex.mmdb.data.database.dao.MoviesDao
import com.ellenex.mmdb.data.database.dao.MoviesRemoteKeyDao
import com.ellenex.mmdb.data.database.entities.CountriesEntity
import com.ellenex.mmdb.data.database.entities.LanguagesEntity
import com.ellenex.mmdb.data.database.entities.MovieCertificationsEntity
import com.ellenex.mmdb.data.database.entities.MovieCollectionEntity
import com.ellenex.mmdb.data.database.entities.MovieDetailsEntity
import com.ellenex.mmdb.data.database.entities.MovieGenresEntity
import com.ellenex.mmdb.data.database.entities.MovieWatchProvidersEntity
import com.ellenex.mmdb.data.database.entities.PeopleDetailsEntity
import com.ellenex.mmdb.data.database.entities.PeopleImdbDetailsEntity
import com.ellenex.mmdb.data.database.remoteKeys.NowPlayingRemoteKey
import com.ellenex.mmdb.data.database.remoteKeys.PopularRemoteKey
import com.ellenex.mmdb.data.database.remoteKeys.TopRatedRemoteKey
import com.ellenex.mmdb.data.database.remoteKeys.UpcomingRemoteKey
import com.ellenex.mmdb.models.movies.NowPlayingMovies
import com.ellenex.mmdb.models.movies.PopularMovies
import com.ellenex.mmdb.models.movies.TopRatedMovies
import com.ellenex.mmdb.models.movies.UpcomingMovies

/**
 * Changing any entity listed here alters the schema, and Room refuses to open an existing database
 * stored as version 3 whose schema differs. The version must therefore rise together with a
 * migration path. With exportSchema false, no schema JSON is kept for checking migrations.
 */
@Database(
    entities = [PopularMovies.PopularResult::class,
        TopRatedMovies.TopRatedResult::class,
        UpcomingMovies.UpcomingResult::class,
        NowPlayingMovies.NowPlayingResult::class,
        PopularRemoteKey::class,
        TopRatedRemoteKey::class,
        UpcomingRemoteKey::class,
        NowPlayingRemoteKey::class,
        MovieDetailsEntity::class,
        MovieCollectionEntity::class,
        MovieGenresEntity::class,
        MovieCertificationsEntity::class,
        MovieWatchProvidersEntity::class,
        LanguagesEntity::class,
        CountriesEntity::class,
        PeopleDetailsEntity::class,
        PeopleImdbDetailsEntity::class],
    version = 3,
    exportSchema = false
)
/**
 * The converters apply to every entity and DAO of this database.
 */
@TypeConverters(TypeConverter::class)
abstract class MoviesDatabase : RoomDatabase() {

    abstract fun getMoviesDao(): MoviesDao
    
    abstract fun getKeysDao(): MoviesRemoteKeyDao
    
}
