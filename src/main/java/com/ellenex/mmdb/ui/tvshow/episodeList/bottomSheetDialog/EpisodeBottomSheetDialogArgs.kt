/*
 * Carries the one required storedEps value for the episode bottom sheet between a typed object and
 * a Bundle or SavedStateHandle. toBundle and toSavedStateHandle write it under the key
 * "storedEps", and fromBundle and fromSavedStateHandle read that same key back, so all four must
 * use the same string. At run time each path checks the StoredEpisodeWatchlist class, prefers
 * Parcelable over Serializable, and throws UnsupportedOperationException if the class is neither.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList.bottomSheetDialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist
import java.io.Serializable

data class EpisodeBottomSheetDialogArgs(
  val storedEps: StoredEpisodeWatchlist
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable, and the cast matches the branch taken.
    if (Parcelable::class.java.isAssignableFrom(StoredEpisodeWatchlist::class.java)) {
      result.putParcelable("storedEps", this.storedEps as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StoredEpisodeWatchlist::class.java)) {
      result.putSerializable("storedEps", this.storedEps as Serializable)
    } else {
      throw UnsupportedOperationException(StoredEpisodeWatchlist::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(StoredEpisodeWatchlist::class.java)) {
      result.set("storedEps", this.storedEps as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StoredEpisodeWatchlist::class.java)) {
      result.set("storedEps", this.storedEps as Serializable)
    } else {
      throw UnsupportedOperationException(StoredEpisodeWatchlist::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EpisodeBottomSheetDialogArgs {
      // Giving the Bundle this class's loader lets it unmarshal the app's own
      // StoredEpisodeWatchlist type when the value is read.
      bundle.classLoader = EpisodeBottomSheetDialogArgs::class.java.classLoader
      val __storedEps : StoredEpisodeWatchlist?
      if (bundle.containsKey("storedEps")) {
        if (Parcelable::class.java.isAssignableFrom(StoredEpisodeWatchlist::class.java) ||
            Serializable::class.java.isAssignableFrom(StoredEpisodeWatchlist::class.java)) {
          __storedEps = bundle.get("storedEps") as StoredEpisodeWatchlist?
        } else {
          throw UnsupportedOperationException(StoredEpisodeWatchlist::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that exists but holds null is rejected here, apart from a missing key, because the
        // property cannot be null.
        if (__storedEps == null) {
          throw IllegalArgumentException("Argument \"storedEps\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"storedEps\" is missing and does not have an android:defaultValue")
      }
      return EpisodeBottomSheetDialogArgs(__storedEps)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EpisodeBottomSheetDialogArgs {
      val __storedEps : StoredEpisodeWatchlist?
      if (savedStateHandle.contains("storedEps")) {
        if (Parcelable::class.java.isAssignableFrom(StoredEpisodeWatchlist::class.java) ||
            Serializable::class.java.isAssignableFrom(StoredEpisodeWatchlist::class.java)) {
          // The typed read expects the stored value to already be a StoredEpisodeWatchlist, and
          // unlike fromBundle no class loader is set.
          __storedEps = savedStateHandle["storedEps"]
        } else {
          throw UnsupportedOperationException(StoredEpisodeWatchlist::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__storedEps == null) {
          throw IllegalArgumentException("Argument \"storedEps\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"storedEps\" is missing and does not have an android:defaultValue")
      }
      return EpisodeBottomSheetDialogArgs(__storedEps)
    }
  }
}
