/*
 * Holds the navigation arguments for the people screen, a required person id and name. It converts
 * them to and from a Bundle or a SavedStateHandle under the keys "personId" and "personName". The
 * from factories check that each key is present and non-null and throw IllegalArgumentException
 * otherwise. A round trip through toBundle and fromBundle, or toSavedStateHandle and
 * fromSavedStateHandle, gives back an equal instance.
 */
package com.ellenex.mmdb.ui.people

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PeopleFragmentArgs(
    val personId: Int,
    val personName: String
) : NavArgs {
    /**
     * The keys written here must match the ones read back in fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("personId", this.personId)
        result.putString("personName", this.personName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["personId"] = this.personId
        result["personName"] = this.personName
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PeopleFragmentArgs {
            // Sets the app's class loader on the bundle before any values are read from it.
            bundle.classLoader = PeopleFragmentArgs::class.java.classLoader
            val __personId : Int
            // containsKey is checked first because getInt returns 0 for a missing key, and that
            // could not be told apart from a real id of 0.
            if (bundle.containsKey("personId")) {
                __personId = bundle.getInt("personId")
            } else {
                throw IllegalArgumentException("Required argument \"personId\" is missing and does not have an android:defaultValue")
            }
            val __personName : String?
            if (bundle.containsKey("personName")) {
                __personName = bundle.getString("personName")
                // A key that is present but holds null is rejected separately from a missing key.
                if (__personName == null) {
                    throw IllegalArgumentException("Argument \"personName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"personName\" is missing and does not have an android:defaultValue")
            }
            return PeopleFragmentArgs(__personId, __personName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PeopleFragmentArgs {
            val __personId : Int?
            if (savedStateHandle.contains("personId")) {
                __personId = savedStateHandle["personId"]
                // A present but null value is rejected, because personId maps to a non-null Int.
                if (__personId == null) {
                    throw IllegalArgumentException("Argument \"personId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"personId\" is missing and does not have an android:defaultValue")
            }
            val __personName : String?
            if (savedStateHandle.contains("personName")) {
                __personName = savedStateHandle["personName"]
                if (__personName == null) {
                    throw IllegalArgumentException("Argument \"personName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"personName\" is missing and does not have an android:defaultValue")
            }
            return PeopleFragmentArgs(__personId, __personName)
        }
    }
}
