/*
 * Builds the navigation requests that leave the movie details screen, one private data class per
 * action, each pairing a fixed R.id action id with a Bundle of its constructor values. Callers get
 * instances only through the companion object's functions, which return them typed as
 * NavDirections for handing to a NavController. The controller reads actionId to choose the
 * destination and arguments for the values, which the receiving screen must read back under the
 * same string keys. No state is shared. arguments is a getter, so every read builds a fresh Bundle
 * from the stored fields.
 */
package com.ellenex.mmdb.ui.movie.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R
import com.ellenex.mmdb.data.models.CustomImages
import com.ellenex.mmdb.models.credits.Credits
import com.ellenex.mmdb.models.media.Images
import com.ellenex.mmdb.models.media.Videos
import com.ellenex.mmdb.models.movies.MovieReleaseDates
import com.ellenex.mmdb.models.watchProviders.WatchProviders
import com.ellenex.mmdb.ui.reviews.vo.ReviewDetails
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import java.io.Serializable

/**
 * The private constructor keeps the outer class from being instantiated, so the companion
 * functions are its only entry point.
 */
class MovieDetailsFragmentDirections private constructor() {
  /**
   * Targets this same screen again, carrying only a new movieId. Being a data class, two instances
   * with the same movieId compare equal and hash alike.
   */
  private data class ActionMovieDetailsFragmentSelf(
    public val movieId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_movieDetailsFragment_self

    /**
     * A new Bundle is built on every read, so changing a returned Bundle never affects the stored
     * movieId or later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("movieId", this.movieId)
        return result
      }
  }

  private data class ActionMovieDetailsFragmentToCreditsFragment(
    public val credits: Credits
  ) : NavDirections {
    public override val actionId: Int = R.id.action_movieDetailsFragment_to_creditsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not on the value, so the same branch is taken for
        // every instance. Parcelable is tried first, so a type that implements both interfaces is
        // stored as Parcelable. If it implements neither, the exception is thrown when arguments
        // is read, not when the direction is built.
        if (Parcelable::class.java.isAssignableFrom(Credits::class.java)) {
          result.putParcelable("credits", this.credits as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Credits::class.java)) {
          result.putSerializable("credits", this.credits as Serializable)
        } else {
          throw UnsupportedOperationException(Credits::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * title defaults to the four-letter string "null", not a null reference. When the caller leaves
   * it out, the destination receives that text.
   */
  private data class ActionMovieDetailsFragmentToDiscoverMovieFragment(
    public val paramId: String,
    public val screenId: Int,
    public val title: String? = "null"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_movieDetailsFragment_to_discoverMovieFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // title is nullable here, and putString stores a null value under the key as well.
        result.putString("title", this.title)
        result.putString("paramId", this.paramId)
        result.putInt("screenId", this.screenId)
        return result
      }
  }

  /**
   * Same type-check pattern as the credits action. The Images value is wrapped as Parcelable or
   * Serializable under the key "images".
   */
  private data class ActionMovieDetailsFragmentToImagesFragment(
    public val images: Images
  ) : NavDirections {
    public override val actionId: Int = R.id.action_movieDetailsFragment_to_imagesFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Images::class.java)) {
          result.putParcelable("images", this.images as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Images::class.java)) {
          result.putSerializable("images", this.images as Serializable)
        } else {
          throw UnsupportedOperationException(Images::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries a single Int, so the Bundle needs no type check or cast.
   */
  private data class ActionMovieDetailsFragmentToMovieCollectionFragment(
    public val collectionId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_movieDetailsFragment_to_movieCollectionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("collectionId", this.collectionId)
        return result
      }
  }

  private data class ActionMovieDetailsFragmentToMovieDetailsBottomSheetDialog(
    public val storedMovie: StoredMovie
  ) : NavDirections {
    public override val actionId: Int = R.id.action_movieDetailsFragment_to_movieDetailsBottomSheetDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // As with the other object arguments, a StoredMovie that is neither Parcelable nor
        // Serializable makes this getter throw UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(StoredMovie::class.java)) {
          result.putParcelable("storedMovie", this.storedMovie as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoredMovie::class.java)) {
          result.putSerializable("storedMovie", this.storedMovie as Serializable)
        } else {
          throw UnsupportedOperationException(StoredMovie::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Both values are plain Ints. The order of the puts below does not matter, because the Bundle is
   * keyed by name.
   */
  private data class ActionMovieDetailsFragmentToMovieRecommendationsFragment(
    public val totalResult: Int,
    public val movieId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_movieDetailsFragment_to_movieRecommendationsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("totalResult", this.totalResult)
        result.putInt("movieId", this.movieId)
        return result
      }
  }

  /**
   * Array properties in a data class take part in equals and hashCode by reference, so two
   * instances holding different arrays with equal contents are not equal.
   */
  private data class ActionMovieDetailsFragmentToMovieReleaseDatesFragment(
    public val movieReleaseDates: Array<MovieReleaseDates.Result>
  ) : NavDirections {
    public override val actionId: Int = R.id.action_movieDetailsFragment_to_movieReleaseDatesFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // putParcelableArray accepts only arrays of Parcelable, so this compiles only if
        // MovieReleaseDates.Result implements Parcelable. An empty array is stored as it is.
        result.putParcelableArray("movieReleaseDates", this.movieReleaseDates)
        return result
      }
  }

  private data class ActionMovieDetailsFragmentToPeopleFragment(
    public val personId: Int,
    public val personName: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_movieDetailsFragment_to_peopleFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("personId", this.personId)
        result.putString("personName", this.personName)
        return result
      }
  }

  /**
   * seasonNumber, episodeNumber and showCancelBtn have defaults (0, 0, false). All seven keys are
   * always written, so the receiver finds every key even when the defaults were used.
   */
  private data class ActionMovieDetailsFragmentToRatingBottomSheetDialog(
    public val type: String?,
    public val id: Int,
    public val title: String,
    public val rating: String,
    public val seasonNumber: Int = 0,
    public val episodeNumber: Int = 0,
    public val showCancelBtn: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_movieDetailsFragment_to_ratingBottomSheetDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // type is nullable. A null is stored under "type" rather than the key being left out.
        result.putString("type", this.type)
        result.putInt("id", this.id)
        result.putString("title", this.title)
        result.putString("rating", this.rating)
        result.putInt("seasonNumber", this.seasonNumber)
        result.putInt("episodeNumber", this.episodeNumber)
        result.putBoolean("showCancelBtn", this.showCancelBtn)
        return result
      }
  }

  /**
   * Wraps a ReviewDetails under the key "review" through the same Parcelable-then-Serializable
   * check used for the other object arguments.
   */
  private data class ActionMovieDetailsFragmentToReviewFragment(
    public val review: ReviewDetails
  ) : NavDirections {
    public override val actionId: Int = R.id.action_movieDetailsFragment_to_reviewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ReviewDetails::class.java)) {
          result.putParcelable("review", this.review as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReviewDetails::class.java)) {
          result.putSerializable("review", this.review as Serializable)
        } else {
          throw UnsupportedOperationException(ReviewDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * All four values are required and non-null. The three strings go in with putString, the id with
   * putInt.
   */
  private data class ActionMovieDetailsFragmentToReviewListMovieFragment(
    public val movieId: Int,
    public val imdbId: String,
    public val title: String,
    public val picturePath: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_movieDetailsFragment_to_reviewListMovieFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("movieId", this.movieId)
        result.putString("imdbId", this.imdbId)
        result.putString("title", this.title)
        result.putString("picturePath", this.picturePath)
        return result
      }
  }

  /**
   * The argument is nullable, and the casts below are to nullable types, so a null value is stored
   * under "watchProvidersList" without a cast failure. Because the branch is chosen from the
   * class, a null still takes the Parcelable branch when the class is Parcelable.
   */
  private data class ActionMovieDetailsFragmentToShowProvidersBottomSheetDialog(
    public val watchProvidersList: WatchProviders.Results.ISO3161?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_movieDetailsFragment_to_showProvidersBottomSheetDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(WatchProviders.Results.ISO3161::class.java)) {
          result.putParcelable("watchProvidersList", this.watchProvidersList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WatchProviders.Results.ISO3161::class.java)) {
          result.putSerializable("watchProvidersList", this.watchProvidersList as Serializable?)
        } else {
          throw UnsupportedOperationException(WatchProviders.Results.ISO3161::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * position is stored next to path without any check against path's size. A negative or
   * out-of-range value passes through unchanged.
   */
  private data class ActionMovieDetailsFragmentToSingleImageFragment(
    public val path: Array<CustomImages>,
    public val position: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_movieDetailsFragment_to_singleImageFragment

    public override val arguments: Bundle
      get() {
        // putParcelableArray requires CustomImages to be Parcelable for this line to compile.
        val result = Bundle()
        result.putParcelableArray("path", this.path)
        result.putInt("position", this.position)
        return result
      }
  }

  /**
   * seasonNumber and episodeNumber default to 0. tmdbRating and tmdbVoteCount travel as Strings,
   * so the receiver must read them with getString, not as numbers.
   */
  private data class ActionMovieDetailsFragmentToThirdPartyRatingBottomSheet(
    public val mediaType: String,
    public val title: String,
    public val tmdbId: Int,
    public val tmdbRating: String,
    public val tmdbVoteCount: String,
    public val imdbId: String,
    public val seasonNumber: Int = 0,
    public val episodeNumber: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_movieDetailsFragment_to_thirdPartyRatingBottomSheet

    public override val arguments: Bundle
      get() {
        // The puts follow a different order from the constructor parameters. This has no effect,
        // since each value is looked up by its key.
        val result = Bundle()
        result.putString("mediaType", this.mediaType)
        result.putString("title", this.title)
        result.putInt("seasonNumber", this.seasonNumber)
        result.putInt("episodeNumber", this.episodeNumber)
        result.putInt("tmdbId", this.tmdbId)
        result.putString("tmdbRating", this.tmdbRating)
        result.putString("tmdbVoteCount", this.tmdbVoteCount)
        result.putString("imdbId", this.imdbId)
        return result
      }
  }

  /**
   * Wraps a Videos object under "videos" the same way as the other object arguments, throwing at
   * read time if it is neither Parcelable nor Serializable.
   */
  private data class ActionMovieDetailsFragmentToVideosFragment(
    public val videos: Videos
  ) : NavDirections {
    public override val actionId: Int = R.id.action_movieDetailsFragment_to_videosFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Videos::class.java)) {
          result.putParcelable("videos", this.videos as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Videos::class.java)) {
          result.putSerializable("videos", this.videos as Serializable)
        } else {
          throw UnsupportedOperationException(Videos::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * requestToken defaults to the string "null", not a null reference. showMenu defaults to true.
   * Both are written even when the defaults apply.
   */
  private data class ActionMovieDetailsFragmentToWebViewFragment(
    public val url: String,
    public val title: String,
    public val requestToken: String? = "null",
    public val showMenu: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_movieDetailsFragment_to_webViewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        result.putString("requestToken", this.requestToken)
        result.putBoolean("showMenu", this.showMenu)
        return result
      }
  }

  /**
   * Each function only forwards its parameters to the matching private class, so the concrete
   * types stay hidden and callers depend only on NavDirections.
   */
  public companion object {
    /**
     * Returning the same destination with a new id; equal ids give equal directions.
     */
    public fun actionMovieDetailsFragmentSelf(movieId: Int): NavDirections =
        ActionMovieDetailsFragmentSelf(movieId)

    public fun actionMovieDetailsFragmentToCreditsFragment(credits: Credits): NavDirections =
        ActionMovieDetailsFragmentToCreditsFragment(credits)

    public fun actionMovieDetailsFragmentToMovieCollectionFragment(collectionId: Int): NavDirections
        = ActionMovieDetailsFragmentToMovieCollectionFragment(collectionId)

    public fun actionMovieDetailsFragmentToVideosFragment(videos: Videos): NavDirections =
        ActionMovieDetailsFragmentToVideosFragment(videos)

    public fun actionMovieDetailsFragmentToReviewListMovieFragment(
      movieId: Int,
      imdbId: String,
      title: String,
      picturePath: String
    ): NavDirections = ActionMovieDetailsFragmentToReviewListMovieFragment(movieId, imdbId, title,
        picturePath)

    public fun actionMovieDetailsFragmentToReviewFragment(review: ReviewDetails): NavDirections =
        ActionMovieDetailsFragmentToReviewFragment(review)

    public fun actionMovieDetailsFragmentToImagesFragment(images: Images): NavDirections =
        ActionMovieDetailsFragmentToImagesFragment(images)

    /**
     * The array is passed through by reference, not copied. Changing it before the Bundle is built
     * changes what the destination receives.
     */
    public fun actionMovieDetailsFragmentToSingleImageFragment(path: Array<CustomImages>,
        position: Int): NavDirections = ActionMovieDetailsFragmentToSingleImageFragment(path,
        position)

    public fun actionMovieDetailsFragmentToPeopleFragment(personId: Int, personName: String):
        NavDirections = ActionMovieDetailsFragmentToPeopleFragment(personId, personName)

    public fun actionMovieDetailsFragmentToMovieRecommendationsFragment(totalResult: Int,
        movieId: Int): NavDirections =
        ActionMovieDetailsFragmentToMovieRecommendationsFragment(totalResult, movieId)

    public fun actionMovieDetailsFragmentToMovieReleaseDatesFragment(movieReleaseDates:
        Array<MovieReleaseDates.Result>): NavDirections =
        ActionMovieDetailsFragmentToMovieReleaseDatesFragment(movieReleaseDates)

    public fun actionMovieDetailsFragmentToMovieDetailsBottomSheetDialog(storedMovie: StoredMovie):
        NavDirections = ActionMovieDetailsFragmentToMovieDetailsBottomSheetDialog(storedMovie)

    /**
     * The defaults repeat those of the data class, so leaving out requestToken still yields the
     * string "null" in the Bundle.
     */
    public fun actionMovieDetailsFragmentToWebViewFragment(
      url: String,
      title: String,
      requestToken: String? = "null",
      showMenu: Boolean = true
    ): NavDirections = ActionMovieDetailsFragmentToWebViewFragment(url, title, requestToken,
        showMenu)

    /**
     * This action carries no values. ActionOnlyNavDirections supplies the action id together with
     * an empty Bundle.
     */
    public fun actionMovieDetailsFragmentToDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_movieDetailsFragment_to_dashboardFragment)

    /**
     * Accepts null and passes it through, so the bottom sheet must handle a missing value under
     * "watchProvidersList".
     */
    public fun
        actionMovieDetailsFragmentToShowProvidersBottomSheetDialog(watchProvidersList:
        WatchProviders.Results.ISO3161?): NavDirections =
        ActionMovieDetailsFragmentToShowProvidersBottomSheetDialog(watchProvidersList)

    /**
     * title defaults to the string "null", matching the data class default.
     */
    public fun actionMovieDetailsFragmentToDiscoverMovieFragment(
      paramId: String,
      screenId: Int,
      title: String? = "null"
    ): NavDirections = ActionMovieDetailsFragmentToDiscoverMovieFragment(paramId, screenId, title)

    /**
     * Callers for a movie can omit seasonNumber, episodeNumber and showCancelBtn, which then
     * arrive as 0, 0 and false.
     */
    public fun actionMovieDetailsFragmentToRatingBottomSheetDialog(
      type: String?,
      id: Int,
      title: String,
      rating: String,
      seasonNumber: Int = 0,
      episodeNumber: Int = 0,
      showCancelBtn: Boolean = false
    ): NavDirections = ActionMovieDetailsFragmentToRatingBottomSheetDialog(type, id, title, rating,
        seasonNumber, episodeNumber, showCancelBtn)

    /**
     * Both season and episode numbers default to 0 when left out, and every argument is forwarded
     * in constructor order.
     */
    public fun actionMovieDetailsFragmentToThirdPartyRatingBottomSheet(
      mediaType: String,
      title: String,
      tmdbId: Int,
      tmdbRating: String,
      tmdbVoteCount: String,
      imdbId: String,
      seasonNumber: Int = 0,
      episodeNumber: Int = 0
    ): NavDirections = ActionMovieDetailsFragmentToThirdPartyRatingBottomSheet(mediaType, title,
        tmdbId, tmdbRating, tmdbVoteCount, imdbId, seasonNumber, episodeNumber)
  }
}
