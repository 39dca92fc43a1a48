/*
 * Builds a scrolling edit screen for a list. MyListEditScreen stacks seven section composables
 * with 16dp gaps between most of them, and hands each the same uiState and action callback, so
 * edits leave the screen as MyListEditAction events instead of being stored here. EditTextField,
 * ListStatusModule and SortByModule hold no list data of their own. Each shows a value passed in
 * and reports changes through a lambda, so the caller must pass the new value back before the
 * display updates. The keyboard controller is read once and passed down so a text field can raise
 * the soft keyboard when it gains focus.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListEdit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.SortBy
import com.ellenex.mmdb.utils.compose.MmdbTheme

@Composable
fun MyListEditScreen(
    paddingValues: PaddingValues,
    uiState: MyListEditUiState,
    action: (MyListEditAction) -> Unit
) {
    // This can be null when no software keyboard controller is available. EditTextField calls
    // show() through a safe call, so a null controller just means the keyboard is not raised on
    // focus.
    val controller = LocalSoftwareKeyboardController.current
    // The list state is remembered here so the scroll position survives recomposition of the
    // screen.
    val listState = rememberLazyListState()

    // The scaffold insets are applied first, then 16dp on each side and 8dp on top. The LazyColumn
    // fills the box, so the BottomCenter alignment has no visible effect on it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        LazyColumn(
            state = listState,
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Each section is a separate item, so the LazyColumn can compose them lazily. Only the
            // first two sections also receive the keyboard controller; the rest get just the state
            // and the action.
            item {
                MyListEditItem1(
                    uiState,
                    controller,
                    action
                )
            }

            item {
                VerticalSpacer(dp = 16)
            }

            item {
                MyListEditItem2(
                    uiState,
                    controller,
                    action
                )
            }

            item {
                VerticalSpacer(dp = 16)
            }

            item {
                MyListEditItem3(
                    uiState,
                    action
                )
            }

            item {
                VerticalSpacer(dp = 16)
            }

            item {
                MyListEditItem4(
                    uiState,
                    action
                )
            }

            item {
                VerticalSpacer(dp = 16)
            }

            item {
                MyListEditItem5(
                    uiState,
                    action
                )
            }

            item {
                VerticalSpacer(dp = 16)
            }

            item {
                MyListEditItem6(
                    uiState,
                    action
                )
            }

            // The last section gets only the action callback, and no spacer comes before it, so it
            // sits directly below the sixth section.
            item {
                MyListEditItem7(
                    action
                )
            }
        }
    }
}

/**
 * The field shows the caller's text and nothing else, so onTextChange must update that source or
 * typed characters will not appear.
 */
@Composable
fun EditTextField(
    label: String,
    text: String,
    controller: SoftwareKeyboardController?,
    onTextChange: (String) -> Unit
) {
    // The placeholder fills the write_a_list string with the lowercased label, so a label of
    // "Name" is inserted as "name". The clear button shows only when the text is not empty, and it
    // sends "" through the same onTextChange path as typing.
    OutlinedTextField(
        value = text,
        onValueChange = onTextChange,
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged {
                // The keyboard is shown only when focus is gained. Losing focus does nothing here.
                if (it.isFocused)
                    controller?.show()
            },
        enabled = true,
        readOnly = false,
        textStyle = MaterialTheme.typography.bodyMedium.copy(color = colorResource(id = R.color.darker)),
        label = {
            Text(
                text = label,
                style = MaterialTheme.typography.bodyMedium
            )
        },
        placeholder = {
            Text(
                text = stringResource(R.string.write_a_list, label.lowercase()),
                color = colorResource(R.color.lightDarkGray)
            )
        },
        trailingIcon = {
            if (text.isNotEmpty())
                IconButton(onClick = { onTextChange("") }) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close_24dp),
                        contentDescription = null
                    )
                }
        },
        colors = OutlinedTextFieldDefaults.colors(
            cursorColor = colorResource(R.color.purple_500),

            focusedBorderColor = colorResource(R.color.purple_500),
            unfocusedBorderColor = colorResource(R.color.dark),

            focusedLabelColor = colorResource(R.color.purple_500),
            unfocusedLabelColor = colorResource(R.color.dark)
        )
    )
}

/**
 * selectedIndex is a Boolean. True marks the first button as selected and false marks the second,
 * and each click reports the matching Boolean.
 */
@Composable
fun ListStatusModule(
    title: String,
    buttonList: List<String>,
    selectedIndex: Boolean,
    onPublicStatusChanged: (Boolean) -> Unit
) {
    // The title and the button row are emitted as siblings with no wrapping layout, so how they
    // are arranged depends on the caller's container.
    Text(
        text = title,
        style = MaterialTheme.typography.titleMedium.copy(color = colorResource(R.color.darker)),
        modifier = Modifier.padding(start = 8.dp, bottom = 8.dp)
    )

    SingleChoiceSegmentedButtonRow(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Only indices 0 and 1 can appear selected. Clicking index 0 reports true, and clicking
        // any other index reports false. For example, a click on index 1 calls
        // onPublicStatusChanged(false), and index 1 shows as selected only after the caller passes
        // false back in.
        buttonList.forEachIndexed { index, label ->
            SegmentedButton(
                shape = SegmentedButtonDefaults.itemShape(
                    index = index,
                    count = buttonList.size
                ),
                onClick = { onPublicStatusChanged(index == 0) },
                selected = index == 0 && selectedIndex || index == 1 && !selectedIndex,
                colors = SegmentedButtonDefaults.colors(
                    activeContainerColor = colorResource(R.color.purple_500),
                    activeContentColor = colorResource(R.color.always_white),
                    inactiveContainerColor = colorResource(R.color.transparent),
                    inactiveContentColor = colorResource(R.color.darker)
                ),
                border = SegmentedButtonDefaults.borderStroke(color = colorResource(R.color.purple_500)),
                label = {
                    ListStatusButtonLabel(
                        listName = label,
                        scope = this
                    )
                }
            )
        }
    }
}

/**
 * This is a read-only dropdown for choosing a SortBy. The current choice is shown in a disabled
 * text field, and a menu lists ten fixed options.
 */
@Composable
fun SortByModule(
    sortBy: SortBy,
    onSortByChanged: (SortBy) -> Unit
) {
    // Only the menu's open state is local. The selected sort comes from the caller on every
    // recomposition.
    var expanded by remember { mutableStateOf(false) }
    // The list is rebuilt on each recomposition, and its order is the order in which the menu
    // shows the options.
    val sortList = listOf(
        SortBy.ORIGINAL_ORDER_ASC,
        SortBy.ORIGINAL_ORDER_DESC,
        SortBy.VOTE_AVERAGE_ASC,
        SortBy.VOTE_AVERAGE_DESC,
        SortBy.DATE_ASC,
        SortBy.DATE_DESC,
        SortBy.PRIMARY_RELEASE_DATE_ASC,
        SortBy.PRIMARY_RELEASE_DATE_DESC,
        SortBy.TITLE_ASC,
        SortBy.TITLE_DESC
    )

    // Tapping anywhere on the field opens the menu, and the trailing IconButton opens it as well.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { expanded = true },
        contentAlignment = Alignment.TopStart
    ) {
        // Disabled so that clicks reach the surrounding Box and open the menu
        OutlinedTextField(
            value = sortBy.text,
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth(),
            enabled = false,
            readOnly = true,
            textStyle = MaterialTheme.typography.bodyMedium.copy(color = colorResource(id = R.color.darker)),
            label = {
                    Text(
                        text = stringResource(id = R.string.sort_by),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    },
            trailingIcon = {
                IconButton(onClick = { expanded = true }) {
                    Icon(
                        imageVector = Icons.Rounded.ArrowDropDown,
                        contentDescription = null
                    )
                }
            },
            colors = OutlinedTextFieldDefaults.colors(
                disabledBorderColor = colorResource(R.color.dark),
                disabledLabelColor = colorResource(R.color.dark)
            )
        )

        // The menu is anchored to the enclosing Box, so it opens at the field's position. Tapping
        // outside the menu closes it without changing the sort.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .background(color = colorResource(R.color.cardBackground))
                .padding(end = 16.dp)
        ) {
            sortList.forEach {
                // Every option closes the menu when tapped, but onSortByChanged fires only for a
                // value that differs from the current one. For example, picking TITLE_ASC while
                // TITLE_ASC is already selected sends nothing. The label and the icon both receive
                // the current sort as well as the option, so each option can be drawn relative to
                // the selection.
                DropdownMenuItem(
                    text = {
                        SortOptionLabel(
                            selectedSortBy = sortBy,
                            sortBy = it
                        )
                    },
                    onClick = {
                        if (sortBy != it) onSortByChanged(it)
                        expanded = false
                    },
                    leadingIcon = {
                        SortOptionIcon(
                            selectedSortBy = sortBy,
                            sortBy = it
                        )
                    },
                    colors = MenuDefaults.itemColors(
                        textColor = colorResource(R.color.dark),
                        leadingIconColor = colorResource(R.color.dark)
                    )
                )
            }
        }
    }
}



/**
 * This preview renders the screen with no scaffold insets and a no-op action, so interactions in
 * the preview change nothing.
 */
@ThemePreviews
@Composable
fun MyListEditPreview() {
    MmdbTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            MyListEditScreen(
                paddingValues = PaddingValues(),
                uiState = previewMyListEditUiState,
                action = {}
            )
        }
    }
}

/**
 * This preview uses the same setup, but with previewMyListNoItemsUiState in place of
 * previewMyListEditUiState.
 */
@ThemePreviews
@Composable
fun MyListEditNoItemsPreview() {
    MmdbTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            MyListEditScreen(
                paddingValues = PaddingValues(),
                uiState = previewMyListNoItemsUiState,
                action = {}
            )
        }
    }
}
