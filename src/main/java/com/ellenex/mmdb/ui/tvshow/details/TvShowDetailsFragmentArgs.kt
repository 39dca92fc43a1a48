/*
 * Holds the single required tvshowId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle. Both use the key "tvshowId".
 */
package com.ellenex.mmdb.ui.tvshow.details

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class TvShowDetailsFragmentArgs(
    public val tvshowId: Int
) : NavArgs {
    /**
     * Round trip: TvShowDetailsFragmentArgs(42).toBundle() passed to fromBundle gives back
     * TvShowDetailsFragmentArgs(42).
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("tvshowId", this.tvshowId)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("tvshowId", this.tvshowId)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): TvShowDetailsFragmentArgs {
            bundle.setClassLoader(TvShowDetailsFragmentArgs::class.java.getClassLoader())
            val __tvshowId : Int?
            if (bundle.containsKey("tvshowId")) {
                __tvshowId = bundle.getInt("tvshowId")
            } else {
                throw IllegalArgumentException("Required argument \"tvshowId\" is missing and does not have an android:defaultValue")
            }
            return TvShowDetailsFragmentArgs(__tvshowId)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TvShowDetailsFragmentArgs {
            val __tvshowId : Int?
            if (savedStateHandle.contains("tvshowId")) {
                // The handle can hold null under a key that is present, so presence alone is not
                // enough. A stored null is rejected here instead of reaching the non-null Int
                // constructor.
                __tvshowId = savedStateHandle["tvshowId"]
                if (__tvshowId == null) {
                    throw IllegalArgumentException("Argument \"tvshowId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tvshowId\" is missing and does not have an android:defaultValue")
            }
            return TvShowDetailsFragmentArgs(__tvshowId)
        }
    }
}
