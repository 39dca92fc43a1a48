/*
 * Makes the loading overlay visible while the show details are still loading.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList

import android.view.View

fun showLoadingScreen(fragment: TvShowEpisodeListFragment) {
    fragment.binding.loadingScreen.visibility = View.VISIBLE
}
