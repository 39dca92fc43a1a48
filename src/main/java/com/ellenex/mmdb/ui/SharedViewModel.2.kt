package com.ellenex.mmdb.ui

import androidx.lifecycle.ViewModel
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.datastore.StoreMovieHistory
import com.ellenex.mmdb.data.datastore.StoreMovieWatchlist
import com.ellenex.mmdb.data.useCase.TmdbModifyWatchlistUseCase
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.models.watchlist.PostWatchlist
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow

@HiltViewModel
class SharedViewModel @Inject constructor(
    private val tmdbModifyWatchlistUseCase: TmdbModifyWatchlistUseCase,
    val movieHistoryList: StoreMovieHistory,
    val movieWatchlist: StoreMovieWatchlist,
) : ViewModel() {

    /**
     * With no replay or buffer, an event emitted while nobody collects is dropped, and emit
     * suspends until every current collector has taken it.
     */
    private var _viewEvent = MutableSharedFlow<ViewEvent>()
    private val getMovieWatchlist: Flow<List<StoredMovie>> = movieWatchlist.getMovieWatchlist()
    private val getMovieHistoryList: Flow<List<StoredMovie>> = movieHistoryList.getMovieHistoryList()

    suspend fun addMovieToWatchlist(movie: StoredMovie, showSnackBar: Boolean) {
        // Read once into a local so the branch and the uid or session it uses come from one value,
        // which also lets the smart casts apply.
        val user = MyApplication.user
        when (user) {
            null -> {
                // A null id stands for the signed-out watchlist.
                movieWatchlist.addMovieToWatchlist(movie, null)
                if (showSnackBar) {
                    _viewEvent.emit(
                        ViewEvent.WatchlistAddSnackBar(
                            watchlistAdd = WatchlistAdd.MOVIE
                        )
                    )
                }
            }
            is User.MmdbUser -> {
                movieWatchlist.addMovieToWatchlist(movie, user.uid)
                if (showSnackBar) {
                    _viewEvent.emit(
                        ViewEvent.WatchlistAddSnackBar(
                            watchlistAdd = WatchlistAdd.MOVIE
                        )
                    )
                }
            }
            is User.TmdbUser -> {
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
                // The local store is left alone for TMDB accounts. The snack bar follows the
                // network result and ignores showSnackBar.
                if (response is NetworkResult.Success) {
                    _viewEvent.emit(
                        ViewEvent.WatchlistAddSnackBar(
                            watchlistAdd = WatchlistAdd.MOVIE
                        )
                    )
                }
            }
        }
    }

    suspend fun removeMovieFromWatchlist(movieId: Int, showSnackBar: Boolean) {
        val user = MyApplication.user
        when (user) {
            null -> {
                movieWatchlist.removeMovieFromWatchlist(movieId, null)
                if (showSnackBar) {
                    _viewEvent.emit(
                        ViewEvent.WatchlistRemoveSnackBar(
                            watchlistRemove = WatchlistRemove.MOVIE
                        )
                    )
                }
            }
            is User.MmdbUser -> {
                movieWatchlist.removeMovieFromWatchlist(movieId, user.uid)
                if (showSnackBar) {
                    _viewEvent.emit(
                        ViewEvent.WatchlistRemoveSnackBar(
                            watchlistRemove = WatchlistRemove.MOVIE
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
                // Marked tmdb = true so the remove snack bar can tell a TMDB removal from a local
                // one. Nothing is emitted on failure.
                if (response is NetworkResult.Success) {
                    _viewEvent.emit(
                        ViewEvent.WatchlistRemoveSnackBar(
                            watchlistRemove = WatchlistRemove.MOVIE,
                            tmdb = true
                        )
                    )
                }
            }
        }
    }

    suspend fun clearMovieWatchlist() {
        val user = MyApplication.user
        when (user) {
            null -> movieWatchlist.clearMovieWatchlist(null)
            is User.MmdbUser -> movieWatchlist.clearMovieWatchlist(user.uid)
            is User.TmdbUser -> {}
        }
        // Emitted for every user, including TMDB accounts, where nothing was cleared.
        _viewEvent.emit(
            ViewEvent.WatchlistClearSnackBar(
                watchlistClear = WatchlistClear.MOVIE
            )
        )
    }

    suspend fun saveMovieHistoryList(movieList: List<StoredMovie>) {
        movieHistoryList.saveMovieListToHistoryList(movieList)
    }

    /**
     * Cold flow: the save runs only once the result is collected, before any size is emitted. Each
     * history update that is not empty then emits its size, so an empty list is never reported.
     */
    suspend fun saveMovieHistoryList(movieListForFirestore: List<StoredMovie>, userId: String): Flow<Int> =
        flow {
            movieHistoryList.saveMovieListToHistoryList(movieListForFirestore, userId)
            getMovieHistoryList.collect {
                if (it.isNotEmpty()) {
                    emit(it.size)
                }
            }
        }

    suspend fun addMovieToHistoryList(movie: StoredMovie) {
        val user = MyApplication.user
        when (user) {
            null -> movieHistoryList.addMovieToHistoryList(movie, null)
            is User.MmdbUser -> movieHistoryList.addMovieToHistoryList(movie, user.uid)
            // TMDB accounts keep no history here, so no snack bar either
            is User.TmdbUser -> return
        }
        // Reached only for signed-out and MMDB users.
        _viewEvent.emit(ViewEvent.HistoryAddSnackBar(HistoryAdd.MOVIE))
    }

}
