/*
 * Holds the three required arguments of the TV show sort bottom sheet (uniqueKey, paramId,
 * screenId) and converts them to and from a Bundle or a SavedStateHandle. Both readers check the
 * keys in the order uniqueKey, paramId, screenId and throw IllegalArgumentException at the first
 * key that is missing or, for the strings, holds null. Both writers store every field under the
 * same key names, so reading back what toBundle or toSavedStateHandle produced gives an equal
 * object.
 */
package com.ellenex.mmdb.ui.discover.tvshow

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DiscoverTvShowSortBottomSheetFragmentArgs(
    val uniqueKey: String,
    val paramId: String,
    val screenId: Int,
) : NavArgs {
    /**
     * The suppression covers the typed reads from SavedStateHandle, whose get returns whatever
     * type the receiving variable asks for.
     */
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscoverTvShowSortBottomSheetFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = DiscoverTvShowSortBottomSheetFragmentArgs::class.java.classLoader
            val __uniqueKey : String?
            if (bundle.containsKey("uniqueKey")) {
                __uniqueKey = bundle.getString("uniqueKey")
                // getString returns null both for a stored null and for a value that is not a
                // String, so both cases end up here.
                if (__uniqueKey == null) {
                    throw IllegalArgumentException("Argument \"uniqueKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uniqueKey\" is missing and does not have an android:defaultValue")
            }
            val __paramId : String?
            if (bundle.containsKey("paramId")) {
                __paramId = bundle.getString("paramId")
                if (__paramId == null) {
                    throw IllegalArgumentException("Argument \"paramId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paramId\" is missing and does not have an android:defaultValue")
            }
            // No null check is needed because getInt returns a primitive; if the stored value is
            // not an int it yields 0 instead of failing.
            val __screenId : Int
            if (bundle.containsKey("screenId")) {
                __screenId = bundle.getInt("screenId")
            } else {
                throw IllegalArgumentException("Required argument \"screenId\" is missing and does not have an android:defaultValue")
            }
            return DiscoverTvShowSortBottomSheetFragmentArgs(
                uniqueKey = __uniqueKey,
                paramId = __paramId,
                screenId = __screenId,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DiscoverTvShowSortBottomSheetFragmentArgs {
            // Mirrors fromBundle but reads from the handle, so the messages here omit the trailing
            // period.
            val __uniqueKey : String?
            if (savedStateHandle.contains("uniqueKey")) {
                __uniqueKey = savedStateHandle["uniqueKey"]
                if (__uniqueKey == null) {
                    throw IllegalArgumentException("Argument \"uniqueKey\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uniqueKey\" is missing and does not have an android:defaultValue")
            }
            val __paramId : String?
            if (savedStateHandle.contains("paramId")) {
                __paramId = savedStateHandle["paramId"]
                if (__paramId == null) {
                    throw IllegalArgumentException("Argument \"paramId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paramId\" is missing and does not have an android:defaultValue")
            }
            // Unlike the Bundle path, the handle can return a null Int, so screenId gets its own
            // null check.
            val __screenId : Int?
            if (savedStateHandle.contains("screenId")) {
                __screenId = savedStateHandle["screenId"]
                if (__screenId == null) {
                    throw IllegalArgumentException("Argument \"screenId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"screenId\" is missing and does not have an android:defaultValue")
            }
            return DiscoverTvShowSortBottomSheetFragmentArgs(
                uniqueKey = __uniqueKey,
                paramId = __paramId,
                screenId = __screenId,
            )
        }
    }

    /**
     * Writes every key unconditionally, so fromBundle on the result never hits a missing-key
     * branch.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("uniqueKey", this.uniqueKey)
        __result.putString("paramId", this.paramId)
        __result.putInt("screenId", this.screenId)
        return __result
    }

    /**
     * The keys match those read by fromSavedStateHandle, so the returned handle can be passed
     * straight back to it.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["uniqueKey"] = this.uniqueKey
        __result["paramId"] = this.paramId
        __result["screenId"] = this.screenId
        return __result
    }
}
