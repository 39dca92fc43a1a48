/*
 * Holds four fixed composable lambdas. The first draws one DashboardItem for the my-lists entry,
 * with no third argument and an empty click handler. The other three each set the shared
 * MyApplication.user to a TmdbUser, an MmdbUser or null, then draw DashboardScreen with zero
 * padding and a handler that ignores every action.
 */
package com.ellenex.mmdb.ui.dashboard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.models.User

object ComposableSingletonsDashboardScreenKt {
    internal val lambda_1: @Composable () -> Unit = {
        DashboardItem(
            stringResource(R.string.my_lists),
            painterResource(R.drawable.ic_list),
            null
        ) { }
    }

    /**
     * Composing any of these lambdas writes to the global user, so whichever one runs last leaves
     * its value there.
     */
    internal val lambda_2: @Composable () -> Unit = {
        MyApplication.user = User.TmdbUser(
            "",
            "",
            "",
            "",
            "",
            ""
        )
        DashboardScreen(PaddingValues()) { }
    }

    internal val lambda_3: @Composable () -> Unit = {
        MyApplication.user = User.MmdbUser(
            "",
            "",
            ""
        )
        DashboardScreen(PaddingValues()) { }
    }

    internal val lambda_4: @Composable () -> Unit = {
        MyApplication.user = null
        DashboardScreen(PaddingValues()) { }
    }
}
