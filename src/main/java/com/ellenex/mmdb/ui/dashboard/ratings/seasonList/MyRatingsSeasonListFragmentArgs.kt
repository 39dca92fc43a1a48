/*
 * Converts the season list screen's two arguments, show id and show name, between a typed value
 * and a Bundle or SavedStateHandle. toBundle and toSavedStateHandle write both values under the
 * keys "showId" and "showName", and fromBundle and fromSavedStateHandle read them back under the
 * same keys, so the strings in each pair must stay identical. There are no defaults: both readers
 * throw IllegalArgumentException when a key is absent or holds null.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.seasonList

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class MyRatingsSeasonListFragmentArgs(
    public val showId: Int,
    public val showName: String,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("showId", this.showId)
        result.putString("showName", this.showName)
        return result
    }

    /**
     * Builds a new handle each time, so later writes to it never reach this args object.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("showId", this.showId)
        result.set("showName", this.showName)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): MyRatingsSeasonListFragmentArgs {
            // The class loader is set before any value is read, so the bundle unparcels with this
            // class's loader.
            bundle.classLoader = MyRatingsSeasonListFragmentArgs::class.java.classLoader
            val __showId : Int
            // The key is checked first because Bundle.getInt returns 0 for a missing key, so an
            // absent id would otherwise turn into show 0.
            if (bundle.containsKey("showId")) {
                __showId = bundle.getInt("showId")
            } else {
                throw IllegalArgumentException("Required argument \"showId\" is missing and does not have an android:defaultValue")
            }
            val __showName : String?
            if (bundle.containsKey("showName")) {
                __showName = bundle.getString("showName")
                // Even with the key present, getString can return null when null was stored, and
                // null is rejected because showName is non-null.
                if (__showName == null) {
                    throw IllegalArgumentException("Argument \"showName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"showName\" is missing and does not have an android:defaultValue")
            }
            return MyRatingsSeasonListFragmentArgs(__showId, __showName)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyRatingsSeasonListFragmentArgs {
            val __showId : Int?
            if (savedStateHandle.contains("showId")) {
                // The handle's get returns a nullable value, so a stored null is caught here
                // rather than producing an Int.
                __showId = savedStateHandle["showId"]
                if (__showId == null) {
                    throw IllegalArgumentException("Argument \"showId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"showId\" is missing and does not have an android:defaultValue")
            }
            val __showName : String?
            if (savedStateHandle.contains("showName")) {
                __showName = savedStateHandle["showName"]
                if (__showName == null) {
                    throw IllegalArgumentException("Argument \"showName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"showName\" is missing and does not have an android:defaultValue")
            }
            return MyRatingsSeasonListFragmentArgs(__showId, __showName)
        }
    }
}
