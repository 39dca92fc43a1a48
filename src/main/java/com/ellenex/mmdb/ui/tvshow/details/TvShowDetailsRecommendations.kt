/*
 * Marks each of the show's recommendations with whether its id appears in the first or second
 * stored list, and rebuilds them each time combinedStoredTvShow emits. The wrapped list is stored
 * in the fragment's recommendationTvShow field and handed to the adapter, then the section's
 * visibility follows whether result is empty.
 */
package com.ellenex.mmdb.ui.tvshow.details

import android.view.View
import com.ellenex.mmdb.databinding.FragmentTvshowDetailsBinding
import com.ellenex.mmdb.models.tv.TvRecommendations
import com.ellenex.mmdb.ui.tvshow.details.adapters.TvShowRecommendationsAdapter
import com.ellenex.mmdb.utils.wrapper.RecommendedTvShowWrapper
import kotlinx.coroutines.flow.collectLatest

/**
 * Observa as séries salvas na watchlist e no histórico para marcar as séries recomendadas.
 */
suspend fun TvShowDetailsFragment.observeRecommendations(
    result: List<TvRecommendations.TvRecommendationsResult>,
    adapter: TvShowRecommendationsAdapter,
    binding: FragmentTvshowDetailsBinding
) {
    // collectLatest cancels an unfinished pass when a new pair arrives, so only the newest stored
    // lists are applied.
    sharedViewModel.combinedStoredTvShow.collectLatest { storedTvShow ->
        if (result.isNotEmpty()) {
            // Only the first ten recommendations are shown, for example 15 results yield 10
            // wrappers.
            val resultNew = result.take(10).map { tvRecommendationsResult ->
                RecommendedTvShowWrapper(
                    0,
                    tvRecommendationsResult,
                    storedTvShow.first.any { it.id == tvRecommendationsResult.id },
                    storedTvShow.second.any { it.id == tvRecommendationsResult.id },
                )
            }
            recommendationTvShow = resultNew.map { it.copy() }
            // When result is empty this is skipped, so the adapter keeps its earlier list and only
            // the views below are hidden.
            adapter.submitList(recommendationTvShow)
        }
        binding.run {
            tvRecommendationsTvshow.visibility = if (result.isNotEmpty()) View.VISIBLE else View.GONE
            tvSeeAllRecommendationsTvshow.visibility = if (result.isNotEmpty()) View.VISIBLE else View.GONE
            recommendationsTvshowRecyclerView.visibility = if (result.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
