/*
 * Holds the four navigation arguments of the episode list screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same four keys. The to-methods write every field, and the
 * from-methods read each key in turn. The from-methods throw IllegalArgumentException on the first
 * key that is absent or holds null, so a round trip through either container gives back an equal
 * object. Key strings must match in both directions, because renaming a key on one side only makes
 * parsing fail.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The three numbers are plain Int and showName is a non-null String; no range checks are made, so
 * zero or negative values pass through unchanged.
 */
data class TvShowEpisodeListFragmentArgs(
    val showId: Int,
    val seasonNum: Int,
    val numberOfEpisodes: Int,
    val showName: String
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call; for example, showId 42 and seasonNum 1 are stored under
     * the keys showId and seasonNum, which fromBundle reads back.
     */
    fun toBundle() = Bundle().also {
        it.putInt("showId", this.showId)
        it.putInt("seasonNum", this.seasonNum)
        it.putInt("numberOfEpisodes", this.numberOfEpisodes)
        it.putString("showName", this.showName)
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle can read back exactly what this
     * writes.
     */
    fun toSavedStateHandle() = SavedStateHandle().also {
        it["showId"] = this.showId
        it["seasonNum"] = this.seasonNum
        it["numberOfEpisodes"] = this.numberOfEpisodes
        it["showName"] = this.showName
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TvShowEpisodeListFragmentArgs {
            // The class loader is set before any value is read, as Bundle needs when it unparcels
            // stored values.
            bundle.setClassLoader(TvShowEpisodeListFragmentArgs::class.java.classLoader)
            val __showId: Int
            // containsKey is checked first because getInt returns 0 for a missing key, which would
            // otherwise pass silently as a real id.
            if (bundle.containsKey("showId")) {
                __showId = bundle.getInt("showId")
            } else {
                throw IllegalArgumentException("Required argument \"showId\" is missing and does not have an android:defaultValue")
            }
            val __seasonNum: Int
            if (bundle.containsKey("seasonNum")) {
                __seasonNum = bundle.getInt("seasonNum")
            } else {
                throw IllegalArgumentException("Required argument \"seasonNum\" is missing and does not have an android:defaultValue")
            }
            val __numberOfEpisodes: Int
            if (bundle.containsKey("numberOfEpisodes")) {
                __numberOfEpisodes = bundle.getInt("numberOfEpisodes")
            } else {
                throw IllegalArgumentException("Required argument \"numberOfEpisodes\" is missing and does not have an android:defaultValue")
            }
            val __showName: String?
            if (bundle.containsKey("showName")) {
                // A key that is present but mapped to null still fails, because showName is
                // non-null.
                __showName = bundle.getString("showName")
                    ?: throw IllegalArgumentException("Argument \"showName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"showName\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all four keys were found with usable values.
            return TvShowEpisodeListFragmentArgs(__showId, __seasonNum, __numberOfEpisodes, __showName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TvShowEpisodeListFragmentArgs {
            // The locals are nullable because the handle can hold a key whose stored value is
            // null, and contains alone does not rule that out.
            val __showId: Int?
            if (savedStateHandle.contains("showId")) {
                __showId = savedStateHandle["showId"]
                if (__showId == null) {
                    throw IllegalArgumentException("Argument \"showId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"showId\" is missing and does not have an android:defaultValue")
            }
            val __seasonNum: Int?
            if (savedStateHandle.contains("seasonNum")) {
                __seasonNum = savedStateHandle["seasonNum"]
                if (__seasonNum == null) {
                    throw IllegalArgumentException("Argument \"seasonNum\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"seasonNum\" is missing and does not have an android:defaultValue")
            }
            val __numberOfEpisodes: Int?
            if (savedStateHandle.contains("numberOfEpisodes")) {
                __numberOfEpisodes = savedStateHandle["numberOfEpisodes"]
                if (__numberOfEpisodes == null) {
                    throw IllegalArgumentException("Argument \"numberOfEpisodes\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"numberOfEpisodes\" is missing and does not have an android:defaultValue")
            }
            val __showName: String?
            if (savedStateHandle.contains("showName")) {
                __showName = savedStateHandle["showName"]
                if (__showName == null) {
                    throw IllegalArgumentException("Argument \"showName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"showName\" is missing and does not have an android:defaultValue")
            }
            // The null checks above smart-cast the nullable locals, so they pass as non-null
            // constructor arguments.
            return TvShowEpisodeListFragmentArgs(__showId, __seasonNum, __numberOfEpisodes, __showName)
        }
    }
}
