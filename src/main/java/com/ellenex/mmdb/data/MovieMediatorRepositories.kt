/*
 * Builds paged streams of four movie lists where local Room tables are what the UI reads, and one
 * remote mediator per list fills those tables from the network API. Each getter pairs a DAO query
 * that returns a PagingSource with the matching mediator and wraps them in a Pager. The mediator
 * writes fetched pages into the same database, and Room then invalidates the source so the Pager
 * reloads through the factory. The four getters differ only in DAO query, mediator class and row
 * type, so any change to the paging settings has to be made in all four.
 */
package com.ellenex.mmdb.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource

import com.ellenex.mmdb.data.database.MoviesDatabase
import com.ellenex.mmdb.data.network.TheMovieDbApi
import com.ellenex.mmdb.data.remoteMediators.NowPlayingMovieRemoteMediator
import com.ellenex.mmdb.data.remoteMediators.PopularMovieRemoteMediator
import com.ellenex.mmdb.data.remoteMediators.TopRatedMovieRemoteMediator
import com.ellenex.mmdb.data.remoteMediators.UpcomingMovieRemoteMediator
import com.ellenex.mmdb.models.movies.NowPlayingMovies
import com.ellenex.mmdb.models.movies.PopularMovies
import com.ellenex.mmdb.models.movies.TopRatedMovies
import com.ellenex.mmdb.models.movies.UpcomingMovies

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class MovieMediatorRepositories @Inject constructor(
    private val theMovieDbApi: TheMovieDbApi,
    private val database: MoviesDatabase
) {
    
    /**
     * Each read creates a new Pager and mediator, so separate callers start separate loads.
     */
    @get:OptIn(ExperimentalPagingApi::class)
    val popularMoviesFromMediator: Flow<PagingData<PopularMovies.PopularResult>> get() {
        
        // The lambda must hand back a new PagingSource on every call, because the Pager calls it
        // again after each invalidation and a source that has been used cannot be reused.
        val pagingSourceFactory: () -> PagingSource<Int, PopularMovies.PopularResult> = {
            database.getMoviesDao().getAllPopularMovies()
        }
        
        // The default prefetch distance equals pageSize, so Paging requires maxSize of at least 30
        // + 2 × 30 = 90. That makes 90 the smallest legal value here, and lowering it, or raising
        // pageSize alone, makes PagingConfig throw. Placeholders let the list show empty slots for
        // rows that are counted but not yet loaded.
        return Pager(
            config = PagingConfig(
                pageSize = 30,
                enablePlaceholders = true,
                maxSize = 90
            ),
            remoteMediator = PopularMovieRemoteMediator(theMovieDbApi, database),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }
    
    /**
     * Same pipeline as the popular list, backed by the now-playing query and mediator.
     */
    @get:OptIn(ExperimentalPagingApi::class)
    val nowPlayingMoviesFromMediator: Flow<PagingData<NowPlayingMovies.NowPlayingResult>> get() {
        
        val pagingSourceFactory: () -> PagingSource<Int, NowPlayingMovies.NowPlayingResult> = {
            database.getMoviesDao().getAllNowPlayingMovies()
        }
        
        return Pager(
            config = PagingConfig(
                pageSize = 30,
                enablePlaceholders = true,
                maxSize = 90
            ),
            remoteMediator = NowPlayingMovieRemoteMediator(theMovieDbApi, database),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }
    
    @get:OptIn(ExperimentalPagingApi::class)
    val upcomingMoviesFromMediator: Flow<PagingData<UpcomingMovies.UpcomingResult>> get() {
        
        val pagingSourceFactory: () -> PagingSource<Int, UpcomingMovies.UpcomingResult> = {
            database.getMoviesDao().getAllUpcomingMovies()
        }
        
        return Pager(
            config = PagingConfig(
                pageSize = 30,
                enablePlaceholders = true,
                maxSize = 90
            ),
            remoteMediator = UpcomingMovieRemoteMediator(theMovieDbApi, database),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }
    
    @get:OptIn(ExperimentalPagingApi::class)
    val topRatedMoviesFromMediator: Flow<PagingData<TopRatedMovies.TopRatedResult>> get() {
        
        val pagingSourceFactory: () -> PagingSource<Int, TopRatedMovies.TopRatedResult> = {
            database.getMoviesDao().getAllTopRatedMovies()
        }
        
        return Pager(
            config = PagingConfig(
                pageSize = 30,
                enablePlaceholders = true,
                maxSize = 90
            ),
            remoteMediator = TopRatedMovieRemoteMediator(theMovieDbApi, database),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }
}
