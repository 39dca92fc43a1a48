package com.ellenex.mmdb.ui.search

import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredSearchHistory

/**
 * Adds one query to the search history, skipping it when a matching entry is already stored.
 */
class AddToSearchHistoryCoroutine(
    private val storedData: StoredSearchHistory?,
    private val fragment: SearchFragment,
    private val request: String
) {
    /**
     * When [storedData] is null, the typed in search query is added to the search history.
     * Otherwise [storedData] itself is inserted again. In both cases nothing is inserted
     * if a matching entry is already stored.
     */
    suspend fun run() {
        if (storedData == null) {
            val isItemAvailable = fragment.searchViewModel.searchHistory.checkAvailability(
                null, request, fragment.searchViewModel.searchType.name
            )
            if (!isItemAvailable) {
                // The id is left null and the entry is stamped with today's date.
                val searchHistory = StoredSearchHistory(
                    null,
                    request,
                    fragment.searchViewModel.searchType,
                    Commons.todayDate
                )
                fragment.searchViewModel.searchHistory.insertSearchHistory(searchHistory)
            }
        } else {
            // This branch checks the stored entry's own title and type; the request string is
            // ignored here.
            val isItemAvailable = fragment.searchViewModel.searchHistory.checkAvailability(
                null, storedData.title, storedData.type.name
            )
            if (!isItemAvailable)
                fragment.searchViewModel.searchHistory.insertSearchHistory(storedData)
        }
    }
}
