/*
 * Wraps the one required integer argument, showId, so it can pass to and from a Bundle or a
 * SavedStateHandle as a typed value. The two writers store it under the key "showId" and the two
 * static readers look up that same key, so the string must match in all four places or reading
 * will throw.
 */
package com.ellenex.mmdb.ui.tvshow.details.bottomSheetDialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TvShowDetailsBottomSheetDialogArgs(val showId: Int) : NavArgs {

    fun toBundle() = Bundle().apply {
        putInt("showId", this@TvShowDetailsBottomSheetDialogArgs.showId)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("showId", this@TvShowDetailsBottomSheetDialogArgs.showId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TvShowDetailsBottomSheetDialogArgs {
            bundle.classLoader = TvShowDetailsBottomSheetDialogArgs::class.java.classLoader
            val showId: Int
            // The key is checked first because getInt returns 0 for an absent key, which would
            // pass silently as a real id.
            if (bundle.containsKey("showId")) {
                showId = bundle.getInt("showId")
            } else {
                throw IllegalArgumentException("Required argument \"showId\" is missing and does not have an android:defaultValue")
            }
            return TvShowDetailsBottomSheetDialogArgs(showId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TvShowDetailsBottomSheetDialogArgs {
            val showId: Int
            if (savedStateHandle.contains("showId")) {
                // The handle can hold the key with a null value, which the non-null Int cannot
                // take, so that case also throws.
                showId = savedStateHandle.get<Int>("showId")
                    ?: throw IllegalArgumentException("Argument \"showId\" of type integer does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"showId\" is missing and does not have an android:defaultValue")
            }
            return TvShowDetailsBottomSheetDialogArgs(showId)
        }
    }
}
