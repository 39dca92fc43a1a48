/*
 * Carries the two integer arguments of the season list, show id and season count, between a Bundle
 * or SavedStateHandle and a typed object. toBundle and toSavedStateHandle write the same two keys
 * that fromBundle and fromSavedStateHandle read. A round trip such as fromBundle(toBundle())
 * therefore gives back an equal data-class instance. Both readers reject a missing key with
 * IllegalArgumentException rather than falling back to a default.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class TvShowSeasonListFragmentArgs(
  public val showId: Int,
  public val numberOfSeasons: Int,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("showId", this.showId)
    result.putInt("numberOfSeasons", this.numberOfSeasons)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("showId", this.showId)
    result.set("numberOfSeasons", this.numberOfSeasons)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TvShowSeasonListFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(TvShowSeasonListFragmentArgs::class.java.getClassLoader())
      val __showId : Int
      // The containsKey check is needed because getInt alone returns 0 for an absent key, which
      // would silently become show id 0.
      if (bundle.containsKey("showId")) {
        __showId = bundle.getInt("showId")
      } else {
        throw IllegalArgumentException("Required argument \"showId\" is missing and does not have an android:defaultValue")
      }
      val __numberOfSeasons : Int
      if (bundle.containsKey("numberOfSeasons")) {
        __numberOfSeasons = bundle.getInt("numberOfSeasons")
      } else {
        throw IllegalArgumentException("Required argument \"numberOfSeasons\" is missing and does not have an android:defaultValue")
      }
      return TvShowSeasonListFragmentArgs(__showId, __numberOfSeasons)
    }

    /**
     * Unlike the Bundle path, a key that is present but holds null is rejected separately from a
     * missing key.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TvShowSeasonListFragmentArgs {
      val __showId : Int?
      if (savedStateHandle.contains("showId")) {
        __showId = savedStateHandle["showId"]
        // A stored null would otherwise pass the contains check and fail only at the non-null
        // constructor parameter.
        if (__showId == null) {
          throw IllegalArgumentException("Argument \"showId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"showId\" is missing and does not have an android:defaultValue")
      }
      val __numberOfSeasons : Int?
      if (savedStateHandle.contains("numberOfSeasons")) {
        __numberOfSeasons = savedStateHandle["numberOfSeasons"]
        if (__numberOfSeasons == null) {
          throw IllegalArgumentException("Argument \"numberOfSeasons\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"numberOfSeasons\" is missing and does not have an android:defaultValue")
      }
      return TvShowSeasonListFragmentArgs(__showId, __numberOfSeasons)
    }
  }
}
