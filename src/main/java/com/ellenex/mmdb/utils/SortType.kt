/*
 * Lists the sortable field names, without any direction suffix.
 */
package com.ellenex.mmdb.utils

enum class SortType(val type: String) {
    TITLE("title"),
    POPULARITY("popularity"),
    RELEASE_DATE("release_date"),
    VOTE_AVERAGE("vote_average"),
    VOTE_COUNT("vote_count")
}
