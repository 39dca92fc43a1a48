package com.ellenex.mmdb.utils.extensions

import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * Puts an object into shared preferences.
 *
 * @param key The key under which to store the value.
 * @param obj The object to store.
 *
 * @return The modified [SharedPreferences.Editor] instance.
 */
fun SharedPreferences.Editor.putObject(key: String, obj: Any?): SharedPreferences.Editor {
    // A null obj stores a null string, which removes the key. The editor is returned for chaining;
    // nothing persists until apply or commit.
    putString(key, obj?.let { Gson().toJson(obj) })

    return this
}

/**
 * Retrieves an object from shared preferences.
 *
 * @param key The key under which the value is stored.
 * @param classOfT The class type of the object to retrieve.
 *
 * @return The retrieved object, or null if the key does not exist or the value is null.
 */
fun <T> SharedPreferences.getObject(key: String, classOfT: Class<T>): T? {
    return getString(key, null)?.let {
        // Stored JSON that does not match classOfT can make Gson throw here.
        Gson().fromJson(it, classOfT)
    }
}
