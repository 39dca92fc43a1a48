/*
 * Carries the single required integer movieId and converts it to and from a Bundle or
 * SavedStateHandle, always under the key "movieId". Both factories reject input lacking that key
 * with IllegalArgumentException, so writers and readers must agree on that exact string.
 */
package com.ellenex.mmdb.ui.movie.details

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class MovieDetailsFragmentArgs(
    val movieId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("movieId", this.movieId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["movieId"] = this.movieId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MovieDetailsFragmentArgs {
            // The passed-in bundle is modified here: its class loader is replaced before any value
            // is read.
            bundle.classLoader = MovieDetailsFragmentArgs::class.java.classLoader
            val containsMovieId = bundle.containsKey("movieId")
            require(containsMovieId) { "Required argument \"movieId\" is missing and does not have an android:defaultValue" }
            // getInt returns 0 for a missing key, so only the containsKey check above tells a
            // stored 0 apart from an absent argument.
            val movieId = bundle.getInt("movieId")
            return MovieDetailsFragmentArgs(movieId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MovieDetailsFragmentArgs {
            val containsMovieId = savedStateHandle.contains("movieId")
            require(containsMovieId) { "Required argument \"movieId\" is missing and does not have an android:defaultValue" }
            val movieId = savedStateHandle.get<Int>("movieId")
            // A key that is present but mapped to null passes the contains check and is rejected
            // here instead.
            if (movieId == null) {
                val message = "Argument \"movieId\" of type integer does not support null values"
                throw IllegalArgumentException(message)
            }
            return MovieDetailsFragmentArgs(movieId)
        }
    }
}
