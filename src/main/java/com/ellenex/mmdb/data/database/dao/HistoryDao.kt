/*
 * Room access to a TV show history table. Most queries filter on show_type 'T', and the Flow reads
 * re-emit whenever writes here change the table, so observers need no manual refresh.
 */
package com.ellenex.mmdb.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface HistoryDao {

    //TVSHOW

    @Query("SELECT * FROM tvshow_history_entity WHERE id =:id")
    fun getTvShow(id: Int): Flow<TvShowHistoryEntity?>

    @Query("SELECT * FROM tvshow_history_entity WHERE show_type LIKE 'T' ORDER BY _id DESC")
    fun getAllTvShow(): Flow<List<TvShowHistoryEntity>>

    /**
     * REPLACE deletes any row that shares the key and inserts this one, so re-adding a show
     * refreshes its entry instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTvshow(tvshow: TvShowHistoryEntity)

    @Query("SELECT COUNT(_id) FROM tvshow_history_entity WHERE show_type LIKE 'T'")
    suspend fun countTvShows(): Int

    @Query("DELETE FROM tvshow_history_entity WHERE id =:showId")
    suspend fun deleteTvShow(showId: Int)

    @Update
    suspend fun updateTvShow(tvShow: TvShowHistoryEntity)

    @Query("DELETE FROM tvshow_history_entity WHERE show_type LIKE 'T'")
    suspend fun deleteAllTvshow()

}
