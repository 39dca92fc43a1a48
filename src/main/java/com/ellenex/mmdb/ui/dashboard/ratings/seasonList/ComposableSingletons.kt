package com.ellenex.mmdb.ui.dashboard.ratings.seasonList

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Lambdas kept as vals in an object are created once, so every use shares one instance instead of
 * allocating a new one.
 */
internal object ComposableSingletons {
    internal object MyRatingsSeasonListScreenKt1 {
        // Screen content rendered with the fixture state and a no-op action handler.
        internal val lambda_1: @Composable () -> Unit = {
            MyRatingsSeasonListScreen(
                paddingValues = PaddingValues(0.dp),
                uiState = MyRatingsSeasonListUiState.Companion.Fixture,
                action = {},
            )
        }
    }
}
