/*
 * Bundles a paginated-response item, held as show, with an integer type and a history flag.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.models.PaginatedResponse

data class TmdbWatchListTvShowWrapper(
    val type: Int,
    val show: PaginatedResponse.Item,
    var historyList: Boolean = false
)
