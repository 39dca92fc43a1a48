/*
 * Builds the navigation requests that lead away from the TV show details screen, one per
 * destination, each pairing a navigation action id with a Bundle of named arguments. Callers use
 * only the companion factory functions, which return the plain NavDirections interface. The
 * private data classes behind them hold the argument values, and they turn those values into a
 * Bundle only when the navigation component reads arguments. Nothing is shared between requests,
 * and no call order is needed. A model type that is neither Parcelable nor Serializable fails when
 * the Bundle is built, not when the request is created.
 */
package com.ellenex.mmdb.ui.tvshow.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R
import com.ellenex.mmdb.data.models.CustomImages
import com.ellenex.mmdb.models.credits.Credits
import com.ellenex.mmdb.models.media.Images
import com.ellenex.mmdb.models.media.Videos
import com.ellenex.mmdb.models.watchProviders.WatchProviders.Results.ISO3161
import com.ellenex.mmdb.ui.reviews.vo.ReviewDetails
import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist
import java.io.Serializable

/**
 * The private constructor means no instance of the outer class can exist, so the companion
 * functions are the only way in.
 */
class TvShowDetailsFragmentDirections private constructor() {
  /**
   * Equality comes from the data class, so two requests for the same person id and name compare
   * equal.
   */
  private data class ActionTvShowDetailsFragmentToPeopleFragment(
    val personId: Int,
    val personName: String
  ) : NavDirections {
    /**
     * The action id must match an action in the navigation graph that starts at the TV show
     * details destination, or navigating with this request fails.
     */
    override val actionId: Int = R.id.action_tvShowDetailsFragment_to_peopleFragment

    /**
     * A getter rather than a stored value, so each read builds a new Bundle from the current
     * properties. The key strings are what the receiving screen looks up, so a key renamed here
     * and not there leaves that argument missing.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("personId", this.personId)
        result.putString("personName", this.personName)
        return result
      }
  }

  /**
   * Points the details screen at itself, so another show, picked by tvshowId, opens through the
   * same destination.
   */
  private data class ActionTvShowDetailsFragmentSelf(
    val tvshowId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_tvShowDetailsFragment_self

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("tvshowId", this.tvshowId)
        return result
      }
  }

  /**
   * The only argument is nullable, and the nullable cast below passes a null through, so the
   * Bundle then holds the key with a null value.
   */
  private data class
      ActionTvShowDetailsFragmentToShowProvidersBottomSheetDialog(
    val watchProvidersList: ISO3161?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_tvShowDetailsFragment_to_showProvidersBottomSheetDialog

    // The suppression silences the compiler warning on the casts to Parcelable and Serializable.
    // The runtime check on the class just before each cast decides which cast is actually reached.
    override val arguments: Bundle
      @Suppress(names = ["CAST_NEVER_SUCCEEDS"])
      get() {
        val result = Bundle()
        // The check tests the declared class, not the value at hand, so every call takes the same
        // branch. Parcelable is tried first, so a type that implements both interfaces is stored
        // as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ISO3161::class.java)) {
          // With a null watchProvidersList, the cast to Parcelable? succeeds and the key is stored
          // as null.
          result.putParcelable("watchProvidersList", this.watchProvidersList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ISO3161::class.java)) {
          result.putSerializable("watchProvidersList", this.watchProvidersList as Serializable?)
        } else {
          // This is reached only when the model class implements neither interface. The exception
          // surfaces when arguments is read during navigation, not when the request is built.
          throw UnsupportedOperationException(ISO3161::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries an array of images and an index into it. For example, path of size 5 with position 2
   * names the third image; nothing here checks that position falls inside the array.
   */
  private data class ActionTvShowDetailsFragmentToSingleImageFragment(
    val path: Array<CustomImages>,
    val position: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_tvShowDetailsFragment_to_singleImageFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // putParcelableArray needs an element type that is Parcelable, and CustomImages is passed
        // here without a runtime check.
        result.putParcelableArray("path", this.path)
        result.putInt("position", this.position)
        return result
      }
  }

  /**
   * All four values are non-null Strings or an Int, so the destination always receives each key
   * with a value.
   */
  private data class ActionTvShowDetailsFragmentToReviewListShowFragment(
    val showId: Int,
    val imdbId: String,
    val title: String,
    val picturePath: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_tvShowDetailsFragment_to_reviewListShowFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("showId", this.showId)
        result.putString("imdbId", this.imdbId)
        result.putString("title", this.title)
        result.putString("picturePath", this.picturePath)
        return result
      }
  }

  /**
   * Follows the same Parcelable-then-Serializable choice as the watch providers request. Here the
   * argument is non-null, so the casts drop the question mark.
   */
  private data class ActionTvShowDetailsFragmentToReviewFragment(
    val review: ReviewDetails
  ) : NavDirections {
    override val actionId: Int = R.id.action_tvShowDetailsFragment_to_reviewFragment

    override val arguments: Bundle
      @Suppress(names = ["CAST_NEVER_SUCCEEDS"])
      get() {
        val result = Bundle()
        // The branch is fixed by the class of ReviewDetails, so it does not change from one review
        // to the next.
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
   * The whole Videos object travels in the Bundle, so its serialized size adds to the saved
   * navigation state.
   */
  private data class ActionTvShowDetailsFragmentToVideosFragment(
    val videos: Videos
  ) : NavDirections {
    override val actionId: Int = R.id.action_tvShowDetailsFragment_to_videosFragment

    override val arguments: Bundle
      @Suppress(names = ["CAST_NEVER_SUCCEEDS"])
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
   * Same pattern as the videos request, keyed "images", for an Images object.
   */
  private data class ActionTvShowDetailsFragmentToImagesFragment(
    val images: Images
  ) : NavDirections {
    override val actionId: Int = R.id.action_tvShowDetailsFragment_to_imagesFragment

    override val arguments: Bundle
      @Suppress(names = ["CAST_NEVER_SUCCEEDS"])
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
   * Same pattern, keyed "credits", for a Credits object.
   */
  private data class ActionTvShowDetailsFragmentToCreditsFragment(
    val credits: Credits
  ) : NavDirections {
    override val actionId: Int = R.id.action_tvShowDetailsFragment_to_creditsFragment

    override val arguments: Bundle
      @Suppress(names = ["CAST_NEVER_SUCCEEDS"])
      get() {
        val result = Bundle()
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
   * Both values are plain Ints, so no Parcelable or Serializable check is needed; totalResult and
   * tvshowId go in as they are given.
   */
  private data class
      ActionTvShowDetailsFragmentToTvShowRecommendationsFragment(
    val totalResult: Int,
    val tvshowId: Int
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_tvShowDetailsFragment_to_tvShowRecommendationsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("totalResult", this.totalResult)
        result.putInt("tvshowId", this.tvshowId)
        return result
      }
  }

  /**
   * Pairs a show id with a season count, both put in as Ints with no range check. For example,
   * showId 42 with numberOfSeasons 3 arrives as exactly those two values.
   */
  private data class ActionTvShowDetailsFragmentToTvShowSeasonListFragment(
    val showId: Int,
    val numberOfSeasons: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_tvShowDetailsFragment_to_tvShowSeasonListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("showId", this.showId)
        result.putInt("numberOfSeasons", this.numberOfSeasons)
        return result
      }
  }

  /**
   * Carries four separate Ints that identify an episode; nothing here checks that they agree with
   * each other.
   */
  private data class ActionTvShowDetailsFragmentToTvShowEpisodeFragment(
    val showId: Int,
    val episodeId: Int,
    val seasonNumber: Int,
    val episodeNumber: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_tvShowDetailsFragment_to_tvShowEpisodeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("showId", this.showId)
        result.putInt("episodeId", this.episodeId)
        result.putInt("seasonNumber", this.seasonNumber)
        result.putInt("episodeNumber", this.episodeNumber)
        return result
      }
  }

  /**
   * Opens a bottom sheet dialog keyed by showId alone.
   */
  private data class
      ActionTvShowDetailsFragmentToTvShowDetailsBottomSheetDialog(
    val showId: Int
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_tvShowDetailsFragment_to_tvShowDetailsBottomSheetDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("showId", this.showId)
        return result
      }
  }

  /**
   * Uses the same runtime interface check, for a StoredEpisodeWatchlist value keyed "storedEps".
   */
  private data class ActionTvShowDetailsFragmentToEpisodeBottomSheetDialog(
    val storedEps: StoredEpisodeWatchlist
  ) : NavDirections {
    override val actionId: Int = R.id.action_tvShowDetailsFragment_to_episodeBottomSheetDialog

    override val arguments: Bundle
      @Suppress(names = ["CAST_NEVER_SUCCEEDS"])
      get() {
        val result = Bundle()
        // As with the other model arguments, the result depends only on how StoredEpisodeWatchlist
        // is declared. A type that implements neither interface ends in the exception below.
        if (Parcelable::class.java.isAssignableFrom(StoredEpisodeWatchlist::class.java)) {
          result.putParcelable("storedEps", this.storedEps as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoredEpisodeWatchlist::class.java)) {
          result.putSerializable("storedEps", this.storedEps as Serializable)
        } else {
          throw UnsupportedOperationException(StoredEpisodeWatchlist::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The default title is the four-letter text "null", not a null reference. A caller that leaves
   * title out therefore sends that text.
   */
  private data class ActionTvShowDetailsFragmentToDiscoverTvShowFragment(
    val paramId: String,
    val screenId: Int,
    val title: String? = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.action_tvShowDetailsFragment_to_discoverTvShowFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // putString accepts a null title. Passing an explicit null stores a null value, which
        // differs from the "null" text default.
        result.putString("title", this.title)
        result.putString("paramId", this.paramId)
        result.putInt("screenId", this.screenId)
        return result
      }
  }

  /**
   * The defaults let a caller rate a whole show: seasonNumber and episodeNumber stay 0 and
   * showCancelBtn stays false unless they are given.
   */
  private data class ActionTvShowDetailsFragmentToRatingBottomSheetDialog(
    val type: String?,
    val id: Int,
    val title: String,
    val rating: String,
    val seasonNumber: Int = 0,
    val episodeNumber: Int = 0,
    val showCancelBtn: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_tvShowDetailsFragment_to_ratingBottomSheetDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // type is nullable and is stored as given, null included.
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
   * Every TV show field is required. Season and episode default to 0, so a call without them, for
   * example title with tmdbId 1399, sends 0 and 0.
   */
  private data class ActionTvShowDetailsFragmentToThirdPartyRatingBottomSheet(
    val mediaType: String,
    val title: String,
    val tmdbId: Int,
    val tmdbRating: String,
    val tmdbVoteCount: String,
    val imdbId: String,
    val seasonNumber: Int = 0,
    val episodeNumber: Int = 0
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_tvShowDetailsFragment_to_thirdPartyRatingBottomSheet

    override val arguments: Bundle
      get() {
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
   * Each factory returns the NavDirections interface, so the concrete private class never leaves
   * this file.
   */
  companion object {
    fun actionTvShowDetailsFragmentToPeopleFragment(personId: Int, personName: String):
        NavDirections = ActionTvShowDetailsFragmentToPeopleFragment(personId, personName)

    fun actionTvShowDetailsFragmentSelf(tvshowId: Int): NavDirections =
        ActionTvShowDetailsFragmentSelf(tvshowId)

    /**
     * The argument may be null; see the null handling in the Bundle getter above.
     */
    fun actionTvShowDetailsFragmentToShowProvidersBottomSheetDialog(watchProvidersList: ISO3161?):
        NavDirections =
        ActionTvShowDetailsFragmentToShowProvidersBottomSheetDialog(watchProvidersList)

    fun actionTvShowDetailsFragmentToSingleImageFragment(path: Array<CustomImages>, position: Int):
        NavDirections = ActionTvShowDetailsFragmentToSingleImageFragment(path, position)

    fun actionTvShowDetailsFragmentToReviewListShowFragment(
      showId: Int,
      imdbId: String,
      title: String,
      picturePath: String
    ): NavDirections = ActionTvShowDetailsFragmentToReviewListShowFragment(showId, imdbId, title,
        picturePath)

    fun actionTvShowDetailsFragmentToReviewFragment(review: ReviewDetails): NavDirections =
        ActionTvShowDetailsFragmentToReviewFragment(review)

    fun actionTvShowDetailsFragmentToVideosFragment(videos: Videos): NavDirections =
        ActionTvShowDetailsFragmentToVideosFragment(videos)

    fun actionTvShowDetailsFragmentToImagesFragment(images: Images): NavDirections =
        ActionTvShowDetailsFragmentToImagesFragment(images)

    fun actionTvShowDetailsFragmentToCreditsFragment(credits: Credits): NavDirections =
        ActionTvShowDetailsFragmentToCreditsFragment(credits)

    fun actionTvShowDetailsFragmentToTvShowRecommendationsFragment(totalResult: Int, tvshowId: Int):
        NavDirections = ActionTvShowDetailsFragmentToTvShowRecommendationsFragment(totalResult,
        tvshowId)

    fun actionTvShowDetailsFragmentToTvShowSeasonListFragment(showId: Int, numberOfSeasons: Int):
        NavDirections = ActionTvShowDetailsFragmentToTvShowSeasonListFragment(showId,
        numberOfSeasons)

    fun actionTvShowDetailsFragmentToTvShowEpisodeFragment(
      showId: Int,
      episodeId: Int,
      seasonNumber: Int,
      episodeNumber: Int
    ): NavDirections = ActionTvShowDetailsFragmentToTvShowEpisodeFragment(showId, episodeId,
        seasonNumber, episodeNumber)

    fun actionTvShowDetailsFragmentToTvShowDetailsBottomSheetDialog(showId: Int): NavDirections =
        ActionTvShowDetailsFragmentToTvShowDetailsBottomSheetDialog(showId)

    fun actionTvShowDetailsFragmentToEpisodeBottomSheetDialog(storedEps: StoredEpisodeWatchlist):
        NavDirections = ActionTvShowDetailsFragmentToEpisodeBottomSheetDialog(storedEps)

    /**
     * The default "null" matches the data class default, so leaving title out here or there yields
     * the same text.
     */
    fun actionTvShowDetailsFragmentToDiscoverTvShowFragment(
      paramId: String,
      screenId: Int,
      title: String? = "null"
    ): NavDirections = ActionTvShowDetailsFragmentToDiscoverTvShowFragment(paramId, screenId,
        title)

    /**
     * The defaults repeat those of the data class, so a four-argument call such as (type, id,
     * title, rating) sends seasonNumber 0, episodeNumber 0 and showCancelBtn false.
     */
    fun actionTvShowDetailsFragmentToRatingBottomSheetDialog(
      type: String?,
      id: Int,
      title: String,
      rating: String,
      seasonNumber: Int = 0,
      episodeNumber: Int = 0,
      showCancelBtn: Boolean = false
    ): NavDirections = ActionTvShowDetailsFragmentToRatingBottomSheetDialog(type, id, title, rating,
        seasonNumber, episodeNumber, showCancelBtn)

    /**
     * seasonNumber and episodeNumber default to 0, matching the data class. Callers rating a
     * single episode must pass both explicitly.
     */
    fun actionTvShowDetailsFragmentToThirdPartyRatingBottomSheet(
      mediaType: String,
      title: String,
      tmdbId: Int,
      tmdbRating: String,
      tmdbVoteCount: String,
      imdbId: String,
      seasonNumber: Int = 0,
      episodeNumber: Int = 0
    ): NavDirections = ActionTvShowDetailsFragmentToThirdPartyRatingBottomSheet(mediaType, title,
        tmdbId, tmdbRating, tmdbVoteCount, imdbId, seasonNumber, episodeNumber)
  }
}
