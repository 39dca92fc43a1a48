/*
 * Calls disableWhileLoading and then suspends while the shared view model adds args.showId to the
 * favorite list. After that it pops the back stack.
 */
package com.ellenex.mmdb.ui.tvshow.details.bottomSheetDialog

import androidx.navigation.fragment.findNavController

suspend fun TvShowDetailsBottomSheetDialog.addToFavoriteAction() {
    disableWhileLoading()
    sharedViewModel.addTvShowToFavoriteList(args.showId)
    findNavController().popBackStack()
}
