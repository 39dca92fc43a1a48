/*
 * Merges two network results, the user's ratings for the episodes of a season and that season's
 * episode list, into one screen state. Both sides must be Success to build a list. Otherwise any
 * Loading wins, then a ratings error is chosen before an episodes error, and everything else
 * becomes Empty. Ratings are joined to episodes by matching id.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.episodeList

import com.ellenex.mmdb.models.movies.TmdbUserSeasonAccountStates
import com.ellenex.mmdb.models.rating.Rated
import com.ellenex.mmdb.models.tv.TvShowSeason
import com.ellenex.mmdb.utils.NetworkResult
import javax.inject.Inject

class MyRatingsEpisodeListStateCreator @Inject constructor() {

    fun create(
        ratings: NetworkResult<List<TmdbUserSeasonAccountStates.Result>>,
        episodes: NetworkResult<List<TvShowSeason.Episode>>
    ): MyRatingsEpisodeListUiState {
        // Branch order sets precedence: if ratings is Error while episodes is still Loading, the
        // Loading branch is reached first, so the screen shows Loading.
        return when {
            ratings is NetworkResult.Success
                    && episodes is NetworkResult.Success -> {
                // If the ratings data is null, Success carries a null list rather than an empty
                // one. The list keeps the order of the ratings, and a rating with no episode of
                // the same id is dropped.
                MyRatingsEpisodeListUiState.Success(ratings.data?.mapNotNull { userTvShowDetail ->
                    // Only episodes the user actually rated are listed
                    val rating = userTvShowDetail.rated as? Rated.Value ?: return@mapNotNull null
                    // A linear search runs for each rating; if two episodes share an id, the first
                    // one wins.
                    episodes.data?.find { episode ->
                        episode.id == userTvShowDetail.id
                    }?.let { episode ->
                        RatedEpisode(
                            RatedEpisode.Episode(
                                showId = episode.showId,
                                stillPath = episode.stillPath ?: "",
                                name = episode.name ?: "",
                                seasonNumber = episode.seasonNumber,
                                episodeNumber = episode.episodeNumber,
                                voteAverage = episode.voteAverage,
                                userRating = rating.value.toString()
                            )
                        )
                    }
                })
            }

            ratings is NetworkResult.Loading
                    || episodes is NetworkResult.Loading -> {
                MyRatingsEpisodeListUiState.Loading
            }

            ratings is NetworkResult.Error -> {
                MyRatingsEpisodeListUiState.Error(ratings.message)
            }

            episodes is NetworkResult.Error -> {
                MyRatingsEpisodeListUiState.Error(episodes.message)
            }

            else -> {
                // Reached, for example, when both sides are Empty, or when one is Success and the
                // other is Empty.
                MyRatingsEpisodeListUiState.Empty
            }
        }
    }
}
