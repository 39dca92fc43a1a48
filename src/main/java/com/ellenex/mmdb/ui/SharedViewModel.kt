package com.ellenex.mmdb.ui

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellenex.mmdb.R
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.data.datastore.StoreEpisodeWatchlist
import com.ellenex.mmdb.data.datastore.StoreMovieHistory
import com.ellenex.mmdb.data.datastore.StoreMovieWatchlist
import com.ellenex.mmdb.data.datastore.StoreSeasonWatchlist
import com.ellenex.mmdb.data.datastore.StoreTvshowHistory
import com.ellenex.mmdb.data.datastore.StoreTvshowWatchlist
import com.ellenex.mmdb.data.useCase.TmdbEpisodeRatingAddUseCase
import com.ellenex.mmdb.data.useCase.TmdbEpisodeRatingDeleteUseCase
import com.ellenex.mmdb.data.useCase.TmdbModifyFavoriteUseCase
import com.ellenex.mmdb.data.useCase.TmdbModifyWatchlistUseCase
import com.ellenex.mmdb.data.useCase.TmdbRatingAddUseCase
import com.ellenex.mmdb.data.useCase.TmdbRatingDeleteUseCase
import com.ellenex.mmdb.models.rating.TmdbUserRating
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import com.ellenex.mmdb.utils.dataStore.StoredSeasonWatchlist
import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist
import com.ellenex.mmdb.utils.wrapper.HistoryEpisodeWrapper
import com.ellenex.mmdb.utils.wrapper.HistoryMovieWrapper
import com.ellenex.mmdb.utils.wrapper.HistorySeasonWrapper
import com.ellenex.mmdb.utils.wrapper.HistoryTvShowWrapper
import com.ellenex.mmdb.utils.wrapper.WatchListEpisodeWrapper
import com.ellenex.mmdb.utils.wrapper.WatchListMovieWrapper
import com.ellenex.mmdb.utils.wrapper.WatchListSeasonWrapper
import com.ellenex.mmdb.utils.wrapper.WatchListTvShowWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

/**
 * Watchlist and history flows start on first collection and keep running until viewModelScope is
 * cancelled, since they are shared Lazily.
 */
class SharedViewModel @Inject constructor(
    private val storeMovieWatchList: StoreMovieWatchlist,
    private val storeMovieHistory: StoreMovieHistory,
    private val storeTvShowWatchList: StoreTvshowWatchlist,
    private val storeSeasonWatchList: StoreSeasonWatchlist,
    private val storeEpisodeWatchList: StoreEpisodeWatchlist,
    private val storeTvShowHistory: StoreTvshowHistory,
    private val tmdbModifyWatchlistUseCase: TmdbModifyWatchlistUseCase,
    private val tmdbModifyFavoriteUseCase: TmdbModifyFavoriteUseCase,
    private val tmdbRatingAddUseCase: TmdbRatingAddUseCase,
    private val tmdbRatingDeleteUseCase: TmdbRatingDeleteUseCase,
    private val tmdbEpisodeRatingAddUseCase: TmdbEpisodeRatingAddUseCase,
    private val tmdbEpisodeRatingDeleteUseCase: TmdbEpisodeRatingDeleteUseCase
) : ViewModel() {

    /**
     * No replay and no buffer: emit suspends until current collectors take the event, and an event
     * sent with no collector is lost.
     */
    private var _viewEvent = MutableSharedFlow<ViewEvent>()
    val viewEvent = _viewEvent.asSharedFlow()

    private var _myListViewEvent = MutableSharedFlow<MyListViewEvent>()
    val myListViewEvent = _myListViewEvent.asSharedFlow()

    // Each store is collected once and shared, replaying the latest list to new collectors
    private val movieWatchlistListFlow: SharedFlow<List<StoredMovie>> = movieWatchlist.getWatchList
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)
    /**
     * These initializers read the getters declared further down. That works because the getters
     * have no backing field and return constructor properties, which are already set when the
     * class body runs.
     */
    private val tvShowWatchlistListFlow: SharedFlow<List<StoredTvShowWatchlist>> = tvShowWatchlist.getWatchList
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)
    private val seasonWatchlistListFlow: SharedFlow<List<StoredSeasonWatchlist>> = seasonWatchlist.getWatchList
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)
    private val episodeWatchlistListFlow: SharedFlow<List<StoredEpisodeWatchlist>> = episodeWatchlist.getWatchList
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)
    private val movieHistoryListFlow: SharedFlow<List<StoredMovie>> = movieHistoryList.getHistoryList
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    private val tvShowHistoryListFlow: SharedFlow<List<TvShowHistoryEntity>> =
        tvShowHistoryList.getHistoryList
            .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    val getMovieWatchlist = movieWatchlistListFlow.distinctUntilChanged()
    val getTvShowWatchlist = tvShowWatchlistListFlow.distinctUntilChanged()
    val getSeasonWatchlist = seasonWatchlistListFlow.distinctUntilChanged()
    val getEpisodeWatchlist = episodeWatchlistListFlow.distinctUntilChanged()
    val getMovieHistoryList = movieHistoryListFlow.distinctUntilChanged()
    /**
     * This is the shared flow itself, so equal consecutive lists are not filtered here. Each
     * combined flow below filters on its own.
     */
    val getTvShowHistoryList = tvShowHistoryListFlow

    /**
     * Emits nothing until both the movie and show history have emitted once. first holds movies,
     * second holds shows.
     */
    private var allHistoryList = movieHistoryListFlow
        .combine(getTvShowHistoryList) { movies, shows -> Pair(movies, shows) }
        .map { it }
        .distinctUntilChanged()

    /**
     * Index order is fixed: 0 movies, 1 TV shows, 2 seasons, 3 episodes. No list is emitted until
     * all four stores have emitted at least once.
     */
    private var allWatchList = combine(
        movieWatchlistListFlow,
        tvShowWatchlistListFlow,
        seasonWatchlistListFlow,
        episodeWatchlistListFlow
    ) { movies, tvShows, seasons, episodes ->
        listOf<List<Parcelable>>(movies, tvShows, seasons, episodes)
    }
        .map { it }
        .distinctUntilChanged()

    /**
     * Any change to either list recomputes both halves of the pair. Readers of only one half rely
     * on their own distinctUntilChanged to drop repeats.
     */
    private var combinedStoredMovie = movieWatchlistListFlow
        .combine(movieHistoryListFlow) { watchlist, history -> Pair(watchlist, history) }
        .map { (watchlist, history) -> combinedStoredMovieMakeFlowOf(watchlist, history) }
        .distinctUntilChanged()

    private var combinedStoredTvShow = tvShowWatchlistListFlow
        .combine(getTvShowHistoryList) { watchlist, history -> Pair(watchlist, history) }
        .map { (watchlist, history) -> combinedStoredTvShowMakeFlowOf(watchlist, history) }
        .distinctUntilChanged()

    /**
     * Re-runs when the movie history changes too. An unchanged wrapper list is then dropped
     * because the comparison uses equals.
     */
    private val movieWatchList: Flow<List<WatchListMovieWrapper>> = combinedStoredMovie.map { pair ->
        pair.first.map { storedMovie ->
            toEntityMovie(storedMovie)
        }
    }.distinctUntilChanged()

    private val tvShowWatchList: Flow<List<WatchListTvShowWrapper>> = combinedStoredTvShow.map { pair ->
        pair.first.map { storedTvShow ->
            toEntityTvShow(storedTvShow)
        }
    }.distinctUntilChanged()

    private val seasonWatchList: Flow<List<WatchListSeasonWrapper>> = seasonWatchlistListFlow
        .combine(getTvShowHistoryList) { seasons, history -> Pair(seasons, history) }
        .map { (seasons, history) -> seasonWatchListMakeFlowOf(seasons, history) }
        .distinctUntilChanged()

    private val episodeWatchList: Flow<List<WatchListEpisodeWrapper>> = episodeWatchlistListFlow
        .combine(getTvShowHistoryList) { episodes, history -> Pair(episodes, history) }
        .map { (episodes, history) -> episodeWatchListMakeFlowOf(episodes, history) }
        .distinctUntilChanged()

    private var movieHistory: Flow<List<HistoryMovieWrapper>> = combinedStoredMovie.map { pair ->
        pair.second.map { storedMovie ->
            toEntityMovieHistory(storedMovie)
        }
    }.distinctUntilChanged()

    private var showHistory: Flow<List<HistoryTvShowWrapper>> = combinedStoredTvShow.map { pair ->
        pair.second.map { tvShowHistoryEntity ->
            toEntityTvShowHistory(tvShowHistoryEntity)
        }
    }.distinctUntilChanged()

    /**
     * Re-mapped whenever either the history or the season watchlist changes, and only after both
     * have emitted once.
     */
    private val seasonsHistory: Flow<ArrayList<HistorySeasonWrapper>> = getTvShowHistoryList
        .combine(seasonWatchlistListFlow) { history, seasons -> Pair(history, seasons) }
        .map { (history, seasons) -> mapSeasonsHistoryWatchlist(history, seasons) }
        .distinctUntilChanged()

    private val episodesHistory: Flow<ArrayList<HistoryEpisodeWrapper>> = getTvShowHistoryList
        .combine(episodeWatchlistListFlow) { history, episodes -> Pair(history, episodes) }
        .map { (history, episodes) -> mapEpisodesHistoryWatchlist(history, episodes) }
        .distinctUntilChanged()

    /**
     * Rating results are not replayed, so only collectors active at emit time receive them.
     */
    private var _movieRating = MutableSharedFlow<NetworkResult<TmdbUserRating.Response>>()
    private var movieRating = _movieRating.asSharedFlow()

    /**
     * Computed on each access with no backing field. Every call returns the injected store.
     */
    val movieWatchlist: StoreMovieWatchlist get() = storeMovieWatchList
    val tvShowWatchlist: StoreTvshowWatchlist get() = storeTvShowWatchList
    val seasonWatchlist: StoreSeasonWatchlist get() = storeSeasonWatchList
    val episodeWatchlist: StoreEpisodeWatchlist get() = storeEpisodeWatchList
    val movieHistoryList: StoreMovieHistory get() = storeMovieHistory
    val tvShowHistoryList: StoreTvshowHistory get() = storeTvShowHistory

    suspend fun saveMovieWatchlist(movieList: List<StoredMovie>) {
        movieWatchlist.saveMovieToWatchlist(movieList)
    }

    /**
     * The flow is cold. The save runs once per collection, and the string resource id is emitted
     * only after it completes. If the save throws, nothing is emitted and the exception reaches
     * the collector.
     */
    suspend fun saveMovieWatchlist(movieListForFirestore: List<StoredMovie>, userId: String): Flow<Int> = flow {
        saveMovieWatchlist(movieListForFirestore)
        emit(R.string.success_replace_local_movie_watchlist)
    }
}
