/*
 * Requests show details only when the given genres string is empty.
 */
package com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens

internal fun fetchShowDetailsIfEmpty(fragment: TvShowEpsDetailsFragment, genres: String) {
    if (genres.isEmpty()) {
        fragment.viewModel.fetchTvShowDetails(fragment.viewModel.showId)
    }
}
