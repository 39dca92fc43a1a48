/*
 * Passes each Int the collected flow emits straight to the fragment's aggregateProgressCounter,
 * one call per value.
 */
package com.ellenex.mmdb.ui.register.signup

import kotlinx.coroutines.flow.FlowCollector

internal class EpisodeWatchlistProgressCollector(
  private val fragment: SignUpFragment,
) : FlowCollector<Int> {
  override suspend fun emit(value: Int) {
    fragment.aggregateProgressCounter(value)
  }
}
