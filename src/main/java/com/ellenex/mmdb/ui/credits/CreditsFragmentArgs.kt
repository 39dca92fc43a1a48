/*
 * Carries the one required Credits argument into and out of the credits screen's navigation state.
 * It writes the argument to a Bundle or a SavedStateHandle under the key "credits", and reads it
 * back from either. Each direction picks the storage form by checking, through Java reflection on
 * the Credits class, whether it is Parcelable or else Serializable. It throws
 * UnsupportedOperationException when Credits is neither. The readers reject a missing key or a
 * stored null with IllegalArgumentException, so a built instance always holds a non-null Credits.
 */
package com.ellenex.mmdb.ui.credits

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ellenex.mmdb.models.credits.Credits
import java.io.Serializable

data class CreditsFragmentArgs(
  val credits: Credits
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a class that implements both is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(Credits::class.java)) {
      result.putParcelable("credits", this.credits as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Credits::class.java)) {
      result.putSerializable("credits", this.credits as Serializable)
    } else {
      throw UnsupportedOperationException(Credits::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same check order as toBundle, so both stores keep the value in the same form.
    if (Parcelable::class.java.isAssignableFrom(Credits::class.java)) {
      result.set("credits", this.credits as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Credits::class.java)) {
      result.set("credits", this.credits as Serializable)
    } else {
      throw UnsupportedOperationException(Credits::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreditsFragmentArgs {
      // Sets the class loader before reading, so the bundle can unparcel the app's Credits class
      // when get is called.
      bundle.setClassLoader(CreditsFragmentArgs::class.java.classLoader)
      val __credits : Credits?
      if (bundle.containsKey("credits")) {
        if (Parcelable::class.java.isAssignableFrom(Credits::class.java) ||
            Serializable::class.java.isAssignableFrom(Credits::class.java)) {
          // Reads with the untyped get and a nullable cast, so the value comes back as Credits
          // whichever form toBundle used to store it.
          __credits = bundle.get("credits") as Credits?
        } else {
          throw UnsupportedOperationException(Credits::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that exists but holds null is rejected here, with its own message, separately from
        // a key that is absent.
        if (__credits == null) {
          throw IllegalArgumentException("Argument \"credits\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"credits\" is missing and does not have an android:defaultValue")
      }
      return CreditsFragmentArgs(__credits)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreditsFragmentArgs {
      val __credits : Credits?
      if (savedStateHandle.contains("credits")) {
        if (Parcelable::class.java.isAssignableFrom(Credits::class.java) ||
            Serializable::class.java.isAssignableFrom(Credits::class.java)) {
          // Reads the value that toSavedStateHandle stored under the same key; no class loader is
          // set on this path.
          __credits = savedStateHandle.get<Credits?>("credits")
        } else {
          throw UnsupportedOperationException(Credits::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__credits == null) {
          throw IllegalArgumentException("Argument \"credits\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"credits\" is missing and does not have an android:defaultValue")
      }
      return CreditsFragmentArgs(__credits)
    }
  }
}
