/*
 * Shows or hides the next episode's history badge depending on whether the stored history marks
 * that episode as watched.
 */
package com.ellenex.mmdb.ui.tvshow.details

import android.view.View

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.databinding.FragmentTvshowDetailsBinding
import com.ellenex.mmdb.models.tv.TvShowDetails

internal class NextEpisodeHistoryVisibilityCollector(
    private val air: TvShowDetails.NextEpisodeToAir,
    private val binding: FragmentTvshowDetailsBinding
) {
    suspend operator fun invoke(episode: TvShowHistoryEntity?) {
        // Look up the next episode in the stored history by season number and episode id
        val episodeToCheck = episode?.show?.seasons
            ?.find { it.seasonNumber == air.seasonNumber }
            ?.episodesList?.find { it.epsId == air.id } ?: return

        // A null history, or a missing season or episode, returns before this line and leaves the
        // badge as it was rather than hiding it.
        binding.nextEpsLayout.history.visibility = if (episodeToCheck.isWatched) View.VISIBLE else View.GONE
    }
}
