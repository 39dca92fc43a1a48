/*
 * Shows a paged list of saved movie and TV entries, each with a comment button and a delete
 * button, and asks for confirmation before a delete. MyListAddRemoveItemScreen collects
 * uiState.listResult into lazy paging items and picks its content from the refresh load state: a
 * placeholder, an error with retry, an empty view, or rows built by ListItem. After the rows, a
 * footer shows a loader or a retry button, depending on the append state. Row taps become
 * MyListAddRemoveItemAction values sent to action. A delete tap only stores the entry's
 * (mediaType, id) and opens the dialog, and the delete action is sent only on confirm.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListAddRemoveItem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Comment
import androidx.compose.material.icons.automirrored.outlined.Comment as OutlinedComment
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems

import com.ellenex.mmdb.R
import com.ellenex.mmdb.models.myList.ListDetails
import com.ellenex.mmdb.ui.register.components.Material3AlertDialog
import com.ellenex.mmdb.utils.compose.MmdbTheme
import com.ellenex.mmdb.utils.composable.ErrorScreen
import com.ellenex.mmdb.utils.composable.FooterRetryButton

import kotlinx.coroutines.flow.flowOf

/**
 * Stateless apart from the dialog state it remembers. Every change to the list is reported through
 * action, and this screen never edits the paging data itself.
 */
@Composable
fun MyListAddRemoveItemScreen(
    paddingValues: PaddingValues,
    uiState: MyListAddRemoveItemsUiState,
    action: (MyListAddRemoveItemAction) -> Unit
) {
    val lazyListState = rememberLazyListState()
    // Turns the paging flow into items that recompose on each new page. The loadState read from it
    // drives all of the branching below.
    val lazyPagingItems = uiState.listResult.collectAsLazyPagingItems()
    val loadState = lazyPagingItems.loadState
    // Both values use remember, not rememberSaveable, so a pending delete and an open dialog are
    // lost on a configuration change.
    var showDialog by remember { mutableStateOf(false) }
    // Holds the mediaType first and the item id second, which is the order that onConfirm unpacks.
    var deletableItem by remember { mutableStateOf<Pair<String, Int>?>(null) }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .clipToBounds(),
        state = lazyListState,
        contentPadding = PaddingValues(top = 8.dp, bottom = 16.dp)
    ) {
        // Only the refresh state selects the body. While a refresh is loading or has failed, rows
        // that were already loaded are not emitted.
        when (loadState.refresh) {
            is LoadState.Loading -> {
                item {
                    MyListAddRemoveItemPlaceholder()
                }
            }

            is LoadState.Error -> {
                item {
                    // The refresh property is cast again here because the when branch does not
                    // smart-cast it.
                    val errorMessage = (loadState.refresh as LoadState.Error).error.message
                    // fillParentMaxSize stretches the error view to the LazyColumn viewport. A
                    // null error message falls back to the generic error string, and retry re-runs
                    // the failed load.
                    ErrorScreen(
                        modifier = Modifier.fillParentMaxSize(),
                        message = errorMessage ?: stringResource(R.string.error),
                        onRetry = { lazyPagingItems.retry() }
                    )
                }
            }

            is LoadState.NotLoading -> {
                // An empty view appears only when a refresh has finished with zero items.
                if (lazyPagingItems.itemCount == 0) {
                    item {
                        MyListAddRemoveItemEmpty()
                    }
                } else {
                    // Reading lazyPagingItems[index] also tells paging which position is visible,
                    // so scrolling near the end triggers the next page. A null entry (a
                    // placeholder slot) renders nothing.
                    items(lazyPagingItems.itemCount) { index ->
                        val item: ListDetails.Result? = lazyPagingItems[index]
                        if (item != null) {
                            // The title falls back from name to title to "", and the date from
                            // releaseDate to firstAirDate to "". Any mediaType other than "movie"
                            // is labelled as a TV show.
                            ListItem(
                                title = item.name ?: item.title ?: "",
                                isMovie = item.mediaType == "movie",
                                releaseDate = item.releaseDate ?: item.firstAirDate ?: "",
                                comment = item.comment ?: "",
                                onClickComment = {
                                    action(
                                        MyListAddRemoveItemAction.OnClickItemComment(
                                            itemId = item.id,
                                            mediaType = item.mediaType,
                                            comment = item.comment ?: ""
                                        )
                                    )
                                },
                                onClickDelete = {
                                    deletableItem =
                                        Pair(item.mediaType, item.id)
                                    showDialog = true
                                }
                            )
                        }
                    }
                }

                when {
                    // The loader footer appears only once more than 30 rows exist. For example, 20
                    // rows with an append in progress show no footer, while 31 rows show the
                    // loader. An append error shows its footer at any count.
                    loadState.append is LoadState.Loading && lazyPagingItems.itemCount > 30 -> {
                        item {
                            Loader()
                        }
                    }

                    loadState.append is LoadState.Error -> {
                        item {
                            val errorMessage =
                                (loadState.append as LoadState.Error).error.message
                            Spacer(modifier = Modifier.height(8.dp))
                            FooterRetryButton(
                                message = errorMessage
                            ) {
                                // Retrying here re-runs only the failed append, and rows already
                                // shown stay in place.
                                lazyPagingItems.retry()
                            }
                        }
                    }
                }
            }
        }
    }

    // The dialog needs both the flag and a stored pair. Dismissing clears only the flag, so the
    // old pair stays until the next delete tap overwrites it.
    if (showDialog && deletableItem != null) {
        // Confirming sends OnClickDeleteFromList with the stored pair and then closes the dialog.
        // Cancel closes it without sending anything.
        Material3AlertDialog(
            dialogTitle = stringResource(R.string.dialog_delete_item_title),
            dialogText = stringResource(R.string.dialog_delete_item_message),
            dismissible = true,
            dismissBtnText = stringResource(R.string.cancel),
            confirmBtnText = stringResource(R.string.delete),
            onDismiss = {
                showDialog = false
            },
            onConfirm = {
                action(
                    MyListAddRemoveItemAction.OnClickDeleteFromList(
                        mediaType = deletableItem!!.first,
                        itemId = deletableItem!!.second
                    )
                )
                showDialog = false
            }
        )
    }
}

/**
 * A single card row: a comment button on the left, a weighted text column in the middle, and a
 * delete button on the right. It holds no state, and both buttons simply call the lambdas passed
 * in.
 */
@Composable
fun ListItem(
    title: String,
    isMovie: Boolean,
    releaseDate: String,
    comment: String,
    onClickComment: () -> Unit,
    onClickDelete: () -> Unit,
) {
    // The clip is applied before the background, so the card colour is drawn with 8dp rounded
    // corners. The top padding spaces out consecutive rows.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .padding(top = 8.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(id = R.color.cardBackground)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onClickComment, modifier = Modifier.padding(start = 8.dp)) {
            // A filled icon shows the entry already has a comment, and an outlined icon shows the
            // comment string is empty.
            Icon(
                imageVector = if (comment.isNotEmpty()) {
                    Icons.AutoMirrored.Filled.Comment
                } else Icons.AutoMirrored.Outlined.OutlinedComment,
                contentDescription = stringResource(R.string.delete_list),
                tint = colorResource(id = R.color.dark)
            )
        }
        // weight(1f) gives the text the width left between the two buttons. A long title is
        // therefore cut off instead of pushing the delete button out of view.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is limited to one line and ends with an ellipsis when it is too long.
            Text(
                text = title,
                color = colorResource(id = R.color.dark),
                style = MaterialTheme.typography.bodyLarge,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Row(
                modifier = Modifier.padding(top = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The type label text and its colour are both chosen by isMovie: a red "MOVIE"
                // label or a purple "TV SHOW" label, each uppercased from its string resource.
                Text(
                    text = if (isMovie) {
                        stringResource(R.string.movie).uppercase()
                    } else {
                        stringResource(R.string.tv_show).uppercase()
                    },
                    color = if (isMovie) {
                        colorResource(id = R.color.medium_red)
                    } else {
                        colorResource(id = R.color.purple_500)
                    },
                    style = MaterialTheme.typography.labelSmall
                )
                // A 10dp-high, 1dp line separates the type label from the date.
                VerticalDivider(
                    modifier = Modifier
                        .padding(bottom = 1.dp)
                        .padding(horizontal = 4.dp)
                        .height(10.dp),
                    thickness = 1.dp,
                    color = colorResource(id = R.color.dark)
                )
                // The date is shown as given, so an empty string leaves only the label and the
                // divider.
                Text(
                    text = releaseDate,
                    color = colorResource(id = R.color.dark),
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }

        // Tapping delete only calls onClickDelete. In this file, the confirmation belongs to the
        // caller.
        IconButton(onClick = onClickDelete, modifier = Modifier.padding(end = 8.dp)) {
            Icon(
                imageVector = Icons.Default.Delete,
                contentDescription = stringResource(R.string.delete_list),
                tint = colorResource(id = R.color.dark)
            )
        }
    }
}

/**
 * The row is previewed with an empty comment, so the outlined comment icon is shown.
 */
@Preview(showBackground = true)
@Composable
fun ListItemPreview() {
    MmdbTheme {
        ListItem(
            title = "Loki",
            isMovie = false,
            releaseDate = "2021",
            onClickComment = {},
            onClickDelete = {},
            comment = ""
        )
    }
}

/**
 * Each screen preview uses zero padding and a no-op action, so taps have no effect. Only the
 * MyListAddRemoveItemsUiState fixture differs between previews.
 */
@Preview(showBackground = true)
@Composable
fun MyListAddRemoveItemScreenPreview() {
    MmdbTheme {
        MyListAddRemoveItemScreen(
            paddingValues = PaddingValues(0.dp),
            uiState = MyListAddRemoveItemsUiState.fixture,
            action = {}
        )
    }
}

/**
 * Uses the fixtureEmpty state of MyListAddRemoveItemsUiState.
 */
@Preview(showBackground = true)
@Composable
fun MyListAddRemoveItemEmptyScreenPreview() {
    MmdbTheme {
        MyListAddRemoveItemScreen(
            paddingValues = PaddingValues(0.dp),
            uiState = MyListAddRemoveItemsUiState.fixtureEmpty,
            action = {}
        )
    }
}

/**
 * Uses the appendError state of MyListAddRemoveItemsUiState.
 */
@Preview(showBackground = true)
@Composable
fun MyListAddRemoveItemAppendErrorScreenPreview() {
    MmdbTheme {
        MyListAddRemoveItemScreen(
            paddingValues = PaddingValues(0.dp),
            uiState = MyListAddRemoveItemsUiState.appendError,
            action = {}
        )
    }
}

/**
 * Uses the error state of MyListAddRemoveItemsUiState.
 */
@Preview(showBackground = true)
@Composable
fun MyListAddRemoveItemErrorScreenPreview() {
    MmdbTheme {
        MyListAddRemoveItemScreen(
            paddingValues = PaddingValues(0.dp),
            uiState = MyListAddRemoveItemsUiState.error,
            action = {}
        )
    }
}
