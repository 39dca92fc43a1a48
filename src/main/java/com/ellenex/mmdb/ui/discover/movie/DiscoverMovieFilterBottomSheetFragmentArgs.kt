/*
 * Carries three required navigation arguments for the movie filter bottom sheet and converts them
 * to and from a Bundle or a SavedStateHandle. Both containers use the same string keys,
 * "uniqueKey", "paramId" and "screenId". The to-methods write all three values unconditionally.
 * The from-methods read them back and throw IllegalArgumentException when a key is absent or its
 * value is null, so a round trip through either container yields an equal instance. The only thing
 * the two sides share is those key names, which must match exactly.
 */
package com.ellenex.mmdb.ui.discover.movie

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * All three properties are required and non-null, and none has a default, so every caller must
 * supply each one.
 */
data class DiscoverMovieFilterBottomSheetFragmentArgs(
    val uniqueKey: String,
    val paramId: String,
    val screenId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("uniqueKey", this.uniqueKey)
        result.putString("paramId", this.paramId)
        result.putInt("screenId", this.screenId)
        return result
    }

    /**
     * Writes the same keys as toBundle, so fromSavedStateHandle can read back a handle built here.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("uniqueKey", this.uniqueKey)
        result.set("paramId", this.paramId)
        result.set("screenId", this.screenId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscoverMovieFilterBottomSheetFragmentArgs {
            bundle.setClassLoader(DiscoverMovieFilterBottomSheetFragmentArgs::class.java.classLoader)
            val __uniqueKey : String?
            if (bundle.containsKey("uniqueKey")) {
                __uniqueKey = bundle.getString("uniqueKey")
                // A key that is present but holds null is rejected separately from a missing key,
                // so the two cases give different messages.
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
            val __screenId : Int
            // The containsKey check is needed because getInt returns 0 for an absent key, which
            // would be indistinguishable from a real screenId of 0.
            if (bundle.containsKey("screenId")) {
                __screenId = bundle.getInt("screenId")
            } else {
                throw IllegalArgumentException("Required argument \"screenId\" is missing and does not have an android:defaultValue")
            }
            return DiscoverMovieFilterBottomSheetFragmentArgs(__uniqueKey, __paramId, __screenId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DiscoverMovieFilterBottomSheetFragmentArgs {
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
            val __screenId : Int?
            if (savedStateHandle.contains("screenId")) {
                // The handle stores boxed values, so screenId is read as Int? and a stored null is
                // rejected rather than becoming 0, unlike the Bundle path.
                __screenId = savedStateHandle["screenId"]
                if (__screenId == null) {
                    throw IllegalArgumentException("Argument \"screenId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"screenId\" is missing and does not have an android:defaultValue")
            }
            return DiscoverMovieFilterBottomSheetFragmentArgs(__uniqueKey, __paramId, __screenId)
        }
    }
}
