// Stand-in for Cloud Firestore: keeps documents on the device (a JSON file in the app's files dir); see README.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.File

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()

private val gson = GsonBuilder().serializeNulls().create()

class FirebaseFirestore private constructor(private val app: FirebaseApp) {

    private val file = File(app.applicationContext.filesDir, "firestore.json")

    /** Document path (collection/id/collection/id…) to its fields. */
    private val documents: MutableMap<String, JsonObject> by lazy {
        if (file.exists()) {
            gson.fromJson<MutableMap<String, JsonObject>>(file.readText(), object : TypeToken<MutableMap<String, JsonObject>>() {}.type)
        } else {
            mutableMapOf()
        }
    }

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    @Synchronized
    internal fun write(path: String, data: Any, merge: Boolean): Task<Void> {
        val fields = gson.toJsonTree(data).asJsonObject
        val old = documents[path]
        documents[path] = if (merge && old != null) merged(old, fields) else fields
        save()
        return Tasks.forResult<Void>(null)
    }

    @Synchronized
    internal fun delete(path: String): Task<Void> {
        documents.remove(path)
        save()
        return Tasks.forResult<Void>(null)
    }

    @Synchronized
    internal fun query(collectionPath: String): Task<QuerySnapshot> {
        val prefix = "$collectionPath/"
        val found = documents.filterKeys { it.startsWith(prefix) && '/' !in it.substring(prefix.length) }
            .toSortedMap()
            .map { (path, fields) -> QueryDocumentSnapshot(path.substring(prefix.length), fields.deepCopy()) }
        return Tasks.forResult(QuerySnapshot(found))
    }

    private fun merged(old: JsonObject, new: JsonObject): JsonObject {
        val result = old.deepCopy()
        for ((key, value) in new.entrySet()) {
            val current = result.get(key)
            result.add(key, if (current is JsonObject && value is JsonObject) merged(current, value) else value)
        }
        return result
    }

    private fun save() = file.writeText(gson.toJson(documents))

    companion object {
        private var instance: FirebaseFirestore? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseFirestore {
            val app = FirebaseApp.getInstance()
            return instance?.takeIf { it.app === app } ?: FirebaseFirestore(app).also { instance = it }
        }
    }
}

class CollectionReference internal constructor(private val db: FirebaseFirestore, val path: String) {
    /**
     * Paths are joined without checking segment counts or empty segments. Firestore instead throws
     * IllegalArgumentException for a document path with an odd number of segments or a collection
     * path with an even one.
     */
    fun document(documentPath: String) = DocumentReference(db, "$path/$documentPath")

    fun get(): Task<QuerySnapshot> = db.query(path)
}

class DocumentReference internal constructor(private val db: FirebaseFirestore, val path: String) {
    val id: String
        get() = path.substringAfterLast('/')

    fun collection(collectionPath: String) = CollectionReference(db, "$path/$collectionPath")

    fun set(data: Any): Task<Void> = db.write(path, data, merge = false)

    fun set(data: Any, options: SetOptions): Task<Void> = db.write(path, data, options.merge)

    fun delete(): Task<Void> = db.delete(path)
}

class SetOptions private constructor(internal val merge: Boolean) {
    companion object {
        @JvmStatic
        fun merge() = SetOptions(true)
    }
}

open class DocumentSnapshot internal constructor(val id: String, private val fields: JsonElement?) {
    val data: Map<String, Any>?
        get() = fields?.let { gson.fromJson<Map<String, Any>>(it, object : TypeToken<Map<String, Any>>() {}.type) }

    fun <T> toObject(valueType: Class<T>): T? = fields?.let { gson.fromJson(it, valueType) }
}

class QueryDocumentSnapshot internal constructor(id: String, fields: JsonObject) : DocumentSnapshot(id, fields)

class QuerySnapshot internal constructor(private val results: List<QueryDocumentSnapshot>) : Iterable<QueryDocumentSnapshot> {
    val documents: List<DocumentSnapshot>
        get() = results

    override fun iterator() = results.iterator()
}
