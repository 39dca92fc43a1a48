/*
 * Carries the three navigation arguments of the TV show discover filter bottom sheet and converts
 * them to and from a Bundle or a SavedStateHandle under the keys uniqueKey, paramId and screenId.
 * The to methods write every field under its key, and the companion's from methods read the same
 * keys back. When a key is missing or a string value is null, the from methods throw
 * IllegalArgumentException. A round trip through toBundle and then fromBundle therefore rebuilds
 * an equal instance.
 */
package com.ellenex.mmdb.ui.discover.tvshow

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class DiscoverTvShowFilterBottomSheetFragmentArgs(
    val uniqueKey: String,
    val paramId: String,
    val screenId: Int
) : NavArgs {
    /**
     * Writes every field under a key that matches its property name, and fromBundle reads these
     * same three keys, so renaming a key here alone breaks the reverse path.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("uniqueKey", this.uniqueKey)
        result.putString("paramId", this.paramId)
        result.putInt("screenId", this.screenId)
        return result
    }

    /**
     * Uses the same keys as toBundle in a fresh handle, so fromSavedStateHandle can read the
     * result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["uniqueKey"] = this.uniqueKey
        result["paramId"] = this.paramId
        result["screenId"] = this.screenId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscoverTvShowFilterBottomSheetFragmentArgs {
            // Set before any read so that values unparcelled from the bundle resolve against this
            // class's class loader.
            bundle.classLoader = DiscoverTvShowFilterBottomSheetFragmentArgs::class.java.classLoader
            val __uniqueKey : String?
            if (bundle.containsKey("uniqueKey")) {
                __uniqueKey = bundle.getString("uniqueKey")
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
            // Only presence is checked here, because getInt returns a primitive Int and so has no
            // null case.
            val __screenId : Int
            if (bundle.containsKey("screenId")) {
                __screenId = bundle.getInt("screenId")
            } else {
                throw IllegalArgumentException("Required argument \"screenId\" is missing and does not have an android:defaultValue")
            }
            return DiscoverTvShowFilterBottomSheetFragmentArgs(__uniqueKey, __paramId, __screenId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiscoverTvShowFilterBottomSheetFragmentArgs {
            // Unlike the bundle path, the handle returns nullable values, so each string is
            // checked both for presence and for null.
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
            // Declared nullable because the handle can hold a boxed null under this key; such a
            // value throws below rather than becoming a number.
            val __screenId : Int?
            if (savedStateHandle.contains("screenId")) {
                __screenId = savedStateHandle["screenId"]
                if (__screenId == null) {
                    throw IllegalArgumentException("Argument \"screenId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"screenId\" is missing and does not have an android:defaultValue")
            }
            return DiscoverTvShowFilterBottomSheetFragmentArgs(__uniqueKey, __paramId, __screenId)
        }
    }
}
