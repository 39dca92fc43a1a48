/*
 * Room storage for the paging keys of the four movie lists, with one key table per list. Each
 * table offers a batch insert, a lookup by String id and a full clear. Each list's key table is
 * written and cleared separately from the movie rows in MoviesDao.
 */
package com.ellenex.mmdb.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ellenex.mmdb.data.database.remoteKeys.NowPlayingRemoteKey
import com.ellenex.mmdb.data.database.remoteKeys.PopularRemoteKey
import com.ellenex.mmdb.data.database.remoteKeys.TopRatedRemoteKey
import com.ellenex.mmdb.data.database.remoteKeys.UpcomingRemoteKey

@Dao
interface MoviesRemoteKeyDao {

    /**
     * REPLACE lets a batch overwrite keys already stored for the same ids, so saving keys again
     * after a re-fetch does not fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(popularRemoteKey: List<PopularRemoteKey>)

    /**
     * Returns null when no popular key row has this id, so the caller gets no key rather than an
     * exception.
     */
    @Query("SELECT * FROM popular_remote_keys WHERE id = :id")
    suspend fun remoteKeyId(id: String): PopularRemoteKey?

    @Query("DELETE FROM popular_remote_keys")
    suspend fun deleteAll()

    //Top Rated

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllTopRated(remoteKey: List<TopRatedRemoteKey>)

    @Query("SELECT * FROM toprated_remote_keys WHERE id = :id")
    suspend fun remoteKeyIdTopRated(id: String): TopRatedRemoteKey?

    @Query("DELETE FROM toprated_remote_keys")
    suspend fun deleteAllTopRated()

    //Upcoming

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllUpcoming(remoteKey: List<UpcomingRemoteKey>)

    @Query("SELECT * FROM upcoming_remote_keys WHERE id = :id")
    suspend fun remoteKeyIdUpcoming(id: String): UpcomingRemoteKey?

    @Query("DELETE FROM upcoming_remote_keys")
    suspend fun deleteAllUpcoming()

    //Now Playing

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllNowPlaying(remoteKey: List<NowPlayingRemoteKey>)

    @Query("SELECT * FROM nowplaying_remote_keys WHERE id = :id")
    suspend fun remoteKeyIdNowPlaying(id: String): NowPlayingRemoteKey?

    @Query("DELETE FROM nowplaying_remote_keys")
    suspend fun deleteAllNowPlaying()
}
