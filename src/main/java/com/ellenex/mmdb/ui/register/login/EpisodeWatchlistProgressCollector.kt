/*
 * Passes each Int the collected flow emits to the fragment's aggregateProgressCounter, in the
 * order they are emitted.
 */
package com.ellenex.mmdb.ui.register.login

import kotlinx.coroutines.flow.FlowCollector

class EpisodeWatchlistProgressCollector(private val fragment: LoginFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.aggregateProgressCounter(value)
    }
}
