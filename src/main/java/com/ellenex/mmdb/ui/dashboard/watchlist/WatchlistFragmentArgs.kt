/*
 * Navigation arguments for the watchlist screen: three flags that pick which tab opens, each false
 * by default. toBundle and toSavedStateHandle write them under three string keys, and fromBundle
 * and fromSavedStateHandle read them back under the same keys, so those strings must match across
 * all four methods. A missing key reads as false in both readers. A key that is present but holds
 * null is rejected only by fromSavedStateHandle.
 */
package com.ellenex.mmdb.ui.dashboard.watchlist

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class WatchlistFragmentArgs(
  val openTvShowTab:Boolean = false, 
  val openSeasonTab:Boolean = false, 
  val openEpisodeTab:Boolean = false
) : NavArgs {
  /**
   * Writes each flag under the key fromBundle reads, so fromBundle(args.toBundle()) returns args
   * equal to the original.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("openTvShowTab", this.openTvShowTab)
    result.putBoolean("openSeasonTab", this.openSeasonTab)
    result.putBoolean("openEpisodeTab", this.openEpisodeTab)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("openTvShowTab", this.openTvShowTab)
    result.set("openSeasonTab", this.openSeasonTab)
    result.set("openEpisodeTab", this.openEpisodeTab)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WatchlistFragmentArgs {
      bundle.classLoader = WatchlistFragmentArgs::class.java.classLoader
      val __openTvShowTab : Boolean
      // An absent key falls back to false, the same default the constructor uses.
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
      return WatchlistFragmentArgs(__openTvShowTab, __openSeasonTab, __openEpisodeTab)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WatchlistFragmentArgs {
      // Nullable because the handle's lookup returns a nullable value. A key can exist yet hold
      // null, as after set("openTvShowTab", null), and that case throws instead of defaulting to
      // false.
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
      // All three values are non-null here because the null case threw above, so they can go to
      // the non-null Boolean parameters.
      return WatchlistFragmentArgs(__openTvShowTab, __openSeasonTab, __openEpisodeTab)
    }
  }
}
