package com.ellenex.mmdb.ui

import androidx.lifecycle.ViewModel

class SharedViewModel : ViewModel() {

    /**
     * Sealed, so a when over these events can omit else, and adding a subclass breaks any
     * exhaustive when that lacks it.
     */
    sealed class ViewEvent {
        data class FavoriteRemoveSnackBar(val favorite: FavoriteRemove) : ViewEvent()
        data class FavoriteAddSnackBar(val favorite: FavoriteAdd) : ViewEvent()
        data class WatchlistRemoveSnackBar(val watchlist: WatchlistRemove, val noAction: Boolean = false) : ViewEvent()
        data class WatchlistAddSnackBar(val watchlist: WatchlistAdd) : ViewEvent()
        data class HistoryRemoveSnackBar(val history: HistoryRemove) : ViewEvent()
        data class HistoryAddSnackBar(val history: HistoryAdd) : ViewEvent()

        data class WatchlistClearSnackBar(val watchlist: WatchlistClear) : ViewEvent()
        data class HistoryClearSnackBar(val history: HistoryClear) : ViewEvent()
        /**
         * rate is nullable, so receivers must handle an event without a value.
         */
        data class RatedMovie(val rate: Float?) : ViewEvent()
        data class RatedTvShow(val rate: Float?) : ViewEvent()
        data class RatedEpisode(val rate: Float?) : ViewEvent()
    }

    sealed class MyListViewEvent {
        data class OnBackdropSelected(val backdropPath: String) : MyListViewEvent()
        /**
         * Carries no payload; every use is the same equal instance.
         */
        data object MyListFetchDetail : MyListViewEvent()
    }

}
