/*
 * Pairs each sort key string (a field name plus ".asc" or ".desc") with a display label, and maps
 * a key string back to its entry.
 */
package com.ellenex.mmdb.utils

enum class SortBy(val type: String, val text: String) {
    TITLE_ASC("title.asc", "Title (A-Z)"),
    TITLE_DESC("title.desc", "Title (Z-A)"),
    /**
     * The labels repeat the TITLE ones, so the text alone cannot tell which entry was chosen; use
     * type or the entry itself.
     */
    ORIGINAL_TITLE_ASC("original_title.asc", "Title (A-Z)"),
    ORIGINAL_TITLE_DESC("original_title.desc", "Title (Z-A)"),
    POP_ASC("popularity.asc", "Popularity Ascending"),
    POP_DESC("popularity.desc", "Popularity Descending"),
    DATE_ASC("release_date.asc", "Release Date Ascending"),
    DATE_DESC("release_date.desc", "Release Date Descending"),
    PRIMARY_RELEASE_DATE_ASC("primary_release_date.asc", "Primary Release Date Ascending"),
    PRIMARY_RELEASE_DATE_DESC("primary_release_date.desc", "Primary Release Date Descending"),
    VOTE_AVERAGE_ASC("vote_average.asc", "Rating Ascending"),
    VOTE_AVERAGE_DESC("vote_average.desc", "Rating Descending"),
    VOTE_COUNT_ASC("vote_count.asc", "Vote Count Ascending"),
    VOTE_COUNT_DESC("vote_count.desc", "Vote Count Descending"),
    ORIGINAL_ORDER_DESC("original_order.desc", "Original Descending"),
    ORIGINAL_ORDER_ASC("original_order.asc", "Original Ascending");

    companion object {
        /**
         * Matches type exactly and case-sensitively, falling back to TITLE_DESC, so it never
         * returns null: "vote_count.desc" gives VOTE_COUNT_DESC, while "" or "Vote_Count.desc"
         * gives TITLE_DESC.
         */
        fun fromType(type: String) = entries.find { it.type == type }?: TITLE_DESC
    }
}
