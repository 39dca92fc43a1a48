/*
 * Keeps a user's watched-movie history as one JSON-encoded list in a Preferences DataStore and
 * mirrors each change to a per-user Firestore collection under users/{id}/movieHistoryList. Reads
 * decode the stored string on every DataStore emission, and each write decodes, changes and
 * re-encodes the whole list inside one edit transaction. Removing and clearing snapshot the old
 * list into companion state. undoRemoveFromHistoryList later writes that snapshot back and
 * re-uploads it, so an undo restores what the latest remove or clear captured. Remote writes run
 * as coroutines that the local edit does not wait for, and clearJob lets an undo wait for a
 * pending remote clear.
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
import com.ellenex.mmdb.utils.dataStore.StoredMovie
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
class StoreMovieHistory(private val context: Context) {

    /**
     * Companion state is shared by every instance in the process, so the undo snapshots and the
     * pending clear job belong to the most recent remove or clear from any caller.
     */
    companion object {
        /**
         * The delegate sits in the companion so a single DataStore serves this file, since
         * DataStore does not allow two active instances for the same file.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "historyList")
        val HISTORY_LIST_KEY = stringPreferencesKey("historyList")
        private var clearJob: Job? = null
        var previousHistoryList = emptyList<StoredMovie>()
        var previousMovie: StoredMovie? = null
    }

    /**
     * ignoreUnknownKeys lets stored JSON that carries extra fields still decode into StoredMovie.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Emits again after every DataStore change. A missing key gives an empty list, and the "[]" a
     * clear leaves behind also decodes to an empty list.
     */
    val getHistoryList: Flow<List<StoredMovie>> = context.dataStore.data
        .map { preferences ->
            val historyListJson = preferences[HISTORY_LIST_KEY] ?: ""
            if (historyListJson.isNotEmpty()) {
                json.decodeFromString(historyListJson)
            } else {
                listOf()
            }
        }

    fun checkAvailability(movieId: Int): Flow<StoredMovie?> {
        return context.dataStore.data.map { preferences ->
            val historyListJson = preferences[HISTORY_LIST_KEY] ?: ""
            if (historyListJson.isNotEmpty()) {
                val historyList: List<StoredMovie> = json.decodeFromString(historyListJson)
                // Gives the first entry with a matching id, or null when there is none or nothing
                // is stored.
                historyList.find { it.id == movieId }
            } else {
                null
            }
        }
    }

    suspend fun saveMovieListToHistoryList(movieList: List<StoredMovie>) {
        // Replaces the stored list wholesale, without merging and without touching Firestore.
        context.dataStore.edit { preferences ->
            val movieListJson = json.encodeToString(movieList)
            preferences[HISTORY_LIST_KEY] = movieListJson
        }
    }

    suspend fun addMovieToHistoryList(movie: StoredMovie, userId: String?) {
        context.dataStore.edit { preferences ->
            val currentHistoryListJson = preferences[HISTORY_LIST_KEY] ?: ""
            val currentHistoryList = if (currentHistoryListJson.isNotEmpty()) {
                json.decodeFromString<List<StoredMovie>>(currentHistoryListJson)
            } else {
                emptyList()
            }.toMutableList()
            // add on this list always returns true and nothing checks for an existing id, so
            // adding a movie already present appends a second entry with the same id.
            if (currentHistoryList.add(movie)) {
                preferences[HISTORY_LIST_KEY] = json.encodeToString(currentHistoryList)
                if (userId != null) {
                    // The remote write is launched without being awaited, so the local add
                    // commits whether or not Firestore answers.
                    launchAddToFirebase(userId, movie)
                }
            }
        }
    }

    suspend fun removeMovieFromHistoryList(movieId: Int, userName: String?) {
        context.dataStore.edit { preferences ->
            val historyListJson = preferences[HISTORY_LIST_KEY] ?: ""
            if (historyListJson.isNotEmpty()) {
                val historyList: List<StoredMovie> = json.decodeFromString(historyListJson)
                // The snapshots are taken before filtering so undo can write back the full list.
                // previousMovie stays null when the id was not in the list.
                previousHistoryList = historyList
                previousMovie = historyList.find { it.id == movieId }
                val newHistoryList = historyList.filter { it.id != movieId }
                val newHistoryListJson = json.encodeToString(newHistoryList)
                preferences[HISTORY_LIST_KEY] = newHistoryListJson
                // Removing the last entry clears the whole remote collection instead of deleting
                // one document. For example, with the list [7], removing 7 takes this branch, and
                // clearFirebase also sets clearJob.
                if (newHistoryList.isEmpty()) {
                    if (userName != null) {
                        clearFirebase(userName)
                    }
                } else if (userName != null) {
                    removeFromFirebase(userName, movieId.toString())
                }
            }
        }
    }

    suspend fun clearMovieHistory(userName: String?) {
        context.dataStore.edit {
            val historyListJson = it[HISTORY_LIST_KEY] ?: ""
            // After one clear the stored value is "[]", which is not empty. A second clear
            // therefore snapshots an empty list, and a later undo returns early.
            if (historyListJson.isNotEmpty()) {
                val historyList: List<StoredMovie> = json.decodeFromString(historyListJson.toString())
                previousHistoryList = historyList
                val newHistoryList = emptyList<StoredMovie>()
                val newHistoryListJson = json.encodeToString(newHistoryList)
                it[HISTORY_LIST_KEY] = newHistoryListJson
                if (userName != null) {
                    clearFirebase(userName)
                }
            }
        }
    }

    suspend fun undoRemoveFromHistoryList(isCleared: Boolean) {
        // Waits until a pending remote clear has issued its deletes, so restored items follow them.
        clearJob?.join()
        // Nothing is restored when no snapshot was taken or the snapshot is empty.
        if (previousHistoryList.isEmpty()) return
        // The restore overwrites whatever is stored now, including movies added since the remove.
        // Uploads happen only when MyApplication.user is a User.MmdbUser.
        context.dataStore.edit { preferences ->
            preferences[HISTORY_LIST_KEY] = json.encodeToString(previousHistoryList)
            (MyApplication.user as? User.MmdbUser)?.let { user ->
                if (isCleared) {
                    // Each upload is launched on its own; a failure neither stops the rest nor
                    // cancels the local restore.
                    previousHistoryList.forEach { previousMovie ->
                        launchAddToFirebase(user.uid, previousMovie)
                    }
                } else {
                    // After a single remove, only that movie is re-uploaded, and nothing is sent
                    // if its id had not been found.
                    previousMovie?.let { launchAddToFirebase(user.uid, it) }
                }
            }
        }
    }

    /**
     * Emits 1 whether the merge-write succeeds or fails, so a collector learns only that Firestore
     * answered. The flow stays open until the collector cancels, because nothing calls close.
     */
    suspend fun sendAllToFirebase(userId: String, movie: StoredMovie) = callbackFlow {
        val db =
            Firebase.firestore.collection("users").document(userId).collection("movieHistoryList")
        db.document(movie.id.toString())
            .set(movie, SetOptions.merge())
            .addOnSuccessListener {
                trySend(1)
            }
            .addOnFailureListener {
                trySend(1)
            }
        awaitClose()
    }

    private fun launchAddToFirebase(userId: String, movie: StoredMovie): Job =
        launchFirebaseWrite("Movie History Error") { addToFirebase(userId, movie) }

    /**
     * Suspends until Firestore answers: it returns on success and throws the task's exception on
     * failure. SetOptions.merge updates the fields of an existing document instead of replacing
     * it.
     */
    private suspend fun addToFirebase(userId: String, movie: StoredMovie) =
        suspendCancellableCoroutine { continuation ->
            val db = Firebase.firestore
            db.collection("users").document(userId)
                .collection("movieHistoryList")
                .document(movie.id.toString())
                .set(movie, SetOptions.merge())
                .addOnSuccessListener {
                    continuation.resume(Unit)
                }
                .addOnFailureListener { exception ->
                    continuation.resumeWithException(exception)
                }
        }

    /**
     * The launched job finishes once the delete has been issued and does not wait for Firestore to
     * answer. A failure is only logged.
     */
    private fun removeFromFirebase(userId: String, movieId: String): Job =
        CoroutineScope(Dispatchers.IO).launch {
            val db = Firebase.firestore
            db.collection("users").document(userId).collection("movieHistoryList").document(movieId)
                .delete()
                .addOnFailureListener { e ->
                    Log.d("Movie History Error", "Error writing document: $e")
                }
        }

    /**
     * The job is kept in clearJob so undoRemoveFromHistoryList can join it before re-uploading.
     */
    private fun clearFirebase(userId: String): Job =
        CoroutineScope(Dispatchers.IO).launch {
            val db = Firebase.firestore
            deleteAllDocuments(db.collection("users").document(userId).collection("movieHistoryList"))
        }.also { clearJob = it }
}
