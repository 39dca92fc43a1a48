/*
 * Relays each Int from the season-watchlist save flow to the fragment's aggregateProgressCounter,
 * in emission order.
 */
package com.ellenex.mmdb.ui.register.signup

import kotlinx.coroutines.flow.FlowCollector

internal class SeasonWatchlistProgressCollector(
  private val fragment: SignUpFragment,
) : FlowCollector<Int> {
  override suspend fun emit(value: Int) {
    fragment.aggregateProgressCounter(value)
  }
}
