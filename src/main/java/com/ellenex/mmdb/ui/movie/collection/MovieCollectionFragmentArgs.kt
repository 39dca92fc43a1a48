/*
 * Carries the single required integer collectionId into the collection screen, converting it to
 * and from either a Bundle or a SavedStateHandle under the same "collectionId" key. The two
 * companion factories rebuild the object and throw IllegalArgumentException when the key is
 * absent, so the sender must store the key before the screen reads it.
 */
package com.ellenex.mmdb.ui.movie.collection

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MovieCollectionFragmentArgs(
    val collectionId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("collectionId", this.collectionId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("collectionId", this.collectionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MovieCollectionFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.setClassLoader(MovieCollectionFragmentArgs::class.java.classLoader)
            val __collectionId : Int
            // Bundle.getInt returns 0 for an absent key, so without this check a missing id would
            // quietly become 0 instead of failing.
            if (bundle.containsKey("collectionId")) {
                __collectionId = bundle.getInt("collectionId")
            } else {
                throw IllegalArgumentException("Required argument \"collectionId\" is missing and does not have an android:defaultValue")
            }
            return MovieCollectionFragmentArgs(__collectionId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MovieCollectionFragmentArgs {
            val __collectionId : Int?
            if (savedStateHandle.contains("collectionId")) {
                __collectionId = savedStateHandle["collectionId"]
                // A SavedStateHandle can hold the key with a null value; an Int argument cannot be
                // null, so that case throws as well.
                if (__collectionId == null) {
                    throw IllegalArgumentException("Argument \"collectionId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"collectionId\" is missing and does not have an android:defaultValue")
            }
            return MovieCollectionFragmentArgs(__collectionId)
        }
    }
}
