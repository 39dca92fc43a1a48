/*
 * Carries one required StoredMovie between screens, converting it to and from a Bundle or a
 * SavedStateHandle under the key "storedMovie". The writers store it as Parcelable when
 * StoredMovie implements Parcelable and fall back to Serializable otherwise, and the readers
 * accept either form. Reading fails fast: a missing key or a null value raises
 * IllegalArgumentException, and a type that implements neither interface raises
 * UnsupportedOperationException. A successfully built instance therefore always holds a non-null
 * movie.
 */
package com.ellenex.mmdb.ui.movie.details.bottomSheetDialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import java.io.Serializable

data class MovieDetailsBottomSheetDialogArgs(
    val storedMovie: StoredMovie
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(StoredMovie::class.java)) {
            result.putParcelable("storedMovie", this.storedMovie as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoredMovie::class.java)) {
            result.putSerializable("storedMovie", this.storedMovie as Serializable)
        } else {
            throw UnsupportedOperationException(StoredMovie::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same type check and key as toBundle, so fromSavedStateHandle can read the value
        // back.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(StoredMovie::class.java)) {
            result.set("storedMovie", this.storedMovie as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoredMovie::class.java)) {
            result.set("storedMovie", this.storedMovie as Serializable)
        } else {
            throw UnsupportedOperationException(StoredMovie::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MovieDetailsBottomSheetDialogArgs {
            // The bundle needs this class's loader to unmarshal StoredMovie after it has been
            // restored from a parcel. Without it, the lookup below may fail to find the class.
            bundle.setClassLoader(MovieDetailsBottomSheetDialogArgs::class.java.classLoader)
            val __storedMovie : StoredMovie?
            if (bundle.containsKey("storedMovie")) {
                if (Parcelable::class.java.isAssignableFrom(StoredMovie::class.java) ||
                        Serializable::class.java.isAssignableFrom(StoredMovie::class.java)) {
                    // Bundle.get returns the stored object whichever interface wrote it, so one
                    // cast covers both storage forms. A value of any other type fails this cast
                    // with ClassCastException.
                    __storedMovie = bundle.get("storedMovie") as StoredMovie?
                } else {
                    throw UnsupportedOperationException(StoredMovie::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with a null value, so its presence alone does not satisfy
                // the non-null property.
                if (__storedMovie == null) {
                    throw IllegalArgumentException("Argument \"storedMovie\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storedMovie\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return MovieDetailsBottomSheetDialogArgs(__storedMovie)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MovieDetailsBottomSheetDialogArgs {
            val __storedMovie : StoredMovie?
            if (savedStateHandle.contains("storedMovie")) {
                if (Parcelable::class.java.isAssignableFrom(StoredMovie::class.java) ||
                        Serializable::class.java.isAssignableFrom(StoredMovie::class.java)) {
                    // Reads back whatever toSavedStateHandle stored. The null check below still
                    // applies, because the handle can map the key to null.
                    __storedMovie = savedStateHandle.get<StoredMovie?>("storedMovie")
                } else {
                    throw UnsupportedOperationException(StoredMovie::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__storedMovie == null) {
                    throw IllegalArgumentException("Argument \"storedMovie\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storedMovie\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return MovieDetailsBottomSheetDialogArgs(__storedMovie)
        }
    }
}
