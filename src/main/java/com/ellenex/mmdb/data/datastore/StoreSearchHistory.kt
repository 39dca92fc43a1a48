/*
 * Keeps a list of stored searches as one JSON string under a single preferences key in a DataStore
 * named in the companion. Reads decode that string into a list and fall back to an empty list when
 * the key is missing or empty. Writes decode, change and re-encode the whole list inside an edit
 * transaction. Inserting and clearing also copy the list as it was before the change into a
 * companion field, which undoClearList writes back.
 */
package com.ellenex.mmdb.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.ellenex.mmdb.utils.dataStore.StoredSearchHistory
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Singleton
class StoreSearchHistory(
    private val context: Context
) {
    /**
     * With ignoreUnknownKeys, stored entries that carry fields StoredSearchHistory lacks still
     * decode instead of throwing.
     */
    val json = Json { ignoreUnknownKeys = true }

    /**
     * Emits again on every DataStore change. A missing key becomes an empty list rather than a
     * decode error.
     */
    val getSearchHistory: Flow<List<StoredSearchHistory>> = context
            .dataStore.data
            .map { preferences ->
                val allSearchHistory =
                    preferences[SEARCH_HISTORY_KEY] ?: ""
                if (allSearchHistory.isNotEmpty()) {
                    json
                        .decodeFromString<List<StoredSearchHistory>>(allSearchHistory)
                } else {
                    emptyList()
                }
            }

    val searchHistory: Flow<List<StoredSearchHistory>>
        get() = getSearchHistory

    /**
     * Emits true while any search is stored.
     */
    fun checkForExistence(): Flow<Boolean> = getSearchHistory.map { it.isNotEmpty() }

    /**
     * Reads a single snapshot with first() instead of collecting, so the caller gets one answer
     * for the current contents.
     */
    suspend fun checkAvailability(id: Int?, title: String?, type: String?): Boolean {
        val allSearchHistory = context
            .dataStore.data
            .map { preferences ->
                preferences[SEARCH_HISTORY_KEY] ?: ""
            }
            .first()

        if (allSearchHistory.isEmpty()) return false

        val searchHistoryList: List<StoredSearchHistory> = json.decodeFromString(allSearchHistory)

        return searchHistoryList.any { searchHistory ->
            searchHistory.id == id &&
                    searchHistory.title == title &&
                    searchHistory.type.name == type
        }
    }

    /**
     * Nothing is written when an equal entry exists, and that entry keeps its place. For example,
     * with [B, A] stored, inserting A leaves [B, A], while inserting C gives [C, B, A].
     */
    suspend fun insertSearchHistory(history: StoredSearchHistory) {
        context.dataStore.edit { preferences ->
            val allSearchHistory =
                preferences[SEARCH_HISTORY_KEY] ?: ""
            val searchHistoryList: List<StoredSearchHistory> =
                if (allSearchHistory.isNotEmpty()) {
                    json.decodeFromString(allSearchHistory)
                } else {
                    emptyList()
                }
            // Overwrites any list saved by clearList, so undoClearList after an insert brings back
            // the list from before that insert.
            previousSearchHistory = searchHistoryList
            val searchHistories = searchHistoryList.toMutableList()

            val exists = searchHistories.any { searchHistory ->
                searchHistory.id == history.id &&
                        searchHistory.title == history.title &&
                        searchHistory.type == history.type
            }

            // Newest entries go first; duplicates are not stored again
            if (!exists) {
                searchHistories.add(0, history)
                preferences[SEARCH_HISTORY_KEY] = json.encodeToString(searchHistories)
            }
        }
    }

    suspend fun addToSearchHistory(searchHistory: StoredSearchHistory) = insertSearchHistory(searchHistory)

    suspend fun clearList() {
        context.dataStore.edit { preferences ->
            val allSearchHistory =
                preferences[SEARCH_HISTORY_KEY] ?: ""
            // Kept so that undoClearList can restore it
            previousSearchHistory = if (allSearchHistory.isNotEmpty()) {
                json.decodeFromString<List<StoredSearchHistory>>(allSearchHistory)
            } else {
                emptyList()
            }

            // Writes only when something was stored. The value written is "[]", so the key stays
            // present and later reads decode an empty list.
            if (allSearchHistory.isNotEmpty()) {
                val searchHistoryList = emptyList<StoredSearchHistory>()
                preferences[SEARCH_HISTORY_KEY] = json.encodeToString(searchHistoryList)
            }
        }
    }

    suspend fun undoClearList() {
        // An empty saved list restores nothing. The saved list lives in the companion, so all
        // instances share it, and it is not persisted to disk.
        if (previousSearchHistory.isNotEmpty()) {
            context.dataStore.edit { preferences ->
                preferences[SEARCH_HISTORY_KEY] = json.encodeToString(previousSearchHistory)
            }
        }
    }

    companion object {
        /**
         * The delegate gives one DataStore per process for this file name, whatever Context it is
         * called on.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "searchHistory")

        val SEARCH_HISTORY_KEY = stringPreferencesKey("searchHistory")

        var previousSearchHistory = emptyList<StoredSearchHistory>()
    }
}
