/*
 * Holds the arguments for the discover movie screen, a required paramId and screenId plus an
 * optional title, and moves them to and from a Bundle or a SavedStateHandle. When the title key is
 * absent, the constructor and both readers default it to the four-character string "null", not to
 * a Kotlin null. A title key that is present with a null value yields a real null title. A missing
 * or null paramId, or a missing screenId, throws IllegalArgumentException.
 */
package com.ellenex.mmdb.ui.discover.movie

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Title comes last so callers may omit it. The readers read title first but pass values
 * positionally in constructor order: paramId, screenId, title.
 */
data class DiscoverMovieFragmentArgs(
    val paramId: String,
    val screenId: Int,
    val title: String? = "null"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("paramId", this.paramId)
        result.putInt("screenId", this.screenId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        result.set("paramId", this.paramId)
        result.set("screenId", this.screenId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscoverMovieFragmentArgs {
            bundle.setClassLoader(DiscoverMovieFragmentArgs::class.java.classLoader)
            val __title : String?
            if (bundle.containsKey("title")) {
                // There is no null check here because title is nullable, so an explicit null
                // stored under the key stays null; only a missing key falls back to "null".
                __title = bundle.getString("title")
            } else {
                __title = "null"
            }
            val __paramId : String?
            if (bundle.containsKey("paramId")) {
                __paramId = bundle.getString("paramId")
                if (__paramId == null) {
                    throw IllegalArgumentException("Argument \"paramId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paramId\" is missing and does not have an android:defaultValue")
            }
            val __screenId : Int
            // As with paramId, the presence check matters because getInt would silently return 0
            // for an absent key.
            if (bundle.containsKey("screenId")) {
                __screenId = bundle.getInt("screenId")
            } else {
                throw IllegalArgumentException("Required argument \"screenId\" is missing and does not have an android:defaultValue")
            }
            return DiscoverMovieFragmentArgs(__paramId, __screenId, __title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiscoverMovieFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                __title = "null"
            }
            val __paramId : String?
            if (savedStateHandle.contains("paramId")) {
                __paramId = savedStateHandle["paramId"]
                if (__paramId == null) {
                    throw IllegalArgumentException("Argument \"paramId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paramId\" is missing and does not have an android:defaultValue")
            }
            val __screenId : Int?
            if (savedStateHandle.contains("screenId")) {
                // Read as Int? because the handle may hold a null; that null is rejected instead
                // of being unboxed.
                __screenId = savedStateHandle["screenId"]
                if (__screenId == null) {
                    throw IllegalArgumentException("Argument \"screenId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"screenId\" is missing and does not have an android:defaultValue")
            }
            return DiscoverMovieFragmentArgs(__paramId, __screenId, __title)
        }
    }
}
