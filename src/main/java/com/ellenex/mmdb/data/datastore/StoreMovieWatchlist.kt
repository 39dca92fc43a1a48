/*
 * Keeps a movie watchlist as one JSON array in a Preferences DataStore, and mirrors adds and
 * removals to a per-user Firestore collection when a user id is given. Every write runs inside
 * DataStore.edit, which decodes the stored string, changes the list and encodes it again; the
 * Firestore calls are launched from inside that block but are not awaited. Removal and clearing
 * save the list as it was into companion fields, so undoRemoveFromWatchlist must be called after
 * one of them to restore it.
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.json.Json
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Reads and writes the watchlist through the one DataStore held in the companion.
 */
@Singleton
class StoreMovieWatchlist(private val context: Context) {
    companion object {
        /**
         * Declaring the delegate once, in the companion, gives one DataStore for the "watchlist"
         * file, as DataStore allows only one active instance per file in a process.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "watchlist")
        val WATCHLIST_KEY = stringPreferencesKey("watchlist")
        /**
         * Set only by clearFirebase; undo joins it, and a job that has already finished returns at
         * once.
         */
        private var clearJob: Job? = null

        // Global variable to hold the previously deleted watchlist
        var previousWatchlist: List<StoredMovie> = emptyList()
        /**
         * Stays null when the removed id was not in the list, so an undo of a single removal then
         * re-sends nothing remote.
         */
        var previousMovie: StoredMovie? = null
    }

    /**
     * Stored entries with fields StoredMovie lacks still decode instead of throwing.
     */
    val json = Json{
        ignoreUnknownKeys = true
    }

    /**
     * Emits again on every DataStore change; a missing key or an empty string yields an empty
     * list.
     */
    val getWatchList: Flow<List<StoredMovie>> = context.dataStore.data.map {
        val jsonString = it[WATCHLIST_KEY] ?: ""
        if (jsonString.isNotEmpty()){
            json.decodeFromString(ListSerializer(StoredMovie.serializer()), jsonString)
        } else {
            emptyList()
        }
    }

    /**
     * Gives the first entry whose id matches, or null when there is none or the list is empty.
     */
    fun checkAvailability(movieId: Int) : Flow<StoredMovie?> = context.dataStore.data.map {
        val jsonString = it[WATCHLIST_KEY] ?: ""
        if (jsonString.isNotEmpty()) json.decodeFromString(ListSerializer(StoredMovie.serializer()), jsonString).find { item -> item.id == movieId } else null
    }

    /**
     * Replaces the whole stored list and sends nothing to Firestore.
     */
    suspend fun saveMovieToWatchlist(movieList: List<StoredMovie>){
        context.dataStore.edit {
            it[WATCHLIST_KEY] = json.encodeToString(ListSerializer(StoredMovie.serializer()), movieList)
        }
    }

    suspend fun addMovieToWatchlist(movie: StoredMovie, userId : String?) {
        context.dataStore.edit {
            val jsonString = it[WATCHLIST_KEY] ?: ""
            val currentMovies = if (jsonString.isNotEmpty()) {
                json.decodeFromString(ListSerializer(StoredMovie.serializer()), jsonString)
            } else {
                emptyList()
            }
            // The set drops equal entries and keeps insertion order, so a new movie lands at the
            // end; if an equal one exists, add returns false and nothing is written or sent.
            val movies = currentMovies.toMutableSet()
            val status = movies.add(movie)
            if (status){
                // A set encodes as a JSON array, so the ListSerializer reads elsewhere still
                // decode it.
                it[WATCHLIST_KEY] = json.encodeToString(SetSerializer(StoredMovie.serializer()), movies)
                if (userId != null) {
                    // The remote write is launched without being awaited, so the local add
                    // commits whether or not Firestore answers.
                    launchAddToFirebase(userId, movie)
                }
            }
        }
    }

    suspend fun removeMovieFromWatchlist(movieId: Int, userId : String?) {
        context.dataStore.edit {
            val jsonString = it[WATCHLIST_KEY] ?: ""
            if (jsonString.isNotEmpty()){
                val currentMovies = json.decodeFromString(ListSerializer(StoredMovie.serializer()), jsonString)
                previousWatchlist = currentMovies
                previousMovie = currentMovies.find { item -> item.id == movieId }
                // Drops every entry with this id, not just the first.
                val updatedList = currentMovies.filterNot { it.id == movieId }
                it[WATCHLIST_KEY] = json.encodeToString(ListSerializer(StoredMovie.serializer()), updatedList)
                // Removing the last entry clears the whole remote collection instead of deleting
                // one document.
                if (updatedList.isEmpty()) {
                    if (userId != null) {
                        clearFirebase(userId)
                    }
                }
                else {
                    if (userId != null) {
                        removeFromFirebase(userId, movieId.toString())
                    }
                }
            }
        }
    }

    /**
     * When nothing is stored, previousWatchlist keeps whatever an earlier removal left in it.
     */
    suspend fun clearMovieWatchlist(userId : String?){
        context.dataStore.edit {
            val jsonString = it[WATCHLIST_KEY] ?: ""
            if (jsonString.isNotEmpty()) {
                val currentMovies = json.decodeFromString(ListSerializer(StoredMovie.serializer()), jsonString)
                previousWatchlist = currentMovies
                it[WATCHLIST_KEY] = json.encodeToString(ListSerializer(StoredMovie.serializer()), emptyList())
                if (userId != null) {
                    clearFirebase(userId)
                }
            }
        }
    }

    suspend fun undoRemoveFromWatchlist(isCleared: Boolean) {
        // Waits until a pending remote clear has issued its deletes, so restored items follow them.
        clearJob?.join()
        // Local data is restored before the user check, so a guest still gets the list back and
        // only the remote re-add is skipped by return@edit.
        if (previousWatchlist.isNotEmpty()) {
            context.dataStore.edit {
                it[WATCHLIST_KEY] = json.encodeToString(ListSerializer(StoredMovie.serializer()), previousWatchlist)
                val user = MyApplication.user as? User.MmdbUser ?: return@edit
                // After a clear every saved item is re-added remotely; after a single removal only
                // that movie is.
                if (isCleared) {
                    previousWatchlist.forEach { item ->
                        launchAddToFirebase(user.uid, item)
                    }
                }
                else {
                    previousMovie?.let { launchAddToFirebase(user.uid, it) }
                }
            }
        }
    }

    /**
     * Sends 1 on both success and failure, so a collector learns the write finished but not how it
     * ended; awaitClose keeps the flow open until the collector cancels.
     */
    suspend fun sendAllToFirebase(userId: String, movie: StoredMovie) : Flow<Int> = callbackFlow {
        val db = Firebase.firestore
        db.collection("users")
            .document(userId)
            .collection("movieWatchlist")
            .document(movie.id.toString())
            .set(movie, SetOptions.merge())
            .addOnSuccessListener {
                trySend(1)
            }
            .addOnFailureListener {
                trySend(1)
            }
        awaitClose()
    }

    /**
     * Hands the suspending write to launchFirebaseWrite with the tag "Movie Watchlist Error".
     */
    private fun launchAddToFirebase(userId: String, movie: StoredMovie): Job =
        launchFirebaseWrite("Movie Watchlist Error") { addToFirebase(userId, movie) }

    private suspend fun addToFirebase(userId: String, movie: StoredMovie) {
        // Suspends until the Firestore task ends; a failure resumes with its exception, which then
        // propagates into the launched block.
        suspendCancellableCoroutine { continuation ->
            val db = Firebase.firestore
            db.collection("users")
                .document(userId)
                .collection("movieWatchlist")
                .document(movie.id.toString())
                .set(movie, SetOptions.merge())
                .addOnSuccessListener {
                    continuation.resume(Unit)
                }
                .addOnFailureListener { e->
                    continuation.resumeWithException(e)
                }
        }
    }

    /**
     * The coroutine ends as soon as the delete is issued; a failure is only logged.
     */
    private fun removeFromFirebase(userId: String, movieId: String) : Job {
        return CoroutineScope(Dispatchers.IO).launch {
            val db = Firebase.firestore
            db.collection("users")
                .document(userId)
                .collection("movieWatchlist")
                .document(movieId)
                .delete()
                .addOnFailureListener { e-> Log.d("Movie Watchlist Error", "Error writing document: $e")  }
        }
    }
    /**
     * The job is stored in clearJob so an undo waits for deleteAllDocuments before re-adding
     * items.
     */
    private fun clearFirebase(userId: String) : Job {
        return CoroutineScope(Dispatchers.IO).launch {
            val db = Firebase.firestore
            val collection = db.collection("users")
                .document(userId)
                .collection("movieWatchlist")

            deleteAllDocuments(collection)
        }.also { clearJob = it }
    }
}
