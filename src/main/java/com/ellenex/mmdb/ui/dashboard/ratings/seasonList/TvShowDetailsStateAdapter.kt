/*
 * Closed set of states for loading a TV show's seasons, so an exhaustive when covers all four.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.seasonList

import com.ellenex.mmdb.models.tv.TvShowDetails

sealed class TvShowDetailsStateAdapter {

    /**
     * details is optional and defaults to null, so a Success can carry seasons alone.
     */
    data class Success(val seasons: List<TvShowDetails.Season>, val details: TvShowDetails? = null) : TvShowDetailsStateAdapter()
    data object Loading : TvShowDetailsStateAdapter()
    data class Error(val message: String?) : TvShowDetailsStateAdapter()
    data object Init : TvShowDetailsStateAdapter()

}
