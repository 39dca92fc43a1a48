/*
 * Room access layer for cached movie data: four paged movie lists plus detail and lookup tables.
 * The lists are filled in batches and read back through PagingSource, which Room invalidates when
 * the table changes, so a delete-then-insert refresh reaches the UI on its own. Detail and lookup
 * tables are read as Flows of lists and written one entity at a time with REPLACE, so writing the
 * same key again overwrites the row rather than duplicating it.
 */
package com.ellenex.mmdb.data.database.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ellenex.mmdb.data.database.entities.CountriesEntity
import com.ellenex.mmdb.data.database.entities.LanguagesEntity
import com.ellenex.mmdb.data.database.entities.MovieCertificationsEntity
import com.ellenex.mmdb.data.database.entities.MovieCollectionEntity
import com.ellenex.mmdb.data.database.entities.MovieDetailsEntity
import com.ellenex.mmdb.data.database.entities.MovieGenresEntity
import com.ellenex.mmdb.data.database.entities.MovieWatchProvidersEntity
import com.ellenex.mmdb.data.database.entities.PeopleDetailsEntity
import com.ellenex.mmdb.data.database.entities.PeopleImdbDetailsEntity
import com.ellenex.mmdb.models.movies.NowPlayingMovies.NowPlayingResult
import com.ellenex.mmdb.models.movies.PopularMovies.PopularResult
import com.ellenex.mmdb.models.movies.TopRatedMovies.TopRatedResult
import com.ellenex.mmdb.models.movies.UpcomingMovies.UpcomingResult
import kotlinx.coroutines.flow.Flow

@Dao
interface MoviesDao {

    /**
     * Room pages this query by position with LIMIT and OFFSET, so rows appear in id order
     * regardless of when they were inserted. Any change to popular_movies invalidates the source,
     * and a new one reloads.
     */
    @Query("SELECT * FROM popular_movies ORDER BY id ASC")
    fun getAllPopularMovies(): PagingSource<Int, PopularResult>

    /**
     * Each item that collides on key with a stored row replaces it, so re-fetching a page updates
     * rows instead of throwing. An empty list writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPopularMovies(movies: List<PopularResult>)

    /**
     * Clears only the popular list rows. The remote keys for this list live in MoviesRemoteKeyDao
     * and are not touched here.
     */
    @Query("DELETE FROM popular_movies")
    suspend fun deleteAllPopularMovies()

    //Top rated movies

    @Query("SELECT * FROM toprated_movies ORDER BY id ASC")
    fun getAllTopRatedMovies(): PagingSource<Int, TopRatedResult>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllTopRatedMovies(movies: List<TopRatedResult>)

    /**
     * Clearing toprated_movies invalidates any open top rated PagingSource, so the list reloads
     * from whatever is inserted next.
     */
    @Query("DELETE FROM toprated_movies")
    suspend fun deleteAllTopRatedMovies()

    //Upcoming Movies

    @Query("SELECT * FROM upcoming_movies ORDER BY id ASC")
    fun getAllUpcomingMovies(): PagingSource<Int, UpcomingResult>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllUpcomingMovies(movies: List<UpcomingResult>)

    @Query("DELETE FROM upcoming_movies")
    suspend fun deleteAllUpcomingMovies()

    //Now Playing Movies

    @Query("SELECT * FROM nowplaying_movies ORDER BY id ASC")
    fun getAllNowPlayingMovies(): PagingSource<Int, NowPlayingResult>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllNowPlayingMovies(movies: List<NowPlayingResult>)

    @Query("DELETE FROM nowplaying_movies")
    suspend fun deleteAllNowPlayingMovies()

    //MOVIE DETAILS ENTITY

    @Query("SELECT * FROM movie_details_entity WHERE tmdb_id =:id")
    fun getMovieDetails(id: Int): Flow<List<MovieDetailsEntity>>

    /**
     * Writing details for a tmdb_id that is already cached replaces the old row, and
     * getMovieDetails observers receive the new list. An id with nothing cached yields an empty
     * list rather than null.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMovieDetails(detailsEntity: MovieDetailsEntity)

    //COLLECTION ENTITY

    @Query("SELECT * FROM movie_collection_entity WHERE id =:id")
    fun getMovieCollection(id: Int): Flow<List<MovieCollectionEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMovieCollection(reviewsEntity: MovieCollectionEntity)

    //MOVIE GENRES ENTITY

    @Query("SELECT * FROM movie_genres ORDER BY id ASC")
    fun getMovieGenres(): Flow<List<MovieGenresEntity>>

    /**
     * Takes a single MovieGenresEntity per call. The whole genre table is read back ordered by id
     * through getMovieGenres.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMovieGenres(genresList: MovieGenresEntity)

    //MOVIE CERTIFICATIONS ENTITY

    @Query("SELECT * FROM movie_certifications ORDER BY iso_3166_1 ASC")
    fun getMovieCertifications(): Flow<List<MovieCertificationsEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMovieCertifications(genresList: MovieCertificationsEntity)

    //MOVIE WATCH PROVIDERS ENTITY

    @Query("SELECT * FROM movie_watch_providers ORDER BY display_priorities ASC")
    fun getMovieWatchProviders(): Flow<List<MovieWatchProvidersEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMovieWatchProviders(watchProviders: MovieWatchProvidersEntity)

    //MOVIE LANGUAGES ENTITY

    @Query("SELECT * FROM iso_languages_entity ORDER BY iso_639_1 ASC")
    fun getMovieLanguages(): Flow<List<LanguagesEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMovieLanguages(languages: LanguagesEntity)

    //MOVIE COUNTRIES ENTITY

    @Query("SELECT * FROM iso_countries_entity ORDER BY iso_3166_1 ASC")
    fun getCountries(): Flow<List<CountriesEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCountries(countries: CountriesEntity)

    //PEOPLE DETAILS ENTITY

    @Query("SELECT * FROM people_details_entity WHERE id =:id")
    fun getPeopleDetails(id: Int): Flow<List<PeopleDetailsEntity>>

    /**
     * People details are read back by id. A REPLACE write for the same key swaps the row and
     * re-emits to getPeopleDetails observers.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPeopleDetails(peopleDetails: PeopleDetailsEntity)

    //PEOPLE IMDB DETAILS ENTITY

    @Query("SELECT * FROM people_imdb_details_entity WHERE imdb_id =:id")
    fun getPeopleImdbDetails(id: Int): Flow<List<PeopleImdbDetailsEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPeopleImdbDetails(imdbDetails: PeopleImdbDetailsEntity)
}
