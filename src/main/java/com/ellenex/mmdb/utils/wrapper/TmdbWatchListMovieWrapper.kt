/*
 * Bundles a paginated-response item with an integer type and a history flag that starts false.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.models.PaginatedResponse

data class TmdbWatchListMovieWrapper(
    val type: Int,
    val movie: PaginatedResponse.Item,
    var historyList: Boolean = false
)
