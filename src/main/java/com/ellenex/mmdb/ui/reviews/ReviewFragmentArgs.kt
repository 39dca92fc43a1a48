/*
 * Converts a single required ReviewDetails value, stored under the key "review", between a typed
 * object and either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write the
 * value, and fromBundle and fromSavedStateHandle read it back using the same key. Each of the four
 * throws UnsupportedOperationException when ReviewDetails is neither Parcelable nor Serializable.
 * Both readers throw IllegalArgumentException when the key is absent or holds null.
 */
package com.ellenex.mmdb.ui.reviews

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ellenex.mmdb.ui.reviews.vo.ReviewDetails
import java.io.Serializable

data class ReviewFragmentArgs(
  val review: ReviewDetails
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the class, not the instance, so every call takes the same branch.
    // Parcelable is tried first, so a type implementing both is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ReviewDetails::class.java)) {
      result.putParcelable("review", this.review as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReviewDetails::class.java)) {
      result.putSerializable("review", this.review as Serializable)
    } else {
      throw UnsupportedOperationException(ReviewDetails::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ReviewDetails::class.java)) {
      result.set("review", this.review as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReviewDetails::class.java)) {
      result.set("review", this.review as Serializable)
    } else {
      throw UnsupportedOperationException(ReviewDetails::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReviewFragmentArgs {
      // Setting this class loader lets the bundle unparcel ReviewDetails with the app's classes
      // when get is called below.
      bundle.classLoader = ReviewFragmentArgs::class.java.classLoader
      val __review : ReviewDetails?
      if (bundle.containsKey("review")) {
        if (Parcelable::class.java.isAssignableFrom(ReviewDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(ReviewDetails::class.java)) {
          // The cast targets the nullable type, so a stored null gets through here and is rejected
          // by the check that follows.
          __review = bundle.get("review") as ReviewDetails?
        } else {
          throw UnsupportedOperationException(ReviewDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is reported apart from a missing key.
        if (__review == null) {
          throw IllegalArgumentException("Argument \"review\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"review\" is missing and does not have an android:defaultValue")
      }
      return ReviewFragmentArgs(__review)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReviewFragmentArgs {
      val __review : ReviewDetails?
      if (savedStateHandle.contains("review")) {
        if (Parcelable::class.java.isAssignableFrom(ReviewDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(ReviewDetails::class.java)) {
          // The value's type comes from the declared ReviewDetails? variable, so no explicit cast
          // is written.
          __review = savedStateHandle["review"]
        } else {
          throw UnsupportedOperationException(ReviewDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__review == null) {
          throw IllegalArgumentException("Argument \"review\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"review\" is missing and does not have an android:defaultValue")
      }
      return ReviewFragmentArgs(__review)
    }
  }
}
