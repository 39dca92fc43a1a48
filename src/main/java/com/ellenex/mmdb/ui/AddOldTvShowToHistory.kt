/*
 * Converts each stored show to a history entity and adds it through the shared model. It emits 1
 * per show once that add's flow yields, so a collector can sum progress.
 */
package com.ellenex.mmdb.ui

import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

suspend fun FlowCollector<Int>.addOldTvShowToHistory(tvShowList: List<StoredTvShowHistory>,model:SharedViewModel) {
    tvShowList.forEach{ storedItem ->
        val tvShow: TvShowHistoryEntity = TvShowHistoryEntity(storedItem)

        // Wait for the store to finish before reporting one more added show
        val flow: Flow<*> = model.tvShowHistoryList.addOldTvShowToHistory(tvShow)
        flow.first()
        // An empty list emits nothing, and first() throws if the add's flow completes without a
        // value.
        emit(1)
    }
}
