package com.ellenex.mmdb.ui

import androidx.lifecycle.ViewModel
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist
import com.ellenex.mmdb.utils.dataStore.StoredSeasonWatchlist
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow

class SharedViewModel: ViewModel() {
    private var _viewEvent: MutableSharedFlow<ViewEvent>
    private val getSeasonWatchlist: Flow<List<StoredSeasonWatchlist>>
    private val getEpisodeWatchlist: Flow<List<StoredEpisodeWatchlist>>

    suspend fun removeSeasonFromWatchlist(tvShowId: Int) {
        // A TmdbUser returns here before any store call, so no snackbar event is emitted; null
        // passes no user id, and MmdbUser passes its uid.
        when(val user = MyApplication.user) {
            null -> seasonWatchlist.removeSeasonFromWatchlist(tvShowId, null)
            is User.MmdbUser -> seasonWatchlist.removeSeasonFromWatchlist(tvShowId, user.uid)
            is User.TmdbUser -> return
        }
        // Emitted only after the store call returns, so a thrown error leaves no snackbar.
        _viewEvent.emit(ViewEvent.WatchlistRemoveSnackBar(WatchlistRemove.SEASON))
    }

    suspend fun clearSeasonWatchlist() {
        when(val user = MyApplication.user) {
            null -> seasonWatchlist.clearSeasonWatchlist(null)
            is User.MmdbUser -> seasonWatchlist.clearSeasonWatchlist(user.uid)
            is User.TmdbUser -> return
        }
        _viewEvent.emit(ViewEvent.WatchlistClearSnackBar(WatchlistClear.SEASON))
    }

    /**
     * Unlike the other writers, this does not check MyApplication.user and emits no view event.
     */
    suspend fun saveEpisodeWatchlist(tvShowList: List<StoredEpisodeWatchlist>) {
        episodeWatchlist.saveEpisodeListToWatchlist(tvShowList)
    }

    /**
     * Cold flow: no episode is saved until it is collected, and collecting it twice saves the list
     * twice.
     */
    suspend fun saveEpisodeWatchlist(episodeListForFirestore: List<StoredEpisodeWatchlist>, userId: String) : Flow<Int> =
        flow {
            // Emits the number of episodes saved so far
            episodeListForFirestore.forEachIndexed { index, episode ->
                episodeWatchlist.addEpisodeToWatchlist(episode, userId)
                // Emitted after each write, so three episodes yield 1, 2, 3; a failed write ends
                // the flow before its count.
                emit(index + 1)
            }
        }

    suspend fun addEpisodeToWatchlist(tvShow: StoredEpisodeWatchlist) {
        when(val user = MyApplication.user) {
            null -> episodeWatchlist.addEpisodeToWatchlist(tvShow, null)
            is User.MmdbUser -> episodeWatchlist.addEpisodeToWatchlist(tvShow, user.uid)
            is User.TmdbUser -> return
        }
        _viewEvent.emit(ViewEvent.WatchlistAddSnackBar(WatchlistAdd.EPISODE))
    }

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
}
