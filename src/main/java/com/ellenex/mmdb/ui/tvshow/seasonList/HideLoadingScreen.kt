package com.ellenex.mmdb.ui.tvshow.seasonList

import android.view.View

/**
 * Uses GONE, so the overlay also stops taking layout space.
 */
internal fun TvShowSeasonListFragment.hideLoadingScreen() {
    binding.loadingScreen.visibility = View.GONE
}
