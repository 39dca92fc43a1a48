/*
 * Maps a network result for the user's episode account state onto three views: the rating text,
 * the add-rating control and the loading indicator.
 */
package com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens

import android.view.View
import com.ellenex.mmdb.models.movies.TmdbUserEpisodeAccountStates
import com.ellenex.mmdb.models.rating.Rated
import com.ellenex.mmdb.utils.NetworkResult

internal class RatingStateHandler(private val fragment: TvShowEpsDetailsFragment) {
    suspend fun execute(
        result: NetworkResult<TmdbUserEpisodeAccountStates>
    ) {
        if (result is NetworkResult.Success) {
            // The loading indicator is hidden first, and the branch below then shows exactly one
            // of the rating text or the add-rating control.
            fragment.binding.loadingRating.visibility = View.GONE
            // A missing payload or a missing rated field is handled like NotRated, so the
            // add-rating control appears.
            when (val rated = result.data?.rated) {
                is Rated.Value -> {
                    val value = rated.value.toString()
                    fragment.binding.myRating.text = value
                    fragment.binding.myRating.visibility = View.VISIBLE
                    fragment.binding.addRating.visibility = View.GONE
                }
                is Rated.NotRated, null -> {
                    fragment.binding.myRating.visibility = View.GONE
                    fragment.binding.addRating.visibility = View.VISIBLE
                }
            }
        } else if (result is NetworkResult.Loading) {
            fragment.binding.myRating.visibility = View.GONE
            fragment.binding.addRating.visibility = View.GONE
            fragment.binding.loadingRating.visibility = View.VISIBLE
        } else {
            fragment.binding.myRating.visibility = View.GONE
            fragment.binding.addRating.visibility = View.GONE
            fragment.binding.loadingRating.visibility = View.GONE
        }
    }
}
