/*
 * Carries one required array of movie release-date results as navigation arguments. It moves the
 * array in and out of a Bundle or a SavedStateHandle under the single key "movieReleaseDates". The
 * two from… readers expect that key to have been written by toBundle, toSavedStateHandle or the
 * navigation framework. They throw IllegalArgumentException when the key is absent or holds null,
 * so the fragment never receives a missing array.
 */
package com.ellenex.mmdb.ui.movie.releaseDates

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ellenex.mmdb.models.movies.MovieReleaseDates

/**
 * The navigation arguments for MovieReleaseDatesFragment.
 * @property movieReleaseDates An array of release dates for a specific movie.
 */
data class MovieReleaseDatesFragmentArgs(
    val movieReleaseDates: Array<MovieReleaseDates.Result>
) : NavArgs {
    /**
     * Puts the array in a fresh Bundle under "movieReleaseDates", the same key that fromBundle
     * reads back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray(
            "movieReleaseDates", this.movieReleaseDates
        )
        return result
    }

    /**
     * Stores the typed array under the same key so that fromSavedStateHandle can rebuild the
     * arguments.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(
            "movieReleaseDates", this.movieReleaseDates
        )
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MovieReleaseDatesFragmentArgs {
            // Sets the class loader before reading so the Bundle can unparcel the app's Result
            // elements.
            bundle.classLoader =
                MovieReleaseDatesFragmentArgs::class.java.classLoader
            val __array : Array<MovieReleaseDates.Result>?
            if (bundle.containsKey("movieReleaseDates")) {
                // getParcelableArray yields Array<Parcelable>, so each element is cast back to
                // Result. An element of any other type throws ClassCastException here.
                __array = bundle.getParcelableArray("movieReleaseDates")?.map{ it as MovieReleaseDates.Result }?.toTypedArray()
                // Reached only when the key exists but was stored with a null value.
                if (__array == null) {
                    throw IllegalArgumentException("Argument \"movieReleaseDates\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"movieReleaseDates\" is missing and does not have an android:defaultValue")
            }
            return MovieReleaseDatesFragmentArgs(__array)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MovieReleaseDatesFragmentArgs {
            val __array : Array<MovieReleaseDates.Result>?
            if (savedStateHandle.contains("movieReleaseDates")) {
                // Mirrors fromBundle: the stored value is read as an array of Parcelable and each
                // element is cast back to Result.
                __array = savedStateHandle.get<Array<Parcelable>>("movieReleaseDates")?.map{ it as MovieReleaseDates.Result }?.toTypedArray()
                if (__array == null) {
                    throw IllegalArgumentException("Argument \"movieReleaseDates\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"movieReleaseDates\" is missing and does not have an android:defaultValue")
            }
            return MovieReleaseDatesFragmentArgs(__array)
        }
    }
}
