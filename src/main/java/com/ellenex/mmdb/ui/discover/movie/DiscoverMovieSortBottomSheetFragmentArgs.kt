/*
 * Holds the three navigation arguments for the movie sort bottom sheet and converts them to and
 * from a Bundle or a SavedStateHandle under the same string keys. The two to-methods write every
 * field. The two from-factories read the fields back and throw IllegalArgumentException when a key
 * is absent or a stored string is null. A round trip through either container therefore rebuilds
 * an equal instance, as long as all four methods keep identical key names.
 */
package com.ellenex.mmdb.ui.discover.movie

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DiscoverMovieSortBottomSheetFragmentArgs(
  public val uniqueKey: String,
  public val paramId: String,
  public val screenId: Int,
) : NavArgs {
  /**
   * These keys must match the ones read in fromBundle, because renaming only one side makes
   * fromBundle throw for a missing argument.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("uniqueKey", this.uniqueKey)
    result.putString("paramId", this.paramId)
    result.putInt("screenId", this.screenId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["uniqueKey"] = this.uniqueKey
    result["paramId"] = this.paramId
    result["screenId"] = this.screenId
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DiscoverMovieSortBottomSheetFragmentArgs {
      // Sets this class's loader on the bundle before any read, so unparcelling its contents
      // resolves against the app's classes.
      bundle.setClassLoader(DiscoverMovieSortBottomSheetFragmentArgs::class.java.getClassLoader())
      val __uniqueKey : String?
      if (bundle.containsKey("uniqueKey")) {
        __uniqueKey = bundle.getString("uniqueKey")
        // A present key can still yield null when it was stored as null, for example with
        // putString("uniqueKey", null). Such a value is rejected instead of being passed on.
        if (__uniqueKey == null) {
          throw IllegalArgumentException("Argument \"uniqueKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uniqueKey\" is missing and does not have an android:defaultValue")
      }
      val __paramId : String?
      if (bundle.containsKey("paramId")) {
        __paramId = bundle.getString("paramId")
        if (__paramId == null) {
          throw IllegalArgumentException("Argument \"paramId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paramId\" is missing and does not have an android:defaultValue")
      }
      val __screenId : Int
      if (bundle.containsKey("screenId")) {
        // getInt never returns null, and for an absent key it would quietly give 0. The
        // containsKey check is the only thing that rejects a missing screenId.
        __screenId = bundle.getInt("screenId")
      } else {
        throw IllegalArgumentException("Required argument \"screenId\" is missing and does not have an android:defaultValue")
      }
      return DiscoverMovieSortBottomSheetFragmentArgs(__uniqueKey, __paramId, __screenId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DiscoverMovieSortBottomSheetFragmentArgs {
      val __uniqueKey : String?
      if (savedStateHandle.contains("uniqueKey")) {
        __uniqueKey = savedStateHandle["uniqueKey"]
        if (__uniqueKey == null) {
          throw IllegalArgumentException("Argument \"uniqueKey\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uniqueKey\" is missing and does not have an android:defaultValue")
      }
      val __paramId : String?
      if (savedStateHandle.contains("paramId")) {
        __paramId = savedStateHandle["paramId"]
        if (__paramId == null) {
          throw IllegalArgumentException("Argument \"paramId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paramId\" is missing and does not have an android:defaultValue")
      }
      // Unlike the Bundle path, the handle holds boxed values, so screenId is read as Int? and a
      // stored null has to be rejected explicitly.
      val __screenId : Int?
      if (savedStateHandle.contains("screenId")) {
        __screenId = savedStateHandle["screenId"]
        if (__screenId == null) {
          throw IllegalArgumentException("Argument \"screenId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"screenId\" is missing and does not have an android:defaultValue")
      }
      // At this point all three locals are proven non-null, so smart casts let them go into the
      // non-null constructor parameters.
      return DiscoverMovieSortBottomSheetFragmentArgs(__uniqueKey, __paramId, __screenId)
    }
  }
}
