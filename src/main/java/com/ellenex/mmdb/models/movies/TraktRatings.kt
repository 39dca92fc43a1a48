/*
 * Holds an average rating and its vote count as two plain fields, with no key remapping.
 */
package com.ellenex.mmdb.models.movies

data class TraktRatings(
    val rating: Double,
    val votes: Int
)
