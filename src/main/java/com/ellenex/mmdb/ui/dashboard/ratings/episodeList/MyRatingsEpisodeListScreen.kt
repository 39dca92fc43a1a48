/*
 * Renders the user's rated episodes as a pull-to-refresh list, driven by one
 * MyRatingsEpisodeListUiState, and reports every user intent back through a single action
 * callback. MyRatingsEpisodeListScreen picks a loading, no-match, list or error view from the
 * state. Each list row is a MyRatingsEpisodeItem built from plain values. A row click becomes an
 * OnClickOpenBottomSheet action carrying the episode's identifying fields. Both the pull gesture
 * and the error screen's retry emit OnClickRetry, so reloading is left to whoever handles the
 * actions.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.episodeList

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.composable.ErrorScreen
import com.ellenex.mmdb.utils.composable.LoadingScreen
import com.ellenex.mmdb.utils.composable.NoMatchScreen
import com.ellenex.mmdb.utils.compose.MmdbTheme

@Preview
@Composable
fun MyRatingsEpisodeListScreenPreview() {
    MmdbTheme {
    }
}

@Preview
@Composable
fun MyRatingsEpisodeListScreenNoMatchPreview() {
    MmdbTheme {
    }
}

/**
 * Stateless apart from the pull-refresh gesture state. All loading, data and errors arrive through
 * uiState, and nothing is changed here directly; each interaction is forwarded as a
 * MyRatingsEpisodeListActions value.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MyRatingsEpisodeListScreen(
    paddingValues: PaddingValues,
    uiState: MyRatingsEpisodeListUiState,
    action: (MyRatingsEpisodeListActions) -> Unit
) {
    // Starts as false and nothing in this function changes it. Progress after a pull therefore has
    // to come from uiState moving to Loading.
    val isRefreshing by remember { mutableStateOf(false) }
    // A completed pull sends the same OnClickRetry action as the error screen's retry button, so
    // both paths trigger one reload.
    val pullRefreshState =
        rememberPullRefreshState(isRefreshing,
            { action(MyRatingsEpisodeListActions.OnClickRetry) })
    // The pullRefresh modifier sits on the outer Box rather than the list, so the gesture is also
    // picked up while the loading, no-match or error views are shown.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
    ) {
        when (uiState) {
            // Empty is treated like Loading, so the user sees a spinner until real data or an
            // error arrives.
            MyRatingsEpisodeListUiState.Empty,
            MyRatingsEpisodeListUiState.Loading -> {
                LoadingScreen()
            }
            is MyRatingsEpisodeListUiState.Success -> {
                // A null episodes list draws nothing in the Box, while an empty list shows the
                // no-match message instead of an empty column.
                uiState.episodes?.let { movies ->
                    if (movies.isEmpty()) {
                        NoMatchScreen(stringResource(R.string.episodes_not_rated_yet))
                    } else {
                        // contentPadding rather than outer padding lets rows scroll under the
                        // surrounding bars while the first and last rows still start and end clear
                        // of them.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = paddingValues,
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // The index is ignored and no item keys are given, so rows are tracked
                            // by position.
                            itemsIndexed(movies) { _, episode ->
                                MyRatingsEpisodeItem(
                                    imageUrl = episode.episode.stillPath,
                                    episodeName = episode.episode.name,
                                    seasonNumber = episode.episode.seasonNumber,
                                    episodeNumber = episode.episode.episodeNumber,
                                    usersRating = episode.episode.voteAverage,
                                    myRating = episode.episode.userRating
                                ) {
                                    // Passes show id, season number and episode number, which
                                    // together identify the episode, along with the name and the
                                    // current user rating for the bottom sheet to show.
                                    action(
                                        MyRatingsEpisodeListActions.OnClickOpenBottomSheet(
                                            episode.episode.showId, episode.episode.seasonNumber,
                                            episode.episode.episodeNumber, episode.episode.name,
                                            episode.episode.userRating
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
            is MyRatingsEpisodeListUiState.Error -> {
                // The message comes straight from the state, and retrying dispatches the same
                // reload action as pull-to-refresh.
                ErrorScreen(
                    message = uiState.message,
                    onRetry = {
                        action(
                            MyRatingsEpisodeListActions.OnClickRetry
                        )
                    }
                )
            }
        }
        // Declared after the content so it draws on top. The top padding offsets it below whatever
        // the paddingValues reserve at the top of the screen.
        PullRefreshIndicator(
            isRefreshing,
            pullRefreshState,
            Modifier
                .padding(top = paddingValues.calculateTopPadding())
                .align(Alignment.TopCenter)
        )
    }
}

/**
 * One card row for a rated episode: a thumbnail on the left, then the name, a padded
 * season/episode label with the average rating, and the user's own rating in a bordered box on the
 * right. onClick defaults to a no-op.
 */
@Composable
fun MyRatingsEpisodeItem(
    imageUrl: String,
    episodeName: String,
    seasonNumber: Int,
    episodeNumber: Int,
    usersRating: Double,
    myRating: String,
    onClick: () -> Unit = {}
) {
    // clip comes before clickable so the click ripple is trimmed to the rounded corners.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .clip(RoundedCornerShape(15.dp))
            .clickable { onClick() },
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.cardBackground)
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp,
        )
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Card(
                modifier = Modifier
                    .width(100.dp)
                    .height(70.dp),
                shape = RoundedCornerShape(15.dp),
                colors = CardDefaults.cardColors(
                    containerColor = colorResource(id = R.color.lightMediumGray)
                ),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 0.dp
                )
            ) {
                // imageUrl is appended to a fixed base, so it is expected to be a path fragment.
                // When loading fails, the same bundled drawable is shown as while loading.
                AsyncImage(
                    model = "https://image.tmdb.org/t/p/original$imageUrl",
                    contentDescription = "Episode screenshot",
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(id = R.drawable.no_details_poster),
                    error = painterResource(id = R.drawable.no_details_poster),
                    fallback = painterResource(id = R.drawable.no_details_poster),
                    contentScale = ContentScale.Crop
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weighted column takes whatever width the row has left after the 40dp rating
                // box and its padding are measured. Long names are ellipsized instead of pushing
                // the box out.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(70.dp)
                        .padding(start = 12.dp)
                        .weight(1f)
                ) {
                    Text(
                        text = episodeName,
                        modifier = Modifier.padding(top = 8.dp, end = 16.dp),
                        color = colorResource(id = R.color.dark),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleSmall
                    )
                    // Pad season and episode numbers to two digits
                    val season = if (seasonNumber < 10) "0$seasonNumber" else seasonNumber.toString()
                    // For example, season 3 and episode 12 become "03" and "12". Any value below
                    // 10 gets a leading zero.
                    val episode = if (episodeNumber < 10) "0$episodeNumber" else episodeNumber.toString()
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The format string is read from resources and receives the two
                        // already-padded strings, so the padding stays the same across
                        // translations.
                        Text(
                            text = String.format(
                                stringResource(id = R.string.format_season_episode),
                                season,
                                episode
                            ),
                            modifier = Modifier.padding(top = 1.dp),
                            color = colorResource(id = R.color.dark),
                            style = MaterialTheme.typography.bodySmall
                        )
                        Text(
                            text = stringResource(id = R.string.separator),
                            color = colorResource(id = R.color.dark),
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                imageVector = ImageVector.vectorResource(id = R.drawable.star_round_vector),
                                contentDescription = "Rating",
                                modifier = Modifier.size(16.dp),
                                colorFilter = ColorFilter.tint(color = colorResource(id = R.color.yellow))
                            )
                            // An average of exactly 0.0 is shown as the not-rated text. Any other
                            // value is formatted through the rate resource using the default
                            // locale.
                            Text(
                                text = if (usersRating == 0.0) stringResource(id = R.string.not_rated)
                                else String.format(stringResource(id = R.string.rate), usersRating),
                                modifier = Modifier.padding(start = 2.dp, top = 1.dp),
                                color = colorResource(id = R.color.dark),
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                }
                // The box is a fixed 40dp square centered vertically, so a long myRating string
                // has to fit inside it.
                Box(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .size(40.dp)
                        .align(alignment = Alignment.CenterVertically)
                        .border(
                            width = 2.dp, color = colorResource(id = R.color.teal_200),
                            shape = RoundedCornerShape(25)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // myRating arrives already as text and is shown unchanged, with no formatting
                    // or empty-value handling here.
                    Text(
                        text = myRating,
                        color = colorResource(id = R.color.teal_200),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        }
    }
}
