/*
 * A thin layer over three DAOs that repositories can inject instead of the DAOs themselves. Each
 * call is passed straight to one DAO, with no caching or mapping in between. The movies DAO also
 * stores people, languages and countries; the TV show DAO holds show, season, episode, genre and
 * provider rows; the history DAO holds the watched-show list. Writes are suspend functions, so
 * they must be called from a coroutine. Reads return `Flow`s, which the caller collects to receive
 * rows.
 */
package com.ellenex.mmdb.data

import com.ellenex.mmdb.data.database.dao.HistoryDao
import com.ellenex.mmdb.data.database.dao.MoviesDao
import com.ellenex.mmdb.data.database.dao.TvshowDao
import com.ellenex.mmdb.data.database.entities.CountriesEntity
import com.ellenex.mmdb.data.database.entities.LanguagesEntity
import com.ellenex.mmdb.data.database.entities.MovieCertificationsEntity
import com.ellenex.mmdb.data.database.entities.MovieCollectionEntity
import com.ellenex.mmdb.data.database.entities.MovieDetailsEntity
import com.ellenex.mmdb.data.database.entities.MovieGenresEntity
import com.ellenex.mmdb.data.database.entities.MovieWatchProvidersEntity
import com.ellenex.mmdb.data.database.entities.PeopleDetailsEntity
import com.ellenex.mmdb.data.database.entities.PeopleImdbDetailsEntity
import com.ellenex.mmdb.data.database.entities.TvShowDetailsEntity
import com.ellenex.mmdb.data.database.entities.TvShowEpisodeEntity
import com.ellenex.mmdb.data.database.entities.TvShowGenresEntity
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.data.database.entities.TvShowSeasonEntity
import com.ellenex.mmdb.data.database.entities.TvShowWatchProvidersEntity

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class LocalDataSource @Inject constructor(
    private val moviesDao: MoviesDao,
    private val tvShowsDao: TvshowDao,
    private val historyDao: HistoryDao
) {

    // Movies

    suspend fun insertMovieDetails(detailsEntity: MovieDetailsEntity) {
        // How an existing row with the same key is handled is decided by the DAO, not here.
        moviesDao.insertMovieDetails(detailsEntity)
    }

    /**
     * The result is a list, so an id with no stored row can show up as an empty list rather than
     * null, unlike `getTvshowHistory`.
     */
    fun getMovieDetails(id: Int): Flow<List<MovieDetailsEntity>> =
        moviesDao.getMovieDetails(id)

    suspend fun insertMovieCollection(collectionEntity: MovieCollectionEntity){
        moviesDao.insertMovieCollection(collectionEntity)
    }

    fun getMovieCollection(id:Int): Flow<List<MovieCollectionEntity>> =
        moviesDao.getMovieCollection(id)

    suspend fun insertPeopleDetails(peopleDetails: PeopleDetailsEntity) {
        moviesDao.insertPeopleDetails(peopleDetails)
    }

    /**
     * People rows live in the movies DAO even though nothing here ties them to movies only.
     */
    fun getPeopleDetails(id: Int): Flow<List<PeopleDetailsEntity>> =
        moviesDao.getPeopleDetails(id)

    suspend fun insertPeopleImdbDetails(imdbDetails: PeopleImdbDetailsEntity) {
        moviesDao.insertPeopleImdbDetails(imdbDetails)
    }

    fun getPeopleImdbDetails(id: Int): Flow<List<PeopleImdbDetailsEntity>> =
        moviesDao.getPeopleImdbDetails(id)

    suspend fun insertMovieGenres(genres: MovieGenresEntity) {
        moviesDao.insertMovieGenres(genres)
    }

    /**
     * Takes no id: it returns every stored movie genre row.
     */
    fun getMovieGenres(): Flow<List<MovieGenresEntity>> =
        moviesDao.getMovieGenres()

    suspend fun insertMovieCertifications(certifications: MovieCertificationsEntity) {
        moviesDao.insertMovieCertifications(certifications)
    }

    /**
     * The getter runs on each access, so every read of this property asks the DAO for a new
     * `Flow`.
     */
    val movieCertifications: Flow<List<MovieCertificationsEntity>>
        get() = moviesDao.getMovieCertifications()

    suspend fun insertMovieWatchProviders(watchProviders: MovieWatchProvidersEntity) {
        moviesDao.insertMovieWatchProviders(watchProviders)
    }

    fun getMovieWatchProviders(): Flow<List<MovieWatchProvidersEntity>> =
        moviesDao.getMovieWatchProviders()

    // TV Shows

    suspend fun insertTvShowDetails(detailsEntity: TvShowDetailsEntity) {
        tvShowsDao.insertTvShowDetails(detailsEntity)
    }

    /**
     * Keyed by show id in the same list form as the movie lookups.
     */
    fun getTvShowDetails(id: Int): Flow<List<TvShowDetailsEntity>> =
        tvShowsDao.getTvShowDetails(id)
    
    suspend fun insertTvShowSeason(seasonEntity: TvShowSeasonEntity) {
        tvShowsDao.insertTvShowSeason(seasonEntity)
    }

    fun getTvShowSeason(id: Int): Flow<List<TvShowSeasonEntity>> =
        tvShowsDao.getTvShowSeason(id)

    suspend fun insertTvShowEpisode(episodeEntity: TvShowEpisodeEntity) {
        tvShowsDao.insertTvShowEpisode(episodeEntity)
    }

    /**
     * The episode lookup takes one id and returns a list, like the season lookup above.
     */
    fun getTvShowEpisode(id: Int): Flow<List<TvShowEpisodeEntity>> =
        tvShowsDao.getTvShowEpisode(id)

    suspend fun insertTvShowGenres(genres: TvShowGenresEntity) {
        tvShowsDao.insertTvShowGenres(genres)
    }

    suspend fun insertTvShowWatchProviders(watchProviders: TvShowWatchProvidersEntity) {
        tvShowsDao.insertTvShowWatchProviders(watchProviders)
    }

    /**
     * Returns all stored TV provider rows, with no filter by show or region.
     */
    fun getTvShowWatchProviders(): Flow<List<TvShowWatchProvidersEntity>> =
        tvShowsDao.getTvShowWatchProviders()

    fun getTvShowGenres(): Flow<List<TvShowGenresEntity>> =
        tvShowsDao.getTvShowGenres()

    // Common

    suspend fun insertMovieLanguages(languages: LanguagesEntity) {
        // Sits under "Common" yet is written through the movies DAO, so TV show code reaches
        // languages through that DAO too.
        moviesDao.insertMovieLanguages(languages)
    }

    val movieLanguages: Flow<List<LanguagesEntity>>
        get() = moviesDao.getMovieLanguages()

    /**
     * Countries are also kept by the movies DAO.
     */
    suspend fun insertCountries(countries: CountriesEntity) {
        moviesDao.insertCountries(countries)
    }

    fun getCountries(): Flow<List<CountriesEntity>> =
        moviesDao.getCountries()

    // TV Shows History

    suspend fun insertTvshowHistory(tvshow: TvShowHistoryEntity) {
        historyDao.insertTvshow(tvshow)
    }

    /**
     * Insert and update are separate calls. A caller can use `getTvshowHistory` to check whether a
     * row exists before choosing between them.
     */
    suspend fun updateTvshowHistory(tvshow: TvShowHistoryEntity) {
        historyDao.updateTvShow(tvshow)
    }

    fun getAllTvshowHistory(): Flow<List<TvShowHistoryEntity>> =
        historyDao.getAllTvShow()

    /**
     * Emits a single nullable entity, where null means the show has no history row.
     */
    fun getTvshowHistory(id: Int): Flow<TvShowHistoryEntity?> =
        historyDao.getTvShow(id)

    // Tvshow delete
    suspend fun removeTvshowFromHistory(showId: Int) {
        // Deletes by show id alone, so the caller does not need the entity.
        historyDao.deleteTvShow(showId)
    }

    /**
     * Removes every history row. Movie and TV caches in the other DAOs are untouched.
     */
    suspend fun deleteAllTvshow() {
        historyDao.deleteAllTvshow()
    }

    /**
     * Counts only history rows. A cache full of movie details but with zero watched shows still
     * returns true.
     */
    suspend fun isDatabaseEmpty() = historyDao.countTvShows() == 0
}
