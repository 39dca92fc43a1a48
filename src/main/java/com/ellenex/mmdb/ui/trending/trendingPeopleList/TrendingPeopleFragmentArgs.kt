/*
 * Carries one required TimeWindow navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle. Writing chooses Parcelable or Serializable storage by checking at runtime,
 * through reflection, which interface TimeWindow implements. Reading casts the stored value back
 * to TimeWindow. Both readers throw IllegalArgumentException when the key is missing or its value
 * is null, and every conversion throws UnsupportedOperationException if TimeWindow implements
 * neither interface.
 */
package com.ellenex.mmdb.ui.trending.trendingPeopleList

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ellenex.mmdb.ui.home.viewModel.HomeViewModel.TimeWindow
import java.io.Serializable

data class TrendingPeopleFragmentArgs(
  val windowTime: TimeWindow
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable; a plain enum is always Serializable through java.lang.Enum and takes the second
    // branch.
    if (Parcelable::class.java.isAssignableFrom(TimeWindow::class.java)) {
      result.putParcelable("windowTime", this.windowTime as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TimeWindow::class.java)) {
      result.putSerializable("windowTime", this.windowTime as Serializable)
    } else {
      throw UnsupportedOperationException(TimeWindow::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
  
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TimeWindow::class.java)) {
      result.set("windowTime", this.windowTime as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TimeWindow::class.java)) {
      result.set("windowTime", this.windowTime as Serializable)
    } else {
      throw UnsupportedOperationException(TimeWindow::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
  
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TrendingPeopleFragmentArgs {
      // Setting the class loader lets the Bundle unparcel app-defined classes such as TimeWindow
      // when its contents came from a parcel.
      bundle.classLoader = TrendingPeopleFragmentArgs::class.java.classLoader
      val __windowTime : TimeWindow?
      if (bundle.containsKey("windowTime")) {
        if (Parcelable::class.java.isAssignableFrom(TimeWindow::class.java) ||
            Serializable::class.java.isAssignableFrom(TimeWindow::class.java)) {
          // The nullable cast lets a stored null through to the explicit check below, but a value
          // of another type under this key throws ClassCastException.
          __windowTime = bundle.get("windowTime") as TimeWindow?
        } else {
          throw UnsupportedOperationException(TimeWindow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is still rejected, because windowTime is a non-null
        // property.
        if (__windowTime == null) {
          throw IllegalArgumentException("Argument \"windowTime\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"windowTime\" is missing and does not have an android:defaultValue")
      }
      return TrendingPeopleFragmentArgs(__windowTime)
    }
    
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TrendingPeopleFragmentArgs {
      val __windowTime : TimeWindow?
      if (savedStateHandle.contains("windowTime")) {
        if (Parcelable::class.java.isAssignableFrom(TimeWindow::class.java) ||
            Serializable::class.java.isAssignableFrom(TimeWindow::class.java)) {
          __windowTime = savedStateHandle.get<TimeWindow?>("windowTime")
        } else {
          throw UnsupportedOperationException(TimeWindow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__windowTime == null) {
          throw IllegalArgumentException("Argument \"windowTime\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"windowTime\" is missing and does not have an android:defaultValue")
      }
      return TrendingPeopleFragmentArgs(__windowTime)
    }
  }
}
