package com.ellenex.mmdb.ui.dashboard.ratings.episodeList

/** Sealed interface representing actions of the user */
sealed interface MyRatingsEpisodeListActions {
  
  /** retry fetching data */
  data object OnClickRetry : MyRatingsEpisodeListActions
  
  /** open the bottom sheet to give a rating */
  data class OnClickOpenBottomSheet(
    val showId: Int,
    val seasonNumber: Int,
    val episodeNumber: Int,
    val epsName: String,
    val rating: String) : MyRatingsEpisodeListActions
}
