package com.ellenex.mmdb.ui.tvshow.seasonList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * Observes the TV show history flow and the season watchlist flow and
 * refreshes the season list whenever either of them emits.
 * Composition (each step lives in its own file):
 * - [CombineHistoryWatchlist] — combines both flows into a single Pair.
 * - [ApplyHistoryToSeasons] — per-value work: merge history + watchlist into the TV show's seasons and update the list adapter.
 * - [SubmitSeasonList] — push the computed [fragment.seasonList] into the list adapter (no-op if not yet initialized).
 */
internal class CollectHistoryFlow(private val fragment: TvShowSeasonListFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // combine emits only once both flows have emitted, then again on every emission from
        // either.
        combine(
            fragment.sharedViewModel.getShowFromHistoryList(fragment.args.showId),
            fragment.sharedViewModel.seasonWatchlist.getWatchList
        ) { entity, list ->
            CombineHistoryWatchlist().invoke(entity, list)
        }.collectLatest {
            // collectLatest cancels an unfinished run when a new pair arrives. The next run
            // rewrites every season field.
            ApplyHistoryToSeasons(fragment).invoke(it)
        }
    }
}
