/*
 * Declares the Room database that caches four TV show lists with one remote key table each, plus
 * show details, seasons, episodes, genres and watch providers. The TV repository builds its
 * PagingSources from getTvshowDao queries.
 */
package com.ellenex.mmdb.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.ellenex.mmdb.data.database.dao.TvshowDao
import com.ellenex.mmdb.data.database.dao.TvshowRemoteKeyDao
import com.ellenex.mmdb.data.database.entities.TvShowDetailsEntity
import com.ellenex.mmdb.data.database.entities.TvShowEpisodeEntity
import com.ellenex.mmdb.data.database.entities.TvShowGenresEntity
import com.ellenex.mmdb.data.database.entities.TvShowSeasonEntity
import com.ellenex.mmdb.data.database.entities.TvShowWatchProvidersEntity
import com.ellenex.mmdb.data.database.remoteKeys.AiringTodayTvshowRemoteKey
import com.ellenex.mmdb.data.database.remoteKeys.OnTheAirTvshowRemoteKey
import com.ellenex.mmdb.data.database.remoteKeys.PopularTvshowRemoteKey
import com.ellenex.mmdb.data.database.remoteKeys.TopRatedTvshowRemoteKey
import com.ellenex.mmdb.models.tv.AiringTodayTvshow
import com.ellenex.mmdb.models.tv.OnTheAirTvshow
import com.ellenex.mmdb.models.tv.PopularTvshow
import com.ellenex.mmdb.models.tv.TopRatedTvshow

/**
 * Editing any listed entity changes the schema, so version 2 must be raised and Room must be given
 * a way to migrate older files, or opening the database fails.
 */
@Database(
    entities = [PopularTvshow.PopularTvshowResult::class,
        TopRatedTvshow.TopRatedTvshowResult::class,
        AiringTodayTvshow.AiringTodayTvshowResult::class,
        OnTheAirTvshow.OnTheAirTvshowResult::class,
        PopularTvshowRemoteKey::class,
        TopRatedTvshowRemoteKey::class,
        AiringTodayTvshowRemoteKey::class,
        OnTheAirTvshowRemoteKey::class,
        TvShowDetailsEntity::class,
        TvShowSeasonEntity::class,
        TvShowEpisodeEntity::class,
        TvShowGenresEntity::class,
        TvShowWatchProvidersEntity::class],
    version = 2,
    exportSchema = false
)
/**
 * Same converter class as the movie and history databases, applied here to every entity and DAO.
 */
@TypeConverters(TypeConverter::class)
abstract class TvshowDatabase : RoomDatabase() {
    
    abstract fun getTvshowDao(): TvshowDao
    
    abstract fun getKeysDao(): TvshowRemoteKeyDao
    
}
