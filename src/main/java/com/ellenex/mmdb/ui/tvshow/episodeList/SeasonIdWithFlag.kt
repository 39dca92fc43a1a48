/*
 * Pairs a season id with an emptiness flag, id first.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList

suspend fun seasonIdWithFlag(id: Int, isEmpty: Boolean) = id to isEmpty
