package com.ellenex.mmdb.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.ellenex.mmdb.data.database.dao.TvshowDao
import com.ellenex.mmdb.data.database.dao.TvshowRemoteKeyDao
import com.ellenex.mmdb.models.tv.AiringTodayTvshow
import com.ellenex.mmdb.models.tv.OnTheAirTvshow
import com.ellenex.mmdb.models.tv.PopularTvshow
import com.ellenex.mmdb.models.tv.TopRatedTvshow

/**
 * Any entity change means moving past version 2 with a migration or destructive fallback.
 * Otherwise opening an existing file fails.
 */
@Database(
    entities = [PopularTvshow.PopularTvshowResult::class,
        TopRatedTvshow.TopRatedTvshowResult::class,
        AiringTodayTvshow.AiringTodayTvshowResult::class,
        OnTheAirTvshow.OnTheAirTvshowResult::class,
        TvshowRemoteKeys::class],
    version = 2,
    exportSchema = false
)
@TypeConverters(TvshowTypeConverters::class)
abstract class TvshowDatabase : RoomDatabase() {
    
    abstract fun getTvshowDao(): TvshowDao
    
    /**
     * Remote keys share this database with the show tables, so keys and rows can be written
     * together atomically.
     */
    abstract fun getKeysDao(): TvshowRemoteKeyDao
    
}
