/*
 * Fetches seven subcollections under the user's document in the Firestore "users" collection and
 * sends each result to a matching handler. All seven get() calls start inside the loop without
 * waiting for one another, so their results can arrive in any order through their listeners. Each
 * success listener turns the snapshot into typed objects and launches the matching sync function
 * in the fragment's lifecycleScope. The user_info branch instead stores the username or sends one.
 * Each failed query shows a toast and calls viewModel.skipSync() on its own.
 */
package com.ellenex.mmdb.ui.register.login

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import com.ellenex.mmdb.utils.dataStore.StoredSeasonWatchlist
import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.firestore.ktx.toObject
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.launch

suspend fun LoginFragment.syncFirestoreData(userId: String) {
    val db = Firebase.firestore
    val usersCollection = db.collection("users")
    val currentUserDoc = usersCollection.document(userId)
    // These strings are both the Firestore subcollection names and the when keys below, so
    // renaming one means changing both.
    val itemList = listOf(
        "user_info",
        "movieWatchlist",
        "movieHistoryList",
        "tvShowWatchlist",
        "tvShowHistoryList",
        "seasonWatchlist",
        "episodeWatchlist"
    )
    for (item in itemList) {
        // get() returns a Task, so the loop does not suspend, and the listeners may run after this
        // function has returned.
        currentUserDoc.collection(item).get()
            .addOnSuccessListener { result ->
                when (item) {
                    "user_info" -> {
                        // Raw maps are kept because only the first document's "value" field is
                        // read.
                        val listForUsernameObject = mutableListOf<Map<String, Any>>()
                        for (document in result.documents) {
                            val objectData = document.data
                            if (objectData != null) {
                                listForUsernameObject.add(objectData)
                            }
                        }
                        // A first document of {value: "ann"} yields "ann". An empty result, a
                        // missing field or a non-String value yields null.
                        val username = listForUsernameObject.getOrNull(0)?.get("value") as? String
                        if (username != null) {
                            // Nothing is stored when appPreferences is null.
                            MyApplication.appPreferences?.setUsername(username)
                        } else {
                            // When the server has no usable username, sendUsernameToFirebase is
                            // called for this user id.
                            sendUsernameToFirebase(userId)
                        }
                    }
                    "movieWatchlist" -> {
                        val movieWatchlist = mutableListOf<StoredMovie>()
                        for (document in result.documents) {
                            // toObject maps the document's fields onto StoredMovie, and null
                            // results are skipped, so the list holds only converted documents.
                            // Each branch below repeats this pattern.
                            val objectData = document.toObject<StoredMovie>()
                            if (objectData != null) {
                                movieWatchlist.add(objectData)
                            }
                        }
                        // The listener is not a suspend context, so the sync runs in a coroutine
                        // on lifecycleScope, which is cancelled once the fragment's lifecycle is
                        // destroyed.
                        lifecycleScope.launch { syncMovieWatchlist(movieWatchlist, userId) }
                    }
                    "movieHistoryList" -> {
                        val movieHistoryList = mutableListOf<StoredMovie>()
                        for (document in result.documents) {
                            val objectData = document.toObject<StoredMovie>()
                            if (objectData != null) {
                                movieHistoryList.add(objectData)
                            }
                        }
                        lifecycleScope.launch { syncMovieHistoryList(movieHistoryList, userId) }
                    }
                    "tvShowWatchlist" -> {
                        val seriesWatchlist = mutableListOf<StoredTvShowWatchlist>()
                        for (document in result.documents) {
                            val objectData = document.toObject<StoredTvShowWatchlist>()
                            if (objectData != null) {
                                seriesWatchlist.add(objectData)
                            }
                        }
                        lifecycleScope.launch { syncTvShowWatchlist(seriesWatchlist, userId) }
                    }
                    "tvShowHistoryList" -> {
                        val seriesHistoryList = mutableListOf<TvShowHistoryEntity>()
                        for (document in result.documents) {
                            // Unlike the other branches, this one maps documents straight to the
                            // database entity TvShowHistoryEntity rather than to a dataStore type.
                            val objectData = document.toObject<TvShowHistoryEntity>()
                            if (objectData != null) {
                                seriesHistoryList.add(objectData)
                            }
                        }
                        lifecycleScope.launch { syncTvShowHistoryList(seriesHistoryList, userId) }
                    }
                    "seasonWatchlist" -> {
                        val seasonWatchlist = mutableListOf<StoredSeasonWatchlist>()
                        for (document in result.documents) {
                            val objectData = document.toObject<StoredSeasonWatchlist>()
                            if (objectData != null) {
                                seasonWatchlist.add(objectData)
                            }
                        }
                        lifecycleScope.launch { syncSeasonWatchlist(seasonWatchlist, userId) }
                    }
                    "episodeWatchlist" -> {
                        val episodeWatchlist = mutableListOf<StoredEpisodeWatchlist>()
                        for (document in result.documents) {
                            val objectData = document.toObject<StoredEpisodeWatchlist>()
                            if (objectData != null) {
                                episodeWatchlist.add(objectData)
                            }
                        }
                        lifecycleScope.launch { syncEpisodeWatchlist(episodeWatchlist, userId) }
                    }
                }
            }
            .addOnFailureListener {
                // requireContext() throws if the fragment is no longer attached when the failure
                // arrives.
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.data_sync_fail),
                    Toast.LENGTH_SHORT
                )
                    .show()
                // Any of the seven queries can fail, so this toast and skipSync() may run more
                // than once.
                viewModel.skipSync()
            }
    }
}
