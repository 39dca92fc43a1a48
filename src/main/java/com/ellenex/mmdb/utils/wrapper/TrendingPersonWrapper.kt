/*
 * Pairs a trending person result with an integer type and carries no mutable flags.
 */
package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.models.trending.TrendingPerson

data class TrendingPersonWrapper(
    val type: Int,
    val data: TrendingPerson.TrendingPersonResult
)
