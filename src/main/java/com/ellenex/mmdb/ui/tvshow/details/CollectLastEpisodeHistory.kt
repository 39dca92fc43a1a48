/*
 * Shows the last aired episode's history marker only when this show's saved history entry holds
 * that episode, matched by season number and then by episode id, and marks it watched; every other
 * case hides it.
 */
package com.ellenex.mmdb.ui.tvshow.details

import android.view.View
import com.ellenex.mmdb.databinding.FragmentTvshowDetailsBinding
import com.ellenex.mmdb.models.tv.TvShowDetails
import kotlinx.coroutines.flow.collectLatest

internal suspend fun TvShowDetailsFragment.collectLastEpisodeHistory(data: TvShowDetails.LastEpisodeToAir, binding: FragmentTvshowDetailsBinding) {
    sharedViewModel.getShowFromHistoryList(args.tvshowId).collectLatest { item ->
        val seasons = item?.show?.seasons
        // A missing show, season or episode each hides the marker, so no visibility left over from
        // an earlier emission stays on screen.
        if (seasons == null) {
            binding.lastEpsLayout.history.visibility = View.GONE
            return@collectLatest
        }

        val season = seasons.firstOrNull { it.seasonNumber == data.seasonNumber }
        if (season == null) {
            binding.lastEpsLayout.history.visibility = View.GONE
            return@collectLatest
        }

        val episode = season.episodesList.firstOrNull { it.epsId == data.id }
        if (episode != null) {
            binding.lastEpsLayout.history.visibility = if (episode.isWatched) View.VISIBLE else View.GONE
        } else {
            binding.lastEpsLayout.history.visibility = View.GONE
        }
    }
}
