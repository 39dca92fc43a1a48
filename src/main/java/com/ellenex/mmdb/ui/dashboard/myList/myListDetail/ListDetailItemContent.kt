/*
 * Turns one paged list entry into display strings and draws it as a ListDetailsItem row, wiring
 * the comment, item and see-more clicks to MyListDetailAction callbacks. Missing text fields fall
 * back to empty strings or localized placeholders.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListDetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems

import com.ellenex.mmdb.R
import com.ellenex.mmdb.models.myList.ListDetails
import com.ellenex.mmdb.ui.dashboard.myList.composable.ListDetailsItem
import com.ellenex.mmdb.utils.Commons

internal class ListDetailItemContent(
    private val pagingItems: LazyPagingItems<ListDetails.Result>,
    private val action: (MyListDetailAction) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Indexing LazyPagingItems yields null for a placeholder that has not loaded yet, and in
        // that case nothing is drawn.
        pagingItems[index]?.let { content ->
            val imgUrl = content.posterPath ?: ""
            // name is tried before title, so an entry that has both shows its name.
            val title = content.name ?: content.title ?: ""
            // The release date takes priority over the first air date, and the localized unknown
            // text appears only when both are null or empty.
            val releaseYear = if (content.releaseDate.isNullOrEmpty().not()) {
                Commons.getYear(content.releaseDate)
            } else if (content.firstAirDate.isNullOrEmpty().not()) {
                Commons.getYear(content.firstAirDate)
            } else {
                stringResource(R.string.unknown)
            }
            val rating =
                if (content.voteCount == 0) {
                    stringResource(R.string.not_rated)
                } else {
                    val rate = stringResource(R.string.rate)
                    val voteAverage = content.voteAverage ?: 0.0
                    stringResource(R.string.ratings_number, String.format(rate, voteAverage))
                }
            val description = content.comment ?: ""
            // Any media type other than "movie", including null, counts as not a movie.
            val isMovie = content.mediaType == "movie"
            val onClickComment = {
                action(MyListDetailAction.OnClickComment(content.id, content.mediaType, content.comment))
            }
            val onClickItem = {
                action(MyListDetailAction.OnClickItem(content.id, content.mediaType == "movie"))
            }
            val onClickSeeMore = {
                action(MyListDetailAction.OnClickSeeMore(content.id, content.mediaType == "movie"))
            }

            ListDetailsItem(
                title = title,
                imageUrl = imgUrl,
                releaseDate = releaseYear,
                voteAverage = rating,
                comments = description,
                isMovie = isMovie,
                onClickComment = onClickComment,
                onClickItem = onClickItem,
                onClickSeeMore = onClickSeeMore
            )
        }
    }
}
