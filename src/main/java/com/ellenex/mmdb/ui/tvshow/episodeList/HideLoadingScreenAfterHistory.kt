/*
 * Hides the loading overlay once the show's history entry has been added.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList

import android.view.View

fun hideLoadingScreenAfterHistory(fragment: TvShowEpisodeListFragment){
    fragment.binding.loadingScreen.visibility = View.GONE
}
