/*
 * Pairs each sort key string with a string resource id for its label, which is turned into text
 * only where resources are available.
 */
package com.ellenex.mmdb.utils

import androidx.annotation.StringRes
import com.ellenex.mmdb.R

enum class TraktSortType(val type: String, @param:StringRes val textResId: Int) {
    NEWEST("newest", R.string.newest),
    OLDEST("oldest", R.string.oldest),
    LIKES("likes", R.string.likes),
    REPLIES("replies", R.string.replies),
    HIGHEST("highest", R.string.highest),
    LOWEST("lowest", R.string.lowest),
    PLAYS("plays", R.string.plays)
}
