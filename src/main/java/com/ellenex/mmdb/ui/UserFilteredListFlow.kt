/*
 * Each collection routes the source's list groups through UserFilteredListCollector, which sends
 * four empty lists instead for TMDB users.
 */
package com.ellenex.mmdb.ui

import android.os.Parcelable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserFilteredListFlow(private val source: Flow<List<List<Parcelable>>>) : Flow<List<List<Parcelable>>> {

    override suspend fun collect(collector: FlowCollector<List<List<Parcelable>>>) {
        source.collect(UserFilteredListCollector<Any?>(collector))
    }
}
