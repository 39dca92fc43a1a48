/*
 * Carries the show id, season id and season name that the episode progress screen needs, and moves
 * them to and from an Android Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write
 * the same three keys that fromBundle and fromSavedStateHandle read back.
 * ProgressSeasonFragmentDirections builds its Bundle with these keys too, so a key string must
 * match in every one of these places. Both readers throw IllegalArgumentException when a key is
 * absent. They also throw when the string is present but null, and fromSavedStateHandle throws as
 * well when an integer is present but null.
 */
package com.ellenex.mmdb.ui.dashboard.progress

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProgressEpisodeFragmentArgs(
    val showId: Int,
    val seasonId: Int,
    val seasonName: String
): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("showId", this.showId)
        result.putInt("seasonId", this.seasonId)
        result.putString("seasonName", this.seasonName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("showId", this.showId)
        result.set("seasonId", this.seasonId)
        result.set("seasonName", this.seasonName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProgressEpisodeFragmentArgs {
            // Sets the class loader before any read, so the Bundle uses this app's loader if it
            // has to unparcel its contents.
            bundle.classLoader = ProgressEpisodeFragmentArgs::class.java.classLoader
            val __showId : Int
            // Checking containsKey first matters because getInt returns 0 for a missing key, which
            // would otherwise become a silent showId of 0 instead of an error.
            if (bundle.containsKey("showId")) {
                __showId = bundle.getInt("showId")
            } else {
                throw IllegalArgumentException("Required argument \"showId\" is missing and does not have an android:defaultValue")
            }
            val __seasonId : Int
            if (bundle.containsKey("seasonId")) {
                __seasonId = bundle.getInt("seasonId")
            } else {
                throw IllegalArgumentException("Required argument \"seasonId\" is missing and does not have an android:defaultValue")
            }
            val __seasonName : String?
            if (bundle.containsKey("seasonName")) {
                __seasonName = bundle.getString("seasonName")
                // A key can be present with a null string stored under it, so containsKey alone is
                // not enough and a null value is rejected here.
                if (__seasonName == null) {
                    throw IllegalArgumentException("Argument \"seasonName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"seasonName\" is missing and does not have an android:defaultValue")
            }
            return ProgressEpisodeFragmentArgs(__showId, __seasonId, __seasonName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ProgressEpisodeFragmentArgs {
            // The handle's get returns a nullable value, so the integer is read as Int?. contains
            // tells a missing key apart from a stored null, and both cases are rejected because
            // the field is a non-null Int.
            val __showId : Int?
            if (savedStateHandle.contains("showId")) {
                __showId = savedStateHandle["showId"]
                if (__showId == null) {
                    throw IllegalArgumentException("Argument \"showId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"showId\" is missing and does not have an android:defaultValue")
            }
            val __seasonId : Int?
            if (savedStateHandle.contains("seasonId")) {
                __seasonId = savedStateHandle["seasonId"]
                if (__seasonId == null) {
                    throw IllegalArgumentException("Argument \"seasonId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"seasonId\" is missing and does not have an android:defaultValue")
            }
            val __seasonName : String?
            if (savedStateHandle.contains("seasonName")) {
                __seasonName = savedStateHandle["seasonName"]
                if (__seasonName == null) {
                    throw IllegalArgumentException("Argument \"seasonName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"seasonName\" is missing and does not have an android:defaultValue")
            }
            // By this point all three locals are known non-null, so smart casts let them pass to
            // the non-null constructor parameters.
            return ProgressEpisodeFragmentArgs(__showId, __seasonId, __seasonName)
        }
    }
}
