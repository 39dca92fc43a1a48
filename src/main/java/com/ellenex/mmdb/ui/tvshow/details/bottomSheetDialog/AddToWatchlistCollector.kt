/*
 * Adds a show to the watchlist from its stored details row and then closes the dialog. If no row
 * exists yet, it requests the details instead.
 */
package com.ellenex.mmdb.ui.tvshow.details.bottomSheetDialog

import androidx.navigation.fragment.findNavController
import com.ellenex.mmdb.data.database.entities.TvShowDetailsEntity
import com.ellenex.mmdb.utils.dataStore.createTvShowWatchlist
import kotlinx.coroutines.flow.FlowCollector

class AddToWatchlistCollector(
    private val dialog: TvShowDetailsBottomSheetDialog,
    private val showId: Int
) : FlowCollector<List<TvShowDetailsEntity>> {
    override suspend fun emit(value: List<TvShowDetailsEntity>) {
        if (value.isEmpty()) {
            // No entry is written here, and the dialog stays open.
            dialog.viewModel.fetchTvShowDetails(showId)
        } else {
            val tvShowWatchlist = createTvShowWatchlist(value[0].details)
            dialog.sharedViewModel.addTvShowToWatchlist(tvShowWatchlist)
            dialog.findNavController().popBackStack()
        }
    }
}
