/*
 * Clears the movie search adapter, then maps every pairing of search results with the stored
 * favorite and watch-list lists into flagged SearchMovieWrapper items and submits them;
 * collectLatest abandons unfinished work when a newer pair arrives.
 */
package com.ellenex.mmdb.ui.search

import androidx.paging.PagingData
import androidx.paging.map
import com.ellenex.mmdb.utils.wrapper.SearchMovieWrapper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

suspend fun SearchFragment.collectSearchMovie() {
    // Flush the pagingData.
    mMovieSearchAdapter?.submitData(PagingData.empty())
    // combine emits whenever either side changes, so editing favorites re-flags the current
    // results; a result matches when any stored movie has the same id.
    searchViewModel.searchMovie.combine(
        sharedViewModel.combinedStoredMovie
    ) { searchMovie, storedMovie ->
        Pair(searchMovie, storedMovie)
    }
        .collectLatest { pagingDataAndStoredDataPair ->
            val searchMovieWithStatus =
                pagingDataAndStoredDataPair.first.map { searchMovie ->
                    val isMovieFavorite =
                        pagingDataAndStoredDataPair.second.first
                            .any { storedMovie -> storedMovie.id == searchMovie.id }
                    val isMovieInWatchList =
                        pagingDataAndStoredDataPair.second.second
                            .any { storedMovie -> storedMovie.id == searchMovie.id }
                    SearchMovieWrapper(searchMovie, isMovieFavorite, isMovieInWatchList)
                }
            mMovieSearchAdapter?.submitData(searchMovieWithStatus)
        }
}
