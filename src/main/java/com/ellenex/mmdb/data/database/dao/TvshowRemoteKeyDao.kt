/*
 * Room storage for the paging keys of the four TV show lists, with a separate key table per list
 * and matching insert, lookup and clear methods. The key tables are separate from the list tables
 * in TvshowDao, so clearing a list there leaves its keys here until the matching delete below
 * runs.
 */
package com.ellenex.mmdb.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ellenex.mmdb.data.database.remoteKeys.AiringTodayTvshowRemoteKey
import com.ellenex.mmdb.data.database.remoteKeys.OnTheAirTvshowRemoteKey
import com.ellenex.mmdb.data.database.remoteKeys.PopularTvshowRemoteKey
import com.ellenex.mmdb.data.database.remoteKeys.TopRatedTvshowRemoteKey

@Dao
interface TvshowRemoteKeyDao {

    /**
     * Batch write with REPLACE: a key whose id is already stored overwrites the old row, so saving
     * keys for a re-fetched page does not fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPopular(popularTvshowRemoteKey: List<PopularTvshowRemoteKey>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllTopRated(remoteKey: List<TopRatedTvshowRemoteKey>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllOnTheAir(remoteKey: List<OnTheAirTvshowRemoteKey>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllAiringToday(remoteKey: List<AiringTodayTvshowRemoteKey>)

    /**
     * Yields null when the popular key table has no row with this id.
     */
    @Query("SELECT * FROM popular_tvshow_remote_keys WHERE id = :id")
    suspend fun remoteKeyIdPopular(id: String): PopularTvshowRemoteKey?

    @Query("SELECT * FROM toprated_tvshow_remote_keys WHERE id = :id")
    suspend fun remoteKeyIdTopRated(id: String): TopRatedTvshowRemoteKey?

    @Query("SELECT * FROM onairtoday_tvshow_remote_keys WHERE id = :id")
    suspend fun remoteKeyIdOnTheAir(id: String): OnTheAirTvshowRemoteKey?

    @Query("SELECT * FROM airingtoday_tvshow_remote_keys WHERE id = :id")
    suspend fun remoteKeyIdAiringToday(id: String): AiringTodayTvshowRemoteKey?

    @Query("DELETE FROM popular_tvshow_remote_keys")
    suspend fun deleteAllPopular()

    /**
     * Empties only the top rated key table and keeps the other three.
     */
    @Query("DELETE FROM toprated_tvshow_remote_keys")
    suspend fun deleteAllTopRated()

    @Query("DELETE FROM onairtoday_tvshow_remote_keys")
    suspend fun deleteAllOnTheAir()

    @Query("DELETE FROM airingtoday_tvshow_remote_keys")
    suspend fun deleteAllAiringToday()
}
