/*
 * Keeps a TV show watchlist as one JSON string under a single Preferences DataStore key, decoding
 * it for reads and rewriting it whole on every edit. Reads are flows that emit again on each
 * change to this DataStore. Edits that get a user id also mirror the change into that user's
 * tvShowWatchlist subcollection in Firestore, launched without waiting for the result. Remove and
 * clear save the earlier list, and any removed show, in companion fields so that
 * undoRemoveFromWatchlist can write it back and re-add it remotely. That state is shared by every
 * instance, and undo first waits on the job of the latest remote clear.
 */
package com.ellenex.mmdb.data.datastore

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Singleton
class StoreTvshowWatchlist(private val context: Context) {

    /**
     * ignoreUnknownKeys lets the stored JSON carry fields that StoredTvShowWatchlist lacks without
     * failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Emits the stored entry whose id equals showId, or null when nothing matches. For example,
     * stored ids [3, 7] with showId 7 emit the entry with id 7.
     */
    fun checkAvailability(showId: Int): Flow<StoredTvShowWatchlist?> {
        return context.dataStore.data
            .map { preferences ->
                // No type safety.
                val jsonString = preferences[WATCHLIST_KEY] ?: ""
                var selectedShow: StoredTvShowWatchlist? = null

                // A missing key and a stored empty string both skip decoding, so the result stays
                // null.
                if (jsonString.isNotEmpty()) {
                    val watchlist = json.decodeFromString<List<StoredTvShowWatchlist>>(jsonString)
                    for (show in watchlist) {
                        // The first match wins and break ends the scan.
                        if (show.id == showId) { selectedShow = show; break }
                    }
                }
                selectedShow
            }
    }
    /**
     * Uses the same decode as checkAvailability but emits the whole list, which is empty when
     * nothing is stored.
     */
    val getWatchList: Flow<List<StoredTvShowWatchlist>>  = context.dataStore.data
            .map { preferences ->
                val jsonString = preferences[WATCHLIST_KEY] ?: ""
                var watchlist: List<StoredTvShowWatchlist> = listOf()
                if (jsonString.isNotEmpty()) {
                    watchlist = json.decodeFromString<List<StoredTvShowWatchlist>>(jsonString)
                }
                watchlist
            }

    /**
     * Overwrites the stored list with showList exactly as given, with no merge and no Firestore
     * write.
     */
    suspend fun saveTvShowListToWatchlist(showList: List<StoredTvShowWatchlist>) {
        context.dataStore.edit { preferences ->
            // No type safety.
            preferences[WATCHLIST_KEY] = json.encodeToString<List<StoredTvShowWatchlist>>(showList)
        }
    }
    /**
     * Decodes into a set so that a show already present is not stored twice. The local write and
     * the Firestore mirror both happen only when add returns true.
     */
    suspend fun addTvShowToWatchlist(show: StoredTvShowWatchlist, userId: String?) {
        context.dataStore.edit { preferences ->
            // No type safety.
            val jsonString = preferences[WATCHLIST_KEY] ?: ""
            var watchlist: MutableSet<StoredTvShowWatchlist> = mutableSetOf()

            if (jsonString.isNotEmpty()) {
                watchlist = json.decodeFromString<List<StoredTvShowWatchlist>>(jsonString).toMutableSet()
            }
            // Whether the show counts as already present is decided by the equality of
            // StoredTvShowWatchlist.
            if (watchlist.add(show)) {
                preferences[WATCHLIST_KEY] = json.encodeToString<MutableSet<StoredTvShowWatchlist>>(watchlist)
                if (userId != null) {
                    // The Firestore write runs on IO, so the local edit completes without waiting
                    // for the server. A failed write is logged and the local change is kept.
                    launchAddToFirebase(userId, show)
                }
            }
        }
    }

    /**
     * Does nothing when nothing is stored. Otherwise it saves the full list and the matching entry
     * for undo, writes the filtered list, and mirrors the change remotely.
     */
    suspend fun removeTvShowFromWatchlist(showId: Int, userId: String?) {
        context.dataStore.edit { preferences ->
            val jsonString = preferences[WATCHLIST_KEY] ?: ""
            if (jsonString.isNotEmpty()) {
                val watchlist = json.decodeFromString<MutableList<StoredTvShowWatchlist>>(jsonString)

                // Replaced on every remove or clear, so only the latest change can be undone.
                previousWatchlist = watchlist
                // Saves the previous removed element.
                previousShow = watchlist.find { it.id == showId }
                // Every entry with this id is dropped. When none match, the same list is written
                // back and the remote delete is still issued.
                val updatedWatchlist = watchlist.filterNot { it.id == showId }
                preferences[WATCHLIST_KEY] = json.encodeToString<List<StoredTvShowWatchlist>>(updatedWatchlist)

                // When the last show is removed, the whole remote subcollection is cleared instead
                // of one document, and this also sets clearJob.
                if (updatedWatchlist.isEmpty()) {
                    if (userId != null) {
                        clearFirebase(userId)
                    }
                } else {
                    if (userId != null) {
                        removeFromFirebase(userId, showId.toString())
                    }
                }
            }
        }
    }

    /**
     * Saves the whole list for undo, then writes an empty JSON list rather than removing the key,
     * so later reads decode an empty list.
     */
    suspend fun clearTvShowWatchlist(userId: String?) {
        context.dataStore.edit { preferences ->
            val jsonString = preferences[WATCHLIST_KEY] ?: ""
            if (jsonString.isNotEmpty()) {
                val watchlist = json.decodeFromString<MutableList<StoredTvShowWatchlist>>(jsonString)
                previousWatchlist = watchlist

                preferences[WATCHLIST_KEY] = json.encodeToString<List<StoredTvShowWatchlist>>(emptyList())
                if (userId != null) {
                    clearFirebase(userId)
                }
            }
        }
    }

    /**
     * The local list is always restored from previousWatchlist. isCleared only chooses what is
     * re-sent to Firestore: false re-adds just previousShow, true re-adds every saved show.
     */
    suspend fun undoRemoveFromWatchlist(isCleared: Boolean) {
        // Waits until a pending remote clear has issued its deletes, so restored shows follow them.
        clearJob?.join()
        // Does nothing when no remove or clear has been recorded. The saved list is not reset
        // afterwards, so a second undo writes it again.
        if (previousWatchlist.isNotEmpty()) {
            context.dataStore.edit { preferences ->
                // No type safety.
               preferences[WATCHLIST_KEY] = json.encodeToString<List<StoredTvShowWatchlist>>(previousWatchlist)

                // The remote re-add uses the uid of the current MyApplication.user, not a passed
                // id. Any other user kind restores only locally.
                when (val user = MyApplication.user) {
                    is User.MmdbUser -> {
                        if (!isCleared) {
                            previousShow?.let { launchAddToFirebase(user.uid, it) }
                        } else {
                            previousWatchlist.forEach { show ->
                                launchAddToFirebase(user.uid, show)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Runs addToFirebase through launchFirebaseWrite under this log tag and returns its Job.
     */
    private fun launchAddToFirebase(userId: String, show: StoredTvShowWatchlist): Job =
        launchFirebaseWrite("TV Show Watchlist Error") { addToFirebase(userId, show) }

    /**
     * Suspends until the merge-set of this show's document completes, then resumes with Unit or
     * throws the failure. The document id is the show id, so re-adding the same id merges into the
     * same document.
     */
    private suspend fun addToFirebase(userId: String, show: StoredTvShowWatchlist ) = suspendCancellableCoroutine<Unit> { cont ->
        Firebase.firestore.collection("users")
            .document(userId)
            .collection("tvShowWatchlist")
            .document(show.id.toString())
            .set(show, SetOptions.merge())
            .addOnSuccessListener {
                cont.resume(Unit)
            }
            .addOnFailureListener { exception ->
                cont.resumeWithException(exception)
            }
    }

    /**
     * Returns a flow that sends 1 when the merge-set finishes, on success and on failure alike,
     * and stays open until its collector cancels.
     */
    suspend fun sendAllToFirebase(userId: String, show: StoredTvShowWatchlist) = callbackFlow {
        Firebase.firestore.collection("users")
            .document(userId)
            .collection("tvShowWatchlist")
            .document(show.id.toString())
            .set(show, SetOptions.merge())
            .addOnSuccessListener {
                trySend(1)
            }
            .addOnFailureListener {
                trySend(1)
            }
        awaitClose { }
    }
    /**
     * Launches the delete of one show document on IO without awaiting it. Only a failure is
     * logged.
     */
    private fun removeFromFirebase(userId: String, showId: String) =
        CoroutineScope(Dispatchers.IO).launch {
            Firebase.firestore.collection("users")
                .document(userId)
                .collection("tvShowWatchlist")
                .document(showId).delete()
                .addOnFailureListener { e ->
                Log.d("TV Show Watchlist Error", "Error writing document: $e") }
        }

    /**
     * Stores the launched job in clearJob so that undo can join it before re-adding shows.
     */
    private fun clearFirebase(userId: String) =
        CoroutineScope(Dispatchers.IO).launch {
            deleteAllDocuments(Firebase.firestore.collection("users").document(userId).collection("tvShowWatchlist"))
        }.also { clearJob = it }

    companion object {
        /**
         * The delegate gives one DataStore for the file name tvshow_watchlist, reached through any
         * Context.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "tvshow_watchlist")
        val WATCHLIST_KEY = stringPreferencesKey("tvshow_watchlist")

        /**
         * These companion fields are shared by all instances and keep their values until the next
         * remove or clear overwrites them.
         */
        var previousWatchlist: List<StoredTvShowWatchlist> = emptyList()
        var previousShow: StoredTvShowWatchlist? = null
        private var clearJob: Job? = null
    }

}
