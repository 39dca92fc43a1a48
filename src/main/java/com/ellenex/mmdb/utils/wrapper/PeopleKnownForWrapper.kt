/*
 * Pairs a known-for entry with watchlist and history flags, each false by default.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.models.find.FindOnImdb

data class PeopleKnownForWrapper(
    val data: FindOnImdb.PersonResult.KnownFor,
    var watchlist: Boolean = false,
    var historyList: Boolean = false
)
