/*
 * Carries the single required Images argument for the images screen in both directions. toBundle
 * and toSavedStateHandle write it under the key "images", and fromBundle and fromSavedStateHandle
 * read it back and rebuild the args. Images must be Parcelable or Serializable, which is checked
 * at runtime by reflection. Reading throws when the key is absent or holds null.
 */
package com.ellenex.mmdb.ui.images

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ellenex.mmdb.models.media.Images
import java.io.Serializable

data class ImagesFragmentArgs(
  val images: Images
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first, so a type implementing both interfaces is stored as Parcelable. A
    // type implementing neither throws UnsupportedOperationException and no bundle is returned.
    if (Parcelable::class.java.isAssignableFrom(Images::class.java)) {
      result.putParcelable("images", this.images as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Images::class.java)) {
      result.putSerializable("images", this.images as Serializable)
    } else {
      throw UnsupportedOperationException(Images::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Makes the same Parcelable-then-Serializable choice as toBundle, but writes into a fresh
   * SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Images::class.java)) {
      result.set("images", this.images as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Images::class.java)) {
      result.set("images", this.images as Serializable)
    } else {
      throw UnsupportedOperationException(Images::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ImagesFragmentArgs {
      // The class loader is set before reading so that a Parcelable value can be unmarshalled with
      // this app's classes.
      bundle.setClassLoader(ImagesFragmentArgs::class.java.classLoader)
      val __images : Images?
      if (bundle.containsKey("images")) {
        if (Parcelable::class.java.isAssignableFrom(Images::class.java) ||
            Serializable::class.java.isAssignableFrom(Images::class.java)) {
          // The untyped get is cast to Images?, so a stored value of another type throws
          // ClassCastException here.
          __images = bundle.get("images") as Images?
        } else {
          throw UnsupportedOperationException(Images::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key. Both
        // cases throw IllegalArgumentException, each with its own message.
        if (__images == null) {
          throw IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue")
      }
      return ImagesFragmentArgs(__images)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ImagesFragmentArgs {
      // Applies the same presence, type and null checks as fromBundle, but reads from the handle
      // instead of a bundle.
      val __images : Images?
      if (savedStateHandle.contains("images")) {
        if (Parcelable::class.java.isAssignableFrom(Images::class.java) ||
            Serializable::class.java.isAssignableFrom(Images::class.java)) {
          __images = savedStateHandle.get<Any?>("images") as Images?
        } else {
          throw UnsupportedOperationException(Images::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__images == null) {
          throw IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue")
      }
      return ImagesFragmentArgs(__images)
    }
  }
}
