/*
 * Three watchlist buckets; the declaration order fixes each ordinal and the values() order.
 */
package com.ellenex.mmdb.models

enum class WatchlistCategory {
    UPCOMING,
    WATCH_LATER,
    NO_DATE
}
