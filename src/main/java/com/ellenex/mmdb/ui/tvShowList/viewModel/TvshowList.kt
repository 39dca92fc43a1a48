/*
 * Names the five TV show lists, each with a position equal to its declaration order.
 */
package com.ellenex.mmdb.ui.tvShowList.viewModel

enum class TvshowList(val position: Int) {
    DISCOVER(0),
    POPULAR(1),
    AIRING_TODAY(2),
    THIS_WEEK(3),
    TOP_RATED(4)
}
