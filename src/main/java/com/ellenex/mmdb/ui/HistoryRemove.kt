/*
 * Pairs movies, shows, seasons and episodes with string resource ids for history-removed messages,
 * and @StringRes lets lint check each id.
 */
package com.ellenex.mmdb.ui

import androidx.annotation.StringRes
import com.ellenex.mmdb.R

enum class HistoryRemove constructor(
    @StringRes
    val message: Int
) {

    MOVIE(R.string.movie_removed_from_history_list),

    SHOW(R.string.show_removed_from_history_list),

    SEASON(R.string.season_removed_from_history_list),

    EPISODE(R.string.episode_removed_from_history_list);

}
