/*
 * Moves the four values a season bottom sheet needs (season id, show id, show name, season number)
 * between a typed object and either a Bundle or a SavedStateHandle. The writers store each field
 * under a key spelled like its property. The readers look up those same keys, so a key renamed on
 * only one side breaks the round trip. Both readers check the keys in declaration order and throw
 * IllegalArgumentException at the first one that is missing or null.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList.bottomSheetDialog

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SeasonBottomSheetDialogArgs(
  public val seasonId: Int,
  public val showId: Int,
  public val showName: String,
  public val seasonNumber: Int,
) : NavArgs {
  /**
   * Ints go in with putInt and the name with putString, under the same keys that fromBundle reads
   * back.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("seasonId", this.seasonId)
    result.putInt("showId", this.showId)
    result.putString("showName", this.showName)
    result.putInt("seasonNumber", this.seasonNumber)
    return result
  }

  /**
   * Uses the same four keys as toBundle, so either container can rebuild the same object.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("seasonId", this.seasonId)
    result.set("showId", this.showId)
    result.set("showName", this.showName)
    result.set("seasonNumber", this.seasonNumber)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SeasonBottomSheetDialogArgs {
      // The class loader is set before any key is read, so the bundle is unparcelled with this
      // class's loader.
      bundle.setClassLoader(SeasonBottomSheetDialogArgs::class.java.getClassLoader())
      val __seasonId : Int
      // containsKey is checked first because getInt returns 0 for an absent key, which would
      // otherwise pass silently as a valid id.
      if (bundle.containsKey("seasonId")) {
        __seasonId = bundle.getInt("seasonId")
      } else {
        throw IllegalArgumentException("Required argument \"seasonId\" is missing and does not have an android:defaultValue")
      }
      val __showId : Int
      if (bundle.containsKey("showId")) {
        __showId = bundle.getInt("showId")
      } else {
        throw IllegalArgumentException("Required argument \"showId\" is missing and does not have an android:defaultValue")
      }
      val __showName : String?
      if (bundle.containsKey("showName")) {
        __showName = bundle.getString("showName")
        // A present key holding a null string is still rejected, because showName is a non-null
        // String.
        if (__showName == null) {
          throw IllegalArgumentException("Argument \"showName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"showName\" is missing and does not have an android:defaultValue")
      }
      val __seasonNumber : Int
      if (bundle.containsKey("seasonNumber")) {
        __seasonNumber = bundle.getInt("seasonNumber")
      } else {
        throw IllegalArgumentException("Required argument \"seasonNumber\" is missing and does not have an android:defaultValue")
      }
      return SeasonBottomSheetDialogArgs(__seasonId, __showId, __showName, __seasonNumber)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SeasonBottomSheetDialogArgs {
      // Each local is typed Int? because a SavedStateHandle lookup can yield null; the null checks
      // below narrow it to Int before the constructor call.
      val __seasonId : Int?
      if (savedStateHandle.contains("seasonId")) {
        __seasonId = savedStateHandle["seasonId"]
        if (__seasonId == null) {
          throw IllegalArgumentException("Argument \"seasonId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"seasonId\" is missing and does not have an android:defaultValue")
      }
      val __showId : Int?
      if (savedStateHandle.contains("showId")) {
        __showId = savedStateHandle["showId"]
        if (__showId == null) {
          throw IllegalArgumentException("Argument \"showId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"showId\" is missing and does not have an android:defaultValue")
      }
      val __showName : String?
      if (savedStateHandle.contains("showName")) {
        __showName = savedStateHandle["showName"]
        if (__showName == null) {
          throw IllegalArgumentException("Argument \"showName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"showName\" is missing and does not have an android:defaultValue")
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
      // For example, a handle holding seasonId=5, showId=10, a name and seasonNumber=2 yields
      // Args(5, 10, name, 2). A handle without showId throws before seasonNumber is even examined.
      return SeasonBottomSheetDialogArgs(__seasonId, __showId, __showName, __seasonNumber)
    }
  }
}
