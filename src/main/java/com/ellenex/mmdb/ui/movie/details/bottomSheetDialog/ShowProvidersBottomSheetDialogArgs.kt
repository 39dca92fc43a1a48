/*
 * Carries one nullable Results.ISO3161 navigation argument to and from a Bundle and a
 * SavedStateHandle, all under the key "watchProvidersList". The writers pick Parcelable or
 * Serializable storage by checking the class at run time. The readers first require the key, then
 * cast the stored value back. The key string has to match in all four methods, or a write and a
 * later read will not meet.
 */
package com.ellenex.mmdb.ui.movie.details.bottomSheetDialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ellenex.mmdb.models.watchProviders.WatchProviders.Results
import java.io.Serializable

data class ShowProvidersBottomSheetDialogArgs(
    val watchProvidersList: Results.ISO3161?
) : NavArgs {
    /**
     * The Parcelable check runs first, so a type that is both Parcelable and Serializable is
     * stored as Parcelable. A null value is still written, so the key exists and fromBundle later
     * returns null rather than throwing.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Results.ISO3161::class.java)) {
            result.putParcelable("watchProvidersList", this.watchProvidersList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Results.ISO3161::class.java)) {
            result.putSerializable("watchProvidersList",
                    this.watchProvidersList as Serializable?)
        } else {
            // Reached only when the class is neither Parcelable nor Serializable; a null field
            // does not avoid this, because the check is on the class and not the value.
            throw UnsupportedOperationException(Results.ISO3161::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same branching as toBundle, but the target is a SavedStateHandle, whose set takes
     * either kind of value.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Results.ISO3161::class.java)) {
            result.set("watchProvidersList", this.watchProvidersList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Results.ISO3161::class.java)) {
            result.set("watchProvidersList", this.watchProvidersList as Serializable?)
        } else {
            throw UnsupportedOperationException(Results.ISO3161::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShowProvidersBottomSheetDialogArgs {
            // Sets the class loader before any read, so the stored object can be rebuilt with this
            // app's classes.
            bundle.classLoader = ShowProvidersBottomSheetDialogArgs::class.java.classLoader
            // Only a missing key fails; a key that is present with a null value passes and yields
            // null.
            if (!bundle.containsKey("watchProvidersList")) {
                throw IllegalArgumentException("Required argument \"watchProvidersList\" is missing and does not have an android:defaultValue")
            } else {
                val watchProvidersList : Results.ISO3161?
                if (Parcelable::class.java.isAssignableFrom(Results.ISO3161::class.java) ||
                            Serializable::class.java.isAssignableFrom(Results.ISO3161::class.java)) {
                    // bundle.get returns Any?, so a non-null value of another type would throw
                    // ClassCastException here.
                    watchProvidersList = bundle.get("watchProvidersList") as Results.ISO3161?
                } else {
                    throw UnsupportedOperationException(Results.ISO3161::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return ShowProvidersBottomSheetDialogArgs(watchProvidersList)
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ShowProvidersBottomSheetDialogArgs {
            val watchProvidersList: Results.ISO3161?
            if (!savedStateHandle.contains("watchProvidersList")) {
                throw IllegalArgumentException("Required argument \"watchProvidersList\" is missing and does not have an android:defaultValue")
            } else {
                if (Parcelable::class.java.isAssignableFrom(Results.ISO3161::class.java) ||
                    Serializable::class.java.isAssignableFrom(Results.ISO3161::class.java)) {
                    watchProvidersList =
                            savedStateHandle["watchProvidersList"]
                } else {
                    throw UnsupportedOperationException(Results.ISO3161::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return ShowProvidersBottomSheetDialogArgs(
                    watchProvidersList
                )
            }
        }
    }
}
