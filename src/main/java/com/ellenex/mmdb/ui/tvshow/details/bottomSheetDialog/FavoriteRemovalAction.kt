/*
 * A suspendable block that removes the current show from favorites through the shared view model
 * and then closes the dialog.
 */
package com.ellenex.mmdb.ui.tvshow.details.bottomSheetDialog

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope

class FavoriteRemovalAction(
    private val dialog: TvShowDetailsBottomSheetDialog
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; this type matches a coroutine block, so it can be passed
     * wherever a launcher expects one.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        dialog.sharedViewModel.removeTvShowFromFavoriteList(dialog.args.showId)
        dialog.findNavController().popBackStack()
    }
}
