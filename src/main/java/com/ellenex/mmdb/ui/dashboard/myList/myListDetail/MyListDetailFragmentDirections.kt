/*
 * Builds the navigation requests that leave the my-list detail screen. Each private data class
 * pairs one action resource id with the argument values it carries, and packs those values into a
 * Bundle under fixed string keys whenever its arguments property is read. Callers reach these
 * classes only through the companion factory functions, which hand them back typed as
 * NavDirections, so the receiving screen must read the same key names used here. Because they are
 * data classes, two requests built from equal values compare equal.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListDetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import java.io.Serializable

/**
 * The private constructor blocks instances; all access goes through the companion object.
 */
class MyListDetailFragmentDirections private constructor() {
    private data class ActionMyListDetailFragmentToMovieDetailsFragment(
        val movieId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_myListDetailFragment_to_movieDetailsFragment
        /**
         * The getter runs on every read and creates a new Bundle each time, so changing one
         * returned Bundle does not affect later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key string must match the argument name the movie details destination reads.
                result.putInt("movieId", this.movieId)
                return result
            }
    }

    private data class ActionMyListDetailFragmentToTvShowDetailsFragment(
        val tvshowId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_myListDetailFragment_to_tvShowDetailsFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("tvshowId", this.tvshowId)
                return result
            }
    }

    private data class ActionMyListDetailFragmentToMovieDetailsBottomSheetDialog(
        val storedMovie: StoredMovie
    ) : NavDirections {
        override val actionId: Int = R.id.action_myListDetailFragment_to_movieDetailsBottomSheetDialog
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type is checked at runtime, with Parcelable tried first and Serializable
                // second. If StoredMovie implemented both, it would be stored as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(StoredMovie::class.java)) {
                    result.putParcelable("storedMovie", this.storedMovie as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StoredMovie::class.java)) {
                    result.putSerializable("storedMovie", this.storedMovie as Serializable)
                } else {
                    // This is thrown only when arguments is read, not when the direction object is
                    // created.
                    throw UnsupportedOperationException(StoredMovie::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * This route stores its id under the key "showId", not "tvshowId" as the TV details route
     * does, so each destination reads its own key name.
     */
    private data class ActionMyListDetailFragmentToTvShowDetailsBottomSheetDialog(
        val showId: Int
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_myListDetailFragment_to_tvShowDetailsBottomSheetDialog
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("showId", this.showId)
                return result
            }
    }

    private data class ActionMyListDetailFragmentToMyListEditFragment(
        val listId: Int,
        val name: String,
        val description: String,
        val backdropPath: String,
        val isPublic: Boolean,
        val sortBy: String,
        val itemCount: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_myListDetailFragment_to_myListEditFragment
        override val arguments: Bundle
            get() {
                // All seven values are written on every read. Strings go in exactly as given,
                // empty ones included, and nothing is checked here.
                val result = Bundle()
                result.putInt("listId", this.listId)
                result.putString("name", this.name)
                result.putString("description", this.description)
                result.putString("backdropPath", this.backdropPath)
                result.putBoolean("isPublic", this.isPublic)
                result.putString("sortBy", this.sortBy)
                result.putInt("itemCount", this.itemCount)
                return result
            }
    }

    /**
     * mediaType is passed as a plain String next to mediaId, and its value is not checked before
     * it goes into the Bundle.
     */
    private data class ActionMyListDetailFragmentToMyListItemCommentFragment(
        val listId: Int,
        val mediaId: Int,
        val mediaType: String,
        val comment: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_myListDetailFragment_to_myListItemCommentFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("listId", this.listId)
                result.putInt("mediaId", this.mediaId)
                result.putString("mediaType", this.mediaType)
                result.putString("comment", this.comment)
                return result
            }
    }

    /**
     * openSearch defaults to false, matching the default on the factory function below.
     */
    private data class ActionMyListDetailFragmentToMyListAddRemoveItemFragment(
        val listId: Int,
        val openSearch: Boolean = false
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_myListDetailFragment_to_myListAddRemoveItemFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("listId", this.listId)
                // openSearch is always written, so the destination gets an explicit false when the
                // caller leaves it out.
                result.putBoolean("openSearch", this.openSearch)
                return result
            }
    }

    /**
     * Each factory returns the private class typed as NavDirections, so callers can only pass the
     * result to navigation and cannot read its fields.
     */
    companion object {
        fun actionMyListDetailFragmentToMovieDetailsFragment(movieId: Int): NavDirections =
                ActionMyListDetailFragmentToMovieDetailsFragment(movieId)

        fun actionMyListDetailFragmentToTvShowDetailsFragment(tvshowId: Int): NavDirections =
                ActionMyListDetailFragmentToTvShowDetailsFragment(tvshowId)

        fun actionMyListDetailFragmentToMovieDetailsBottomSheetDialog(
            storedMovie: StoredMovie
        ): NavDirections = ActionMyListDetailFragmentToMovieDetailsBottomSheetDialog(storedMovie)

        fun actionMyListDetailFragmentToTvShowDetailsBottomSheetDialog(
            showId: Int
        ): NavDirections = ActionMyListDetailFragmentToTvShowDetailsBottomSheetDialog(showId)

        fun actionMyListDetailFragmentToMyListEditFragment(
            listId: Int,
            name: String,
            description: String,
            backdropPath: String,
            isPublic: Boolean,
            sortBy: String,
            itemCount: Int
        ): NavDirections = ActionMyListDetailFragmentToMyListEditFragment(listId, name, description,
                backdropPath, isPublic, sortBy, itemCount)

        fun actionMyListDetailFragmentToMyListItemCommentFragment(
            listId: Int,
            mediaId: Int,
            mediaType: String,
            comment: String
        ): NavDirections = ActionMyListDetailFragmentToMyListItemCommentFragment(listId, mediaId,
                mediaType, comment)

        /**
         * For example, calling this with listId 5 and no second argument gives a Bundle holding
         * listId=5 and openSearch=false.
         */
        fun actionMyListDetailFragmentToMyListAddRemoveItemFragment(
            listId: Int,
            openSearch: Boolean = false
        ): NavDirections = ActionMyListDetailFragmentToMyListAddRemoveItemFragment(listId,
                openSearch)
    }
}
