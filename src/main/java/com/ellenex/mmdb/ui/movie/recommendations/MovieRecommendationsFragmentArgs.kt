/*
 * Carries two required integer navigation arguments, a total result count and a movie id, and
 * moves them into and out of a Bundle or a SavedStateHandle under the keys "totalResult" and
 * "movieId". toBundle and toSavedStateHandle write both keys. fromBundle and fromSavedStateHandle
 * read them back and throw IllegalArgumentException when either key is absent, so a round trip
 * through either container yields an equal instance.
 */
package com.ellenex.mmdb.ui.movie.recommendations

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MovieRecommendationsFragmentArgs(
  val totalResult: Int,
  val movieId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("totalResult", this.totalResult)
    result.putInt("movieId", this.movieId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("totalResult", this.totalResult)
    result.set("movieId", this.movieId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MovieRecommendationsFragmentArgs {
      // Points the bundle at this class's class loader before any values are read from it.
      bundle.classLoader = MovieRecommendationsFragmentArgs::class.java.classLoader
      val __totalResult : Int
      // Presence is checked with containsKey because getInt returns 0 for a missing key, and that
      // could not be told apart from a real 0.
      if (bundle.containsKey("totalResult")) {
        __totalResult = bundle.getInt("totalResult")
      } else {
        throw IllegalArgumentException("Required argument \"totalResult\" is missing and does not have an android:defaultValue")
      }
      val __movieId : Int
      if (bundle.containsKey("movieId")) {
        __movieId = bundle.getInt("movieId")
      } else {
        throw IllegalArgumentException("Required argument \"movieId\" is missing and does not have an android:defaultValue")
      }
      return MovieRecommendationsFragmentArgs(__totalResult, __movieId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MovieRecommendationsFragmentArgs {
      val __totalResult : Int?
      if (savedStateHandle.contains("totalResult")) {
        // A key can be present while holding null, so presence alone is not enough, and a null is
        // rejected rather than defaulted.
        __totalResult = savedStateHandle["totalResult"]
        if (__totalResult == null) {
          throw IllegalArgumentException("Argument \"totalResult\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"totalResult\" is missing and does not have an android:defaultValue")
      }
      val __movieId : Int?
      if (savedStateHandle.contains("movieId")) {
        __movieId = savedStateHandle["movieId"]
        if (__movieId == null) {
          throw IllegalArgumentException("Argument \"movieId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"movieId\" is missing and does not have an android:defaultValue")
      }
      // Both values are known to be non-null here, because every missing or null path above has
      // already thrown.
      return MovieRecommendationsFragmentArgs(__totalResult, __movieId)
    }
  }
}
