/*
 * Converts the movie review list's four arguments between a typed object and a Bundle or a
 * SavedStateHandle. The writers store each field under its property name and the readers look up
 * the same keys, so a key renamed in one method alone breaks the round trip. The readers check the
 * fields in declaration order, movieId, imdbId, title, picturePath, and throw on the first one
 * that fails, so only the first problem is reported.
 */
package com.ellenex.mmdb.ui.reviews

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the movie review list. All four are required: none has a default, so a
 * missing or null entry makes both factory methods throw.
 */
data class ReviewListMovieFragmentArgs(
    val movieId: Int,
    val imdbId: String,
    val title: String,
    val picturePath: String
) : NavArgs {
    /**
     * movieId goes in with putInt so that fromBundle can read it back with getInt; the three
     * strings go in with putString and come back through getString.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("movieId", this.movieId)
        result.putString("imdbId", this.imdbId)
        result.putString("title", this.title)
        result.putString("picturePath", this.picturePath)
        return result
    }

    /**
     * Fills a fresh handle under the same keys as toBundle; fromSavedStateHandle reads them back,
     * with movieId held as a boxed Int.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("movieId", this.movieId)
        result.set("imdbId", this.imdbId)
        result.set("title", this.title)
        result.set("picturePath", this.picturePath)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewListMovieFragmentArgs {
            // The loader is set before the first read, since a bundle that came from a parcel
            // unparcels its contents on that read.
            bundle.setClassLoader(ReviewListMovieFragmentArgs::class.java.classLoader)
            val __movieId : Int
            // getInt returns 0 for an absent key, so presence is checked first. Otherwise a
            // missing movieId would become movie 0 instead of an error.
            if (bundle.containsKey("movieId")) {
                __movieId = bundle.getInt("movieId")
            } else {
                throw IllegalArgumentException("Required argument \"movieId\" is missing and does not have an android:defaultValue")
            }
            // containsKey separates the two failures: getString returns null both for an absent
            // key and for a stored null, so an absent key reports a missing argument while a
            // present null reports the non-null error.
            val __imdbId : String?
            if (bundle.containsKey("imdbId")) {
                __imdbId = bundle.getString("imdbId")
                if (__imdbId == null) {
                    throw IllegalArgumentException("Argument \"imdbId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imdbId\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __picturePath : String?
            if (bundle.containsKey("picturePath")) {
                __picturePath = bundle.getString("picturePath")
                if (__picturePath == null) {
                    throw IllegalArgumentException("Argument \"picturePath\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"picturePath\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all four checks pass, so every field of the result is non-null.
            return ReviewListMovieFragmentArgs(
                movieId = __movieId,
                imdbId = __imdbId,
                title = __title,
                picturePath = __picturePath
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReviewListMovieFragmentArgs {
            // Unlike the Bundle path, movieId is read as a nullable Int: a handle can hold null
            // under a present key, and that case gets its own error instead of becoming 0.
            val __movieId : Int?
            if (savedStateHandle.contains("movieId")) {
                __movieId = savedStateHandle["movieId"]
                if (__movieId == null) {
                    throw IllegalArgumentException("Argument \"movieId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"movieId\" is missing and does not have an android:defaultValue")
            }
            // The string checks follow the same pattern as fromBundle: an absent key and a null
            // value fail with different messages.
            val __imdbId : String?
            if (savedStateHandle.contains("imdbId")) {
                __imdbId = savedStateHandle["imdbId"]
                if (__imdbId == null) {
                    throw IllegalArgumentException("Argument \"imdbId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imdbId\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __picturePath : String?
            if (savedStateHandle.contains("picturePath")) {
                __picturePath = savedStateHandle["picturePath"]
                if (__picturePath == null) {
                    throw IllegalArgumentException("Argument \"picturePath\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"picturePath\" is missing and does not have an android:defaultValue")
            }
            // Gives the same result as fromBundle would for a bundle holding the same four
            // entries.
            return ReviewListMovieFragmentArgs(
                movieId = __movieId,
                imdbId = __imdbId,
                title = __title,
                picturePath = __picturePath
            )
        }
    }
}
