/*
 * Provides the app's shared top bar: a one-line title, a back arrow that calls the caller's
 * onClickBack, optional trailing actions, and collapse on scroll through a caller-supplied
 * behavior. The caller owns the scroll behavior, and it only takes effect when the same behavior
 * is also wired to the scrolling content. A preview composable shows the bar inside the app theme.
 */
package com.ellenex.mmdb.utils.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow

import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.compose.MmdbTheme

/**
 * Shared top bar with a back arrow; actions defaults to an empty row. A null scrollBehavior
 * leaves the bar fixed, with no collapse on scroll.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MmdbTopAppBar(
    title: String,
    scrollBehavior: TopAppBarScrollBehavior?,
    actions: @Composable (RowScope.() -> Unit) = {},
    onClickBack: () -> Unit
) {

    // Container and scrolled container share one colour, so the bar keeps the same background when
    // content scrolls beneath it.
    val topAppBarColors = TopAppBarDefaults.topAppBarColors(
        containerColor = colorResource(R.color.lightGray),
        scrolledContainerColor = colorResource(R.color.lightGray),
    )

    // The title fills the slot width, stays on one line and ends in an ellipsis, so a long title
    // never pushes the back arrow or the actions out of place.
    TopAppBar(
        title = {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.dark),
                style = MaterialTheme.typography.titleMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },

        navigationIcon = {
            IconButton(onClick = { onClickBack() }) {
                // The auto-mirrored arrow flips in right-to-left layouts, so it always points
                // toward the start edge.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back",
                    tint = colorResource(R.color.dark)
                )
            }
        },

        actions = actions,

        colors = topAppBarColors,

        scrollBehavior = scrollBehavior
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MmdbTopAppBarPreview() {
    MmdbTheme {
        // This behavior hides the bar when the content scrolls up and shows it again on any
        // downward scroll.
        val behavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
        // The trailing lambda binds to onClickBack, the last parameter, so actions keeps its empty
        // default here.
        MmdbTopAppBar(
            title = "장바구니",
            scrollBehavior = behavior
        ) { }
    }
}
