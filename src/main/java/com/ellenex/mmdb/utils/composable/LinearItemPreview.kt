/*
 * Previews FavoriteLinearItem with one hand-built PaginatedResponse.Item and empty click handlers.
 */
package com.ellenex.mmdb.utils.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ellenex.mmdb.models.PaginatedResponse

@Preview(showBackground = true)
@Composable
fun LinearItemPreview() {
    val movieGenres = listOf(1, 2, 3)
    val listOfOrigin = listOf("US")
    // Unlike GridItemPreview, this passes null in the two positions that hold "2022-01-01" there,
    // and a long multi-sentence string where that preview has "Overview", so this preview covers
    // null values and lengthy text.
    val movie = PaginatedResponse.Item(
        "Movie Title",
        "Original Title",
        null,
        "Movie Name",
        "Lepsum",
        null,
        listOfOrigin,
        false,
        "/backdrop.jpg",
        movieGenres,
        1,
        "movie",
        "en",
        "Lorem Ipsum is simply dummy text of the printing and typesetting industry. " +
                "Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, " +
                "when an unknown printer took a galley of type and scrambled it to make a " +
                "type specimen book. It has survived not only five centuries, " +
                "but also the leap into electronic typesetting, remaining essentially " +
                "unchanged. It was popularised in the 196",
        100.0,
        "/poster.jpg",
        false,
        7.5,
        1000
    )
    // Only item, onClickItem and onClickSeeMore are supplied, and both callbacks are no-ops, so
    // tapping the preview does nothing.
    FavoriteLinearItem(
        item = movie,
        onClickItem = {},
        onClickSeeMore = {},
    )
}
