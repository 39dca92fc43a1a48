/*
 * Carries one required navigation argument, a Videos value, under the key "videos" in a Bundle or
 * a SavedStateHandle. toBundle and toSavedStateHandle write the value, and fromBundle and
 * fromSavedStateHandle read it back. All four check at run time whether Videos is Parcelable or
 * Serializable and throw UnsupportedOperationException when it is neither.
 */
package com.ellenex.mmdb.ui.videos

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ellenex.mmdb.models.media.Videos
import java.io.Serializable

data class VideosFragmentArgs(
  val videos: Videos
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type that implements both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Videos::class.java)) {
      result.putParcelable("videos", this.videos as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Videos::class.java)) {
      result.putSerializable("videos", this.videos as Serializable)
    } else {
      throw UnsupportedOperationException(Videos::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same type checks and key as toBundle, but stores the value in a new SavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Videos::class.java)) {
      result.set("videos", this.videos as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Videos::class.java)) {
      result.set("videos", this.videos as Serializable)
    } else {
      throw UnsupportedOperationException(Videos::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VideosFragmentArgs {
      // The bundle gets this class's class loader so that it can recreate the stored Videos object
      // on read.
      bundle.setClassLoader(VideosFragmentArgs::class.java.classLoader)
      val __videos : Videos?
      if (bundle.containsKey("videos")) {
        if (Parcelable::class.java.isAssignableFrom(Videos::class.java) ||
            Serializable::class.java.isAssignableFrom(Videos::class.java)) {
          // Both kinds of value are read with the untyped get and a nullable cast, so a stored
          // null reaches the check below.
          __videos = bundle.get("videos") as Videos?
        } else {
          throw UnsupportedOperationException(Videos::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The argument is non-null, so a key that holds null fails with IllegalArgumentException,
        // the same as a missing key.
        if (__videos == null) {
          throw IllegalArgumentException("Argument \"videos\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videos\" is missing and does not have an android:defaultValue")
      }
      return VideosFragmentArgs(__videos)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideosFragmentArgs {
      val __videos : Videos?
      if (savedStateHandle.contains("videos")) {
        if (Parcelable::class.java.isAssignableFrom(Videos::class.java) ||
            Serializable::class.java.isAssignableFrom(Videos::class.java)) {
          // The handle is read with a nullable type for the same reason, so a stored null is
          // caught by the check below.
          __videos = savedStateHandle.get<Videos?>("videos")
        } else {
          throw UnsupportedOperationException(Videos::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__videos == null) {
          throw IllegalArgumentException("Argument \"videos\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videos\" is missing and does not have an android:defaultValue")
      }
      return VideosFragmentArgs(__videos)
    }
  }
}
