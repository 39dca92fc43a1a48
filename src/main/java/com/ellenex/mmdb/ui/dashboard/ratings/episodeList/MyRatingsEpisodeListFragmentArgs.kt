/*
 * Carries the show id and season number handed to the episode list screen, and converts them to
 * and from a Bundle and a SavedStateHandle under the keys "showId" and "seasonNumber". The to/from
 * methods form matching pairs over the same keys, so a key renamed in one must be renamed in its
 * partner. Both readers throw IllegalArgumentException when a key is absent, because neither
 * argument has a default.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.episodeList

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class MyRatingsEpisodeListFragmentArgs(
  public val showId: Int,
  public val seasonNumber: Int,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("showId", this.showId)
    result.putInt("seasonNumber", this.seasonNumber)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["showId"] = this.showId
    result["seasonNumber"] = this.seasonNumber
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MyRatingsEpisodeListFragmentArgs {
      // Points the bundle at this class's class loader before any value is read from it.
      bundle.classLoader = MyRatingsEpisodeListFragmentArgs::class.java.classLoader
      val __showId : Int
      // The key is checked first because getInt returns 0 for a missing key, which would otherwise
      // pass a wrong id without error.
      if (bundle.containsKey("showId")) {
        __showId = bundle.getInt("showId")
      } else {
        throw IllegalArgumentException("Required argument \"showId\" is missing and does not have an android:defaultValue")
      }
      val __seasonNumber : Int
      if (bundle.containsKey("seasonNumber")) {
        __seasonNumber = bundle.getInt("seasonNumber")
      } else {
        throw IllegalArgumentException("Required argument \"seasonNumber\" is missing and does not have an android:defaultValue")
      }
      return MyRatingsEpisodeListFragmentArgs(__showId, __seasonNumber)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MyRatingsEpisodeListFragmentArgs {
      val __showId : Int?
      if (savedStateHandle.contains("showId")) {
        __showId = savedStateHandle["showId"]
        // A key that is present but holds null passes the contains check and is rejected here,
        // since both fields are non-null Int.
        if (__showId == null) {
          throw IllegalArgumentException("Argument \"showId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"showId\" is missing and does not have an android:defaultValue")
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
      // Both locals are smart-cast to Int here, because every null path above has already thrown.
      return MyRatingsEpisodeListFragmentArgs(__showId, __seasonNumber)
    }
  }
}
