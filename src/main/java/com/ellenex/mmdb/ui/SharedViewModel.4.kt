package com.ellenex.mmdb.ui

import androidx.lifecycle.ViewModel
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.useCase.TmdbModifyWatchlistUseCase
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.models.watchlist.PostWatchlist
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.dataStore.StoredSeasonWatchlist
import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow

/**
 * Routes each watchlist change by the active user: MmdbUser and no user go to the stored
 * watchlists, while TmdbUser goes through the TMDB use case.
 */
class SharedViewModel(
    private val getTvShowWatchlist: Flow<List<StoredTvShowWatchlist>>,
    private val getSeasonWatchlist: Flow<List<StoredSeasonWatchlist>>,
    private val tmdbModifyWatchlistUseCase: TmdbModifyWatchlistUseCase
) : ViewModel() {

    /**
     * With no replay or buffer, emit suspends until current collectors take the event, and an
     * event emitted with no collector is lost.
     */
    private var _viewEvent = MutableSharedFlow<ViewEvent>()

    /** TV SHOWS */
    // Emits the save progress while the list is stored for the given user
    suspend fun saveTvShowWatchlist(showListForFirestore: List<StoredTvShowWatchlist>, userId: String): Flow<Int> =
        flow {
            // The flow is cold, so nothing is saved until it is collected. A list of 3 emits 0,
            // then 3 once the save returns.
            emit(0)
            tvShowWatchlist.saveTvShowListToWatchlist(showListForFirestore, userId)
            emit(showListForFirestore.size)
        }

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
                // Only a successful TMDB call shows the snackbar. Error and Loading are silently
                // dropped.
                when (response) {
                    is NetworkResult.Success -> _viewEvent.emit(ViewEvent.WatchlistAddSnackBar(WatchlistAdd.SHOW))
                    is NetworkResult.Error -> {}
                    is NetworkResult.Loading<*> -> {}
                }
                // Returning here skips the shared snackbar below, so TMDB users never get a second
                // one.
                return
            }
        }
        _viewEvent.emit(ViewEvent.WatchlistAddSnackBar(WatchlistAdd.SHOW))
    }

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

                // Only this TMDB success passes true as the second argument. The stored-watchlist
                // path uses the default.
                when (response) {
                    is NetworkResult.Success -> _viewEvent.emit(ViewEvent.WatchlistRemoveSnackBar(WatchlistRemove.SHOW, true))
                    is NetworkResult.Error -> {}
                    is NetworkResult.Loading<*> -> {}
                }
                return
            }
        }
        _viewEvent.emit(ViewEvent.WatchlistRemoveSnackBar(WatchlistRemove.SHOW))
    }

    /**
     * TMDB users return early, so they never see the clear snackbar.
     */
    suspend fun clearTvShowWatchlist() {
        when (val activeUser = MyApplication.user) {
            is User.MmdbUser -> tvShowWatchlist.clearTvShowWatchlist(activeUser.uid)
            null -> tvShowWatchlist.clearTvShowWatchlist(null)
            is User.TmdbUser -> return // the TMDB watchlist is not cleared
        }
        _viewEvent.emit(ViewEvent.WatchlistClearSnackBar(WatchlistClear.SHOW))
    }

    /** SEASONS */
    suspend fun saveSeasonWatchlist(tvShowList: List<StoredSeasonWatchlist>) {
        // Saves without a user id, unlike the overload below.
        seasonWatchlist.saveSeasonListToWatchlist(tvShowList)
    }

    // Emits the save progress while the list is stored for the given user
    suspend fun saveSeasonWatchlist(seasonListForFirestore: List<StoredSeasonWatchlist>, userId: String?): Flow<Int> =
        flow {
            // Emits 0 before the save and the list size after it, as in the TV show save.
            emit(0)
            seasonWatchlist.saveSeasonListToWatchlist(seasonListForFirestore, userId)
            emit(seasonListForFirestore.size)
        }

    suspend fun addSeasonToWatchlist(tvShow: StoredSeasonWatchlist) {
        when (val activeUser = MyApplication.user) {
            is User.MmdbUser -> seasonWatchlist.addSeasonToWatchlist(tvShow, activeUser.uid)
            null -> seasonWatchlist.addSeasonToWatchlist(tvShow, null)
            is User.TmdbUser -> return // seasons are not added to the TMDB watchlist
        }
        _viewEvent.emit(ViewEvent.WatchlistAddSnackBar(WatchlistAdd.SEASON))
    }

}
