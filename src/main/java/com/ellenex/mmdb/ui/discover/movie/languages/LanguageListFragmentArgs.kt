/*
 * Moves the one required boolean, isFromMovies, between a typed value and a Bundle or
 * SavedStateHandle under one shared key. The to* methods write the key and the companion's from*
 * methods read it back, and both readers throw IllegalArgumentException rather than use a default
 * when the key is absent.
 */
package com.ellenex.mmdb.ui.discover.movie.languages

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LanguageListFragmentArgs(
    val isFromMovies: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromMovies", this.isFromMovies)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isFromMovies", this.isFromMovies)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LanguageListFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = LanguageListFragmentArgs::class.java.classLoader
            val __isFromMovies : Boolean
            // getBoolean would return false for a missing key, so presence is checked first to
            // make an absent argument an error.
            if (bundle.containsKey("isFromMovies")) {
                __isFromMovies = bundle.getBoolean("isFromMovies")
            } else {
                throw IllegalArgumentException("Required argument \"isFromMovies\" is missing and does not have an android:defaultValue")
            }
            return LanguageListFragmentArgs(__isFromMovies)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LanguageListFragmentArgs {
            val __isFromMovies : Boolean?
            if (savedStateHandle.contains("isFromMovies")) {
                __isFromMovies = savedStateHandle["isFromMovies"]
                // The key can be present with a null value in the handle, which is rejected
                // because isFromMovies cannot be null.
                if (__isFromMovies == null) {
                    throw IllegalArgumentException("Argument \"isFromMovies\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isFromMovies\" is missing and does not have an android:defaultValue")
            }
            return LanguageListFragmentArgs(__isFromMovies)
        }
    }
}
