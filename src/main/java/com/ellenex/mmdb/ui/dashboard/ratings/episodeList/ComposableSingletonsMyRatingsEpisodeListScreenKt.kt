package com.ellenex.mmdb.ui.dashboard.ratings.episodeList

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.dp

/** Static singleton lambdas for compose ui previews */
object ComposableSingletonsMyRatingsEpisodeListScreenKt {
  
  /** Preview of the episode list */
  @Suppress("UNCHECKED_CAST")
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(1231368975, false) { composer: Composer, changed: Int ->
    if ((changed and 0b0011) != 0b0010 || !composer.skipping) {
      // Renders only when the changed flags do not mark the inputs as unchanged or when the
      // composer is not skipping.
      MyRatingsEpisodeListScreen(
        padding = PaddingValues(0.dp),
        myRatingsEpisodeListUiState = MyRatingsEpisodeListUiState.fixture,
        onAction = { },
      )
    } else {
      // Nothing changed since the last composition, so the whole group is reused.
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
  
  /** Preview of the episode list without episodes */
  @Suppress("UNCHECKED_CAST")
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-359630721, false) { composer: Composer, changed: Int ->
    if ((changed and 0b0011) != 0b0010 || !composer.skipping) {
      // Same screen with an empty episode list, to preview how it looks without episodes.
      MyRatingsEpisodeListScreen(
        padding = PaddingValues(0.dp),
        myRatingsEpisodeListUiState = MyRatingsEpisodeListUiState.fixture.copy(
          seasonEpisodeDetails = listOf()),
        onAction = { },
      )
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
