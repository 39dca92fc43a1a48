/*
 * Pairs one collection part with mutable watchlist and historyList flags, both false until set.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.models.collections.Collection

data class CollectionMovieWrapper(
    val data: Collection.Part,
    var watchlist: Boolean = false,
    var historyList: Boolean = false
)
