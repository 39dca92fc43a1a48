/*
 * Keeps a user's TV show watch history in the local database through the repository and mirrors
 * changes to the Firestore collection users/{userId}/tvShowHistoryList, with one document per show
 * id. The add, update, remove and clear calls write to Firestore only when they are given a user
 * id. A separate Preferences DataStore holds an older JSON-encoded list that can be read or
 * emptied. Update, remove and clear first copy the current local history into companion fields,
 * and undoRemoveFromHistoryList restores from that copy, so it must run after one of them. Remote
 * writes either suspend until Firestore answers, run in the background in a new IO scope, or
 * report through single-value callback flows.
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
import com.ellenex.mmdb.data.Repository
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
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
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Singleton
class StoreTvshowHistory(
    private val context: Context,
    private val repository: Repository
) {

    /**
     * ignoreUnknownKeys lets stored JSON that has extra fields still decode into
     * StoredTvShowHistory instead of throwing.
     */
    private val json = Json { ignoreUnknownKeys = true }

    val getOldHistoryList: Flow<List<StoredTvShowHistory>> = context.dataStore.data.map { preferences ->
        val jsonList = preferences[HISTORY_LIST_KEY] ?: ""
        // A missing key and an empty string both give an empty list; clearList writes "[]", which
        // is non-empty and decodes to an empty list.
        if (jsonList.isNotEmpty()) {
            json.decodeFromString<List<StoredTvShowHistory>>(jsonList)
        } else {
            emptyList<StoredTvShowHistory>()
        }
    }


    val getHistoryList: Flow<List<TvShowHistoryEntity>> = repository.local.getAllTvshowHistory()


    /**
     * Emits 1 once the local insert returns; awaitClose keeps the flow open, so the collector must
     * cancel it or stop after the first value.
     */
    suspend fun addOldTvShowToHistory(show: TvShowHistoryEntity): Flow<Int> = callbackFlow {
        repository.local.insertTvshowHistory(show)
        trySend(1)
        awaitClose()
    }


    suspend fun clearList() {
        context.dataStore.edit { preferences ->
            val jsonList = preferences[HISTORY_LIST_KEY] ?: ""
            // Only rewrites when a list is already stored; an absent key stays absent.
            if (jsonList.isNotEmpty()) {
                val newList = listOf<StoredTvShowHistory>()
                preferences[HISTORY_LIST_KEY] = json.encodeToString(newList)
            }
        }
    }


    fun getShowFromHistoryList(tvshowId: Int): Flow<TvShowHistoryEntity?> {
        return repository.local.getTvshowHistory(tvshowId)
    }


    suspend fun saveTvShowListToHistory(showListForDb: List<TvShowHistoryEntity>) {
        showListForDb.forEach { entity ->
            repository.local.insertTvshowHistory(entity)
        }
    }


    /**
     * addToFirebase suspends until the Firestore write finishes and rethrows its failure, so a
     * remote error reaches this caller after the local insert has already happened.
     */
    suspend fun addTvShowToHistory(show: TvShowHistoryEntity, userId: String?) {
        repository.local.insertTvshowHistory(show)
        userId?.let {
            addToFirebase(userId = it, show)
        }
    }


    /**
     * Copies the whole list and this show's old version before overwriting, so undo can restore
     * them; the remote write then runs in the background.
     */
    suspend fun updateTvShowHistory(show: TvShowHistoryEntity, userId: String?) {
        previousHistoryList = repository.local.getAllTvshowHistory().firstOrNull() ?: emptyList()
        previousShow = repository.local.getTvshowHistory(show.id).firstOrNull()
        repository.local.updateTvshowHistory(show)
        userId?.let {
            updateFirebase(userId = it, show)
        }
    }

    /**
     * Emits 1 whether the Firestore write succeeds or fails, and at once when no user id is given,
     * so a collector learns only that the attempt ended.
     */
    suspend fun updateUpcomingEpisodeHistory(show: TvShowHistoryEntity, userId: String?): Flow<Int> = callbackFlow {
        repository.local.updateTvshowHistory(show)
        if (userId != null) {
            val userRef = Firebase.firestore.collection("users")
                .document(userId).collection("tvShowHistoryList")
                .document(show.id.toString())
            userRef.set(show, SetOptions.merge())
                .addOnSuccessListener { trySend(1) }
                .addOnFailureListener { trySend(1) }
        }
        else trySend(1)
        awaitClose()
    }


    suspend fun removeTvShowFromHistory(showId: Int, userId: String?) {
        previousHistoryList = repository.local.getAllTvshowHistory().firstOrNull() ?: emptyList()
        previousShow = repository.local.getTvshowHistory(showId).firstOrNull()
        repository.local.removeTvshowFromHistory(showId)
        // Example: removing show 5 from the history [5] leaves the table empty, so the whole
        // remote collection is cleared instead of deleting document "5".
        if (repository.local.isDatabaseEmpty()) {
            userId?.let { clearFirebase(userId = it) }
        } else {
            userId?.let { removeFromFirebase(userId = it, showId.toString()) }
        }
    }


    suspend fun clearTvShowHistory(userId: String?) {
        // previousShow is left as it was here; undo with isCleared true uses only the list.
        previousHistoryList = repository.local.getAllTvshowHistory().firstOrNull() ?: emptyList()
        repository.local.deleteAllTvshow()
        userId?.let { clearFirebase(userId = it) }
    }


    suspend fun undoRemoveFromHistoryList(isCleared: Boolean) {
        // Waits until a pending remote clear has issued its deletes, so restored items follow them.
        clearJob?.join()
        // An empty copied list stops here even when previousShow is set. Example: after removing
        // show 5 from [5, 7], isCleared false reinserts only show 5 and, for an MmdbUser, writes
        // it back to Firestore.
        if (previousHistoryList.isEmpty()) return
        if (!isCleared) {
            previousShow?.let { repository.local.insertTvshowHistory(it) }
            val user = MyApplication.user
            if (user is User.MmdbUser) {
                previousShow?.let { addToFirebase(user.uid, it) }
            }
        }
        else {
            previousHistoryList.forEach { entity -> repository.local.insertTvshowHistory(entity) }
            val user = MyApplication.user
            if (user is User.MmdbUser) {
                // Each addToFirebase call awaits its write, so documents are restored one after
                // another and the first failure throws, skipping the rest.
                previousHistoryList.forEach { entity -> addToFirebase(user.uid, entity) }
            }
        }
    }


    /**
     * Makes the same write as addToFirebase, but reports success and failure alike as a single 1
     * through the flow.
     */
    suspend fun sendAllToFirebase(userId: String, show: TvShowHistoryEntity): Flow<Int> = callbackFlow {
        val userRef = Firebase.firestore.collection("users")
            .document(userId)
            .collection("tvShowHistoryList")
            .document(show.id.toString())
        userRef.set(show, SetOptions.merge())
            .addOnSuccessListener { trySend(1) }
            .addOnFailureListener { trySend(1) }
        awaitClose()
    }


    private suspend fun addToFirebase(userId: String, show: TvShowHistoryEntity) = suspendCancellableCoroutine { continuation ->
        val userRef = Firebase.firestore.collection("users")
            .document(userId)
            .collection("tvShowHistoryList")
            .document(show.id.toString())
        // SetOptions.merge merges the entity's fields into any existing document instead of
        // replacing it.
        userRef.set(show, SetOptions.merge())
            .addOnSuccessListener { continuation.resume(Unit) }
            .addOnFailureListener { error -> continuation.resumeWithException(error) }
    }


    /**
     * Returns the launched Job at once; the write is not awaited and its failures are only
     * printed.
     */
    private fun updateFirebase(userId: String, show: TvShowHistoryEntity) = CoroutineScope(Dispatchers.IO).launch {
        val userRef = Firebase.firestore.collection("users")
            .document(userId)
            .collection("tvShowHistoryList")
            .document(show.id.toString())
        userRef.set(show, SetOptions.merge())
            .addOnFailureListener { e -> println("Error writing document: $e") }
    }


    private fun removeFromFirebase(userId: String, showId: String) = CoroutineScope(Dispatchers.IO).launch {
        val userRef = Firebase.firestore.collection("users")
            .document(userId)
            .collection("tvShowHistoryList")
        userRef.document(showId)
            .delete()
            .addOnFailureListener { e -> Log.d("TV Show History Error", "Error writing document: $e") }
    }


    /**
     * Passes the collection reference to deleteAllDocuments in a new IO coroutine and keeps the
     * Job in clearJob so undoRemoveFromHistoryList can join it.
     */
    private fun clearFirebase(userId: String) = CoroutineScope(Dispatchers.IO).launch {
        val userRef = Firebase.firestore.collection("users")
            .document(userId)
            .collection("tvShowHistoryList")
        deleteAllDocuments(userRef)
    }.also { clearJob = it }


    companion object {
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "tvshow_history")
        val HISTORY_LIST_KEY = stringPreferencesKey("tvshow_history")
        /**
         * These companion fields are shared by every instance and hold only the latest copy; each
         * update, remove or clear overwrites them.
         */
        private var clearJob: Job? = null
        var previousShow: TvShowHistoryEntity? = null
        var previousHistoryList: List<TvShowHistoryEntity> = emptyList()
    }

}
