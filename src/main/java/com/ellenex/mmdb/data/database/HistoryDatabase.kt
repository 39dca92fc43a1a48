package com.ellenex.mmdb.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.ellenex.mmdb.data.database.dao.HistoryDao

/**
 * The schema JSON is exported so migrations from version 1 can be checked against it.
 */
@Database(
    entities = [MovieEntity::class, TvshowEntity::class],
    version = 1,
    exportSchema = true
)
abstract class HistoryDatabase : RoomDatabase() {
    
    abstract fun getHistoryDao(): HistoryDao
    
}
