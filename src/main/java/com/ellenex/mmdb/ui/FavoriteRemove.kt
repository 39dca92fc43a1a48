/*
 * Pairs each media kind with the string resource id of its favorite-removed message.
 */
package com.ellenex.mmdb.ui

import androidx.annotation.StringRes
import com.ellenex.mmdb.R

enum class FavoriteRemove constructor(
    @StringRes
    val message: Int
) {

    MOVIE(R.string.movie_removed_from_favorite),

    SHOW(R.string.show_removed_from_favorite);

}
