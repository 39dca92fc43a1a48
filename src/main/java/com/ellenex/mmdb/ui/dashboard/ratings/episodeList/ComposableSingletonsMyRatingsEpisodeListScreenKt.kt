package com.ellenex.mmdb.ui.dashboard.ratings.episodeList

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** Static singleton lambdas for compose ui previews */
object ComposableSingletonsMyRatingsEpisodeListScreenKt {
  
  /** Preview of the episode list */
  internal val lambda_1: @Composable () -> Unit = {
      MyRatingsEpisodeListScreen(
        paddingValues = PaddingValues(0.dp),
        uiState = MyRatingsEpisodeListUiState.Fixture,
        action = { },
      )
  }
  
  /** Preview of the episode list without episodes */
  internal val lambda_2: @Composable () -> Unit = {
      // Same screen with an empty episode list, to preview how it looks without episodes.
      MyRatingsEpisodeListScreen(
        paddingValues = PaddingValues(0.dp),
        uiState = MyRatingsEpisodeListUiState.Fixture.copy(
          episodes = listOf()),
        action = { },
      )
  }
}
