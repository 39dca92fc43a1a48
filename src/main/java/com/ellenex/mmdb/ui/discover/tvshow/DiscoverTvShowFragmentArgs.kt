/*
 * Holds the navigation arguments of the TV show discover screen, a required paramId and screenId
 * plus an optional title, and converts them to and from a Bundle or a SavedStateHandle. Both from
 * methods throw IllegalArgumentException when paramId or screenId is missing or paramId is null. A
 * missing title is never an error and falls back to its default.
 */
package com.ellenex.mmdb.ui.discover.tvshow

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * title defaults to the four-character text "null", not to a Kotlin null, so a caller that omits
 * it gets that string.
 */
data class DiscoverTvShowFragmentArgs(
    val paramId: String,
    val screenId: Int,
    val title: String? = "null"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // title is written even when it is null, and fromBundle then hands that null back, since
        // title gets no null check.
        result.putString("title", this.title)
        result.putString("paramId", this.paramId)
        result.putInt("screenId", this.screenId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["title"] = this.title
        result["paramId"] = this.paramId
        result["screenId"] = this.screenId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscoverTvShowFragmentArgs {
            bundle.classLoader = DiscoverTvShowFragmentArgs::class.java.classLoader
            // A present title is taken as stored, null included, and only a missing key falls back
            // to the text default; for example, no title key gives "null", while a key holding
            // null gives null.
            val __title : String?
            if (bundle.containsKey("title")) {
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
            // Only presence is checked, since a bundle int read through getInt can't be null.
            val __screenId : Int
            if (bundle.containsKey("screenId")) {
                __screenId = bundle.getInt("screenId")
            } else {
                throw IllegalArgumentException("Required argument \"screenId\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed in constructor order, paramId first, even though title was read
            // first.
            return DiscoverTvShowFragmentArgs(__paramId, __screenId, __title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiscoverTvShowFragmentArgs {
            // Mirrors fromBundle: a missing title yields the text "null", and a stored null is
            // kept as null.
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
            // The handle returns a nullable Int, so a stored null under this key is rejected with
            // its own message instead of turning into a number.
            val __screenId : Int?
            if (savedStateHandle.contains("screenId")) {
                __screenId = savedStateHandle["screenId"]
                if (__screenId == null) {
                    throw IllegalArgumentException("Argument \"screenId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"screenId\" is missing and does not have an android:defaultValue")
            }
            return DiscoverTvShowFragmentArgs(__paramId, __screenId, __title)
        }
    }
}
