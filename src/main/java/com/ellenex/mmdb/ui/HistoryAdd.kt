/*
 * Pairs movies, shows, seasons and episodes each with the string resource id of its history-added
 * message.
 */
package com.ellenex.mmdb.ui

import androidx.annotation.StringRes
import com.ellenex.mmdb.R

enum class HistoryAdd constructor(
    @StringRes
    val message: Int
) {

    MOVIE(R.string.movie_added_to_history_list),

    SHOW(R.string.show_added_to_history_list),

    SEASON(R.string.season_added_to_history_list),

    EPISODE(R.string.episode_added_to_history_list);

}
