package com.ellenex.mmdb.ui.tvshow.seasonList

import android.view.View

/**
 * Makes the loading overlay visible again; hideLoadingScreen reverses it.
 */
internal fun TvShowSeasonListFragment.showLoadingScreen() {
    binding.loadingScreen.visibility = View.VISIBLE
}
