/*
 * Shares one view model across screens for a user's movie, TV show, season and episode watchlists
 * and histories, plus TMDB favorites and ratings. Six store flows are each shared once in
 * viewModelScope, then combined and mapped into wrapper lists for list and history screens, with
 * two StateFlow flags turning true once movie or show data has first been combined. Most mutating
 * methods read MyApplication.user and pick a path: guests write to the stores with a null user,
 * MmdbUser accounts write with their uid, and TmdbUser accounts call the TMDB use cases or do
 * nothing. Results reach the UI as one-shot events on viewEvent and myListViewEvent, while rating
 * calls report Loading, success or error on movieRating.
 */
package com.ellenex.mmdb.ui

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellenex.mmdb.MyApplication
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
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.models.favorite.PostFavorite
import com.ellenex.mmdb.models.rating.TmdbUserRating
import com.ellenex.mmdb.models.watchlist.PostWatchlist
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import com.ellenex.mmdb.utils.dataStore.StoredSeasonWatchlist
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist
import com.ellenex.mmdb.utils.wrapper.HistoryEpisodeWrapper
import com.ellenex.mmdb.utils.wrapper.HistoryMovieWrapper
import com.ellenex.mmdb.utils.wrapper.HistorySeasonWrapper
import com.ellenex.mmdb.utils.wrapper.HistoryTvShowWrapper
import com.ellenex.mmdb.utils.wrapper.WatchListEpisodeWrapper
import com.ellenex.mmdb.utils.wrapper.WatchListMovieWrapper
import com.ellenex.mmdb.utils.wrapper.WatchListSeasonWrapper
import com.ellenex.mmdb.utils.wrapper.WatchListTvShowWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@HiltViewModel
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
     * No replay and no buffer: an event emitted while no UI collects viewEvent is dropped, and
     * while collectors exist emit suspends until each has taken it, so the calling coroutine waits
     * on the UI.
     */
    private var _viewEvent = MutableSharedFlow<ViewEvent>()
    val viewEvent = _viewEvent.asSharedFlow()

    /**
     * Carries only MyListViewEvent values, emitted from fetchMyListDetail and onBackdropSelected;
     * the same no-replay, no-buffer rules as viewEvent apply.
     */
    private var _myListViewEvent = MutableSharedFlow<MyListViewEvent>()
    val myListViewEvent = _myListViewEvent.asSharedFlow()

    // Each store is collected once and shared, replaying the latest list to new collectors
    private val movieWatchlistListFlow: SharedFlow<List<StoredMovie>> = movieWatchlist.getWatchList
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)
    /**
     * The store getters used in these initializers have no backing field and read constructor
     * properties, so calling them here, before their declarations further down, still reaches the
     * injected stores.
     */
    private val tvShowWatchlistListFlow: SharedFlow<List<StoredTvShowWatchlist>> = tvShowWatchlist.getWatchList
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)
    /**
     * SharingStarted.Lazily starts the store collection at the first subscriber and keeps it
     * running, even with no subscribers left, until viewModelScope is cancelled when the view
     * model is cleared.
     */
    private val seasonWatchlistListFlow: SharedFlow<List<StoredSeasonWatchlist>> = seasonWatchlist.getWatchList
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)
    private val episodeWatchlistListFlow: SharedFlow<List<StoredEpisodeWatchlist>> = episodeWatchlist.getWatchList
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)
    private val movieHistoryListFlow: SharedFlow<List<StoredMovie>> = movieHistoryList.getHistoryList
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * Feeds every TV show derived flow below: allHistoryList, combinedStoredTvShow,
     * seasonWatchList, episodeWatchList, seasonsHistory and episodesHistory.
     */
    private val tvShowHistoryListFlow: SharedFlow<List<TvShowHistoryEntity>> =
        tvShowHistoryList.getHistoryList
            .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * distinctUntilChanged compares lists with equals, element by element, so a store re-emitting
     * an equal list does not reach collectors; each new collector still gets the replayed latest
     * list.
     */
    val getMovieWatchlist = movieWatchlistListFlow.distinctUntilChanged()
    val getTvShowWatchlist = tvShowWatchlistListFlow.distinctUntilChanged()
    val getSeasonWatchlist = seasonWatchlistListFlow.distinctUntilChanged()
    val getEpisodeWatchlist = episodeWatchlistListFlow.distinctUntilChanged()
    val getMovieHistoryList = movieHistoryListFlow.distinctUntilChanged()
    /**
     * Exposed as the shared flow itself, without distinctUntilChanged, so a collector receives
     * each emitted history list even when it equals the previous one.
     */
    val getTvShowHistoryList = tvShowHistoryListFlow

    /**
     * combine emits only after both the movie and the show history have emitted once, then again
     * whenever either changes, pairing the latest of each; first is the movie list, second the
     * show list.
     */
    var allHistoryList = movieHistoryListFlow
        .combine(getTvShowHistoryList) { movies, shows -> Pair(movies, shows) }
        .map { it }
        .distinctUntilChanged()

    /**
     * Emits nothing until all four watchlists have emitted at least once. The inner lists keep a
     * fixed order, movies, TV shows, seasons, episodes, so consumers must index by that position;
     * typing them as List<Parcelable> compiles only because each stored type is Parcelable.
     */
    var allWatchList = combine(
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
     * Starts false and is set true by combinedStoredMovie on its first value; nothing in this
     * class sets it back to false, and it only changes while some collector is running the
     * combined movie flow.
     */
    val isFillMovieInfoCompleted = MutableStateFlow(false)
    /**
     * Same rule for the TV show side, set by combinedStoredTvShow.
     */
    val isFillTvShowInfoCompleted = MutableStateFlow(false)

    /**
     * The map calls the two-argument function combinedStoredMovie, not this property, on the
     * latest watchlist and history pair. onEach sits before distinctUntilChanged, so the flag is
     * set on every combined value, duplicates included. The chain is cold: each collector, such as
     * movieWatchList and movieHistory, runs its own combine and mapping while the store reads stay
     * shared.
     */
    var combinedStoredMovie = movieWatchlistListFlow
        .combine(movieHistoryListFlow) { watchlist, history -> Pair(watchlist, history) }
        .map { (watchlist, history) -> combinedStoredMovie(watchlist, history) }
        .onEach { isFillMovieInfoCompleted.value = true }
        .distinctUntilChanged()

    /**
     * Pairs the show watchlist with the raw show history flow and passes the pair to the
     * combinedStoredTvShow function; the flag and cold-chain rules match combinedStoredMovie.
     */
    var combinedStoredTvShow = tvShowWatchlistListFlow
        .combine(getTvShowHistoryList) { watchlist, history -> Pair(watchlist, history) }
        .map { (watchlist, history) -> combinedStoredTvShow(watchlist, history) }
        .onEach { isFillTvShowInfoCompleted.value = true }
        .distinctUntilChanged()

    /**
     * Each combined movie pair is turned into watchlist wrappers by buildMovieWatchListWrappers,
     * and equal consecutive results are dropped.
     */
    val movieWatchList: Flow<List<WatchListMovieWrapper>> = combinedStoredMovie.map { pair ->
        buildMovieWatchListWrappers(pair)
    }.distinctUntilChanged()

    /**
     * The call with an argument resolves to the tvShowWatchList function, not to this Flow
     * property, and receives the combined show pair.
     */
    val tvShowWatchList: Flow<List<WatchListTvShowWrapper>> = combinedStoredTvShow.map { pair ->
        tvShowWatchList(pair)
    }.distinctUntilChanged()

    /**
     * Recomputed whenever either the season watchlist or the show history changes:
     * seasonWatchListPair builds a value from both lists and combineSeasonWatchList turns it into
     * wrappers.
     */
    val seasonWatchList: Flow<List<WatchListSeasonWrapper>> = seasonWatchlistListFlow
        .combine(getTvShowHistoryList) { seasons, history -> Pair(seasons, history) }
        .map { (seasons, history) -> combineSeasonWatchList(seasonWatchListPair(seasons, history)) }
        .distinctUntilChanged()

    /**
     * Same shape as seasonWatchList for episodes: episodeWatchList reads both lists and
     * toWatchListEpisodeWrappers builds the wrappers.
     */
    val episodeWatchList: Flow<List<WatchListEpisodeWrapper>> = episodeWatchlistListFlow
        .combine(getTvShowHistoryList) { episodes, history -> Pair(episodes, history) }
        .map { (episodes, history) -> toWatchListEpisodeWrappers(episodeWatchList(episodes, history)) }
        .distinctUntilChanged()

    /**
     * Built from the same combinedStoredMovie pair as movieWatchList, so watchlist and history
     * wrappers come from the same pair of lists.
     */
    var movieHistory: Flow<List<HistoryMovieWrapper>> = combinedStoredMovie.map { pair ->
        buildMovieHistoryWrappers(pair)
    }.distinctUntilChanged()

    /**
     * ShowHistoryCollector is handed this flow's own collector, so whatever it emits for each
     * combined show pair is what showHistory delivers; the shared sources never complete, so
     * collection lasts until the collector is cancelled.
     */
    var showHistory: Flow<List<HistoryTvShowWrapper>> = flow {
        combinedStoredTvShow.collect(ShowHistoryCollector(this))
    }.distinctUntilChanged()

    /**
     * A new ArrayList is built per value and filled in place by fillSeasonsHistory; ArrayList
     * equality compares contents, so distinctUntilChanged drops an unchanged result. Here the pair
     * order is history first, seasons second.
     */
    val seasonsHistory: Flow<ArrayList<HistorySeasonWrapper>> = getTvShowHistoryList
        .combine(seasonWatchlistListFlow) { history, seasons -> Pair(history, seasons) }
        .map { (history, seasons) -> arrayListOf<HistorySeasonWrapper>().also { fillSeasonsHistory(seasonsHistoryPair(history, seasons), it) } }
        .distinctUntilChanged()

    /**
     * Same pattern for episodes: combineEpisodesHistory works on both lists and addWatchedEpisodes
     * appends into the fresh list.
     */
    val episodesHistory: Flow<ArrayList<HistoryEpisodeWrapper>> = getTvShowHistoryList
        .combine(episodeWatchlistListFlow) { history, episodes -> Pair(history, episodes) }
        .map { (history, episodes) -> arrayListOf<HistoryEpisodeWrapper>().also { addWatchedEpisodes(combineEpisodesHistory(history, episodes), it) } }
        .distinctUntilChanged()

    /**
     * Shared by all six rating methods, for movies, shows and episodes alike; each call emits
     * Loading first and then at most one Success or Error. With no replay, a screen that
     * subscribes after a result misses it.
     */
    private var _movieRating = MutableSharedFlow<NetworkResult<TmdbUserRating.Response>>()
    var movieRating = _movieRating.asSharedFlow()

    /**
     * Public read-only access to the injected stores; each getter returns the same constructor
     * instance on every call.
     */
    val movieWatchlist: StoreMovieWatchlist get() = storeMovieWatchList
    val tvShowWatchlist: StoreTvshowWatchlist get() = storeTvShowWatchList
    val seasonWatchlist: StoreSeasonWatchlist get() = storeSeasonWatchList
    val episodeWatchlist: StoreEpisodeWatchlist get() = storeEpisodeWatchList
    val movieHistoryList: StoreMovieHistory get() = storeMovieHistory
    val tvShowHistoryList: StoreTvshowHistory get() = storeTvShowHistory

    /**
     * Writes the list straight to the movie watchlist store with no user check.
     */
    suspend fun saveMovieWatchlist(movieList: List<StoredMovie>) {
        movieWatchlist.saveMovieToWatchlist(movieList)
    }

    /**
     * The flow is cold. Each movie is sent to the user's Firestore list once per collection, and 1
     * is emitted after each send.
     */
    suspend fun saveMovieWatchlist(movieListForFirestore: List<StoredMovie>, userId: String): Flow<Int> =
        saveMovieWatchlistFlow(movieListForFirestore, this, userId)

    suspend fun addMovieToWatchlist(movie: StoredMovie, showSnackBar: Boolean) {
        // Copied into a local val so the when can smart cast it to MmdbUser or TmdbUser; the
        // global property is read once for the whole call.
        val user = MyApplication.user
        // Guests write with a null user name and Mmdb accounts with their uid, and both honour
        // showSnackBar. The TMDB branch posts a watchlist request instead of touching the local
        // store and emits the snack bar only on success, whatever showSnackBar is.
        when (user) {
            null -> {
                movieWatchlist.addMovieToWatchlist(movie, null)
                if (showSnackBar) {
                    _viewEvent.emit(
                        ViewEvent.WatchlistAddSnackBar(
                            watchlist = WatchlistAdd.MOVIE
                        )
                    )
                }
            }
            is User.MmdbUser -> {
                movieWatchlist.addMovieToWatchlist(movie, user.uid)
                if (showSnackBar) {
                    _viewEvent.emit(
                        ViewEvent.WatchlistAddSnackBar(
                            watchlist = WatchlistAdd.MOVIE
                        )
                    )
                }
            }
            is User.TmdbUser -> {
                // mediaType "movie" with watchlist = true asks TMDB to add this id;
                // removeMovieFromWatchlist sends the same shape with false.
                val request = PostWatchlist.Request(
                    mediaType = "movie",
                    mediaId = movie.id,
                    watchlist = true
                )
                val response = tmdbModifyWatchlistUseCase(
                    sessionId = user.sessionId,
                    accountId = user.accountId,
                    request = request
                )
                if (response is NetworkResult.Success) {
                    _viewEvent.emit(
                        ViewEvent.WatchlistAddSnackBar(
                            watchlist = WatchlistAdd.MOVIE
                        )
                    )
                }
            }
        }
    }

    /**
     * Mirrors addMovieToWatchlist with the same three branches, keyed by movie id; the TMDB branch
     * does not consult showSnackBar.
     */
    suspend fun removeMovieFromWatchlist(movieId: Int, showSnackBar: Boolean) {
        val user = MyApplication.user
        when (user) {
            null -> {
                movieWatchlist.removeMovieFromWatchlist(movieId, null)
                if (showSnackBar) {
                    _viewEvent.emit(
                        ViewEvent.WatchlistRemoveSnackBar(
                            watchlist = WatchlistRemove.MOVIE
                        )
                    )
                }
            }
            is User.MmdbUser -> {
                movieWatchlist.removeMovieFromWatchlist(movieId, user.uid)
                if (showSnackBar) {
                    _viewEvent.emit(
                        ViewEvent.WatchlistRemoveSnackBar(
                            watchlist = WatchlistRemove.MOVIE
                        )
                    )
                }
            }
            is User.TmdbUser -> {
                val request = PostWatchlist.Request(
                    mediaType = "movie",
                    mediaId = movieId,
                    watchlist = false
                )
                val response = tmdbModifyWatchlistUseCase(
                    sessionId = user.sessionId,
                    accountId = user.accountId,
                    request = request
                )
                // Marked noAction = true: a TMDB removal has no local undo. Nothing is emitted on
                // failure.
                if (response is NetworkResult.Success) {
                    _viewEvent.emit(
                        ViewEvent.WatchlistRemoveSnackBar(
                            watchlist = WatchlistRemove.MOVIE,
                            noAction = true
                        )
                    )
                }
            }
        }
    }

    /**
     * TMDB accounts return before the event, so only a local clear, for a guest or a uid, produces
     * the clear snack bar.
     */
    suspend fun clearMovieWatchlist() {
        val user = MyApplication.user
        when (user) {
            null -> movieWatchlist.clearMovieWatchlist(null)
            is User.MmdbUser -> movieWatchlist.clearMovieWatchlist(user.uid)
            is User.TmdbUser -> return
        }
        _viewEvent.emit(
            ViewEvent.WatchlistClearSnackBar(
                watchlist = WatchlistClear.MOVIE
            )
        )
    }

    /**
     * Writes the list to the movie history store with no user check.
     */
    suspend fun saveMovieHistoryList(movieList: List<StoredMovie>) {
        movieHistoryList.saveMovieListToHistoryList(movieList)
    }

    /**
     * Cold flow: nothing is sent until the result is collected. Each movie is then sent to the
     * user's Firestore history and 1 is emitted after each send.
     */
    suspend fun saveMovieHistoryList(movieListForFirestore: List<StoredMovie>, userId: String): Flow<Int> =
        flow {
            // this@SharedViewModel is needed because inside the flow builder this is the
            // FlowCollector; the work reruns on every collection.
            saveMovieHistoryItems(movieListForFirestore, this@SharedViewModel, userId)
        }

    suspend fun addMovieToHistoryList(movie: StoredMovie) {
        val user = MyApplication.user
        when (user) {
            null -> movieHistoryList.addMovieToHistoryList(movie, null)
            is User.MmdbUser -> movieHistoryList.addMovieToHistoryList(movie, user.uid)
            // TMDB accounts keep no history here, so no snack bar either
            is User.TmdbUser -> return
        }
        // Reached only after a guest or Mmdb store write has returned.
        _viewEvent.emit(ViewEvent.HistoryAddSnackBar(HistoryAdd.MOVIE))
    }

    /**
     * Guests and Mmdb accounts remove by movie id under a null or uid user name; a TMDB account
     * returns early, so no event is emitted.
     */
    suspend fun removeMovieFromHistoryList(movieId: Int) {
        when (val user = MyApplication.user) {
            null -> {
                movieHistoryList.removeMovieFromHistoryList(
                    movieId = movieId,
                    userName = null
                )
            }

            is User.MmdbUser -> {
                movieHistoryList.removeMovieFromHistoryList(
                    movieId = movieId,
                    userName = user.uid
                )
            }

            is User.TmdbUser -> {
                return
            }
        }
        _viewEvent.emit(ViewEvent.HistoryRemoveSnackBar(HistoryRemove.MOVIE))
    }

    /**
     * Same three-way split as the removal: only a local clear is followed by the clear snack bar.
     */
    suspend fun clearMovieHistoryList() {
        when (val user = MyApplication.user) {
            null -> {
                movieHistoryList.clearMovieHistory(
                    userName = null
                )
            }

            is User.MmdbUser -> {
                movieHistoryList.clearMovieHistory(
                    userName = user.uid
                )
            }

            is User.TmdbUser -> {
                return
            }
        }
        _viewEvent.emit(ViewEvent.HistoryClearSnackBar(HistoryClear.MOVIE))
    }

    /**
     * Favorites exist only for TMDB accounts: guests and Mmdb users return without a request or
     * event, and the TMDB branch emits the snack bar only when the request succeeds.
     */
    suspend fun addMovieToFavoriteList(movieId: Int) {
        when (val user = MyApplication.user) {
            null -> {
                return
            }

            is User.MmdbUser -> {
                return
            }

            // add to TMDB account favorite list
            is User.TmdbUser -> {
                val request = PostFavorite.Request(
                    mediaType = "movie",
                    mediaId = movieId,
                    favorite = true
                )
                val result = tmdbModifyFavoriteUseCase.invoke(
                    sessionId = user.sessionId,
                    accountId = user.accountId,
                    modifyFavoriteRequest = request
                )

                if (result is NetworkResult.Success) {
                    _viewEvent.emit(ViewEvent.FavoriteAddSnackBar(FavoriteAdd.MOVIE))
                }
            }
        }
    }

    /**
     * Same as addMovieToFavoriteList with favorite = false and the remove event.
     */
    suspend fun removeMovieFromFavoriteList(movieId: Int) {
        when (val user = MyApplication.user) {
            null -> {
                return
            }

            is User.MmdbUser -> {
                return
            }

            // remove from TMDB account Favorite list
            is User.TmdbUser -> {
                val request = PostFavorite.Request(
                    mediaType = "movie",
                    mediaId = movieId,
                    favorite = false
                )

                val result = tmdbModifyFavoriteUseCase.invoke(
                    sessionId = user.sessionId,
                    accountId = user.accountId,
                    modifyFavoriteRequest = request
                )

                if (result is NetworkResult.Success) {
                    _viewEvent.emit(ViewEvent.FavoriteRemoveSnackBar(FavoriteRemove.MOVIE))
                }
            }
        }
    }

    /**
     * The show variant sends mediaType "tv" and reports FavoriteAdd.SHOW.
     */
    suspend fun addTvShowToFavoriteList(showId: Int) {
        when (val user = MyApplication.user) {
            null -> {
                return
            }

            is User.MmdbUser -> {
                return
            }

            // add to TMDB account favorite list
            is User.TmdbUser -> {
                val request = PostFavorite.Request(
                    mediaType = "tv",
                    mediaId = showId,
                    favorite = true
                )
                val result = tmdbModifyFavoriteUseCase.invoke(
                    sessionId = user.sessionId,
                    accountId = user.accountId,
                    modifyFavoriteRequest = request
                )

                if (result is NetworkResult.Success) {
                    _viewEvent.emit(ViewEvent.FavoriteAddSnackBar(FavoriteAdd.SHOW))
                }
            }
        }
    }

    /**
     * Removes a show favorite with mediaType "tv" and favorite = false; only a TMDB success emits
     * FavoriteRemove.SHOW.
     */
    suspend fun removeTvShowFromFavoriteList(showId: Int) {
        when (val user = MyApplication.user) {
            null -> {
                return
            }

            is User.MmdbUser -> {
                return
            }

            // remove from TMDB account Favorite list
            is User.TmdbUser -> {
                val request = PostFavorite.Request(
                    mediaType = "tv",
                    mediaId = showId,
                    favorite = false
                )

                val result = tmdbModifyFavoriteUseCase.invoke(
                    sessionId = user.sessionId,
                    accountId = user.accountId,
                    modifyFavoriteRequest = request
                )

                if (result is NetworkResult.Success) {
                    _viewEvent.emit(ViewEvent.FavoriteRemoveSnackBar(FavoriteRemove.SHOW))
                }
            }
        }
    }

    /**
     * Writes the list to the show watchlist store with no user check.
     */
    suspend fun saveTvShowWatchlist(tvShowList: List<StoredTvShowWatchlist>) {
        tvShowWatchlist.saveTvShowListToWatchlist(tvShowList)
    }

    /** TV SHOWS */
    // Emits the save progress while the list is stored for the given user
    // The flow is cold, so nothing is sent until it is collected; 1 is emitted after each show.
    suspend fun saveTvShowWatchlist(showListForFirestore: List<StoredTvShowWatchlist>, userId: String): Flow<Int> =
        saveTvShowWatchlistFlow(showListForFirestore, this, userId)

    /**
     * Local branches fall through to the shared snack bar at the end. The TMDB branch builds a
     * "tv" add request positionally (media type, id, watchlist flag), emits its own snack bar only
     * on success and returns, so the trailing emit is skipped.
     */
    suspend fun addTvShowToWatchlist(tvShow: StoredTvShowWatchlist) {
        when (val activeUser = MyApplication.user) {
            is User.MmdbUser -> tvShowWatchlist.addTvShowToWatchlist(tvShow, activeUser.uid)
            null -> tvShowWatchlist.addTvShowToWatchlist(tvShow, null)
            is User.TmdbUser -> {
                val response = tmdbModifyWatchlistUseCase(
                    activeUser.sessionId,
                    activeUser.accountId,
                    PostWatchlist.Request(
                        "tv",
                        tvShow.id,
                        true
                    )
                )
                when (response) {
                    is NetworkResult.Success -> _viewEvent.emit(ViewEvent.WatchlistAddSnackBar(WatchlistAdd.SHOW))
                    is NetworkResult.Error -> {}
                    else -> {}
                }
                // Without this return a TMDB call would also reach the trailing emit, giving a
                // second snack bar or one after a failure.
                return
            }
        }
        _viewEvent.emit(ViewEvent.WatchlistAddSnackBar(WatchlistAdd.SHOW))
    }

    /**
     * Like addTvShowToWatchlist; the TMDB success event passes true as noAction, as the movie TMDB
     * removal does, while local removals keep the default false.
     */
    suspend fun removeTvShowFromWatchlist(tvShowId: Int) {
        when (val activeUser = MyApplication.user) {
            is User.MmdbUser -> tvShowWatchlist.removeTvShowFromWatchlist(tvShowId, activeUser.uid)
            null -> tvShowWatchlist.removeTvShowFromWatchlist(tvShowId, null)
            is User.TmdbUser -> {
                val response = tmdbModifyWatchlistUseCase(
                    activeUser.sessionId,
                    activeUser.accountId,
                    PostWatchlist.Request(
                        "tv",
                        tvShowId,
                        false
                    )
                )

                when (response) {
                    is NetworkResult.Success -> _viewEvent.emit(ViewEvent.WatchlistRemoveSnackBar(WatchlistRemove.SHOW, true))
                    is NetworkResult.Error -> {}
                    else -> {}
                }
                return
            }
        }
        _viewEvent.emit(ViewEvent.WatchlistRemoveSnackBar(WatchlistRemove.SHOW))
    }

    suspend fun clearTvShowWatchlist() {
        when (val activeUser = MyApplication.user) {
            is User.MmdbUser -> tvShowWatchlist.clearTvShowWatchlist(activeUser.uid)
            null -> tvShowWatchlist.clearTvShowWatchlist(null)
            is User.TmdbUser -> return // the TMDB watchlist is not cleared
        }
        // Shown only after a guest or Mmdb clear.
        _viewEvent.emit(ViewEvent.WatchlistClearSnackBar(WatchlistClear.SHOW))
    }

    /** SEASONS */
    suspend fun saveSeasonWatchlist(tvShowList: List<StoredSeasonWatchlist>) {
        // Writes seasons straight to the season store with no user check.
        seasonWatchlist.saveSeasonListToWatchlist(tvShowList)
    }

    // Emits the save progress while the list is stored for the given user
    // Emits 1 after each season is sent, as in the TV show save.
    suspend fun saveSeasonWatchlist(seasonListForFirestore: List<StoredSeasonWatchlist>, userId: String): Flow<Int> =
        saveSeasonWatchlistFlow(seasonListForFirestore, this, userId)

    /**
     * Seasons are kept only in the local stores: guests and Mmdb users write and get the snack
     * bar, TMDB accounts return silently.
     */
    suspend fun addSeasonToWatchlist(tvShow: StoredSeasonWatchlist) {
        when (val activeUser = MyApplication.user) {
            is User.MmdbUser -> seasonWatchlist.addSeasonToWatchlist(tvShow, activeUser.uid)
            null -> seasonWatchlist.addSeasonToWatchlist(tvShow, null)
            is User.TmdbUser -> return // seasons are not added to the TMDB watchlist
        }
        _viewEvent.emit(ViewEvent.WatchlistAddSnackBar(WatchlistAdd.SEASON))
    }

    /**
     * tvShowId is the key passed unchanged to the season store's removal; TMDB accounts return
     * with no event.
     */
    suspend fun removeSeasonFromWatchlist(tvShowId: Int) {
        when(val user = MyApplication.user) {
            null -> seasonWatchlist.removeSeasonFromWatchlist(tvShowId, null)
            is User.MmdbUser -> seasonWatchlist.removeSeasonFromWatchlist(tvShowId, user.uid)
            is User.TmdbUser -> return
        }
        _viewEvent.emit(ViewEvent.WatchlistRemoveSnackBar(WatchlistRemove.SEASON))
    }

    /**
     * Clears the season store for the guest or the uid and then emits the clear event; TMDB
     * accounts return first.
     */
    suspend fun clearSeasonWatchlist() {
        when(val user = MyApplication.user) {
            null -> seasonWatchlist.clearSeasonWatchlist(null)
            is User.MmdbUser -> seasonWatchlist.clearSeasonWatchlist(user.uid)
            is User.TmdbUser -> return
        }
        _viewEvent.emit(ViewEvent.WatchlistClearSnackBar(WatchlistClear.SEASON))
    }

    /**
     * Writes the episode list to the store with no user check.
     */
    suspend fun saveEpisodeWatchlist(tvShowList: List<StoredEpisodeWatchlist>) {
        episodeWatchlist.saveEpisodeListToWatchlist(tvShowList)
    }

    /**
     * Cold flow: no episode is sent until it is collected, and collecting it twice sends the list
     * twice.
     */
    suspend fun saveEpisodeWatchlist(episodeListForFirestore: List<StoredEpisodeWatchlist>, userId: String) : Flow<Int> =
        flow {
            // Emits 1 after each episode is sent
            saveEpisodeWatchlistItems(episodeListForFirestore, this@SharedViewModel, userId)
        }

    /**
     * Episodes, like seasons, are stored only locally; the TMDB branch returns before the event.
     */
    suspend fun addEpisodeToWatchlist(tvShow: StoredEpisodeWatchlist) {
        when(val user = MyApplication.user) {
            null -> episodeWatchlist.addEpisodeToWatchlist(tvShow, null)
            is User.MmdbUser -> episodeWatchlist.addEpisodeToWatchlist(tvShow, user.uid)
            is User.TmdbUser -> return
        }
        _viewEvent.emit(ViewEvent.WatchlistAddSnackBar(WatchlistAdd.EPISODE))
    }

    /**
     * The id is passed unchanged to the episode store's removal; TMDB accounts get no event.
     */
    suspend fun removeEpisodeFromWatchlist(tvShowId: Int) {
        when(val user = MyApplication.user) {
            null -> episodeWatchlist.removeEpisodeFromWatchlist(tvShowId, null)
            is User.MmdbUser -> episodeWatchlist.removeEpisodeFromWatchlist(tvShowId, user.uid)
            is User.TmdbUser -> return
        }
        _viewEvent.emit(ViewEvent.WatchlistRemoveSnackBar(WatchlistRemove.EPISODE))
    }

    suspend fun clearEpisodeWatchlist() {
        when(val user = MyApplication.user) {
            null -> episodeWatchlist.clearEpisodeWatchlist(null)
            is User.MmdbUser -> episodeWatchlist.clearEpisodeWatchlist(user.uid)
            is User.TmdbUser -> return
        }
        _viewEvent.emit(ViewEvent.WatchlistClearSnackBar(WatchlistClear.EPISODE))
    }

    /**
     * Each call builds a new SharedFlow with its own sharing coroutine in viewModelScope; with
     * Lazily it keeps collecting this show's entry after its subscribers leave, until the view
     * model is cleared, so repeated calls add more running collections.
     */
    fun getShowFromHistoryList(tvshowId: Int): SharedFlow<TvShowHistoryEntity?> {
        return storeTvShowHistory.getShowFromHistoryList(tvshowId)
            .shareIn(viewModelScope, SharingStarted.Lazily, 1)
    }

    /**
     * Writes the entities straight to the show history store.
     */
    suspend fun saveTvShowHistory(showListForDb: List<TvShowHistoryEntity>) {
        tvShowHistoryList.saveTvShowListToHistory(showListForDb)
    }

    /**
     * emitAll forwards every value of saveTvShowHistoryFlow into the returned flow, and inside the
     * flow builder nothing runs until collection.
     */
    suspend fun saveTvShowHistory(showListForFirestore: List<TvShowHistoryEntity>, userId: String): Flow<Int> {
        return flow {
            emitAll(saveTvShowHistoryFlow(showListForFirestore, this@SharedViewModel, userId))
        }
    }

    /**
     * The write is launched on Dispatchers.IO in viewModelScope and not awaited, so the snack bar,
     * when history is given, can be emitted before the write finishes, and the write continues
     * after the caller's coroutine ends until the view model is cleared.
     */
    suspend fun addTvShowToHistory(tvShow: StoredTvShowHistory, history: HistoryAdd? = null) {
        viewModelScope.launch(Dispatchers.IO){
            // Resolves to the two-argument addTvShowToHistory that takes the view model, not to
            // this method, whose second parameter is a HistoryAdd?.
            addTvShowToHistory(tvShow, this@SharedViewModel)
        }
        if (history != null) _viewEvent.emit(ViewEvent.HistoryAddSnackBar(history))
    }

    /**
     * Cold: the list is passed to addOldTvShowToHistory inside the builder on every collection,
     * and nothing runs before that.
     */
    suspend fun addOldTvShowToHistory(tvShowList: List<StoredTvShowHistory>): Flow<Int> {
        return flow {
            addOldTvShowToHistory(tvShowList, this@SharedViewModel)
        }
    }


    /**
     * The builder's own collector is passed as the third argument, so values emitted there become
     * the values of the returned flow.
     */
    suspend fun updateUpcomingEpisodeHistory(tvShow: StoredTvShowHistory): Flow<Int> {
        return flow {
            updateUpcomingEpisodeHistory(tvShow, this@SharedViewModel, this)
        }
    }


    /**
     * Launched and not awaited, as in addTvShowToHistory. Both events may be sent in one call, the
     * add event first.
     */
    suspend fun updateTvShowHistory(tvShow: StoredTvShowHistory, add: HistoryAdd? = null, remove: HistoryRemove? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            updateTvShowHistory(tvShow, this@SharedViewModel)
        }
        if(add != null) _viewEvent.emit(ViewEvent.HistoryAddSnackBar(add))
        if(remove != null) _viewEvent.emit(ViewEvent.HistoryRemoveSnackBar(remove))
    }


    /**
     * The user is read inside the IO coroutine, so it reflects the user when the removal runs.
     * Unlike the other removals, a TMDB account does not return early: it and a guest both remove
     * with a null uid, and the event may be sent before the removal finishes.
     */
    suspend fun removeTvShowFromHistory(tvShowId: Int, history: HistoryRemove? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            val user = MyApplication.user
            val uid = if (user is User.MmdbUser) user.uid else null
            tvShowHistoryList.removeTvShowFromHistory(tvShowId, uid)
        }
        if(history != null) _viewEvent.emit(ViewEvent.HistoryRemoveSnackBar(history))
    }

    suspend fun clearTvShowHistory() {
        when (val user = MyApplication.user) {
            is User.MmdbUser -> {
                tvShowHistoryList.clearTvShowHistory(user.uid)
            }
            null -> {
                tvShowHistoryList.clearTvShowHistory(null)
            }
            // Nothing is cleared and no snackbar is shown for TMDB users
            is User.TmdbUser -> {
                return
            }
        }
        _viewEvent.emit(ViewEvent.HistoryClearSnackBar(HistoryClear.SHOW))
    }

  /**
   * Clears all six stores with a null user name, in this order, and emits no event; if one call
   * throws, the later stores are left as they were.
   */
  suspend fun clearAllLists() {
        movieWatchlist.clearMovieWatchlist(null)
        tvShowWatchlist.clearTvShowWatchlist(null)
        seasonWatchlist.clearSeasonWatchlist(null)
        episodeWatchlist.clearEpisodeWatchlist(null)
        movieHistoryList.clearMovieHistory(null)
        tvShowHistoryList.clearTvShowHistory(null)
    }

    /**
     * Loading is emitted before any check, so guests, Mmdb users and a TMDB user with a null
     * session see only Loading. On success the method waits 2000 ms, then emits the result and
     * RatedMovie with the new rating; any other result is re-wrapped as an Error carrying its
     * message, with no delay.
     */
    suspend fun addMovieRating(movieId: Int, rating: Float) {
        _movieRating.emit(NetworkResult.Loading())

        val rateTmdbPostRequest = TmdbUserRating.PostRequest(rating)
        if (MyApplication.user is User.TmdbUser) {
            // MyApplication.user is read again and cast explicitly; the elvis returns if the
            // session id is null, after Loading was already emitted.
            val sessionId = (MyApplication.user as User.TmdbUser).sessionId ?: return
            val response = tmdbRatingAddUseCase.invoke(
                "movie",
                movieId,
                sessionId,
                rateTmdbPostRequest
            )

            when (response) {
                is NetworkResult.Success -> {
                    delay(2000)
                    _movieRating.emit(response)
                    _viewEvent.emit(SharedViewModel.ViewEvent.RatedMovie(rating))
                }
                else -> _movieRating.emit(NetworkResult.Error(message = response.message))
            }
        }
    }

    /**
     * Same steps as addMovieRating without a request body; success sends RatedMovie(null) to mark
     * the rating as removed.
     */
    suspend fun deleteMovieRating(movieId: Int) {
        _movieRating.emit(NetworkResult.Loading())

        if (MyApplication.user is User.TmdbUser) {
            val sessionId = (MyApplication.user as User.TmdbUser).sessionId ?: return
            val response = tmdbRatingDeleteUseCase.invoke(
                "movie",
                movieId,
                sessionId
            )

            when (response) {
                is NetworkResult.Success -> {
                    delay(2000)
                    _movieRating.emit(response)
                    _viewEvent.emit(
                        SharedViewModel.ViewEvent.RatedMovie(null)
                    )
                }
                else -> _movieRating.emit(NetworkResult.Error(message = response.message))
            }
        }
    }

    /**
     * As addMovieRating with mediaType "tv" and the RatedTvShow event; the results share the
     * movieRating flow.
     */
    suspend fun addTvShowRating(showId: Int, rating: Float) {
        _movieRating.emit(NetworkResult.Loading())

        val rateTmdbPostRequest = TmdbUserRating.PostRequest(rating)
        if (MyApplication.user is User.TmdbUser) {
            val sessionId = (MyApplication.user as User.TmdbUser).sessionId ?: return
            val response = tmdbRatingAddUseCase.invoke(
                "tv",
                showId,
                sessionId,
                rateTmdbPostRequest
            )

            when (response) {
                is NetworkResult.Success -> {
                    delay(2000)
                    _movieRating.emit(response)
                    _viewEvent.emit(SharedViewModel.ViewEvent.RatedTvShow(rating))
                }

                else -> _movieRating.emit(NetworkResult.Error(message = response.message))
            }
        }
    }

    suspend fun deleteTvShowRating(showId: Int) {
        _movieRating.emit(NetworkResult.Loading())
        // A safe cast replaces the is check: any non-TMDB user or a null session returns right
        // after Loading.
        val sessionId = (MyApplication.user as? User.TmdbUser)?.sessionId ?: return
        val result = tmdbRatingDeleteUseCase.invoke("tv", showId, sessionId)

        when (result) {
            is NetworkResult.Success -> {
                delay(2000L)
                _movieRating.emit(result)
                _viewEvent.emit(ViewEvent.RatedTvShow(null))
            }
            else -> {
                _movieRating.emit(NetworkResult.Error(message = result.message))
            }
        }
    }

    /**
     * Episode ratings use their own use case, addressed by show id, season number and episode
     * number; Loading, the 2000 ms delay and the error mapping follow addMovieRating.
     */
    suspend fun addEpisodeRating(
        showId: Int,
        seasonNumber: Int,
        episodeNumber: Int,
        rating: Float
    ) {
        _movieRating.emit(NetworkResult.Loading())
        val postRequest = TmdbUserRating.PostRequest(rating)
        val sessionId = (MyApplication.user as? User.TmdbUser)?.sessionId ?: return
        val result = tmdbEpisodeRatingAddUseCase.invoke(
            showId,
            seasonNumber,
            episodeNumber,
            sessionId,
            postRequest
        )

        when (result) {
            is NetworkResult.Success -> {
                delay(2000L)
                _movieRating.emit(result)

                _viewEvent.emit(ViewEvent.RatedEpisode(rating))
            }
            else -> {
                _movieRating.emit(NetworkResult.Error(message = result.message))
            }
        }
    }

    /**
     * Removes the episode rating the same way; success emits RatedEpisode(null).
     */
    suspend fun deleteEpisodeRating(
        showId: Int,
        seasonNumber: Int,
        episodeNumber: Int
    ) {
        _movieRating.emit(NetworkResult.Loading())
        val sessionId = (MyApplication.user as? User.TmdbUser)?.sessionId ?: return
        val result = tmdbEpisodeRatingDeleteUseCase.invoke(
            showId,
            seasonNumber,
            episodeNumber,
            sessionId
        )

        when (result) {
            is NetworkResult.Success -> {
                delay(2000L)
                _movieRating.emit(result)
                _viewEvent.emit(ViewEvent.RatedEpisode(null))
            }
            else -> {
                _movieRating.emit(NetworkResult.Error(message = result.message))
            }
        }
    }

    /**
     * Not suspending, so UI code can call it directly; the emit runs in viewModelScope and is
     * dropped if nobody is collecting myListViewEvent.
     */
    fun fetchMyListDetail() {
        viewModelScope.launch {
            _myListViewEvent.emit(MyListViewEvent.MyListFetchDetail)
        }
    }

    /**
     * Passes the chosen backdrop path on as an event, with the same delivery rules as
     * fetchMyListDetail.
     */
    fun onBackdropSelected(backdropPath: String) {
        viewModelScope.launch {
            _myListViewEvent.emit(MyListViewEvent.OnBackdropSelected(backdropPath))
        }
    }

    /**
     * One-shot UI events sent on viewEvent; the Rated variants carry the new rating, or null after
     * a deletion.
     */
    sealed class ViewEvent {
        data class FavoriteRemoveSnackBar(val favorite: FavoriteRemove) : ViewEvent()
        data class FavoriteAddSnackBar(val favorite: FavoriteAdd) : ViewEvent()
        /**
         * noAction is true only for TMDB removals in this class; local removals use the default
         * false.
         */
        data class WatchlistRemoveSnackBar(val watchlist: WatchlistRemove, val noAction: Boolean = false) : ViewEvent()
        data class WatchlistAddSnackBar(val watchlist: WatchlistAdd) : ViewEvent()
        data class HistoryRemoveSnackBar(val history: HistoryRemove) : ViewEvent()
        data class HistoryAddSnackBar(val history: HistoryAdd) : ViewEvent()

        data class WatchlistClearSnackBar(val watchlist: WatchlistClear) : ViewEvent()
        data class HistoryClearSnackBar(val history: HistoryClear) : ViewEvent()
        data class RatedMovie(val rate: Float?) : ViewEvent()
        data class RatedTvShow(val rate: Float?) : ViewEvent()
        data class RatedEpisode(val rate: Float?) : ViewEvent()
        data class MakeToast(@StringRes val messageRes: Int) : ViewEvent()
    }

    /**
     * Watchlist state events read by the home screen's TMDB watchlist rows.
     */
    sealed class ViewEvents : ViewEvent() {
        /**
         * Because ViewEvents extends ViewEvent, these values can travel on viewEvent alongside the
         * snack bar events.
         */
        data class MovieInWatchlist(val inMovieWatchList: Boolean) : ViewEvents()
        data class TvShowInWatchlist(val inTvShowWatchList: Boolean) : ViewEvents()
    }

    /**
     * Events for myListViewEvent only; MyListFetchDetail is a data object, so every emission is
     * the same instance and compares equal.
     */
    sealed class MyListViewEvent {
        data class OnBackdropSelected(val backdropPath: String) : MyListViewEvent()
        data object MyListFetchDetail : MyListViewEvent()
    }
}
