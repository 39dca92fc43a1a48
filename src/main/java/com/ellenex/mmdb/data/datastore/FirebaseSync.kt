package com.ellenex.mmdb.data.datastore

import android.util.Log
import com.google.firebase.firestore.CollectionReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs a Firestore write on IO without the caller awaiting it, so a local DataStore edit commits
 * whether or not Firestore answers. A failed write is logged under [tag].
 */
internal fun launchFirebaseWrite(tag: String, write: suspend () -> Unit): Job =
    CoroutineScope(Dispatchers.IO).launch {
        try {
            write()
        } catch (e: Exception) {
            Log.d(tag, "Error writing document: $e")
        }
    }

/**
 * Reads every document of [collection] and issues a delete for each, one request per document.
 * Returns once the deletes are issued, not finished; a failed read or delete is not reported.
 */
internal suspend fun deleteAllDocuments(collection: CollectionReference) =
    suspendCancellableCoroutine<Unit> { cont ->
        collection.get()
            .addOnSuccessListener { result ->
                result.documents.forEach { collection.document(it.id).delete() }
                cont.resume(Unit)
            }
            .addOnFailureListener { cont.resume(Unit) }
    }
