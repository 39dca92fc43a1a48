/*
 * Only movies and shows have a history-cleared message here, and each constant carries its string
 * resource id.
 */
package com.ellenex.mmdb.ui

import androidx.annotation.StringRes
import com.ellenex.mmdb.R

enum class HistoryClear constructor(
    @StringRes
    val message: Int
) {

    MOVIE(R.string.movie_cleared_from_history_list),

    SHOW(R.string.show_cleared_from_history_list);

}
