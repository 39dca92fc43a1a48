/*
 * Pairs the two paged streams the review list screen shows; emptyFlow streams stand in until the
 * loads supply real ones.
 */
package com.ellenex.mmdb.ui.reviews

import androidx.paging.PagingData
import com.ellenex.mmdb.models.movies.TraktComments
import com.ellenex.mmdb.models.reviews.Reviews
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

data class ReviewListUiState(
    val tmdbReviews: Flow<PagingData<Reviews.Result>>,
    val traktComments: Flow<PagingData<TraktComments.Item>>,
) {
    companion object {
        /**
         * One shared instance serves every use of empty instead of a new object on each access.
         */
        private val Empty = ReviewListUiState(emptyFlow(), emptyFlow())
        val empty get() = Empty
    }
}
