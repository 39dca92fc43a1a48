/*
 * Hides the loading overlay when the show details result is an error.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList

import android.view.View

fun hideLoadingScreenOnError(fragment: TvShowEpisodeListFragment){
    fragment.binding.loadingScreen.visibility = View.GONE
}
