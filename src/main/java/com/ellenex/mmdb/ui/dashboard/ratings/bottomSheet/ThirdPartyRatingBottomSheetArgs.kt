/*
 * Holds the eight values the third-party rating bottom sheet is opened with, and converts them to
 * and from a Bundle and a SavedStateHandle under the same string keys. toBundle and
 * toSavedStateHandle write every field. fromBundle and fromSavedStateHandle read the fields back
 * and rebuild the object. mediaType, title, tmdbId, tmdbRating, tmdbVoteCount and imdbId are
 * required, and a missing or null value throws IllegalArgumentException. seasonNumber and
 * episodeNumber fall back to 0, matching the constructor defaults. A key renamed in one method but
 * not in the others breaks the round trip with a missing-argument exception.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.bottomSheet

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * tmdbRating and tmdbVoteCount are strings, so no number parsing or formatting happens here; they
 * come back exactly as the caller wrote them.
 */
data class ThirdPartyRatingBottomSheetArgs(
    val mediaType: String,
    val title: String,
    val tmdbId: Int,
    val tmdbRating: String,
    val tmdbVoteCount: String,
    val imdbId: String,
    val seasonNumber: Int = 0,
    val episodeNumber: Int = 0,
) : NavArgs {
    /**
     * Writes all eight keys, including seasonNumber and episodeNumber when they are 0, so
     * fromBundle on this result never takes a default or missing branch.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("mediaType", this.mediaType)
        result.putString("title", this.title)
        result.putInt("seasonNumber", this.seasonNumber)
        result.putInt("episodeNumber", this.episodeNumber)
        result.putInt("tmdbId", this.tmdbId)
        result.putString("tmdbRating", this.tmdbRating)
        result.putString("tmdbVoteCount", this.tmdbVoteCount)
        result.putString("imdbId", this.imdbId)
        return result
    }

    /**
     * Stores the same keys and values as toBundle; the Int fields go in boxed, which is why
     * fromSavedStateHandle reads them back as Int? and checks for null.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("mediaType", this.mediaType)
        result.set("title", this.title)
        result.set("seasonNumber", this.seasonNumber)
        result.set("episodeNumber", this.episodeNumber)
        result.set("tmdbId", this.tmdbId)
        result.set("tmdbRating", this.tmdbRating)
        result.set("tmdbVoteCount", this.tmdbVoteCount)
        result.set("imdbId", this.imdbId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ThirdPartyRatingBottomSheetArgs {
            // The class loader is set before any value is read, so the bundle unparcels its
            // contents with this app's loader.
            bundle.setClassLoader(ThirdPartyRatingBottomSheetArgs::class.java.classLoader)
            // containsKey separates two failures: an absent key reports a missing argument, while
            // a key present with a null value reports a non-null violation.
            val __mediaType : String?
            if (bundle.containsKey("mediaType")) {
                __mediaType = bundle.getString("mediaType")
                if (__mediaType == null) {
                    throw IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mediaType\" is missing and does not have an android:defaultValue")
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
            // seasonNumber is optional, so a bundle built for a movie without this key still
            // yields 0, the same as the constructor default.
            val __seasonNumber : Int
            if (bundle.containsKey("seasonNumber")) {
                // getInt returns a primitive, so no null check is possible; a value of another
                // type under this key also comes back as 0.
                __seasonNumber = bundle.getInt("seasonNumber")
            } else {
                __seasonNumber = 0
            }
            val __episodeNumber : Int
            if (bundle.containsKey("episodeNumber")) {
                __episodeNumber = bundle.getInt("episodeNumber")
            } else {
                __episodeNumber = 0
            }
            // Unlike seasonNumber, tmdbId has no fallback, so an absent key throws even though
            // getInt alone would have returned 0.
            val __tmdbId : Int
            if (bundle.containsKey("tmdbId")) {
                __tmdbId = bundle.getInt("tmdbId")
            } else {
                throw IllegalArgumentException("Required argument \"tmdbId\" is missing and does not have an android:defaultValue")
            }
            val __tmdbRating : String?
            if (bundle.containsKey("tmdbRating")) {
                __tmdbRating = bundle.getString("tmdbRating")
                if (__tmdbRating == null) {
                    throw IllegalArgumentException("Argument \"tmdbRating\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tmdbRating\" is missing and does not have an android:defaultValue")
            }
            val __tmdbVoteCount : String?
            if (bundle.containsKey("tmdbVoteCount")) {
                __tmdbVoteCount = bundle.getString("tmdbVoteCount")
                if (__tmdbVoteCount == null) {
                    throw IllegalArgumentException("Argument \"tmdbVoteCount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tmdbVoteCount\" is missing and does not have an android:defaultValue")
            }
            val __imdbId : String?
            if (bundle.containsKey("imdbId")) {
                __imdbId = bundle.getString("imdbId")
                if (__imdbId == null) {
                    throw IllegalArgumentException("Argument \"imdbId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imdbId\" is missing and does not have an android:defaultValue")
            }
            // The constructor is called by position with the defaulted season and episode last,
            // not in read order; tmdbRating, tmdbVoteCount and imdbId are all String, so swapping
            // any of them here or in the constructor would compile and silently misassign values.
            return ThirdPartyRatingBottomSheetArgs(__mediaType, __title, __tmdbId, __tmdbRating,
                __tmdbVoteCount, __imdbId, __seasonNumber, __episodeNumber)
        }

        /**
         * Follows fromBundle key by key, but SavedStateHandle returns nullable boxed values, so
         * the integer fields also get a null check.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ThirdPartyRatingBottomSheetArgs {
            val __mediaType : String?
            if (savedStateHandle.contains("mediaType")) {
                __mediaType = savedStateHandle["mediaType"]
                if (__mediaType == null) {
                    throw IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mediaType\" is missing and does not have an android:defaultValue")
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
            // For example, a handle holding "seasonNumber" mapped to null throws, while a handle
            // without that key gives 0; only absence triggers the default.
            val __seasonNumber : Int?
            if (savedStateHandle.contains("seasonNumber")) {
                __seasonNumber = savedStateHandle["seasonNumber"]
                if (__seasonNumber == null) {
                    throw IllegalArgumentException("Argument \"seasonNumber\" of type integer does not support null values")
                }
            } else {
                __seasonNumber = 0
            }
            val __episodeNumber : Int?
            if (savedStateHandle.contains("episodeNumber")) {
                __episodeNumber = savedStateHandle["episodeNumber"]
                if (__episodeNumber == null) {
                    throw IllegalArgumentException("Argument \"episodeNumber\" of type integer does not support null values")
                }
            } else {
                __episodeNumber = 0
            }
            // A null tmdbId throws the integer-specific message, and an absent tmdbId throws the
            // missing-argument message.
            val __tmdbId : Int?
            if (savedStateHandle.contains("tmdbId")) {
                __tmdbId = savedStateHandle["tmdbId"]
                if (__tmdbId == null) {
                    throw IllegalArgumentException("Argument \"tmdbId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tmdbId\" is missing and does not have an android:defaultValue")
            }
            val __tmdbRating : String?
            if (savedStateHandle.contains("tmdbRating")) {
                __tmdbRating = savedStateHandle["tmdbRating"]
                if (__tmdbRating == null) {
                    throw IllegalArgumentException("Argument \"tmdbRating\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tmdbRating\" is missing and does not have an android:defaultValue")
            }
            val __tmdbVoteCount : String?
            if (savedStateHandle.contains("tmdbVoteCount")) {
                __tmdbVoteCount = savedStateHandle["tmdbVoteCount"]
                if (__tmdbVoteCount == null) {
                    throw IllegalArgumentException("Argument \"tmdbVoteCount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tmdbVoteCount\" is missing and does not have an android:defaultValue")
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
            // Uses the same positional order as fromBundle, so both factories build identical
            // objects from equivalent inputs.
            return ThirdPartyRatingBottomSheetArgs(__mediaType, __title, __tmdbId, __tmdbRating,
                __tmdbVoteCount, __imdbId, __seasonNumber, __episodeNumber)
        }
    }
}
