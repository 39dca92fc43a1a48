/*
 * Holds the two integer arguments of the recommendations screen, totalResult and tvshowId, and
 * converts them to and from a Bundle or a SavedStateHandle. The writers and the readers use the
 * same string keys. An instance written with toBundle therefore reads back equal through
 * fromBundle, and the same holds for the SavedStateHandle pair. Both readers require every key: a
 * missing key, or a null value in the handle, throws IllegalArgumentException and no default is
 * used.
 */
package com.ellenex.mmdb.ui.tvshow.recommendations

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TvShowRecommendationsFragmentArgs(
    val totalResult: Int,
    val tvshowId: Int
) : NavArgs {
    /**
     * Builds a new Bundle on each call, so a caller that changes the result leaves this instance
     * untouched.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("totalResult", this.totalResult)
        result.putInt("tvshowId", this.tvshowId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("totalResult", this.totalResult)
        result.set("tvshowId", this.tvshowId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TvShowRecommendationsFragmentArgs {
            // Sets this class's loader on the bundle before any value is read, so that
            // unparcelling uses it.
            bundle.classLoader = TvShowRecommendationsFragmentArgs::class.java.classLoader
            val __totalResult : Int
            if (bundle.containsKey("totalResult")) {
                // Only the key's presence is checked; if the key holds a value of another type,
                // Bundle.getInt returns 0 rather than throwing.
                __totalResult = bundle.getInt("totalResult")
            } else {
                throw IllegalArgumentException("Required argument \"totalResult\" is missing and does not have an android:defaultValue")
            }
            val __tvshowId : Int
            if (bundle.containsKey("tvshowId")) {
                __tvshowId = bundle.getInt("tvshowId")
            } else {
                throw IllegalArgumentException("Required argument \"tvshowId\" is missing and does not have an android:defaultValue")
            }
            return TvShowRecommendationsFragmentArgs(__totalResult, __tvshowId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            TvShowRecommendationsFragmentArgs {
            // Declared nullable because the handle's lookup is untyped; the null check below
            // narrows it to Int before construction.
            val __totalResult : Int?
            if (savedStateHandle.contains("totalResult")) {
                __totalResult = savedStateHandle["totalResult"]
                // A key that is present but set to null is rejected apart from a missing key,
                // because the constructor needs a non-null Int.
                if (__totalResult == null) {
                    throw IllegalArgumentException("Argument \"totalResult\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"totalResult\" is missing and does not have an android:defaultValue")
            }
            val __tvshowId : Int?
            if (savedStateHandle.contains("tvshowId")) {
                __tvshowId = savedStateHandle["tvshowId"]
                if (__tvshowId == null) {
                    throw IllegalArgumentException("Argument \"tvshowId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tvshowId\" is missing and does not have an android:defaultValue")
            }
            return TvShowRecommendationsFragmentArgs(__totalResult, __tvshowId)
        }
    }
}
