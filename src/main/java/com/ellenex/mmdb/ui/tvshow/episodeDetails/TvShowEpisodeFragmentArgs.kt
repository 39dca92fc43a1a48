/*
 * Holds the four integer navigation arguments for an episode screen and converts them to and from
 * a Bundle or a SavedStateHandle under the same four string keys. The to-methods always write all
 * four values. The from-methods read them back and throw IllegalArgumentException for the first
 * key that is absent, so writing with one side and reading with the matching side rebuilds an
 * equal instance. None of the four values has a default.
 */
package com.ellenex.mmdb.ui.tvshow.episodeDetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every field is required, so every caller must supply all four numbers, and equality compares all
 * four.
 */
data class TvShowEpisodeFragmentArgs(
  val showId: Int,
  val episodeId: Int,
  val seasonNumber: Int,
  val episodeNumber: Int
) : NavArgs {
  /**
   * These key strings must match the ones fromBundle checks; renaming a key on only one side makes
   * fromBundle throw for it.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("showId", this.showId)
    result.putInt("episodeId", this.episodeId)
    result.putInt("seasonNumber", this.seasonNumber)
    result.putInt("episodeNumber", this.episodeNumber)
    return result
  }

  /**
   * Each value is stored under the same key that fromSavedStateHandle looks up, so a handle built
   * here passes both its presence and null checks.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("showId", this.showId)
    result.set("episodeId", this.episodeId)
    result.set("seasonNumber", this.seasonNumber)
    result.set("episodeNumber", this.episodeNumber)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TvShowEpisodeFragmentArgs {
      bundle.setClassLoader(TvShowEpisodeFragmentArgs::class.java.classLoader)
      val __showId : Int
      // The key is checked before reading because getInt returns 0 for an absent key, which would
      // be indistinguishable from a real 0.
      if (bundle.containsKey("showId")) {
        __showId = bundle.getInt("showId")
      } else {
        throw IllegalArgumentException("Required argument \"showId\" is missing and does not have an android:defaultValue")
      }
      val __episodeId : Int
      if (bundle.containsKey("episodeId")) {
        __episodeId = bundle.getInt("episodeId")
      } else {
        throw IllegalArgumentException("Required argument \"episodeId\" is missing and does not have an android:defaultValue")
      }
      val __seasonNumber : Int
      if (bundle.containsKey("seasonNumber")) {
        __seasonNumber = bundle.getInt("seasonNumber")
      } else {
        throw IllegalArgumentException("Required argument \"seasonNumber\" is missing and does not have an android:defaultValue")
      }
      val __episodeNumber : Int
      if (bundle.containsKey("episodeNumber")) {
        __episodeNumber = bundle.getInt("episodeNumber")
      } else {
        throw IllegalArgumentException("Required argument \"episodeNumber\" is missing and does not have an android:defaultValue")
      }
      // The arguments are positional and all Int, so swapping two of them would still compile but
      // silently mix up the IDs.
      return TvShowEpisodeFragmentArgs(__showId, __episodeId, __seasonNumber, __episodeNumber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TvShowEpisodeFragmentArgs {
      val __showId : Int?
      if (savedStateHandle.contains("showId")) {
        __showId = savedStateHandle["showId"]
        if (__showId == null) {
          throw IllegalArgumentException("Argument \"showId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"showId\" is missing and does not have an android:defaultValue")
      }
      val __episodeId : Int?
      if (savedStateHandle.contains("episodeId")) {
        __episodeId = savedStateHandle["episodeId"]
        if (__episodeId == null) {
          throw IllegalArgumentException("Argument \"episodeId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"episodeId\" is missing and does not have an android:defaultValue")
      }
      val __seasonNumber : Int?
      if (savedStateHandle.contains("seasonNumber")) {
        __seasonNumber = savedStateHandle["seasonNumber"]
        if (__seasonNumber == null) {
          throw IllegalArgumentException("Argument \"seasonNumber\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"seasonNumber\" is missing and does not have an android:defaultValue")
      }
      val __episodeNumber : Int?
      if (savedStateHandle.contains("episodeNumber")) {
        __episodeNumber = savedStateHandle["episodeNumber"]
        if (__episodeNumber == null) {
          throw IllegalArgumentException("Argument \"episodeNumber\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"episodeNumber\" is missing and does not have an android:defaultValue")
      }
      // This line is reached only after all four null checks have passed, so the nullable locals
      // are smart-cast to Int here.
      return TvShowEpisodeFragmentArgs(__showId, __episodeId, __seasonNumber, __episodeNumber)
    }
  }
}
