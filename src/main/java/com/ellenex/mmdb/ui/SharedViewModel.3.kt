package com.ellenex.mmdb.ui

import androidx.lifecycle.ViewModel
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.useCase.TmdbModifyFavoriteUseCase
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.models.favorite.PostFavorite
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * History actions apply only to a null or MmdbUser user, and favorite actions only to a TmdbUser.
 * Any other user type returns without emitting an event.
 */
class SharedViewModel(
    private val tmdbModifyFavoriteUseCase: TmdbModifyFavoriteUseCase,
) : ViewModel() {

    private var _viewEvent = MutableSharedFlow<ViewEvent>()

    suspend fun removeMovieFromHistoryList(movieId: Int) {
        // Reading MyApplication.user once into the when subject lets each branch use the
        // smart-cast user fields. With no user, history is keyed by a null userName.
        when (val user = MyApplication.user) {
            null -> {
                getMovieHistoryList().removeMovieFromHistoryList(
                    movieId = movieId,
                    userName = null
                )
            }

            is User.MmdbUser -> {
                getMovieHistoryList().removeMovieFromHistoryList(
                    movieId = movieId,
                    userName = user.uid
                )
            }

            is User.TmdbUser -> {
                // TMDB accounts keep no history here, so this returns before the snackbar event
                // and the caller sees no confirmation.
                return
            }
        }
        // Only reached after a local removal for a null or MmdbUser user, so the snackbar always
        // follows an actual removal call.
        _viewEvent.emit(ViewEvent.HistoryRemoveSnackBar(HistoryRemove.MOVIE))
    }

    suspend fun clearMovieHistoryList() {
        when (val user = MyApplication.user) {
            null -> {
                getMovieHistoryList().clearMovieHistory(
                    userName = null
                )
            }

            is User.MmdbUser -> {
                getMovieHistoryList().clearMovieHistory(
                    userName = user.uid
                )
            }

            is User.TmdbUser -> {
                // As with single removal, TMDB users get no history clear and no snackbar.
                return
            }
        }
        _viewEvent.emit(ViewEvent.HistoryClearSnackBar(HistoryClear.MOVIE))
    }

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
                // The same request type serves add and remove: favorite = true adds and false
                // removes. mediaType "movie" or "tv" selects the list.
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

                // The snackbar is emitted only on NetworkResult.Success. Any other result ends
                // silently with no event.
                if (result is NetworkResult.Success) {
                    _viewEvent.emit(ViewEvent.FavoriteAddSnackBar(FavoriteAdd.MOVIE))
                }
            }
        }
    }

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
     * Unlike the other actions, this does not check MyApplication.user, so it saves for every user
     * type.
     */
    suspend fun saveTvShowWatchlist(tvShowList: List<StoredTvShowWatchlist>) {
        getTvShowWatchlist().saveTvShowListToWatchlist(tvShowList = tvShowList)
    }
}
