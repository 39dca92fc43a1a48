/*
 * Handles a pick in the season bottom sheet. It maps the chosen position to a season number and
 * stores that number and its season id on the view model. It then starts the season-details fetch
 * and updates the season label. seasonNumbers and seasonList are both indexed by position, so they
 * must line up.
 */
package com.ellenex.mmdb.ui.tvshow.details

import com.ellenex.mmdb.databinding.FragmentTvshowDetailsBinding
import com.ellenex.mmdb.models.tv.TvShowDetails
import com.ellenex.mmdb.ui.tvshow.details.bottomSheetDialog.TvShowSeasonListBottomSheetDialog

class SeasonSelectionListener (
    private val seasonNumbers: List<Int>,
    private val fragment: TvShowDetailsFragment,
    private val seasons: List<TvShowDetails.Season>,
    private val binding: FragmentTvshowDetailsBinding,
    private val seasonList: List<String>
) : TvShowSeasonListBottomSheetDialog.BottomSheetListener {
    override fun onBottomSheetItemSelected(position: Int) {
        val seasonNumber = seasonNumbers[position]
        // Picking the already selected season does nothing, so no repeat fetch is started.
        if ( fragment.viewModel.selectedSeason == null
            || fragment.viewModel.selectedSeason != seasonNumber
        ) {
            fragment.viewModel.selectedSeason = seasonNumber
            // first throws if no season carries that number.
            fragment.viewModel.seasonId.value = seasons.first {
                it.seasonNumber == seasonNumber
            }.id
            fragment.viewModel.fetchSeasonDetails(
                fragment.args.tvshowId,
                seasonNumber)
            binding.tvSeasons.text = seasonList[position]
        }
    }
}
