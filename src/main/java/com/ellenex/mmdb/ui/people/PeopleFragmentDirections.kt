/*
 * Builds navigation requests that lead from the people screen to six destinations. Each private
 * data class pairs a fixed action id with its argument values and packs them into a new Bundle
 * under string keys each time `arguments` is read. The companion factories are the only way to
 * create these objects, and they return them typed as plain NavDirections. A caller hands the
 * result to navigation, and the receiving screen must read the same keys.
 */
package com.ellenex.mmdb.ui.people

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R
import com.ellenex.mmdb.data.models.CustomImages
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; the companion functions are its
 * only entry point.
 */
class PeopleFragmentDirections private constructor() {

  private data class ActionPeopleFragmentToMovieDetailsBottomSheetDialog(
    val storedMovie: StoredMovie
  ) : NavDirections {
    override val actionId: Int = R.id.action_peopleFragment_to_movieDetailsBottomSheetDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Picks the storage method by checking at runtime which interface StoredMovie implements;
        // Parcelable is tried first, so a type implementing both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(StoredMovie::class.java)) {
          result.putParcelable("storedMovie", this.storedMovie as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoredMovie::class.java)) {
          result.putSerializable("storedMovie", this.storedMovie as Serializable)
        } else {
          // If StoredMovie implements neither interface, the failure appears only when `arguments`
          // is read, not when the direction is created.
          throw UnsupportedOperationException(StoredMovie::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionPeopleFragmentToMovieDetailsFragment(
    val movieId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_peopleFragment_to_movieDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("movieId", this.movieId)
        return result
      }
  }

  private data class ActionPeopleFragmentToSingleImageFragment(
    val path: Array<CustomImages>,
    val position: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_peopleFragment_to_singleImageFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The array is stored as given, and nothing here checks that position lies within its
        // bounds.
        result.putParcelableArray("path", this.path)
        result.putInt("position", this.position)
        return result
      }
  }

  private data class ActionPeopleFragmentToTvShowDetailsBottomSheetDialog(
    val showId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_peopleFragment_to_tvShowDetailsBottomSheetDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("showId", this.showId)
        return result
      }
  }

  private data class ActionPeopleFragmentToTvShowDetailsFragment(
    val tvshowId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_peopleFragment_to_tvShowDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("tvshowId", this.tvshowId)
        return result
      }
  }

  /**
   * Of the four fields, only url and title are required; the factory supplies the same defaults
   * for the other two.
   */
  private data class ActionPeopleFragmentToWebViewFragment(
    val url: String,
    val title: String,
    val requestToken: String? = "null",
    val showMenu: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_peopleFragment_to_webViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        // putString accepts null, so an explicit null requestToken is stored under its key as
        // null.
        result.putString("requestToken", this.requestToken)
        result.putBoolean("showMenu", this.showMenu)
        return result
      }
  }

  /**
   * Each factory only wraps its arguments; an id such as 0 or -1 passes through unchecked.
   */
  companion object {
    fun actionPeopleFragmentToMovieDetailsFragment(movieId: Int): NavDirections =
        ActionPeopleFragmentToMovieDetailsFragment(movieId)

    fun actionPeopleFragmentToSingleImageFragment(path: Array<CustomImages>, position: Int):
        NavDirections = ActionPeopleFragmentToSingleImageFragment(path, position)

    fun actionPeopleFragmentToWebViewFragment(
      url: String,
      title: String,
      requestToken: String? = "null",
      showMenu: Boolean = true
    ): NavDirections = ActionPeopleFragmentToWebViewFragment(url, title, requestToken, showMenu)

    fun actionPeopleFragmentToMovieDetailsBottomSheetDialog(storedMovie: StoredMovie):
        NavDirections = ActionPeopleFragmentToMovieDetailsBottomSheetDialog(storedMovie)

    fun actionPeopleFragmentToTvShowDetailsFragment(tvshowId: Int): NavDirections =
        ActionPeopleFragmentToTvShowDetailsFragment(tvshowId)

    fun actionPeopleFragmentToTvShowDetailsBottomSheetDialog(showId: Int): NavDirections =
        ActionPeopleFragmentToTvShowDetailsBottomSheetDialog(showId)
  }
}
