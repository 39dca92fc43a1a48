/*
 * Carries the single openTvShowTab navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "openTvShowTab". When the key is absent, both readers fall back
 * to false, matching the constructor default.
 */
package com.ellenex.mmdb.ui.dashboard.watchlistTmdb

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WatchlistFragmentArgs(
  val openTvShowTab: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("openTvShowTab", this.openTvShowTab)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("openTvShowTab", this.openTvShowTab)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WatchlistFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.classLoader = WatchlistFragmentArgs::class.java.classLoader
      val __openTvShowTab : Boolean
      // A missing key yields false rather than an error, so the argument is optional.
      if (bundle.containsKey("openTvShowTab")) {
        __openTvShowTab = bundle.getBoolean("openTvShowTab")
      } else {
        __openTvShowTab = false
      }
      return WatchlistFragmentArgs(__openTvShowTab)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WatchlistFragmentArgs {
      val __openTvShowTab : Boolean?
      if (savedStateHandle.contains("openTvShowTab")) {
        __openTvShowTab = savedStateHandle["openTvShowTab"]
        // A key that is present but mapped to null is rejected here, unlike a missing key, which
        // is defaulted.
        if (__openTvShowTab == null) {
          throw IllegalArgumentException("Argument \"openTvShowTab\" of type boolean does not support null values")
        }
      } else {
        __openTvShowTab = false
      }
      return WatchlistFragmentArgs(__openTvShowTab)
    }
  }
}
