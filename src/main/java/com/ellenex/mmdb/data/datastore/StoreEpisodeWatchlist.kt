/*
 * Keeps an episode watchlist as one JSON array string under a single Preferences DataStore key,
 * and mirrors changes to a per-user Firestore subcollection whose document ids are the episode
 * ids. Every edit decodes the stored array, changes it and re-encodes it inside one DataStore edit
 * block. Remote writes are started from inside those edits and are not awaited. Remove and clear
 * save the prior list in shared companion fields, which undoRemoveFromWatchlist reads to restore
 * the local list and re-add items remotely.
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
import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Singleton
class StoreEpisodeWatchlist(private val context: Context) {
    /**
     * Unknown keys are skipped when decoding, so stored entries that have extra fields still
     * decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    companion object {
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "episode_watchlist")
        val WATCHLIST_KEY = stringPreferencesKey("episode_watchlist")
        /**
         * The undo fields live in the companion, so they are shared by every instance and hold
         * only the most recent remove or clear until the next one replaces them.
         */
        private var clearJob: Job? = null
        var previousWatchlist: List<StoredEpisodeWatchlist> = listOf()
        var previousEpisode: StoredEpisodeWatchlist? = null
    }

    /**
     * A missing key and an empty string both give an empty list, while a stored "[]" decodes to an
     * empty list.
     */
    val getWatchList: Flow<List<StoredEpisodeWatchlist>> = context.dataStore.data
        .map { preferences ->
            val json_string = preferences[WATCHLIST_KEY] ?: ""
            if (json_string.isNotEmpty()) {
                json.decodeFromString<MutableList<StoredEpisodeWatchlist>>(json_string)
            } else {
                listOf()
            }
        }

    /**
     * The result is the first entry whose epsId matches, or null when nothing matches or the key
     * is missing.
     */
    fun checkAvailability(episodeId: Int): Flow<StoredEpisodeWatchlist?> = context.dataStore.data
        .map { preferences ->
            val json_string = preferences[WATCHLIST_KEY] ?: ""
            if (json_string.isNotEmpty()) {
                json.decodeFromString<MutableList<StoredEpisodeWatchlist>>(json_string)
                    .find { it.epsId == episodeId }
            } else {
                null
            }
        }

    /**
     * Overwrites the whole stored list and makes no Firestore write.
     */
    suspend fun saveEpisodeListToWatchlist(episodeList: List<StoredEpisodeWatchlist>) {
        context.dataStore.edit { preferences ->
            preferences[WATCHLIST_KEY] = json.encodeToString(episodeList)
        }
    }

    /**
     * The episode is appended without checking for an existing epsId, so adding epsId 7 twice
     * stores two entries while Firestore keeps one document "7".
     */
    suspend fun addEpisodeToWatchlist(episode: StoredEpisodeWatchlist, userId: String?) {
        context.dataStore.edit { preferences ->
            val json_string = preferences[WATCHLIST_KEY] ?: ""
            val currentList: MutableList<StoredEpisodeWatchlist> = if (json_string.isNotEmpty()) {
                json.decodeFromString<List<StoredEpisodeWatchlist>>(json_string)
            } else {
                listOf()
            }.toMutableList()
            if (currentList.add(episode)) {
                preferences[WATCHLIST_KEY] = json
                    .encodeToString(currentList)

                if (userId != null) {
                    // The remote write is launched without being awaited, so the local add
                    // commits whether or not Firestore answers.
                    launchAddToFirebase(userId, episode)
                }
            }
        }
    }

    /**
     * If nothing is stored, nothing changes: the undo fields keep their earlier values and no
     * remote call is made.
     */
    suspend fun removeEpisodeFromWatchlist(episodeId: Int, userId: String?) {
        context.dataStore.edit { preferences ->
            val json_string = preferences[WATCHLIST_KEY] ?: ""
            if (json_string.isNotEmpty()) {
                val currentList = json.decodeFromString<MutableList<StoredEpisodeWatchlist>>(json_string)
                previousWatchlist = currentList
                previousEpisode = currentList.find { episode -> episode.epsId == episodeId }
                val newList = currentList.filter { episode -> episode.epsId != episodeId }
                preferences[WATCHLIST_KEY] = json
                    .encodeToString(newList)

                // When the removal empties the list, the whole remote subcollection is cleared
                // instead of deleting one document: removing 7 from [5, 7] deletes document "7",
                // but removing 7 from [7] calls clearFirebase.
                if (newList.isEmpty()) {
                    if (userId != null) {
                        clearFirebase(userId)
                    }
                } else {
                    if (userId != null) {
                        removeFromFirebase(userId, episodeId.toString())
                    }
                }
            }
        }
    }

    suspend fun clearEpisodeWatchlist(userId: String?) {
        context.dataStore.edit { preferences ->
            val json_string = preferences[WATCHLIST_KEY] ?: ""
            if (json_string.isNotEmpty()) {
                previousWatchlist = json.decodeFromString<MutableList<StoredEpisodeWatchlist>>(json_string)
                val newList: List<StoredEpisodeWatchlist> = listOf()
                // Encoding the empty list stores "[]", not an empty string, so the undo snapshot
                // above is the only copy of the old entries.
                preferences[WATCHLIST_KEY] = json.encodeToString(newList)

                if (userId != null) {
                    clearFirebase(userId)
                }
            }
        }
    }

    suspend fun undoRemoveFromWatchlist(isCleared: Boolean) {
        // Waits until a pending remote clear has issued its deletes, so restored items follow them.
        clearJob?.join()
        // Undo does nothing until a remove or clear has stored a non-empty snapshot, and a
        // successful undo leaves that snapshot in place.
        if (previousWatchlist.isEmpty()) return

        context.dataStore.edit { preferences ->
            preferences[WATCHLIST_KEY] = json.encodeToString(previousWatchlist)
            // The local list is restored first; the remote re-add happens only when the app user
            // is an MmdbUser.
            val user = MyApplication.user as? User.MmdbUser ?: return@edit

            // A single removal re-adds only the removed episode, while a clear re-adds every saved
            // entry; unchanged entries are merge-set again by id.
            if (!isCleared) {
                previousEpisode?.let { launchAddToFirebase(user.uid, it) }
            } else {
                previousWatchlist.forEach { launchAddToFirebase(user.uid, it) }
            }
        }
    }


    /**
     * Emits 1 whether the merge-set succeeds or fails, and awaitClose with no block keeps the flow
     * open until the collector cancels it.
     */
    suspend fun sendAllToFirebase(userId: String, episode: StoredEpisodeWatchlist) = callbackFlow {
        Firebase.firestore.collection("users").document(userId)
            .collection("episodeWatchlist")
            .document(episode.epsId.toString())
            .set(episode, SetOptions.merge())
            .addOnSuccessListener {
                trySend(1)
            }.addOnFailureListener {
                trySend(1)
            }
        awaitClose()
    }


    /**
     * Suspends until the merge-set completes, resuming normally on success and throwing the
     * Firestore exception on failure.
     */
    private suspend fun addToFirebase(userId: String, episode: StoredEpisodeWatchlist) =
        suspendCancellableCoroutine<Unit> { co ->
            Firebase.firestore.collection("users").document(userId)
                .collection("episodeWatchlist")
                .document(episode.epsId.toString())
                .set(episode, SetOptions.merge())
                .addOnSuccessListener {
                    co.resume(Unit)
                }.addOnFailureListener {
                    co.resumeWithException(it)
                }
        }

    private fun launchAddToFirebase(userId: String, episode: StoredEpisodeWatchlist): Job =
        launchFirebaseWrite("Episode Watchlist Error") { addToFirebase(userId, episode) }

    /**
     * The coroutine finishes as soon as delete() has been called, not when it completes, and a
     * failed delete is only logged.
     */
    private fun removeFromFirebase(userId: String, episodeId: String): Job =
        CoroutineScope(Dispatchers.IO).launch {
            Firebase.firestore.collection("users").document(userId)
                .collection("episodeWatchlist")
                .document(episodeId)
                .delete()
                .addOnFailureListener { e ->
                    Log.d(
                        "Episode Watchlist Error",
                        "Error writing document: $e"
                    )
                }
        }

    /**
     * The job is kept in clearJob, so undo can wait for it, and clearJob keeps pointing at the
     * last clear after it finishes.
     */
    private fun clearFirebase(userId: String): Job = CoroutineScope(Dispatchers.IO).launch {
        val doc =
            Firebase.firestore.collection("users").document(userId)
                .collection("episodeWatchlist")
        deleteAllDocuments(doc)
    }.also { clearJob = it }
}
