/*
 * Draws one review card as a Card holding a Column: a header Row and the review body below it. The
 * header has the avatar, then an author and date column that takes the spare width, then optional
 * rating and like counts. All data arrives as parameters and taps are reported through onClick, so
 * the card keeps no state of its own and the caller decides what a tap opens.
 */
package com.ellenex.mmdb.ui.reviews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.compose.yellow

/**
 * One review or comment card: avatar, author, date, the author's rating and likes when given, and
 * the text cut to six lines. A spoiler's text is blurred. createdAt is shown by its date part.
 */
@Composable
fun ReviewItem(
    author: String,
    path: String?,
    createdAt: String,
    userRating: Double?,
    likes: Int = 0,
    content: String,
    spoiler: Boolean,
    graphicsLayer: GraphicsLayer,
    onClick: () -> Unit,
) {
    // Padding sits outside the clip, and clip comes before clickable, so the touch area and ripple
    // follow the rounded card and leave out the 8dp and 4dp margins.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .clip(RoundedCornerShape(15.dp))
            .clickable { onClick() },
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.cardBackground)),
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // One painter serves as placeholder, error and fallback, so loading, a failed load
                // and a missing path all show the account icon.
                val placeholder = rememberVectorPainter(Icons.Filled.AccountCircle)
                // A null or empty path gives a null model, which makes Coil show the fallback
                // without a request; otherwise the path is appended as it is to the fixed w185
                // image base.
                AsyncImage(
                    model = if (path.isNullOrEmpty()) null else "https://image.tmdb.org/t/p/w185$path",
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop,
                    placeholder = placeholder,
                    error = placeholder,
                    fallback = placeholder,
                )
                // weight(1f) lets this column take all the width left after the avatar and the
                // trailing icons, which pushes the rating and likes to the right edge.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 12.dp)
                ) {
                    // One line with an ellipsis keeps a long name from wrapping and growing the
                    // header.
                    Text(
                        text = author,
                        color = colorResource(R.color.dark),
                        style = MaterialTheme.typography.titleSmall,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // take(10) keeps the first ten characters, so if createdAt begins with a
                    // year-month-day date, only that part shows; a shorter string is shown whole.
                    Text(
                        text = createdAt.take(10),
                        color = colorResource(R.color.darkGray),
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
                // A null rating hides both the star and the number; a rating of 0.0 is still
                // shown.
                if (userRating != null) {
                    Icon(
                        modifier = Modifier.size(14.dp),
                        painter = painterResource(R.drawable.star_round_vector),
                        tint = yellow,
                        contentDescription = null,
                    )
                    // Double.toString prints at least one decimal, so a rating of 8 shows as 8.0.
                    Text(
                        modifier = Modifier.padding(start = 2.dp),
                        text = userRating.toString(),
                        color = colorResource(R.color.darkGray),
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
                // A count of zero, the default, or a negative count hides the like icon and
                // number.
                if (likes > 0) {
                    // The gap separates the likes from a rating before them; with no rating it
                    // still sits right after the author column.
                    Spacer(modifier = Modifier.width(8.dp))
                    Icon(
                        modifier = Modifier.size(14.dp),
                        imageVector = Icons.Filled.ThumbUp,
                        tint = colorResource(R.color.darkGray),
                        contentDescription = null,
                    )
                    Text(
                        modifier = Modifier.padding(start = 2.dp),
                        text = likes.toString(),
                        color = colorResource(R.color.darkGray),
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            // The blur is added through then, so non-spoilers keep an unchanged modifier;
            // Modifier.blur only renders on Android 12 and later, so older devices show spoilers
            // unblurred.
            Text(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .then(if (spoiler) Modifier.blur(6.dp) else Modifier),
                text = content,
                color = colorResource(R.color.dark),
                style = MaterialTheme.typography.bodySmall,
                maxLines = 6,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
