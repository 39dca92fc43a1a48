/*
 * Draws one entry of a saved list as a fixed-height card with a poster on the left and, on the
 * right, a title with a movie or TV badge, a release date and rating line, a comment chip and a
 * more button. Every value arrives as an already formatted string, and the composable keeps no
 * state of its own: it only displays data and passes taps to the three callbacks. Long-pressing
 * the card and tapping the more icon both call onClickSeeMore, so both paths lead to the same
 * action. The comments text is never shown; it only decides whether the chip icon is filled or
 * outlined. Two previews render the movie and TV show variants.
 */
package com.ellenex.mmdb.ui.dashboard.myList.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Comment
import androidx.compose.material.icons.automirrored.outlined.Comment
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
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
import com.ellenex.mmdb.utils.compose.yellow

@Composable
fun ListDetailsItem(
    title: String,
    imageUrl: String,
    releaseDate: String,
    voteAverage: String,
    comments: String,
    isMovie: Boolean,
    onClickComment: () -> Unit,
    onClickItem: () -> Unit,
    onClickSeeMore: () -> Unit
) {
    // Modifier order matters here: the outer paddings come first, so the clip and the click area
    // cover only the inner card, and the ripple stays inside the rounded corners. A tap calls
    // onClickItem and a long press calls onClickSeeMore.
    Card(modifier = Modifier
        .fillMaxWidth()
        .height(120.dp)
        .padding(horizontal = 8.dp)
        .padding(bottom = 8.dp)
        .clip(RoundedCornerShape(15.dp))
        .combinedClickable(
            onLongClick = { onClickSeeMore() },
            onClick = { onClickItem() }
        ),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.cardBackground)
        ),
        elevation = CardDefaults.cardElevation()
    ) {
        // imageUrl is appended straight onto a fixed image host prefix, so it has to start with a
        // slash, as the preview paths do. An empty imageUrl still yields a non-null URL, so a
        // failed load shows the no_poster error painter.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Poster Cover
            AsyncImage(
                model = "https://image.tmdb.org/t/p/original$imageUrl",
                contentDescription = null,
                modifier = Modifier
                    .width(80.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .background(colorResource(R.color.lightMediumGray)),
                contentScale = ContentScale.Crop,
                error = painterResource(R.drawable.no_poster),
                fallback = painterResource(R.drawable.no_poster)
            )

            // fillMaxSize together with the 12dp start padding lets this column take all the row
            // space left beside the 80dp poster.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Title
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp, end = 10.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) makes the badge measure first, and the title then gets the width
                    // that remains. With a single line and an ellipsis, a long title is cut short
                    // instead of pushing the badge out of the row.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(end = 8.dp),
                        text = title,
                        color = colorResource(R.color.dark),
                        style = MaterialTheme.typography.titleSmall,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )

                    // When isMovie is true the badge shows the movie string on medium_red, and
                    // when it is false it shows tv_show on purple_500. The background comes before
                    // the padding, so the coloured pill also covers the 6dp by 2dp inset around
                    // the text.
                    Text(
                        modifier = Modifier
                            .background(
                                color = if (isMovie) {
                                    colorResource(R.color.medium_red)
                                } else {
                                    colorResource(R.color.purple_500)
                                },
                                shape = RoundedCornerShape(16.dp)
                            )
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                        text = stringResource(if (isMovie) R.string.movie else R.string.tv_show),
                        color = colorResource(R.color.always_white),
                        style = MaterialTheme.typography.labelSmall
                    )
                }

                // Release date and vote avg
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .padding(top = 3.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // alignByBaseline, matched on the rating text, puts the date and the score on
                    // one baseline even though the star icon sits between them.
                    Text(
                        modifier = Modifier
                            .alignByBaseline()
                            .padding(end = 8.dp),
                        text = releaseDate,
                        color = colorResource(R.color.darkGray),
                        style = MaterialTheme.typography.labelSmall
                    )

                    // The divider gets a fixed 12dp height. The IntrinsicSize.Min height on the
                    // row keeps the row no taller than its tallest child.
                    VerticalDivider(
                        modifier = Modifier.height(12.dp),
                        color = colorResource(R.color.darkGray)
                    )

                    // Vote Average
                    Icon(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(14.dp),
                        painter = painterResource(R.drawable.star_round_vector),
                        tint = yellow,
                        contentDescription = null
                    )

                    // The rating is shown exactly as it is passed in, with no rounding, so "7.7"
                    // and "6" from the previews appear unchanged.
                    Text(
                        modifier = Modifier
                            .alignByBaseline()
                            .padding(start = 1.dp, top = 1.dp),
                        text = voteAverage,
                        color = colorResource(R.color.darkGray),
                        style = MaterialTheme.typography.labelSmall
                    )
                }

                // Comment
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The chip icon is filled whenever comments is not exactly the empty string,
                    // so a comment made only of spaces still shows the filled icon. Tapping the
                    // chip calls onClickComment.
                    AssistChip(
                        onClick = { onClickComment() },
                        label = { Text(text = stringResource(R.string.comment)) },
                        border = BorderStroke(
                            0.5.dp,
                            colorResource(R.color.dark)
                        ),
                        leadingIcon = {
                            Icon(
                                modifier = Modifier.size(16.dp),
                                imageVector = if (comments != "") {
                                    Icons.AutoMirrored.Filled.Comment
                                } else {
                                    Icons.AutoMirrored.Outlined.Comment
                                },
                                tint = colorResource(R.color.dark),
                                contentDescription = stringResource(R.string.comment)
                            )
                        }
                    )

                    // The weighted spacer takes up all the free width, which pushes the more icon
                    // to the right end of the row.
                    Spacer(Modifier.weight(1f))

                    // The background is painted first, so it covers the outer padding as well. The
                    // clip and the clickable follow that padding, so the rounded ripple surrounds
                    // only the inner part. The final 4dp padding makes the touch area larger than
                    // the drawn icon. This icon calls the same onClickSeeMore as the card's long
                    // press.
                    Icon(
                        modifier = Modifier
                            .background(colorResource(R.color.cardBackground))
                            .padding(start = 4.dp, end = 6.dp, bottom = 2.dp)
                            .clip(RoundedCornerShape(15.dp))
                            .clickable(onClick = { onClickSeeMore() })
                            .padding(4.dp),
                        painter = painterResource(R.drawable.ic_more),
                        contentDescription = null,
                        tint = colorResource(R.color.lightDarkGray)
                    )
                }
            }
        }
    }
}

/**
 * Shows the movie variant with empty comments, so the preview has a red badge and an outlined
 * comment icon.
 */
@Preview
@Composable
fun ListDetailsItemMoviePreview() {
    ListDetailsItem(
        title = "My Movie",
        imageUrl = "/4Uc6iGK9xKoYk8RFP9KkZ9i5c2b.jpg",
        releaseDate = "2021",
        voteAverage = "7.7",
        comments = "",
        isMovie = true,
        onClickComment = {},
        onClickItem = {},
        onClickSeeMore = {}
    )
}

/**
 * Shows the TV show variant with non-empty comments, so the preview has a purple badge and a
 * filled comment icon.
 */
@Preview
@Composable
fun ListDetailsItemTVShowPreview() {
    ListDetailsItem(
        title = "My TV Show",
        imageUrl = "/4Uc6iGK9xKoYk8RFP9KkZ9i5c2b.jpg",
        releaseDate = "2023",
        voteAverage = "6",
        comments = "This ian watch it again and again and again  and again and again and again ",
        isMovie = false,
        onClickComment = {},
        onClickItem = {},
        onClickSeeMore = {}
    )
}
