/*
 * Carries the show id and show name for the season progress screen, and converts them to and from
 * a Bundle or a SavedStateHandle. Writers and readers share the keys "showId" and "showName",
 * which ProgressShowFragmentDirections also writes, so renaming a key means renaming it in all of
 * these places. Each reader throws IllegalArgumentException on a missing key or a null value
 * rather than falling back to a default.
 */
package com.ellenex.mmdb.ui.dashboard.progress

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProgressSeasonFragmentArgs(
    val showId: Int,
    val showName: String
): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("showId", this.showId)
        result.putString("showName", this.showName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("showId", this.showId)
        result.set("showName", this.showName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProgressSeasonFragmentArgs {
            bundle.classLoader = ProgressSeasonFragmentArgs::class.java.classLoader
            val __showId : Int
            // Without this check a missing showId would read back as 0 from getInt instead of
            // failing.
            if (bundle.containsKey("showId")) {
                __showId = bundle.getInt("showId")
            } else {
                throw IllegalArgumentException("Required argument \"showId\" is missing and does not have an android:defaultValue")
            }
            val __showName : String?
            if (bundle.containsKey("showName")) {
                __showName = bundle.getString("showName")
                // A key stored with a null string still passes containsKey, so the null is
                // rejected here.
                if (__showName == null) {
                    throw IllegalArgumentException("Argument \"showName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"showName\" is missing and does not have an android:defaultValue")
            }
            return ProgressSeasonFragmentArgs(__showId, __showName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ProgressSeasonFragmentArgs {
            // The handle returns a nullable value, so the integer is read as Int? and null-checked
            // before it can fill the non-null showId field.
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
            return ProgressSeasonFragmentArgs(__showId, __showName)
        }
    }
}
