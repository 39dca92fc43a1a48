/*
 * Turns the one required integer list id for the backdrop-selection screen into a typed object and
 * back. The to-methods write it under the key "listId" into a Bundle or a SavedStateHandle, and
 * the matching from-methods read that same key back, so a value round-trips either way.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListSelectBackdrop

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyListSelectBackdropFragmentArgs(
    val listId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("listId", this.listId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("listId", this.listId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyListSelectBackdropFragmentArgs {
            // The class loader is set before any read so the bundle unparcels its contents with
            // this class's loader.
            bundle.setClassLoader(MyListSelectBackdropFragmentArgs::class.java.classLoader)
            val __listId : Int
            if (bundle.containsKey("listId")) {
                __listId = bundle.getInt("listId")
            } else {
                throw IllegalArgumentException("Required argument \"listId\" is missing and does not have an android:defaultValue")
            }
            return MyListSelectBackdropFragmentArgs(__listId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyListSelectBackdropFragmentArgs {
            // Nullable because a SavedStateHandle can hold null under a present key, unlike the
            // primitive int returned from the bundle.
            val __listId : Int?
            if (savedStateHandle.contains("listId")) {
                __listId = savedStateHandle["listId"]
                // A present key with a null value is rejected with its own message, so both the
                // missing and the null cases end in IllegalArgumentException.
                if (__listId == null) {
                    throw IllegalArgumentException("Argument \"listId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listId\" is missing and does not have an android:defaultValue")
            }
            return MyListSelectBackdropFragmentArgs(__listId)
        }
    }
}
