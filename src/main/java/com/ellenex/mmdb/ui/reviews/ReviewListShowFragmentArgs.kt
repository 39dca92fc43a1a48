/*
 * Carries the four arguments the show review list screen needs and converts them to and from a
 * Bundle or a SavedStateHandle. The writers store each field under the same key string that the
 * matching reader looks up, so values round-trip only while those strings stay identical on both
 * sides. Every argument is required: both readers throw IllegalArgumentException when a key is
 * absent or, for a string field, maps to null. They check showId, then imdbId, title and
 * picturePath, so the first bad key decides the message.
 */
package com.ellenex.mmdb.ui.reviews

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class, two instances holding the same four values are equal, and copy() can change one
 * argument while keeping the rest.
 */
data class ReviewListShowFragmentArgs(
    val showId: Int,
    val imdbId: String,
    val title: String,
    val picturePath: String
) : NavArgs {
    /**
     * showId goes in with putInt, so fromBundle must read it back with getInt under the same key.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("showId", this.showId)
        result.putString("imdbId", this.imdbId)
        result.putString("title", this.title)
        result.putString("picturePath", this.picturePath)
        return result
    }

    /**
     * Values are stored as boxed objects, which is why fromSavedStateHandle reads showId as a
     * nullable Int and checks it for null.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("showId", this.showId)
        result.set("imdbId", this.imdbId)
        result.set("title", this.title)
        result.set("picturePath", this.picturePath)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewListShowFragmentArgs {
            // Sets the loader the Bundle uses to unparcel its contents, before any key is read.
            bundle.setClassLoader(ReviewListShowFragmentArgs::class.java.classLoader)
            val __showId : Int
            // The containsKey check is needed because getInt returns 0 for a missing key, so
            // without it an absent showId would silently become show 0.
            if (bundle.containsKey("showId")) {
                __showId = bundle.getInt("showId")
            } else {
                throw IllegalArgumentException("Required argument \"showId\" is missing and does not have an android:defaultValue")
            }
            val __imdbId : String?
            if (bundle.containsKey("imdbId")) {
                __imdbId = bundle.getString("imdbId")
                // A key that is present but maps to null is rejected separately from a missing
                // key, so the two cases give different messages.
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
            return ReviewListShowFragmentArgs(
                showId = __showId,
                imdbId = __imdbId,
                title = __title,
                picturePath = __picturePath
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReviewListShowFragmentArgs {
            // Unlike fromBundle, the handle hands back a boxed value, so a showId key explicitly
            // set to null is possible here and gets its own integer-specific message.
            val __showId : Int?
            if (savedStateHandle.contains("showId")) {
                __showId = savedStateHandle["showId"]
                if (__showId == null) {
                    throw IllegalArgumentException("Argument \"showId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"showId\" is missing and does not have an android:defaultValue")
            }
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
            return ReviewListShowFragmentArgs(
                showId = __showId,
                imdbId = __imdbId,
                title = __title,
                picturePath = __picturePath
            )
        }
    }
}
