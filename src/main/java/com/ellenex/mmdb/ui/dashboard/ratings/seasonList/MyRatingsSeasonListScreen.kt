/*
 * Renders a TV show's seasons on the ratings dashboard as a Compose screen driven by a
 * MyRatingsSeasonListUiState. MyRatingsSeasonListScreen switches on the state's details: a loading
 * view for Init and Loading, an error view whose retry sends OnClickRetry, and a lazy list for
 * Success. Each list row is a stateless MyRatingsSeasonItem card built from plain values mapped
 * out of one season. Taps flow back up through the single action callback as OnClickSeason
 * carrying that season's number, so the owner of the state decides what happens next.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.seasonList

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.ellenex.mmdb.R
import com.ellenex.mmdb.models.tv.TvShowDetails
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.composable.ErrorScreen
import com.ellenex.mmdb.utils.composable.LoadingScreen
import com.ellenex.mmdb.utils.compose.MmdbTheme

/**
 * paddingValues is applied only as the list's content padding; the loading and error views are
 * composed without it.
 */
@Composable
fun MyRatingsSeasonListScreen(
    paddingValues: PaddingValues,
    uiState: MyRatingsSeasonListUiState,
    action: (MyRatingsSeasonListActions) -> Unit,
) {
    // Binding the state to details lets each branch read its own fields, such as message or
    // seasons, after the type check.
    when (val details = uiState.details) {
        is TvShowDetailsStateAdapter.Init, is TvShowDetailsStateAdapter.Loading -> {
            LoadingScreen()
        }

        is TvShowDetailsStateAdapter.Error -> {
            // The retry lambda only emits OnClickRetry; the screen does not reload anything
            // itself, so the state holder must move details back to Loading or Success for the
            // view to change.
            ErrorScreen(message = details.message) {
                action.invoke(MyRatingsSeasonListActions.OnClickRetry)
            }
        }

        is TvShowDetailsStateAdapter.Success -> {
            LazyColumn(
                contentPadding = paddingValues
            ) {
                // The index is ignored and no key is given, so rows are tracked by position. A
                // missing airDate shows the date_unknown string, otherwise the result of
                // Commons.getYear. A voteAverage of exactly 0.0 counts as unrated and passes null,
                // which hides the rating row; 7.5 becomes "7.5".
                itemsIndexed(details.seasons) { _, season ->
                    MyRatingsSeasonItem(
                        imageUrl = season.posterPath ?: "",
                        seasonName = season.name,
                        seasonDate = season.airDate?.let { Commons.getYear(it) } ?: stringResource(R.string.date_unknown),
                        episodeCount = season.episodeCount,
                        rating = if (season.voteAverage == 0.0) null else season.voteAverage.toString(),
                        onClick = {
                            action.invoke(
                                MyRatingsSeasonListActions.OnClickSeason(
                                    seasonNumber = season.seasonNumber
                                )
                            )
                        }
                    )
                }
            }
        }
    }

}

/**
 * Lays out a poster on the left with the name and a date/episode line beside it, and an optional
 * rating row underneath; onClick defaults to a no-op so callers such as previews may omit it.
 */
@Composable
fun MyRatingsSeasonItem(
    imageUrl: String,
    seasonName: String,
    seasonDate: String,
    episodeCount: Int,
    rating: String?,
    onClick: () -> Unit = {},
) {
    // Both paddings come before clip, so the 8 dp gaps between cards lie outside the rounded
    // shape, and clip comes before clickable, so the press indication is drawn inside the rounded
    // corners.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .padding(bottom = 8.dp)
            .clip(RoundedCornerShape(15.dp))
            .clickable { onClick.invoke() },
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.cardBackground)),
        elevation = CardDefaults.cardElevation(0.dp),
    ) {
        Row() {
            // A fixed 80 by 120 dp slot keeps every row the same height regardless of the poster's
            // real size.
            Card(
                modifier = Modifier
                    .width(80.dp)
                    .height(120.dp),
                shape = RoundedCornerShape(15.dp),
                colors = CardDefaults.cardColors(containerColor = colorResource(R.color.lightMediumGray)),
                elevation = CardDefaults.cardElevation(0.dp),
            ) {
                // The path is appended to the image host's original-size base URL; the no_poster
                // drawable shows while loading and if the request fails, and Crop fills the whole
                // slot, trimming whatever overflows.
                AsyncImage(
                    model = "https://image.tmdb.org/t/p/original$imageUrl",
                    contentDescription = "Season Poster",
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(R.drawable.no_poster),
                    error = painterResource(R.drawable.no_poster),
                    fallback = painterResource(R.drawable.no_poster),
                    contentScale = ContentScale.Crop
                )
            }
            Column(modifier = Modifier.padding(start = 16.dp)) {
                // One line with an ellipsis keeps a long season name from pushing the date row
                // down.
                Text(
                    text = seasonName,
                    modifier = Modifier.padding(vertical = 8.dp),
                    color = colorResource(R.color.dark),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium.copy(fontFamily = FontFamily(
                        Font(R.font.notosans_bold)
                    )),
                )
                Row() {
                    Text(
                        text = seasonDate,
                        modifier = Modifier.padding(top = 1.dp),
                        color = colorResource(R.color.dark),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Text(
                        text = stringResource(R.string.separator),
                        color = colorResource(R.color.dark),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // Counts 0 and 1 use the singular resource and any other count the plural one;
                    // for example 1 gives number_episode and 12 gives number_episodes, with the
                    // count filled in by String.format.
                    val episodeText =
                        if (episodeCount == 0 || episodeCount == 1) {
                            val formatArg = episodeCount
                            stringResource(R.string.number_episode).format(formatArg)
                        }
                        else {
                            val formatArg = episodeCount
                            stringResource(R.string.number_episodes).format(formatArg)
                        }
                    Text(
                        text = episodeText,
                        modifier = Modifier.padding(top = 1.dp),
                        color = colorResource(R.color.dark),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
        // Composed only when a rating string was passed. Card content stacks vertically, so this
        // row sits below the poster row, and Arrangement.End pushes the star and value to the
        // right edge.
        rating?.let {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, end = 16.dp),
                horizontalArrangement = Arrangement.End
            ) {
                // The star vector is tinted yellow through a color filter rather than relying on
                // colors stored in the drawable.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.star_round_vector),
                    contentDescription = "Rating",
                    colorFilter = ColorFilter.tint(colorResource(R.color.yellow))
                )
                // The rating text is shown exactly as received, with no rounding or formatting
                // here.
                Text(
                    text = it,
                    modifier = Modifier.padding(start = 4.dp),
                    color = colorResource(R.color.dark),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

/**
 * Previews the Success branch inside the app theme with ten identical seasons, enough to make the
 * list scroll; each has episodeCount 1, so every row exercises the singular episode string.
 */
@Preview
@Composable
fun MyRatingsSeasonListScreenPreview() {
    MmdbTheme {
        MyRatingsSeasonListScreen(
            paddingValues = PaddingValues(0.dp),
            uiState = MyRatingsSeasonListUiState(
                details = TvShowDetailsStateAdapter.Success(
                    details = TvShowDetails(
                        name = "Avatar",
                    ),
                    seasons = listOf(
                        TvShowDetails.Season(
                            name = "Season 1",
                            episodeCount = 1
                        ),
                        TvShowDetails.Season(
                            name = "Season 1",
                            episodeCount = 1
                        ),
                        TvShowDetails.Season(
                            name = "Season 1",
                            episodeCount = 1
                        ),
                        TvShowDetails.Season(
                            name = "Season 1",
                            episodeCount = 1
                        ),
                        TvShowDetails.Season(
                            name = "Season 1",
                            episodeCount = 1
                        ),
                        TvShowDetails.Season(
                            name = "Season 1",
                            episodeCount = 1
                        ),
                        TvShowDetails.Season(
                            name = "Season 1",
                            episodeCount = 1
                        ),
                        TvShowDetails.Season(
                            name = "Season 1",
                            episodeCount = 1
                        ),
                        TvShowDetails.Season(
                            name = "Season 1",
                            episodeCount = 1
                        ),
                        TvShowDetails.Season(
                            name = "Season 1",
                            episodeCount = 1
                        ),
                    )
                )
            ),
            action = {}
        )
    }
}
