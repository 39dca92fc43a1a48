/*
 * Builds navigation actions that lead from the TV show episode screen to an image viewer, a person
 * screen and two rating bottom sheets. Callers use the companion factory functions, which wrap
 * their arguments in private data classes implementing NavDirections. Each class pairs a fixed
 * action resource id with a getter that packs its fields into a Bundle under fixed string keys.
 * The destination must read those same keys with the same types. No state is shared, so actions
 * can be built in any order.
 */
package com.ellenex.mmdb.ui.tvshow.episodeDetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R
import com.ellenex.mmdb.data.models.CustomImages

/**
 * The private constructor and private nested classes leave the companion functions as the only way
 * to get these actions.
 */
class TvShowEpisodeFragmentDirections private constructor() {
    /**
     * Because path is an Array, the generated equals compares the array by reference. Two actions
     * holding equal but separate arrays are therefore unequal.
     */
    private data class ActionTvShowEpisodeFragmentToSingleImageFragment(val path: Array<CustomImages>, val position: Int) : NavDirections {
        override val actionId = R.id.action_tvShowEpisodeFragment_to_singleImageFragment
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so changing one result does
                // not affect later reads.
                val result = Bundle()
                // The images are stored as a Parcelable array, so the receiver must read them back
                // as one under the key path.
                result.putParcelableArray("path", this.path)
                result.putInt("position", this.position)
                return result
            }
    }

    private data class ActionTvShowEpisodeFragmentToPeopleFragment(val personId: Int, val personName: String) : NavDirections {
        override val actionId = R.id.action_tvShowEpisodeFragment_to_peopleFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("personId", this.personId)
                result.putString("personName", this.personName)
                return result
            }
    }

    /**
     * The type value may be null, and putString then stores a null under the key type.
     */
    private data class ActionTvShowEpisodeFragmentToRatingBottomSheetDialog(
        val type: String?,
        val id: Int,
        val title: String,
        val rating: String,
        val seasonNumber: Int = 0,
        val episodeNumber: Int = 0,
        val showCancelBtn: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.action_tvShowEpisodeFragment_to_ratingBottomSheetDialog
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("type", this.type)
                result.putInt("id", this.id)
                result.putString("title", this.title)
                result.putString("rating", this.rating)
                // The default values are always written, so a rating made without a season or
                // episode arrives with 0 for both.
                result.putInt("seasonNumber", this.seasonNumber)
                result.putInt("episodeNumber", this.episodeNumber)
                // The flag is always present in the bundle, with false unless the caller sets it.
                result.putBoolean("showCancelBtn", this.showCancelBtn)
                return result
            }
    }

    /**
     * Like the rating dialog action, season and episode default to 0 and are always written.
     */
    private data class ActionTvShowEpisodeFragmentToThirdPartyRatingBottomSheet(
        val mediaType: String,
        val title: String,
        val tmdbId: Int,
        val tmdbRating: String,
        val tmdbVoteCount: String,
        val imdbId: String,
        val seasonNumber: Int = 0,
        val episodeNumber: Int = 0
    ) : NavDirections {
        override val actionId = R.id.action_tvShowEpisodeFragment_to_thirdPartyRatingBottomSheet
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("mediaType", this.mediaType)
                result.putString("title", this.title)
                // Bundle keys have no order, so writing these before tmdbId does not matter to the
                // receiver.
                result.putInt("seasonNumber", this.seasonNumber)
                result.putInt("episodeNumber", this.episodeNumber)
                result.putInt("tmdbId", this.tmdbId)
                result.putString("tmdbRating", this.tmdbRating)
                result.putString("tmdbVoteCount", this.tmdbVoteCount)
                result.putString("imdbId", this.imdbId)
                return result
            }
    }

    companion object {
        fun actionTvShowEpisodeFragmentToSingleImageFragment(path: Array<CustomImages>, position: Int): NavDirections = ActionTvShowEpisodeFragmentToSingleImageFragment(path,
            position)

        fun actionTvShowEpisodeFragmentToPeopleFragment(personId: Int, personName: String): NavDirections = ActionTvShowEpisodeFragmentToPeopleFragment(personId, personName)

        /**
         * These defaults match the data class, so leaving out the trailing arguments gives 0, 0
         * and false.
         */
        fun actionTvShowEpisodeFragmentToRatingBottomSheetDialog(
            type: String?,
            id: Int,
            title: String,
            rating: String,
            seasonNumber: Int = 0,
            episodeNumber: Int = 0,
            showCancelBtn: Boolean = false
        ): NavDirections =
            ActionTvShowEpisodeFragmentToRatingBottomSheetDialog(type, id, title, rating, seasonNumber, episodeNumber, showCancelBtn)

        /**
         * As an example, passing only the six required values gives an action whose bundle has
         * seasonNumber 0 and episodeNumber 0.
         */
        fun actionTvShowEpisodeFragmentToThirdPartyRatingBottomSheet(
            mediaType: String,
            title: String,
            tmdbId: Int,
            tmdbRating: String,
            tmdbVoteCount: String,
            imdbId: String,
            seasonNumber: Int = 0,
            episodeNumber: Int = 0
        ): NavDirections =
            ActionTvShowEpisodeFragmentToThirdPartyRatingBottomSheet(mediaType, title, tmdbId, tmdbRating, tmdbVoteCount, imdbId, seasonNumber, episodeNumber)
    }
}
