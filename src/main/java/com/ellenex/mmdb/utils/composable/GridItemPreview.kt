/*
 * Previews GridItem with one hand-built PaginatedResponse.Item and empty click handlers.
 */
package com.ellenex.mmdb.utils.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ellenex.mmdb.models.PaginatedResponse

@Preview(showBackground = true)
@Composable
fun GridItemPreview() {
    val movieGenres = listOf(1, 2, 3)
    val listOfOrigin = listOf("US")
    // Arguments are positional, so this order must match Item's constructor parameters; if a
    // parameter is added or reordered, this call fails to compile or its values shift into the
    // wrong fields.
    val movie = PaginatedResponse.Item(
        "Movie Title",
        "Original Title",
        "2022-01-01",
        "Movie Name",
        "Original Name",
        "2022-01-01",
        listOfOrigin,
        false,
        "/backdrop.jpg",
        movieGenres,
        1,
        "movie",
        "en",
        "Overview",
        100.0,
        "/poster.jpg",
        false,
        7.5,
        1000
    )
    GridItem(item = movie, onClickItem = {}, onClickSeeMore = {})
}
