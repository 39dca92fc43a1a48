/*
 * Carries the rating sheet's arguments through a navigation Bundle and back. toBundle writes every
 * property under a key named after it, and fromBundle reads them back under the same keys, so the
 * two must change together. fromBundle requires type, id, title and rating. It falls back to 0, 0
 * and false for the season, episode and cancel-button keys, which matches the constructor
 * defaults.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.bottomSheet

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * type is "movie", "tv" or "episode"; seasonNumber and episodeNumber are 0 unless an episode is
 * rated. rating is the current rating text, empty when there is none.
 */
data class RatingBottomSheetDialogArgs(
    val type: String?,
    val id: Int,
    val title: String,
    val rating: String,
    val seasonNumber: Int = 0,
    val episodeNumber: Int = 0,
    val showCancelBtn: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString stores a null type as it is, and fromBundle accepts it because type is the one
        // nullable String here.
        result.putString("type", this.type)
        result.putInt("id", this.id)
        result.putString("title", this.title)
        result.putString("rating", this.rating)
        result.putInt("seasonNumber", this.seasonNumber)
        result.putInt("episodeNumber", this.episodeNumber)
        result.putBoolean("showCancelBtn", this.showCancelBtn)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RatingBottomSheetDialogArgs {
            // Set before any read so that parcelled contents are unpacked with this class's class
            // loader.
            bundle.setClassLoader(RatingBottomSheetDialogArgs::class.java.classLoader)
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __id : Int
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // A present key can still hold null. title is non-null in the constructor, so that
                // case throws instead of building the object.
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __rating : String?
            if (bundle.containsKey("rating")) {
                __rating = bundle.getString("rating")
                if (__rating == null) {
                    throw IllegalArgumentException("Argument \"rating\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rating\" is missing and does not have an android:defaultValue")
            }
            // Optional keys: a missing season or episode reads as 0. For example, a bundle for a
            // movie rating without these keys yields seasonNumber 0 and episodeNumber 0.
            val __seasonNumber : Int =
                if (bundle.containsKey("seasonNumber")) bundle.getInt("seasonNumber") else 0
            val __episodeNumber : Int =
                if (bundle.containsKey("episodeNumber")) bundle.getInt("episodeNumber") else 0
            val __showCancelBtn : Boolean =
                if (bundle.containsKey("showCancelBtn")) bundle.getBoolean("showCancelBtn") else false
            // Arguments are positional and follow the constructor's parameter order, so reordering
            // either side mixes up values of the same type.
            return RatingBottomSheetDialogArgs(__type, __id, __title, __rating, __seasonNumber,
                __episodeNumber, __showCancelBtn)
        }
    }
}
