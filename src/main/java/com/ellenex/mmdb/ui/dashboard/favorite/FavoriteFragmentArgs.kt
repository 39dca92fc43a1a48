/*
 * Holds the favorites screen's single navigation argument and converts it to and from a Bundle or
 * a SavedStateHandle under the key "openTvShowTab". Both readers fall back to false when the key
 * is absent, which matches the constructor default.
 */
package com.ellenex.mmdb.ui.dashboard.favorite

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FavoriteFragmentArgs(
  val openTvShowTab: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("openTvShowTab", this.openTvShowTab)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("openTvShowTab", this.openTvShowTab)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FavoriteFragmentArgs {
      // Sets the class loader before reading, so that values in the bundle can be unmarshalled
      // with this app's classes.
      bundle.setClassLoader(FavoriteFragmentArgs::class.java.classLoader)
      val __openTvShowTab : Boolean
      // A missing key yields false. Bundle.getBoolean would also return false here, but the check
      // makes the default explicit.
      if (bundle.containsKey("openTvShowTab")) {
        __openTvShowTab = bundle.getBoolean("openTvShowTab")
      } else {
        __openTvShowTab = false
      }
      return FavoriteFragmentArgs(__openTvShowTab)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FavoriteFragmentArgs {
      val __openTvShowTab : Boolean?
      if (savedStateHandle.contains("openTvShowTab")) {
        __openTvShowTab = savedStateHandle["openTvShowTab"]
        // A key that is present but holds null is rejected, because the argument is a non-null
        // boolean. A key that is absent altogether is not an error.
        if (__openTvShowTab == null) {
          throw IllegalArgumentException("Argument \"openTvShowTab\" of type boolean does not support null values")
        }
      } else {
        __openTvShowTab = false
      }
      return FavoriteFragmentArgs(__openTvShowTab)
    }
  }
}
