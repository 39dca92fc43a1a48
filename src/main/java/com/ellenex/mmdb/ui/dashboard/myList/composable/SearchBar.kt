/*
 * Builds a media search screen for adding items to a list. A Material 3 search bar forwards each
 * query edit as a search action, and its expanded content shows either an empty-query placeholder
 * or paged results. SearchBar owns the query text and the expanded flag and sends every outward
 * event through the single action callback. SearchResultItems collects the paging flow from the UI
 * state and picks rows from the refresh load state, then adds footer rows for append loading or
 * append errors. SearchItem draws one result row with a coloured type label and an Add button. The
 * previews render the bar closed, the bar open, and a single row.
 */
package com.ellenex.mmdb.ui.dashboard.myList.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey

import com.ellenex.mmdb.R
import com.ellenex.mmdb.ui.dashboard.myList.myListAddRemoveItem.MyListAddRemoveItemAction
import com.ellenex.mmdb.ui.dashboard.myList.myListAddRemoveItem.MyListAddRemoveItemsUiState
import com.ellenex.mmdb.utils.compose.MmdbTheme
import com.ellenex.mmdb.utils.composable.ErrorScreen
import com.ellenex.mmdb.utils.composable.FooterRetryButton

/**
 * Wraps the Material 3 search bar with local query and expanded state, and reports searches, back
 * presses and add taps to the caller through action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchBar(
    openSearch: Boolean,
    uiState: MyListAddRemoveItemsUiState,
    action: (MyListAddRemoveItemAction) -> Unit,
) {

    // May be null when no keyboard controller is available, so every hide call uses a safe call
    // and is skipped in that case.
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // The query is kept with rememberSaveable, so typed text survives configuration changes; it
    // starts empty.
    var text by rememberSaveable { mutableStateOf("") }
    // openSearch only sets the initial value; later changes to openSearch do not reset expanded,
    // because rememberSaveable keeps the saved value.
    var expanded by rememberSaveable { mutableStateOf(openSearch) }
    val focusRequester = remember { FocusRequester() }

    // Keyed on openSearch, so it runs again whenever the flag changes. Focus is requested only
    // when the flag is true; false does not clear focus.
    LaunchedEffect(openSearch) {
        if(openSearch) focusRequester.requestFocus()
    }
    // Bottom padding is 0dp while expanded and 8dp while collapsed. The traversal group, together
    // with traversalIndex 0 on the bar, makes accessibility services visit the bar first.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (expanded) Modifier.padding(bottom = 0.dp) else Modifier.padding(bottom = 8.dp))
            .clipToBounds()
            .semantics { isTraversalGroup = true }
    ) {
        // Resolves to the Material 3 SearchBar because of its named parameters, not to this
        // function. Every keystroke sets text and sends OnSearch with the new value, with no
        // debounce. The search key only hides the keyboard. Collapsing through onExpandedChange
        // also clears text.
        SearchBar(
            inputField =
            {
                SearchBarDefaults.InputField(
                    query = text,
                    onQueryChange = {
                        text = it
                        action(MyListAddRemoveItemAction.OnSearch(text))
                    },
                    onSearch = { softwareKeyboardController?.hide() },
                    expanded = expanded,
                    onExpandedChange = { expanded = it },
                    modifier = Modifier
                        .focusRequester(focusRequester),
                    enabled = true,
                    placeholder = { Text(stringResource(R.string.search)) },
                    leadingIcon = {
                        IconButton(
                            onClick = {
                                if (expanded) {
                                    // Collapsing here clears text directly, without calling
                                    // onQueryChange, so no OnSearch is sent. The content would
                                    // show the placeholder again because it checks text.isEmpty().
                                    expanded = false
                                    text = ""
                                } else {
                                    // Back is reported to the caller only when the bar is already
                                    // collapsed; a first tap on an expanded bar just collapses it.
                                    action(MyListAddRemoveItemAction.OnClickBack)
                                }
                            }
                        ) {
                            Icon(
                                modifier = Modifier.padding(start = 4.dp),
                                imageVector = Icons.AutoMirrored.Default.ArrowBack,
                                contentDescription = "Image Back",
                                tint = colorResource(R.color.dark)
                            )
                        }
                    },
                    trailingIcon = {
                        if (expanded) {
                            // The clear button appears only while the bar is expanded and the
                            // query is non-empty. Setting text to "" skips onQueryChange, so no
                            // empty search is sent.
                            if (text.isNotEmpty()) {
                                IconButton(
                                    onClick = { text = "" }
                                ) {
                                    Icon(
                                        modifier = Modifier.padding(start = 4.dp),
                                        imageVector = Icons.Default.Close,
                                        contentDescription = "Image Close",
                                        tint = colorResource(R.color.dark)
                                    )
                                }
                            }
                        }
                    },
                    colors = SearchBarDefaults.inputFieldColors(
                        focusedTextColor = colorResource(R.color.dark),
                    )
                )
            },
            expanded = expanded,
            onExpandedChange = {
                expanded = it
                if (!it) text = "" },
            modifier = Modifier
                .align(Alignment.TopCenter)
                .semantics { traversalIndex = 0f },
            colors = SearchBarDefaults.colors(colorResource(R.color.cardBackground)),
            content =
            {
                if(text.isEmpty()) {
                    // Shown whenever the query is empty, whatever results uiState still holds; the
                    // 64dp top padding pushes the icon and label down from the input field.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 64.dp),
                        horizontalAlignment = Alignment.CenterHorizontally) {
                        Icon(
                            imageVector = Icons.Default.Search,
                            contentDescription = "Search Icon",
                            modifier = Modifier.size(100.dp),
                            tint = colorResource(R.color.dark)
                        )
                        Text(
                            text = stringResource(R.string.search),
                            modifier = Modifier.padding(16.dp),
                            color = colorResource(R.color.dark),
                            style = MaterialTheme.typography.titleLarge
                        )
                    }
                } else {

                    // After an add tap, the handler sends OnClickAddToList and hides the keyboard,
                    // but leaves the bar expanded and keeps the query.
                    SearchResultItems(
                        uiState = uiState,
                        onClickAddToList = { mediaType, mediaId ->
                            action(MyListAddRemoveItemAction.OnClickAddToList(mediaType = mediaType, itemId = mediaId))
                            softwareKeyboardController?.hide()
                        })
                }
            })
    }
}

/**
 * Renders paged search results in one LazyColumn. The refresh state chooses the body, and the
 * append state adds a footer.
 */
@Composable
fun SearchResultItems(
    uiState: MyListAddRemoveItemsUiState,
    onClickAddToList : (mediaType: String, mediaId: Int) -> Unit,
) {
    // Remembered across recompositions, so the scroll position holds while the paging items
    // update.
    val listState = rememberLazyListState()
    val pagingItems = uiState.searchResult.collectAsLazyPagingItems()
    val combinedLoadStates = pagingItems.loadState

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .clipToBounds(),
        state = listState,
        contentPadding = PaddingValues(bottom = 8.dp)
    ) {

        // Only one branch runs per composition. While refresh is Loading, the list holds just the
        // loading row and no result rows.
        when (combinedLoadStates.refresh) {

            // Loading
            is androidx.paging.LoadState.Loading -> {
                item { SearchLoadingIndicator() }
            }

            // Loaded
            is androidx.paging.LoadState.NotLoading -> {
                // A NotLoading refresh with zero items shows the no-match text instead of an empty
                // list.
                if (pagingItems.itemCount > 0) {
                    // The key includes the index, so two rows with the same type and id still get
                    // distinct keys, for example "movie_550_3" and "movie_550_7". peek reads
                    // without triggering a page load, and a null placeholder falls back to the
                    // index as the key.
                    items(
                        count = pagingItems.itemCount,
                        key = { index -> pagingItems.peek(index)?.let { "${it.mediaType}_${it.id}_$index" } ?: index }
                    ) { index ->
                        val results = pagingItems[index]
                        // Indexing pagingItems can trigger loading of the next page; a null
                        // placeholder renders nothing for that slot.
                        if(results != null) {
                            // Title falls back from name to title to "", and the date falls back
                            // from releaseDate to firstAirDate to "". This covers result kinds
                            // that fill different fields.
                            SearchItem(
                                title = results.name ?: results.title ?: "",
                                mediaType = results.mediaType,
                                releaseDate = results.releaseDate ?: results.firstAirDate ?: "",
                                onClickAdd = { onClickAddToList(results.mediaType, results.id) }
                            )
                        }
                    }
                } else {
                    item {
                        Text(
                            text = stringResource(R.string.no_match_found),
                            modifier = Modifier.padding(16.dp).fillMaxWidth(),
                            color = colorResource(R.color.dark),
                            textAlign = TextAlign.Center
                        )
                    }
                }

                // Appending
                if (combinedLoadStates.append is androidx.paging.LoadState.Loading && pagingItems.itemCount > 15) {
                    // The append spinner shows only when more than 15 items are loaded, so a list
                    // of 15 or fewer shows no footer while appending.
                    item { LoadingIndicator() }
                }

                // Appending error
                if (combinedLoadStates.append is LoadState.Error) {
                    item {
                        // The error message may be null and is passed through as-is; retry asks
                        // the paging items to retry the failed load.
                        val error = (combinedLoadStates.append as androidx.paging.LoadState.Error).error
                        FooterRetryButton(
                            message = error.message,
                            backgroundColor = colorResource(R.color.cardBackground),
                            onRetry = { pagingItems.retry() })
                    }
                }
            }

            // Refresh error
            is androidx.paging.LoadState.Error -> {
                // fillParentMaxSize lets the error screen fill the whole list viewport; a null
                // message becomes "".
                item {
                    val error = combinedLoadStates.refresh as LoadState.Error
                    ErrorScreen(
                        modifier = Modifier.fillParentMaxSize(),
                        message = error.error.message ?: "",
                        onRetry = { pagingItems.retry()}
                    )
                }
            }
        }
    }
}

/**
 * Draws one result row. The text column takes weight 1f, so the Add button keeps its own width and
 * a long title is cut to one line with an ellipsis.
 */
@Composable
fun SearchItem(
    title: String,
    mediaType: String,
    releaseDate: String,
    onClickAdd: () -> Unit)
{
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .padding(top = 8.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(R.color.lightGray)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = colorResource(R.color.dark),
                style = MaterialTheme.typography.bodyLarge,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Row(
                modifier = Modifier.padding(top = 2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only "movie" and "tv" get their own label and colour. Any other value, including
                // unknown types, is labelled and coloured as a person.
                Text(
                    text = when(mediaType){
                        "movie" -> stringResource(R.string.movie).uppercase()
                        "tv" -> stringResource(R.string.tv_show).uppercase()
                        else -> stringResource(R.string.person).uppercase() },
                    color = when(mediaType){
                        "movie" -> colorResource(R.color.medium_red)
                        "tv" -> colorResource(R.color.purple_500)
                        else -> colorResource(R.color.green) },
                    style = MaterialTheme.typography.labelSmall
                )

                // Only the exact value "person" hides the divider and date. An unknown type such
                // as "collection" gets the person label but still shows its date and the Add
                // button.
                if(mediaType != "person") {

                    VerticalDivider(
                        modifier = Modifier.padding(bottom = 1.dp).padding(horizontal = 4.dp).height(10.dp),
                        thickness = 1.dp,
                        color = colorResource(R.color.dark)
                    )

                    Text(
                        releaseDate,
                        color = colorResource(R.color.dark),
                        style = MaterialTheme.typography.labelSmall)
                }
            }
        }

        // Persons get no Add button, so onClickAdd can only fire for non-person rows.
        if(mediaType != "person") {
            TextButton(
                onClick = onClickAdd,
                modifier = Modifier.padding(end = 8.dp)
            ) {
                Text(stringResource(R.string.add))
            }
        }
    }
}

/**
 * Preview of the collapsed bar with the empty UI state and no-op actions.
 */
@Preview(showSystemUi = false, widthDp = 412, heightDp = 869, apiLevel = 34, showBackground = true)
@Composable
fun SearchAppBarPreview() {
    MmdbTheme {
        SearchBar(
            openSearch = false,
            uiState = MyListAddRemoveItemsUiState.empty,
            action = {})
    }
}

/**
 * Preview with openSearch true, so the bar starts expanded and the effect requests focus on the
 * input.
 */
@Preview(showSystemUi = false, widthDp = 412, heightDp = 869, apiLevel = 34, showBackground = true)
@Composable
fun SearchAppBarSearchPreview() {
    MmdbTheme {
        SearchBar(
            openSearch = true,
            uiState = MyListAddRemoveItemsUiState.empty,
            action = {})
    }
}

@Preview(showSystemUi = false, widthDp = 412, heightDp = 869, apiLevel = 34, showBackground = true)
@Composable
fun SearchItemPreview() {
    // Preview of one movie row with a sample title and date, showing the red MOVIE label, the date
    // and the Add button.
    MmdbTheme { SearchItem(mediaType = "movie", title = "Spiderman", releaseDate = "2019.05.01", onClickAdd = {}) }
}
