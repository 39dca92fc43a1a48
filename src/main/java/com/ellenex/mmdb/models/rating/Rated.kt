/*
 * A sealed rating state, either NotRated or a Value that wraps a numeric score, so a when over
 * Rated needs only these two branches.
 */
package com.ellenex.mmdb.models.rating

sealed class Rated {

    data object NotRated : Rated()

    data class Value(val value: Double) : Rated()
}
