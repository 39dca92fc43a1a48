/*
 * Declares a Room database holding one table of TV show history rows, accessed through a DAO that
 * Room generates, with schema export enabled.
 */
package com.ellenex.mmdb.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.ellenex.mmdb.data.database.dao.HistoryDao
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity

@Database(
    entities = [TvShowHistoryEntity::class],
    version = 1,
    exportSchema = true
)
@TypeConverters(TypeConverter::class)
abstract class HistoryDatabase : RoomDatabase() {
    
    abstract fun getHistoryDao(): HistoryDao
    
}
