/*
 * Holds three boolean flags for the history screen and converts them to and from a Bundle or a
 * SavedStateHandle under the same three string keys. The two writing methods always store every
 * flag. The two reading methods fall back to false for any absent key, so an empty Bundle or
 * handle gives all-false args. The key strings must stay identical across all four methods, or a
 * value is silently lost on a round trip.
 */
package com.ellenex.mmdb.ui.dashboard.history

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Each flag defaults to false, the same value the reading methods use when its key is missing.
 */
data class HistoryFragmentArgs(
  val openTvShowTab: Boolean = false,
  val openSeasonTab: Boolean = false,
  val openEpisodeTab: Boolean = false,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // These keys must match the ones read back in fromBundle and fromSavedStateHandle.
    result.putBoolean("openTvShowTab", this.openTvShowTab)
    result.putBoolean("openSeasonTab", this.openSeasonTab)
    result.putBoolean("openEpisodeTab", this.openEpisodeTab)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("openTvShowTab", this.openTvShowTab)
    result.set("openSeasonTab", this.openSeasonTab)
    result.set("openEpisodeTab", this.openEpisodeTab)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HistoryFragmentArgs {
      // Points the bundle at this class's class loader before any value is read, so any
      // unparcelling the bundle does uses that loader.
      bundle.classLoader = HistoryFragmentArgs::class.java.classLoader
      val __openTvShowTab : Boolean
      if (bundle.containsKey("openTvShowTab")) {
        __openTvShowTab = bundle.getBoolean("openTvShowTab")
      } else {
        __openTvShowTab = false
      }
      val __openSeasonTab : Boolean
      if (bundle.containsKey("openSeasonTab")) {
        __openSeasonTab = bundle.getBoolean("openSeasonTab")
      } else {
        __openSeasonTab = false
      }
      val __openEpisodeTab : Boolean
      if (bundle.containsKey("openEpisodeTab")) {
        __openEpisodeTab = bundle.getBoolean("openEpisodeTab")
      } else {
        __openEpisodeTab = false
      }
      return HistoryFragmentArgs(__openTvShowTab, __openSeasonTab, __openEpisodeTab)
    }


    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HistoryFragmentArgs {
      // The locals are nullable because a present key may hold null. Such a null throws instead of
      // defaulting. For example, a handle with openSeasonTab set to null fails, while a handle
      // without that key yields false.
      val __openTvShowTab : Boolean?
      if (savedStateHandle.contains("openTvShowTab")) {
        __openTvShowTab = savedStateHandle["openTvShowTab"]
        if (__openTvShowTab == null) {
          throw IllegalArgumentException("Argument \"openTvShowTab\" of type boolean does not support null values")
        }
      } else {
        __openTvShowTab = false
      }
      val __openSeasonTab : Boolean?
      if (savedStateHandle.contains("openSeasonTab")) {
        __openSeasonTab = savedStateHandle["openSeasonTab"]
        if (__openSeasonTab == null) {
          throw IllegalArgumentException("Argument \"openSeasonTab\" of type boolean does not support null values")
        }
      } else {
        __openSeasonTab = false
      }
      val __openEpisodeTab : Boolean?
      if (savedStateHandle.contains("openEpisodeTab")) {
        __openEpisodeTab = savedStateHandle["openEpisodeTab"]
        if (__openEpisodeTab == null) {
          throw IllegalArgumentException("Argument \"openEpisodeTab\" of type boolean does not support null values")
        }
      } else {
        __openEpisodeTab = false
      }
      // Each local is non-null here, since null either threw or was replaced by false, so it
      // passes as Boolean.
      return HistoryFragmentArgs(__openTvShowTab, __openSeasonTab, __openEpisodeTab)
    }
  }
}
