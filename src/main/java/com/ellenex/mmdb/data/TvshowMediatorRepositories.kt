/*
 * Builds paged streams for four TV show lists, each served from a TvshowDatabase table and
 * refilled from the network by its own remote mediator. Every function call makes a new Pager and
 * a new mediator, so separate calls run separate loads, and a caller that wants one shared stream
 * must keep and share the returned Flow. The Room query supplies the PagingSource and the mediator
 * inserts fetched pages into the same database. The resulting table change invalidates the source,
 * so the Pager pulls a fresh one from the factory.
 */
package com.ellenex.mmdb.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource

import com.ellenex.mmdb.data.database.TvshowDatabase
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.data.remoteMediators.AiringTodayTvshowRemoteMediator
import com.ellenex.mmdb.data.remoteMediators.OnTheAirTvshowRemoteMediator
import com.ellenex.mmdb.data.remoteMediators.PopularTvshowRemoteMediator
import com.ellenex.mmdb.data.remoteMediators.TopRatedTvshowRemoteMediator
import com.ellenex.mmdb.models.tv.AiringTodayTvshow
import com.ellenex.mmdb.models.tv.OnTheAirTvshow
import com.ellenex.mmdb.models.tv.PopularTvshow
import com.ellenex.mmdb.models.tv.TopRatedTvshow

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class TvshowMediatorRepositories @Inject constructor(
    private val theMovieDbApi: TheMovieDbApi,
    private val database: TvshowDatabase
) {
    
    @OptIn(ExperimentalPagingApi::class)
    fun getPopularTvShowFromMediator(): Flow<PagingData<PopularTvshow.PopularTvshowResult>> {
        
        // Returns a fresh Room PagingSource each time, since the Pager asks for a new one after
        // every invalidation.
        val pagingSourceFactory: () -> PagingSource<Int, PopularTvshow.PopularTvshowResult> = {
            database.getTvshowDao().getAllPopularTvshow()
        }
        
        // With the default prefetch distance of 30, a maxSize of 90 is the minimum Paging accepts.
        // Once more than 90 items are held, the pages farthest from the view are dropped and, with
        // placeholders enabled, replaced by null slots.
        return Pager(
            config = PagingConfig(
                pageSize = 30,
                enablePlaceholders = true,
                maxSize = 90
            ),
            remoteMediator = PopularTvshowRemoteMediator(theMovieDbApi, database),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }
    
    /**
     * Same wiring as the popular list, using the airing-today query and mediator.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun getAiringTodayTvShowFromMediator(): Flow<PagingData<AiringTodayTvshow.AiringTodayTvshowResult>> {
        
        val pagingSourceFactory: () -> PagingSource<Int, AiringTodayTvshow.AiringTodayTvshowResult> = {
            database.getTvshowDao().getAllAiringTodayTvshow()
        }

        return Pager(
            config = PagingConfig(
                pageSize = 30,
                enablePlaceholders = true,
                maxSize = 90
            ),
            remoteMediator = AiringTodayTvshowRemoteMediator(theMovieDbApi, database),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    @OptIn(ExperimentalPagingApi::class)
    fun getOnTheAirTvShowFromMediator(): Flow<PagingData<OnTheAirTvshow.OnTheAirTvshowResult>> {

        val pagingSourceFactory: () -> PagingSource<Int, OnTheAirTvshow.OnTheAirTvshowResult> = {
            database.getTvshowDao().getAllOnTheAirTvshow()
        }

        return Pager(
            config = PagingConfig(
                pageSize = 30,
                enablePlaceholders = true,
                maxSize = 90
            ),
            remoteMediator = OnTheAirTvshowRemoteMediator(theMovieDbApi, database),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    @OptIn(ExperimentalPagingApi::class)
    fun getTopRatedTvShowsFromMediator(): Flow<PagingData<TopRatedTvshow.TopRatedTvshowResult>> {

        val pagingSourceFactory: () -> PagingSource<Int, TopRatedTvshow.TopRatedTvshowResult> = {
            database.getTvshowDao().getAllTopRatedTvshow()
        }

        return Pager(
            config = PagingConfig(
                pageSize = 30,
                enablePlaceholders = true,
                maxSize = 90
            ),
            remoteMediator = TopRatedTvshowRemoteMediator(theMovieDbApi, database),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }
}
