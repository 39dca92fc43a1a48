/*
 * Forwards each Int that a movie watchlist save flow emits to the fragment's
 * aggregateProgressCounter.
 */
package com.ellenex.mmdb.ui.register.login

import kotlinx.coroutines.flow.FlowCollector

internal class MovieWatchlistProgressCollector(private val fragment: LoginFragment) : FlowCollector<Int> {

  override suspend fun emit(value: Int) {
    fragment.aggregateProgressCounter(value)
  }

}
