/*
 * Room access layer for cached TV show data. Four paged list tables are read through PagingSource
 * and batch-written with REPLACE; details, seasons, episodes, genres and watch providers are
 * exposed as Flows of lists. Room invalidates a PagingSource and re-emits a Flow whenever its
 * table changes, so clearing and refilling a list, or replacing a detail row, reaches observers
 * without extra calls.
 */
package com.ellenex.mmdb.data.database.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ellenex.mmdb.data.database.entities.TvShowDetailsEntity
import com.ellenex.mmdb.data.database.entities.TvShowEpisodeEntity
import com.ellenex.mmdb.data.database.entities.TvShowGenresEntity
import com.ellenex.mmdb.data.database.entities.TvShowSeasonEntity
import com.ellenex.mmdb.data.database.entities.TvShowWatchProvidersEntity
import com.ellenex.mmdb.models.tv.AiringTodayTvshow.AiringTodayTvshowResult
import com.ellenex.mmdb.models.tv.OnTheAirTvshow.OnTheAirTvshowResult
import com.ellenex.mmdb.models.tv.PopularTvshow.PopularTvshowResult
import com.ellenex.mmdb.models.tv.TopRatedTvshow.TopRatedTvshowResult
import kotlinx.coroutines.flow.Flow

@Dao
interface TvshowDao {

    /**
     * Pages follow id order through Room's position-keyed LIMIT/OFFSET source, not insertion
     * order.
     */
    @Query("SELECT * FROM popular_tvshow ORDER BY id ASC")
    fun getAllPopularTvshow(): PagingSource<Int, PopularTvshowResult>

    /**
     * Rows that collide on key with stored ones are replaced, so inserting an overlapping page
     * updates the rows instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPopularTvshow(tvshow: List<PopularTvshowResult>)

    @Query("DELETE FROM popular_tvshow")
    suspend fun deleteAllPopularTvshow()

    //Top rated tv show

    @Query("SELECT * FROM toprated_tvshow ORDER BY id ASC")
    fun getAllTopRatedTvshow(): PagingSource<Int, TopRatedTvshowResult>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllTopRatedTvshow(tvshow: List<TopRatedTvshowResult>)

    @Query("DELETE FROM toprated_tvshow")
    suspend fun deleteAllTopRatedTvshow()


    //On The Air Tv show

    @Query("SELECT * FROM onairtoday_tvshow ORDER BY id ASC")
    fun getAllOnTheAirTvshow(): PagingSource<Int, OnTheAirTvshowResult>

    /**
     * Writes to onairtoday_tvshow, the table that getAllOnTheAirTvshow pages from.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllOnTheAirTvshow(tvshow: List<OnTheAirTvshowResult>)

    @Query("DELETE FROM onairtoday_tvshow")
    suspend fun deleteAllOnTheAirTvshow()

    //Airing Today Tv show

    @Query("SELECT * FROM airingtoday_tvshow ORDER BY id ASC")
    fun getAllAiringTodayTvshow(): PagingSource<Int, AiringTodayTvshowResult>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllAiringTodayTvshow(tvshow: List<AiringTodayTvshowResult>)

    /**
     * Clearing this table invalidates any open airing-today PagingSource.
     */
    @Query("DELETE FROM airingtoday_tvshow")
    suspend fun deleteAllAiringTodayTvshow()

    //TV SHOW DETAILS ENTITY

    @Query("SELECT * FROM tvshow_details_entity WHERE tmdb_id =:id")
    fun getTvShowDetails(id: Int): Flow<List<TvShowDetailsEntity>>

    /**
     * Replacing a details row for an existing key re-emits getTvShowDetails for its tmdb_id. An
     * uncached id gives an empty list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTvShowDetails(detailsEntity: TvShowDetailsEntity)

    //TV SHOW SEASON ENTITY

    @Query("SELECT * FROM tvshow_season_entity WHERE season_tv_show_id =:id")
    fun getTvShowSeason(id: Int): Flow<List<TvShowSeasonEntity>>

    /**
     * Seasons are read back by season_tv_show_id, so a season row must carry its show's id to
     * appear in getTvShowSeason.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTvShowSeason(seasonEntity: TvShowSeasonEntity)

    //TV SHOW EPISODE ENTITY

    @Query("SELECT * FROM tvshow_episode_entity WHERE episode_tv_show_id =:id ORDER BY episode_number ASC")
    fun getTvShowEpisode(id: Int): Flow<List<TvShowEpisodeEntity>>

    /**
     * Episodes are grouped by episode_tv_show_id and returned sorted by episode_number. A row
     * whose key already exists is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTvShowEpisode(episodeEntity: TvShowEpisodeEntity)

    //TV SHOW GENRES ENTITY

    @Query("SELECT * FROM tvshow_genres ORDER BY id ASC")
    fun getTvShowGenres(): Flow<List<TvShowGenresEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTvShowGenres(genresList: TvShowGenresEntity)

    //TV SHOW WATCH PROVIDERS ENTITY

    @Query("SELECT * FROM tvshow_watch_providers ORDER BY display_priorities ASC")
    fun getTvShowWatchProviders(): Flow<List<TvShowWatchProvidersEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTvShowWatchProviders(watchProviders: TvShowWatchProvidersEntity)
}
