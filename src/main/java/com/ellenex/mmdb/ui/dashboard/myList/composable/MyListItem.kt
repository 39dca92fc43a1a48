/*
 * Renders one saved list as a tappable card: a dimmed backdrop image with the list name, item
 * count, a public/private badge and a relative last-updated label stacked on top. The relative
 * label is worked out first, from the item's updatedAt string through convertToMilliseconds and
 * getElapsedTime. The resulting text is then read by the last Text in the card. A preview function
 * feeds the card a sample MyLists.Result inside MmdbTheme.
 */
package com.ellenex.mmdb.ui.dashboard.myList.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ellenex.mmdb.R
import com.ellenex.mmdb.models.myList.MyLists
import com.ellenex.mmdb.utils.compose.MmdbTheme
import com.ellenex.mmdb.utils.convertToMilliseconds
import com.ellenex.mmdb.utils.getElapsedTime

/**
 * Builds the card for one list result and forwards taps to onClickListItem; the card holds no
 * state of its own, so every value shown is recomputed from item and the clock on each
 * recomposition.
 */
@Composable
fun MyListItem(
    item: MyLists.Result,
    onClickListItem: () -> Unit
) {
    val elapsedTimeStr : String
    // A null updatedAt is replaced by an empty string, so convertToMilliseconds always receives a
    // String.
    val dateStr = item.updatedAt ?: ""
    val milliseconds = convertToMilliseconds(dateStr)
    // Read once per composition; nothing here schedules a recomposition, so the label stays as
    // computed until the card is recomposed for some other reason.
    val currentTimeStr = System.currentTimeMillis()
    val elapsedTimeMillis = currentTimeStr - milliseconds
    val pair: Pair<*, *> = getElapsedTime(elapsedTimeMillis)
    // getElapsedTime returns a pair whose second element is matched against unit names and whose
    // first element is put into the matching format string, so a pair of (5, "minute") goes into
    // minutes_ago. Any other unit value, null included, falls through to just_now.
    when (pair.second) {
        ("second") -> elapsedTimeStr = String.format(stringResource(R.string.seconds_ago),pair.first)
        ("minute") -> elapsedTimeStr = String.format(stringResource(R.string.minutes_ago),pair.first)
        ("hour") -> elapsedTimeStr = String.format(stringResource(R.string.hours_ago),pair.first)
        ("day") -> elapsedTimeStr = String.format(stringResource(R.string.days_ago),pair.first)
        else -> {
            elapsedTimeStr = stringResource(R.string.just_now)
        }
    }
    val elevated = CardDefaults.cardElevation(
        defaultElevation = 0.dp
    )

    // The clip comes before clickable, so the click ripple is bounded by the same 15dp rounded
    // corners as the card.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .padding(bottom = 8.dp)
            .clip(RoundedCornerShape(15.dp))
            .clickable(
                onClick = { onClickListItem() }
            ),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.cardBackground),
        ), elevation = elevated
    ) {
        // Box stacks its children in order, so the image card is drawn first and the Column of
        // text lies over it, both centred in a fixed 180dp-high area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp),
            contentAlignment = Alignment.Center

        ) {
            val elevated = CardDefaults.cardElevation(
                defaultElevation = 0.dp
            )
            Card (
                shape = RoundedCornerShape(15.dp),
                colors = CardDefaults.cardColors(
                    containerColor = colorResource(R.color.lightMediumGray)
                ),
                elevation = elevated
            ) {
                // The backdrop path is appended to a fixed image base URL. The no_details_poster
                // drawable stands in while loading, on failure and as fallback, and alpha 0.4 dims
                // the image under the overlaid text.
                AsyncImage(
                    model = "https://image.tmdb.org/t/p/original" + item.backdropPath,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(R.drawable.no_details_poster),
                    error = painterResource(R.drawable.no_details_poster),
                    fallback = painterResource(R.drawable.no_details_poster),
                    contentScale = ContentScale.Crop,
                    alpha = .4f
                )
            }

            Column(
                modifier = Modifier
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null name shows as blank text, and long names are cut to two lines with an
                // ellipsis.
                Text(
                    text = (item.name ?: ""),
                    modifier = Modifier
                        .padding(bottom = 12.dp),
                    color = colorResource(R.color.dark),
                    style = MaterialTheme.typography.headlineMedium.copy(
                        fontFamily = FontFamily(Font(R.font.notosans_bold))
                    ),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                Row (
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null count is treated as 0 for the choice, so 0, 1 and null all select the
                    // singular number_item string and any other value selects number_items.
                    Text(
                        text = if ((item.numberOfItems ?: 0) == 0 || (item.numberOfItems ?: 0) == 1) {
                            String.format(stringResource(R.string.number_item), item.numberOfItems)
                        } else {
                            String.format(stringResource(R.string.number_items), item.numberOfItems)
                        },
                        color = colorResource(R.color.dark),
                        style = MaterialTheme.typography.bodyLarge.copy(
                            fontWeight = FontWeight.Bold,
                            fontStyle = FontStyle.Italic
                        ),
                    )
                    // Only a public value of exactly 1 marks the list public; any other value,
                    // null included, passes false.
                    PublicPrivateBadge(
                        modifier = Modifier
                            .padding(start = 8.dp),
                        isPublic = item.public == 1)
                }

                Text(
                    text = elapsedTimeStr,
                    modifier = Modifier
                        .padding(top = 8.dp),
                    color = colorResource(R.color.dark),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/**
 * Preview of a public list with ten items and a no-op click handler, wrapped in the app theme.
 */
@Preview()
@Composable
fun MyListItemPreview() {
    MmdbTheme {
        MyListItem(
            item = MyLists.Result(
                createdAt = "2023-01-15 10:30:00",
                public = 1,
                backdropPath = "",
                updatedAt = "",
                name = "My List",
                numberOfItems = 10,
                iso6391 = "en",
                id = 1,
                description = "A sample list",
                posterPath = "sample's.jpg",
                iso31661 = "US"
            ),
            onClickListItem = {}
        )
    }
}
