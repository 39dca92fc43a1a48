/*
 * Pairs each media kind with the string resource id of its favorite-added message.
 */
package com.ellenex.mmdb.ui

import androidx.annotation.StringRes
import com.ellenex.mmdb.R

enum class FavoriteAdd constructor(
    @StringRes
    val message: Int
) {

    MOVIE(R.string.movie_added_to_favorite),

    SHOW(R.string.show_added_to_favorite);

}
