/*
 * Renders a form for creating a list: name and description fields, a two-way visibility choice, a
 * sort-order dropdown and an add-items entry, stacked in a scrolling column with a cancel/create
 * button pair at the bottom. The screen keeps no form data of its own: every value is read from
 * MyListCreateUiState, and every edit or button press goes out through the single action callback,
 * so the caller owns the state and decides what happens next. The only local state is whether the
 * add-items dialog is open and whether the sort dropdown is expanded. EditTextField,
 * ListStatusModule and SortByModule take plain values and callbacks, so they can be used without
 * the screen's state type.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListCreate

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ellenex.mmdb.R
import com.ellenex.mmdb.ui.dashboard.myList.composable.BottomPairButton
import com.ellenex.mmdb.ui.register.components.Material3AlertDialog
import com.ellenex.mmdb.utils.SortBy
import com.ellenex.mmdb.utils.compose.MmdbTheme

/**
 * Builds the whole screen from uiState; a change to the form only shows up after the action
 * handler produces a new uiState and this recomposes.
 */
@Composable
fun MyListCreateScreen(
    paddingValues: PaddingValues,
    uiState: MyListCreateUiState,
    action: (action: MyListCreateAction) -> Unit
) {

    // Passed down to the name and description items; EditTextField uses a controller like this to
    // open the keyboard when a field gains focus, and a null controller simply skips that.
    val localSoftwareKeyboardController = LocalSoftwareKeyboardController.current
    val lazyColumnState = rememberLazyListState()
    // Held here rather than in uiState, so the add-items dialog's visibility is not seen by the
    // action handler and resets if this composable leaves the composition;
    // MyListCreateAddItemsItem receives the same state object.
    val isDialogOpen = remember { mutableStateOf(false) }

    // BottomCenter alignment pins the button pair to the bottom edge, and because it is declared
    // after the LazyColumn it is drawn on top of the list.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp, bottom = 16.dp),
        contentAlignment = Alignment.BottomCenter
    ) {

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyColumnState
        ) {
            item {
                MyListCreateNameItem(
                    uiState,
                    localSoftwareKeyboardController,
                    action
                )
            }
            item {
                MyListCreateDescriptionItem(
                    uiState,
                    localSoftwareKeyboardController,
                    action
                )
            }
            item {
                MyListCreateVisibilityItem(
                    uiState,
                    action
                )
            }
            item {
                MyListCreateSortItem(
                    uiState,
                    action
                )
            }
            // Gap that separates the list settings above from the add-items entry below.
            item { Spacer(modifier = Modifier.height(24.dp)) }
            item {
                MyListCreateAddItemsItem(
                    isDialogOpen
                )
            }
        }

        // Both buttons only emit an action; any checks, saving or navigation happen wherever the
        // action is handled.
        BottomPairButton(
            leftBtnText = stringResource(R.string.cancel),
            rightBtnText = stringResource(R.string.create),
            leftIcon = Icons.Default.Cancel,
            rightIcon = Icons.Default.Save,
            onLeftBtnClick = {
                action.invoke(MyListCreateAction.OnClickCancel)
            },
            onRightBtnClick = {
                action.invoke(MyListCreateAction.OnClickCreate)
            }
        )
    }

    // The dialog is shown only while the flag is true; dismissing it sets the flag back to false,
    // and with dismissBtnText null only the OK button is shown.
    if (isDialogOpen.value) {
        Material3AlertDialog(
            dialogTitle = stringResource(R.string.dialog_add_items_title),
            dialogText = stringResource(R.string.dialog_add_items_message),
            dismissible = true,
            dismissBtnText = null,
            confirmBtnText = stringResource(R.string.ok),
            onDismiss = {
                isDialogOpen.value = false
            },
            onConfirm = {

            },
        )
    }
}

/**
 * Controlled field: it always shows the text argument, so typing appears only once the caller
 * stores the value from onTextChange and passes it back in.
 */
@Composable
fun EditTextField(
    label: String,
    text: String,
    controller: SoftwareKeyboardController?,
    onTextChange: (String) -> Unit,
) {
    OutlinedTextField(
        value = text,
        onValueChange = {
            onTextChange(it)
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 24.dp)
            .onFocusChanged {
                // Only gaining focus triggers this; losing focus does not hide the keyboard, and a
                // null controller does nothing.
                if (it.isFocused) {
                    controller?.show()
                }
            },
        textStyle = MaterialTheme.typography.bodyMedium
            .copy(
                color = colorResource(id = R.color.darker)
            ),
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
            if (text.isNotEmpty()) {
                // The clear button exists only while text is non-empty, and it clears through
                // onTextChange("") so the caller's state is emptied the same way as typing.
                IconButton(onClick = {
                    onTextChange("")
                }) {
                    Icon(
                        imageVector = Icons.Default.Cancel,
                        contentDescription = "Clear text field",
                        tint = colorResource(id = R.color.darker)
                    )
                }
            }
        },
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = colorResource(R.color.purple_500),
            unfocusedBorderColor = colorResource(R.color.dark),
            cursorColor = colorResource(R.color.purple_500),
            focusedLabelColor = colorResource(R.color.purple_500),
            unfocusedLabelColor = colorResource(R.color.dark)
        )
    )
}

/**
 * Maps a Boolean onto a segmented row: true selects the button at index 0 and false selects index
 * 1, so buttons past index 1 are never shown as selected. A tap on index 0 reports true and a tap
 * on any other index reports false; for example, with two labels and selectedIndex false, the
 * second button is highlighted and tapping the first calls onPublicStatusChanged(true).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ListStatusModule(
    title: String,
    buttonList: List<String>,
    selectedIndex: Boolean,
    onPublicStatusChanged: (isPublic: Boolean) -> Unit,
) {

    Text(
        modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
        text = title,
        style = MaterialTheme.typography.titleMedium.copy(
            color = colorResource(id = R.color.darker)
        )
    )

    SingleChoiceSegmentedButtonRow(
        modifier = Modifier.fillMaxWidth()
    ) {
        // itemShape(index, size) gives the first and last buttons their rounded outer corners, so
        // the row's look depends on buttonList.size.
        buttonList.forEachIndexed { index, label ->
            SegmentedButton(
                shape = SegmentedButtonDefaults.itemShape(index, buttonList.size),
                onClick = { onPublicStatusChanged.invoke(index == 0) },
                selected = (index == 0 && selectedIndex) || (index == 1 && !selectedIndex),
                colors = SegmentedButtonDefaults.colors(
                    activeContainerColor = colorResource(id = R.color.purple_500),
                    activeContentColor = colorResource(R.color.always_white),
                    inactiveContainerColor = colorResource(id = R.color.transparent),
                    inactiveContentColor = colorResource(id = R.color.darker)
                ),
                border = SegmentedButtonDefaults.borderStroke(colorResource(id = R.color.purple_500)),
                label = {
                    ListStatusButtonLabel(label, this)
                }
            )
        }
    }
}

@OptIn(
    ExperimentalMaterial3Api::class
)
/**
 * Shows the current sort as a read-only field that opens a menu of sort options, and reports a new
 * choice through onSortByChanged without storing it; the caller must pass the new sortBy back in.
 */
@Composable
fun SortByModule(
    sortBy: SortBy,
    onSortByChanged: (sortBy: SortBy) -> Unit
) {
    // Local to this composable, so the menu's open or closed state is not part of the screen's
    // uiState.
    val showDropDown = remember { mutableStateOf(false) }
    // The menu lists these ten options in this order; a SortBy value missing from this list can
    // still be shown in the field but cannot be picked.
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

    // The text field inside is disabled, so it does not take taps, and a tap anywhere on it lands
    // on this clickable and opens the menu.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .clickable { showDropDown.value = true },
        contentAlignment = Alignment.TopStart
    ) {
        // Disabled and read-only, so the user cannot type here; the empty onValueChange is never
        // needed, and the disabled colors below keep the label and border readable.
        OutlinedTextField(
            value = sortBy.text,
            onValueChange = {

            },
            modifier = Modifier
                .fillMaxWidth(),
            enabled = false,
            readOnly = true,
            textStyle = MaterialTheme.typography.bodyMedium
                .copy(
                    color = colorResource(id = R.color.darker)
                ),
            label = {
                Text(
                    text = stringResource(R.string.sort_by),
                    style = MaterialTheme.typography.bodyMedium
                )
            },
            trailingIcon = {
                IconButton(onClick = {
                    showDropDown.value = true
                }) {
                    Icon(
                        imageVector = Icons.Default.ArrowDropDown,
                        contentDescription = "Sort by arrow down button",
                        tint = colorResource(id = R.color.darker)
                    )
                }
            },
            colors = OutlinedTextFieldDefaults.colors(
                disabledLabelColor = colorResource(R.color.dark),
                disabledBorderColor = colorResource(R.color.dark),
            )
        )
        // Opens as a popup anchored to the enclosing Box; a tap outside or back closes it via
        // onDismissRequest.
        DropdownMenu(
            expanded = showDropDown.value,
            onDismissRequest = { showDropDown.value = false },
            modifier = Modifier
                .background(
                    color = colorResource(R.color.cardBackground)
                )
                .padding(end = 16.dp)
        ) {
            // Both the text and the icon get the current sortBy along with the option, so they can
            // mark which entry is the current one.
            sortList.forEach {

                DropdownMenuItem(
                    text = {
                        SortByMenuItemText(sortBy, it)
                    },
                    onClick = {
                        if (sortBy != it) {
                            // Fires only for a different option, so picking the current sort sends
                            // no callback; the menu closes in both cases.
                            onSortByChanged.invoke(it)
                        }
                        showDropDown.value = false
                    },
                    leadingIcon = {
                        SortByMenuItemIcon(sortBy, it)
                    },
                    colors = MenuDefaults.itemColors(
                        textColor = colorResource(id = R.color.dark),
                        leadingIconColor = colorResource(id = R.color.dark)
                    )
                )
            }
        }
    }
}

/**
 * Shows the screen with an empty state and an action callback that does nothing.
 */
@Preview
@Composable
fun MyListCreateScreenPreview() {
    // The preview is wrapped in the app's theme so that the MaterialTheme typography and colors
    // used by the screen apply.
    MmdbTheme {
        MyListCreateScreen(
            paddingValues = PaddingValues(),
            uiState = MyListCreateUiState.empty,
        ) { }
    }
}
