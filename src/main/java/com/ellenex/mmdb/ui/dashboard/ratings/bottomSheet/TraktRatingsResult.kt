/*
 * Three UI states for a Trakt ratings request, where only Success carries the fetched ratings.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.bottomSheet

import com.ellenex.mmdb.models.movies.TraktRatings

sealed interface TraktRatingsResult {
    data object Loading : TraktRatingsResult
    data class  Success(val data: TraktRatings) : TraktRatingsResult
    data object Error : TraktRatingsResult
}
