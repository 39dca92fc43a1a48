/*
 * Builds a dashboard of tappable cards whose set depends on the current account kind, read from
 * MyApplication.user. DashboardScreen picks one of three fixed five-card lists: one for an
 * MmdbUser, one for a TmdbUser and one for no user. Each card reports a tap only by passing a
 * DashboardAction to the caller's action callback, so navigation is handled outside this code.
 * DashboardItem draws one card with a start icon, a centred bold title and a trailing slot. That
 * slot holds a logo, the not_yet_available label or an empty spacer. The preview functions each
 * render a single DashboardItem inside MmdbTheme.
 */
package com.ellenex.mmdb.ui.dashboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.utils.compose.MmdbTheme

/**
 * Lays out the cards for the current user in one column. The caller's contentPadding is applied
 * first, then a further 4dp inset. The cards are centred vertically as a group and aligned to the
 * start edge.
 */
@Composable
fun DashboardScreen(
    contentPadding: PaddingValues,
    action: (DashboardAction) -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .padding(4.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    )
    {
        // The user is read from the global MyApplication.user at composition time, not passed in
        // as a parameter. The branch taken fixes which five cards appear, their order and which
        // logo they show.
        when (MyApplication.user) {
            is User.MmdbUser -> {
                // MmdbUser cards that are available show the app logo at 40dp in the trailing
                // slot.
                DashboardItem(
                    title = stringResource(R.string.watchlist),
                    startIcon = painterResource(R.drawable.ic_bookmark_2),
                    endIcon = painterResource(R.drawable.app_logo) to 40.dp,
                    onClick = { action(DashboardAction.OnOpenWatchlist) })
                DashboardItem(
                    title = stringResource(R.string.history),
                    startIcon = painterResource(R.drawable.ic_check_circle_2),
                    endIcon = painterResource(R.drawable.app_logo) to 40.dp,
                    onClick = { action(DashboardAction.OnOpenHistory) })
                // Ratings and lists have no logo and isAvailable false, so their trailing slot
                // shows the not_yet_available label. isAvailable only changes that slot, so a tap
                // still sends the action.
                DashboardItem(
                    title = stringResource(R.string.my_ratings),
                    startIcon = painterResource(R.drawable.ic_star),
                    endIcon = null,
                    isAvailable = false,
                    onClick = { action(DashboardAction.OnOpenMyRatings) })
                DashboardItem(
                    title = stringResource(R.string.my_lists),
                    startIcon = painterResource(R.drawable.ic_list),
                    endIcon = null,
                    isAvailable = false,
                    onClick = { action(DashboardAction.OnOpenMyLists) })
                DashboardItem(
                    title = stringResource(R.string.progress),
                    startIcon = painterResource(R.drawable.ic_progress),
                    endIcon = painterResource(R.drawable.app_logo) to 40.dp,
                    onClick = { action(DashboardAction.OnOpenShowProgress) })
            }

            is User.TmdbUser -> {
                // Every TmdbUser card shows the tmdb logo at 30dp and is available. This set
                // offers favorite and recommended in place of history and progress.
                DashboardItem(
                    title = stringResource(R.string.watchlist),
                    startIcon = painterResource(R.drawable.ic_bookmark_2),
                    endIcon = painterResource(R.drawable.tmdb) to 30.dp,
                    onClick = { action(DashboardAction.OnOpenWatchlist) })
                DashboardItem(
                    title = stringResource(R.string.my_ratings),
                    startIcon = painterResource(R.drawable.ic_star),
                    endIcon = painterResource(R.drawable.tmdb) to 30.dp,
                    onClick = { action(DashboardAction.OnOpenMyRatings) })
                DashboardItem(
                    title = stringResource(R.string.favorite),
                    startIcon = painterResource(R.drawable.ic_favorite),
                    endIcon = painterResource(R.drawable.tmdb) to 30.dp,
                    onClick = { action(DashboardAction.OnOpenFavorite) })
                DashboardItem(
                    title = stringResource(R.string.recommended),
                    startIcon = painterResource(R.drawable.ic_recommended),
                    endIcon = painterResource(R.drawable.tmdb) to 30.dp,
                    onClick = { action(DashboardAction.OnOpenRecommended) })
                DashboardItem(
                    title = stringResource(R.string.my_lists),
                    startIcon = painterResource(R.drawable.ic_list),
                    endIcon = painterResource(R.drawable.tmdb) to 30.dp,
                    onClick = { action(DashboardAction.OnOpenMyLists) })
            }

            // With no user, the cards and their order match the MmdbUser branch but carry no
            // logos. Watchlist, history and progress therefore get a 35dp spacer, while ratings
            // and lists still show the unavailable label.
            null -> {
                DashboardItem(
                    title = stringResource(R.string.watchlist),
                    startIcon = painterResource(R.drawable.ic_bookmark_2),
                    endIcon = null,
                    onClick = { action(DashboardAction.OnOpenWatchlist) })
                DashboardItem(
                    title = stringResource(R.string.history),
                    startIcon = painterResource(R.drawable.ic_check_circle_2),
                    endIcon = null,
                    onClick = { action(DashboardAction.OnOpenHistory) })
                DashboardItem(
                    title = stringResource(R.string.my_ratings),
                    startIcon = painterResource(R.drawable.ic_star),
                    endIcon = null,
                    isAvailable = false,
                    onClick = { action(DashboardAction.OnOpenMyRatings) })
                DashboardItem(
                    title = stringResource(R.string.my_lists),
                    startIcon = painterResource(R.drawable.ic_list),
                    endIcon = null,
                    isAvailable = false,
                    onClick = { action(DashboardAction.OnOpenMyLists) })
                DashboardItem(
                    title = stringResource(R.string.progress),
                    startIcon = painterResource(R.drawable.ic_progress),
                    endIcon = null,
                    onClick = { action(DashboardAction.OnOpenShowProgress) })
            }
        }
    }
}

/**
 * Renders one dashboard card. endIcon pairs a painter with the square size to draw it at. A null
 * endIcon hands the trailing slot to the isAvailable check.
 */
@Composable
fun DashboardItem(
    title: String,
    startIcon: Painter,
    endIcon: Pair<Painter, Dp>?,
    isAvailable: Boolean = true,
    onClick: () -> Unit
) {
    // Modifier order matters here. Padding comes before clip and clickable, so the 8dp outer
    // margin stays outside the tap area. Clip comes before clickable, so the ripple follows the
    // 15dp rounded corners. Elevation is 0, so only the cardBackground colour sets the card apart.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .clip(RoundedCornerShape(15.dp))
            .clickable { onClick() },
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.cardBackground)),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // The 24dp horizontal and 32dp vertical padding sets each card's height around its 36dp
        // start icon.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 32.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The start icon is decorative, with a null content description, so the title text is
            // what accessibility services read.
            Image(
                modifier = Modifier.size(36.dp),
                painter = startIcon,
                contentDescription = null
            )
            // weight(1f) gives the title all width left between the start icon and the trailing
            // slot. TextAlign.Center therefore centres it within that space, not within the whole
            // card.
            Text(
                modifier = Modifier.weight(1f),
                text = title,
                color = colorResource(R.color.darkGray),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
            // let returns the Unit from Image, never null, so the run block executes only when
            // endIcon is null. For example, tmdb to 30.dp draws a 30dp logo. Null with isAvailable
            // false draws the label, and null with isAvailable true draws the spacer.
            endIcon?.let {
                // ContentScale.FillBounds stretches the logo to the exact square given by the
                // pair's Dp, so a non-square logo is distorted rather than letterboxed.
                Image(
                    modifier = Modifier.size(it.second),
                    painter = it.first,
                    contentDescription = "logo",
                    contentScale = ContentScale.FillBounds
                )
            } ?: run {
                // The label only appears when there is no endIcon. A card with both a logo and
                // isAvailable false would show the logo and no label.
                if (!isAvailable) {
                    Text(
                        text = stringResource(R.string.not_yet_available),
                        color = colorResource(R.color.medium_red),
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall,
                    )
                } else {
                    // Reserves a 35dp trailing slot so the title's weighted area is close in width
                    // to rows carrying a 30dp or 40dp logo.
                    Spacer(modifier = Modifier.size(35.dp))
                }
            }
        }
    }
}


/**
 * Renders the my_lists card with no logo and isAvailable false, so the trailing slot shows the
 * unavailable label.
 */
@Preview
@Composable
fun DashboardItemPreview() {
    MmdbTheme {
        DashboardItem(
            title = stringResource(R.string.my_lists),
            startIcon = painterResource(R.drawable.ic_list),
            endIcon = null,
            isAvailable = false,
            onClick = {})
    }
}

/**
 * Renders a single watchlist DashboardItem rather than DashboardScreen, so no user branch is
 * exercised and the trailing slot shows the unavailable label.
 */
@Preview
@Composable
fun DashboardScreenTmdbPreview() {
    MmdbTheme {
        DashboardItem(
            title = stringResource(R.string.watchlist),
            startIcon = painterResource(R.drawable.ic_bookmark_2),
            endIcon = null,
            isAvailable = false,
            onClick = {})
    }
}

/**
 * Renders a single progress DashboardItem with no logo and isAvailable false; it does not set a
 * user or render the full screen.
 */
@Preview
@Composable
fun DashboardScreenMmdbPreview() {
    MmdbTheme {
        DashboardItem(
            title = stringResource(R.string.progress),
            startIcon = painterResource(R.drawable.ic_progress),
            endIcon = null,
            isAvailable = false,
            onClick = {})
    }
}

/**
 * Draws the same card as DashboardScreenMmdbPreview: a progress card showing the unavailable
 * label, with no user involved.
 */
@Preview
@Composable
fun DashboardScreenNullPreview() {
    MmdbTheme {
        DashboardItem(
            title = stringResource(R.string.progress),
            startIcon = painterResource(R.drawable.ic_progress),
            endIcon = null,
            isAvailable = false,
            onClick = {})
    }
}
