/*
 * Renders one movie or TV item from a paginated result as a horizontal card. The poster sits on
 * the left, with title, date, rating and overview in the middle and a "more" icon at the bottom
 * right. A tap on the card passes the item id to onClickItem. A long press, or a tap on the icon,
 * passes it to onClickSeeMore. A preview composable shows the card with sample data inside the app
 * theme.
 */
package com.ellenex.mmdb.utils.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ellenex.mmdb.R
import com.ellenex.mmdb.models.PaginatedResponse
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.compose.MmdbTheme
import com.ellenex.mmdb.utils.compose.yellow

@Composable
fun FavoriteLinearItem(
    item: PaginatedResponse.Item,
    onClickItem: (Int) -> Unit,
    onClickSeeMore: (Int) -> Unit,
) {
    // The clip comes before the click modifier that Card adds below, so the press ripple stays
    // inside the 15dp rounded corners.
    val rootModifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(15.dp))

    Card(
        modifier = rootModifier.combinedClickable(
            onLongClick = { onClickSeeMore(item.id) },
            onClick = { onClickItem(item.id) }
        ),
        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.cardBackground)),
        elevation = CardDefaults.cardElevation()
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // The URL is the TMDB original-size base with posterPath appended, so "/hFJ...jpg"
            // becomes ".../t/p/original/hFJ...jpg". The no_poster drawable shows while loading and
            // again if the load fails. Crop fills the fixed 100x150 box without leaving gaps.
            AsyncImage(
                model = "https://image.tmdb.org/t/p/original${item.posterPath}",
                contentDescription = null,
                modifier = Modifier
                    .size(100.dp, 150.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .background(colorResource(id = R.color.lightMediumGray)),
                placeholder = painterResource(id = R.drawable.no_poster),
                error = painterResource(id = R.drawable.no_poster),
                contentScale = ContentScale.Crop,
            )
            // weight(1f) gives the text column all the width the poster and trailing icon leave.
            // This keeps the icon at the row's end and makes long text ellipsize instead of
            // pushing it out.
            Column(modifier = Modifier
                .padding(start = 12.dp)
                .weight(1f)) {
                // Movies carry title and TV shows carry name, so title is tried first, then name.
                // An empty string is used when both are null.
                Text(
                    text = item.title ?: item.name ?: "",
                    color = colorResource(id = R.color.dark),
                    style = MaterialTheme.typography.titleMedium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.padding(top = 8.dp),
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(top = 3.dp)
                ) {
                    // releaseDate is preferred and firstAirDate is the fallback. An empty string
                    // counts as absent, the same as null. The unknown string is used only when
                    // both are missing. The preview's "2022-10-05" takes the first branch through
                    // Commons.dateFormatter.
                    Text(
                        text =
                        if (!item.releaseDate.isNullOrEmpty()) {
                            Commons.dateFormatter(item.releaseDate!!)
                        } else {
                            if (!item.firstAirDate.isNullOrEmpty()) Commons.dateFormatter(
                                item.firstAirDate!!
                            ) else stringResource(
                                id = R.string.unknown
                            )
                        },
                        color = colorResource(id = R.color.lightDarkGray),
                        style = MaterialTheme.typography.bodySmall,
                        modifier = Modifier.padding(end = 8.dp),
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.star_round_vector),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = yellow
                    )
                    // A voteCount of 0 shows not_rated whatever voteAverage holds. Otherwise
                    // voteAverage is formatted with the rate pattern and then placed into
                    // ratings_number. The preview's count of 2 and average of 10.0 take the rated
                    // branch.
                    Text(
                        text =
                        if (item.voteCount == 0) {
                            stringResource(id = R.string.not_rated)
                        } else {
                            stringResource(
                                id = R.string.ratings_number,
                                String.format(stringResource(id = R.string.rate), item.voteAverage)
                            )
                        },
                        color = colorResource(id = R.color.lightDarkGray),
                        style = MaterialTheme.typography.bodySmall,
                        modifier = Modifier.padding(start = 1.dp, top = 1.dp)
                    )
                }
                // The overview gets up to four lines and is cut with an ellipsis. A null overview
                // gives an empty text that still takes its top padding.
                Text(
                    text = item.overview ?: "",
                    color = colorResource(id = R.color.lightDarkGray),
                    style = MaterialTheme.typography.bodySmall,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4,
                    modifier = Modifier.padding(top = 16.dp, end = 4.dp),
                )
            }
            // Modifier order matters here. The background is painted first, the outer padding
            // keeps the icon 4dp off the card's right and bottom edges, and clip comes before
            // clickable so the ripple is rounded. The last 4dp padding sits inside the click area,
            // so the touch target is larger than the glyph.
            Icon(
                painter = painterResource(id = R.drawable.ic_more),
                contentDescription = null,
                modifier = Modifier
                    .background(colorResource(id = R.color.cardBackground))
                    .align(Alignment.Bottom)
                    .padding(end = 4.dp, bottom = 4.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .clickable { onClickSeeMore(item.id) }
                    .padding(4.dp),
                tint = colorResource(id = R.color.lightDarkGray),
            )
        }
    }
}

/**
 * The sample has a release date and a nonzero vote count, so the preview shows the dated and rated
 * branches. It also has a long overview to show the four-line ellipsis.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
fun FavoriteLinearItemPreview() {
    MmdbTheme {
        FavoriteLinearItem(
            item = PaginatedResponse.Item(
                id = 520763,
                title = "A Gift",
                name = "A Gift",
                overview = "After the Venerable Father Roszewski heals his housekeeper's arthritis, he expects only to be thanked. But when he also restores the eyesight of a peasant woman, the increasingly dangerous side effects of these miracles force the priest to work without divine guidance to save himself from being burned at the stake. Based on true events, why did God grant Father Roszewski one miracle and give him another in secret? And was he a cunning charlatan, or a true man of faith, whose humility and greatness of soul allowed him to accomplish miracles in the name of humankind? After the Father Eliminates a Malignant Tumor of the Soul, Fake or Divine Intervention? ",
                posterPath = "/hFJpzLlQtFWinJggyHTNWK1EiaB.jpg",
                backdropPath = null,
                releaseDate = "2022-10-05",
                firstAirDate = null,
                popularity = 0.0,
                voteCount = 2,
                voteAverage = 10.0
            ),
            onClickSeeMore = {},
            onClickItem = {}
        )
    }
}
