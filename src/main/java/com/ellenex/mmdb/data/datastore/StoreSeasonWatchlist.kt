package com.ellenex.mmdb.data.datastore

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.utils.dataStore.StoredSeasonWatchlist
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.json.Json

@Singleton
class StoreSeasonWatchlist(private val context: Context) {

    /**
     * Stored JSON with extra fields still decodes, and those fields are dropped.
     */
    private val json = Json { ignoreUnknownKeys = true }

    val getWatchList: Flow<List<StoredSeasonWatchlist>> =
        context.dataStore.data.map { pref ->
            val storedList = pref[WATCHLIST_KEY] ?: ""
            // A missing key is read as "", which means an empty watchlist rather than a decode
            // error.
            if (storedList.isNotEmpty()) {
                json.decodeFromString(ListSerializer(StoredSeasonWatchlist.serializer()), storedList)
            } else {
                emptyList()
            }
        }

    fun checkAvailability(
        seasonId: Int
    ): Flow<StoredSeasonWatchlist?> =
        context.dataStore.data.map { pref ->
            val storedList = pref[WATCHLIST_KEY] ?: ""
            if (storedList.isNotEmpty()) {
                val list = json.decodeFromString(ListSerializer(StoredSeasonWatchlist.serializer()), storedList)
                // Returns the first stored entry with this seasonId, or null when none matches.
                list.firstOrNull { it.seasonId == seasonId }
            } else
                null
        }

    /**
     * Replaces the whole stored list and leaves Firestore untouched.
     */
    suspend fun saveSeasonListToWatchlist(seasonList: List<StoredSeasonWatchlist>){
        context.dataStore.edit { pref ->
            pref[WATCHLIST_KEY] = json.encodeToString(ListSerializer(StoredSeasonWatchlist.serializer()), seasonList)
        }
    }

    suspend fun addSeasonToWatchlist(
        season: StoredSeasonWatchlist,
        userId: String?
    ) {
        context.dataStore.edit { pref ->

            // Gets the stored json data
            val storedList = pref[WATCHLIST_KEY] ?: ""
            // Entries are read as a list but written back as a set; both serialize to a JSON
            // array, so either reader can decode them.
            val list: List<StoredSeasonWatchlist> = if (storedList.isNotEmpty()){
                json.decodeFromString(ListSerializer(StoredSeasonWatchlist.serializer()), storedList)
            } else {
                emptyList()
            }

            // Converts to a set so a season is not added twice
            val newList = list.toMutableSet()

            // If the season is not available, adds it to the list and saves in json
            if (newList.add(season)) {

                // Encodes data to a json file type and stores it locally
                pref[WATCHLIST_KEY] = json.encodeToString(
                    SetSerializer(StoredSeasonWatchlist.serializer()), newList
                )

                // Adds the data into Firebase, if the user is logged in
                userId?.let {
                    // The Firestore write runs in its own scope and is not awaited, so the local
                    // add is committed even if the remote write fails.
                    launchAddToFirebase(userId = userId, season = season)
                }
            }
        }
    }

    suspend fun removeSeasonFromWatchlist(
        seasonId: Int,
        userId: String?
    ){
        context.dataStore.edit { pref ->

            // Gets the stored json data
            val storedList = pref[WATCHLIST_KEY] ?: ""
            if (storedList.isNotEmpty()) {

                // Since it has data stored, decodes it
                val list = json.decodeFromString(ListSerializer(StoredSeasonWatchlist.serializer()), storedList)
                // Process-wide undo state, replaced on each removal that finds stored data; undo
                // reads it back.
                previousWatchlist = list

                // Retrieve the previous removed season
                previousSeason = list.firstOrNull { it.seasonId == seasonId }

                // Removes the season ID from the list
                val newList = list.filter { it.seasonId != seasonId }

                // Storing the data locally

                // Encodes the new season watchlist and saves it again
                pref[WATCHLIST_KEY] = json.encodeToString(
                    ListSerializer(StoredSeasonWatchlist.serializer()),
                    newList
                )
                // If after removal the list is empty, clears up the Firebase database
                if (newList.isEmpty()){
                    // Both Firestore calls run in their own scope and are not awaited, so the
                    // local removal is committed even if the remote delete fails.
                    userId?.let { clearFirebase(userId) }
                }
                // Otherwise removes the season from Firebase
                else
                    userId?.let { removeFromFirebase(userId = userId, seasonId = seasonId.toString()) }
            }
        }
    }

    suspend fun clearSeasonWatchlist(
        userId: String?
    ){
        context.dataStore.edit { pref ->

            // Gets the stored json data
            val storedList = pref[WATCHLIST_KEY] ?: ""
            // With nothing stored, the clear is skipped and previousWatchlist keeps its earlier
            // value.
            if (storedList.isNotEmpty()) {

                // Retrieves the previous data for undo purposes
                previousWatchlist = json.decodeFromString(
                    ListSerializer(StoredSeasonWatchlist.serializer()),
                    storedList
                )

                // Local data is storing an empty list
                pref[WATCHLIST_KEY] = json.encodeToString(
                    ListSerializer(StoredSeasonWatchlist.serializer()),
                    emptyList()
                )

                // Clears out the database
                userId?.let { clearFirebase(userId = userId) }
            }
        }
    }
    
    suspend fun undoRemoveFromWatchlist(isCleared: Boolean) {
        // Waits until a pending remote clear has issued its deletes, so restored items follow them.
        clearJob?.join()

        // Undo does nothing when no earlier removal or clear has recorded a list.
        if(previousWatchlist.isNotEmpty()) {

            context.dataStore.edit { pref ->

                // Restores the previous list
                pref[WATCHLIST_KEY] =
                    json.encodeToString(
                        ListSerializer(StoredSeasonWatchlist.serializer()),
                        previousWatchlist
                    )

                // Retrieves the user data for Firebase usage
                val user: User? = MyApplication.user

                // We'll only add it to Firebase if there's a user authenticated
                (user as? User.MmdbUser)?.let { firebaseUser ->

                    // If it hasn't been cleared, adds the previously removed season back
                    if (!isCleared)
                        previousSeason?.let {
                            // As in the add path, the Firestore write is not awaited, so the
                            // restored list is saved even if the remote write fails.
                            launchAddToFirebase(firebaseUser.uid, it)
                        }
                    else
                    // Otherwise adds all them again
                        previousWatchlist.forEach { launchAddToFirebase(firebaseUser.uid, it) }
                }
            }
        }
    }

    /* FIREBASE OPERATIONS */

    /**
     * Sends a season to Firebase and emits 1 once the write has finished
     */
    suspend fun sendAllToFirebase(
        userId: String,
        season: StoredSeasonWatchlist
    ): Flow<Int> = callbackFlow {

        // The document id is the seasonId, so re-adding a season overwrites the same document;
        // merge keeps any fields not present in the new data.
        Firebase.firestore.collection("users")
            .document(userId)
            .collection("seasonWatchlist")
            .document(season.seasonId.toString())
            .set(season, SetOptions.merge())
            .addOnSuccessListener { trySend(1) }
            .addOnFailureListener { trySend(1) }

        // The flow never completes by itself; collectors must cancel after the first value. It
        // emits 1 on success and on failure alike, so the value only signals that the write
        // finished.
        awaitClose { }
    }

    /**
     * Moves a single season to Firebase
     */
    private suspend fun addToFirebase(
        userId: String,
        season: StoredSeasonWatchlist
    ): Unit = suspendCancellableCoroutine { cont ->

        Firebase.firestore.collection("users")
            .document(userId)
            .collection("seasonWatchlist")
            .document(season.seasonId.toString())
            .set(season, SetOptions.merge())
            .addOnSuccessListener {
                // Exactly one of these listeners fires per task, so the continuation is resumed
                // once.
                cont.resume(Unit)
            }
            .addOnFailureListener { error ->
                cont.resumeWithException(error)
            }
    }

    /**
     * Moves a single season to Firebase in its own scope, without being awaited
     */
    private fun launchAddToFirebase(
        userId: String,
        season: StoredSeasonWatchlist
    ): Job =
        launchFirebaseWrite("Season Watchlist Error") { addToFirebase(userId = userId, season = season) }

    /**
     * Removes a season from Firebase
     */
    private fun removeFromFirebase(
        userId: String,
        seasonId: String
    ): Job =
        CoroutineScope(Dispatchers.IO).launch {

            Firebase.firestore.collection("users")
                .document(userId)
                .collection("seasonWatchlist")
                .document(seasonId)
                .delete()
                .addOnFailureListener { e ->
                    Log.d(
                        "Season Watchlist Error",
                        "Error writing document: $e"
                    )
                }
        }

    /**
     * Clears all the data from Firebase
     */
    private fun clearFirebase(
        userId: String
    ): Job =
        CoroutineScope(Dispatchers.IO).launch {

            val firestore =
                Firebase.firestore.collection("users").document(userId)
                    .collection("seasonWatchlist")

            // Documents are deleted one by one. The deletes are not awaited and failures are not
            // reported.
            deleteAllDocuments(firestore)
        }.also { clearJob = it }

    /* COMPANION OBJECT */

    companion object {

        /**
         * One DataStore per file name in a process; the delegate on Context keeps a single
         * instance for "season_watchlist".
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
            name = "season_watchlist"
        )

        val WATCHLIST_KEY = stringPreferencesKey(name = "season_watchlist")
        private var clearJob: Job? = null

        /**
         * Shared by all instances, so an undo restores whichever removal or clear ran last.
         */
        var previousWatchlist: List<StoredSeasonWatchlist> = emptyList()
        var previousSeason: StoredSeasonWatchlist? = null
    }
}
