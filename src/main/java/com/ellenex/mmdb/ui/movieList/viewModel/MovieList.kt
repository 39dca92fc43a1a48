/*
 * Names the movie list tabs, each with a position from 0 to 4.
 */
package com.ellenex.mmdb.ui.movieList.viewModel

enum class MovieList(val position: Int) {
    DISCOVER(0), POPULAR(1), NOW_PLAYING(2), UPCOMING(3), TOP_RATED(4)
}
