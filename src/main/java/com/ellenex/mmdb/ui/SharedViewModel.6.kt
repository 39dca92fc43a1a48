package com.ellenex.mmdb.ui

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.data.datastore.StoreTvshowHistory
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import com.ellenex.mmdb.utils.dataStore.StoredSeasonWatchlist
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class SharedViewModel() : ViewModel() {

    private val storeTvShowHistory: StoreTvshowHistory

    /**
     * Each call builds a new shared flow. With Lazily, the upstream starts at the first subscriber
     * and then runs until viewModelScope ends. A replay of 1 gives late subscribers the latest
     * entry.
     */
    fun getShowFromHistoryList(tvshowId: Int): SharedFlow<TvShowHistoryEntity?> {
        return storeTvShowHistory.getShowFromHistoryList(tvshowId)
            .shareIn(viewModelScope, SharingStarted.Lazily, 1)
    }

    suspend fun saveTvShowHistory(showListForDb: List<TvShowHistoryEntity>) {
        getTvShowHistoryList().saveTvShowListToHistory(showListForDb)
    }

    private var _viewEvent: MutableSharedFlow<ViewEvent>

    suspend fun saveTvShowHistory(showListForFirestore: List<TvShowHistoryEntity>, userId: String): Flow<Int> {
        // The flow is cold, so the save runs only when it is collected, and again on every
        // collection.
        return flow {
            emitAll(getTvShowHistoryList().saveTvShowListToHistory(showListForFirestore, userId))
        }
    }

    suspend fun addTvShowToHistory(tvShow: StoredTvShowHistory, history: HistoryAdd? = null) {
        // The write is launched and not awaited, so the snackbar event below can be emitted before
        // the write finishes.
        viewModelScope.launch(Dispatchers.IO){
            getTvShowHistoryList().addTvShowToHistory(tvShow)
        }
        if (history != null) _viewEvent.emit(ViewEvent.HistoryAddSnackBar(history))
    }

    suspend fun addOldTvShowToHistory(tvShowList: List<StoredTvShowHistory>): Flow<Int> {
        return flow {
            emitAll(getTvShowHistoryList().addOldTvShowToHistory(tvShowList))
        }
    }


    suspend fun updateUpcomingEpisodeHistory(tvShow: StoredTvShowHistory): Flow<Int> {
        return flow {
            emitAll(getTvShowHistoryList().updateUpcomingEpisodeHistory(tvShow))
        }
    }


    suspend fun updateTvShowHistory(tvShow: StoredTvShowHistory, add: HistoryAdd? = null, remove: HistoryRemove? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            getTvShowHistoryList().updateTvShowHistory(tvShow)
        }
        // When both are given, the add snackbar event is emitted before the remove one.
        if(add != null) _viewEvent.emit(ViewEvent.HistoryAddSnackBar(add))
        if(remove != null) _viewEvent.emit(ViewEvent.HistoryRemoveSnackBar(remove))
    }


    suspend fun removeTvShowFromHistory(tvShowId: Int, history: HistoryRemove? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            val user = MyApplication.user
            // Only MmdbUser has a uid. A TmdbUser or no user both pass null.
            val uid = if (user is User.MmdbUser) user.uid else null
            getTvShowHistoryList().removeTvShowFromHistory(tvShowId, uid)
        }
        if(history != null) _viewEvent.emit(ViewEvent.HistoryRemoveSnackBar(history))
    }

    suspend fun clearTvShowHistory() {
        // Unlike the add, update and remove calls, the clear here is awaited before the snackbar
        // event is emitted.
        when (val user = MyApplication.user) {
            is User.MmdbUser -> {
                getTvShowHistoryList().clearTvShowHistory(user.uid)
            }
            null -> {
                getTvShowHistoryList().clearTvShowHistory(null)
            }
            // Nothing is cleared and no snackbar is shown for TMDB users
            is User.TmdbUser -> {
                return
            }
        }
        _viewEvent.emit(ViewEvent.HistoryClearSnackBar(HistoryClear.SHOW))
    }

    private val getMovieWatchlist: Flow<List<StoredMovie>>
    private val getTvShowWatchlist: Flow<List<StoredTvShowWatchlist>>
    private val getSeasonWatchlist: Flow<List<StoredSeasonWatchlist>>
    private val getEpisodeWatchlist: Flow<List<StoredEpisodeWatchlist>>
    private val getMovieHistoryList: Flow<List<StoredMovie>>
    private val getTvShowHistoryList: SharedFlow<List<TvShowHistoryEntity>>



  /**
   * Every list is cleared with a null user id, whoever is signed in.
   */
  suspend fun clearAllLists() {
        getMovieWatchlist().clearMovieWatchlist(null)
        getTvShowWatchlist().clearTvShowWatchlist(null)
        getSeasonWatchlist().clearSeasonWatchlist(null)
        getEpisodeWatchlist().clearEpisodeWatchlist(null)
        getMovieHistoryList().clearMovieHistory(null)
        getTvShowHistoryList().clearTvShowHistory(null)
    }

    var allHistoryList: Flow<Pair<List<StoredMovie>, List<TvShowHistoryEntity>>>

    var allWatchList: Flow<List<List<Parcelable>>>

    var combinedStoredMovie: Flow<Pair<List<StoredMovie>, List<StoredMovie>>>




}
