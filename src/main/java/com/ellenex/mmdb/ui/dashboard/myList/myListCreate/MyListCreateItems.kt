/*
 * Rows for the create list form. Each row reads its value from MyListCreateUiState and reports a
 * change as a MyListCreateAction, so the state is only updated through the action callback. The
 * visibility and sort rows convert between the stored values (an Int flag and a sort type) and the
 * Boolean and SortBy values that their modules use.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListCreate

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.SortBy

// The create screen fed by the fragment's view model
@Composable
fun MyListCreateContent(fragment: MyListCreateFragment, uiState: MyListCreateUiState, paddingValues: PaddingValues) {
    // Actions from the screen go to the view model's dispatch, which updates the UI state that is
    // passed back in.
    MyListCreateScreen(paddingValues, uiState) { fragment.viewModel.dispatch(it) }
}

@Composable
fun MyListCreateNameItem(
    uiState: MyListCreateUiState,
    controller: SoftwareKeyboardController?,
    action: (MyListCreateAction) -> Unit
) {
    // Each change sends the new text as OnNameChanged. The field shows uiState.listName, so the
    // text only changes when the state is updated.
    EditTextField(stringResource(R.string.name), uiState.listName, controller) {
        action(MyListCreateAction.OnNameChanged(it))
    }
}

@Composable
fun MyListCreateDescriptionItem(
    uiState: MyListCreateUiState,
    controller: SoftwareKeyboardController?,
    action: (MyListCreateAction) -> Unit
) {
    EditTextField(stringResource(R.string.description), uiState.listDescription, controller) {
        action(MyListCreateAction.OnDescriptionChanged(it))
    }
}

// isPublic is 1 for a public list and 0 for a private one
@Composable
fun MyListCreateVisibilityItem(uiState: MyListCreateUiState, action: (MyListCreateAction) -> Unit) {
    // selectedIndex is true only when isPublic is 1, and the Boolean from the module is turned
    // back into 1 or 0. For example, picking private sends OnPublicStatusChanged(0).
    ListStatusModule(
        title = stringResource(R.string.visibility),
        buttonList = listOf(stringResource(R.string.public_list), stringResource(R.string.private_list)),
        selectedIndex = uiState.isPublic == 1
    ) { isPublic ->
        action(MyListCreateAction.OnPublicStatusChanged(if (isPublic) 1 else 0))
    }
}

@Composable
fun MyListCreateSortItem(uiState: MyListCreateUiState, action: (MyListCreateAction) -> Unit) {
    // The stored type is turned into a SortBy for display, and the picked SortBy is sent back as
    // its type.
    SortByModule(SortBy.fromType(uiState.sortBy)) { action(MyListCreateAction.OnSortByChanged(it.type)) }
}

// Asks whether to add items to the list
@Composable
fun MyListCreateAddItemsItem(isDialogOpen: MutableState<Boolean>) {
    // The whole row is the tap target. It only sets isDialogOpen, and the dialog itself is shown
    // by whoever owns that state.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { isDialogOpen.value = true }
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(imageVector = Icons.Default.Add, contentDescription = null, tint = colorResource(R.color.darker))
        Text(
            modifier = Modifier.padding(start = 8.dp),
            text = stringResource(R.string.add_items),
            style = MaterialTheme.typography.titleMedium.copy(color = colorResource(R.color.darker))
        )
    }
}

@Composable
fun ListStatusButtonLabel(label: String, scope: SingleChoiceSegmentedButtonRowScope) {
    Text(text = label, style = MaterialTheme.typography.bodyMedium)
}

@Composable
fun SortByMenuItemText(selectedSortBy: SortBy, sortBy: SortBy) {
    // The selected option is bold and the others are normal weight.
    Text(text = sortBy.text, fontWeight = if (sortBy == selectedSortBy) FontWeight.Bold else FontWeight.Normal)
}

// A check marks the selected option; the others keep the same indent
@Composable
fun SortByMenuItemIcon(selectedSortBy: SortBy, sortBy: SortBy) {
    // The spacer matches the 24 dp check icon, so the labels stay lined up whether or not an
    // option is selected.
    if (sortBy == selectedSortBy) {
        Icon(imageVector = Icons.Default.Check, contentDescription = null, modifier = Modifier.size(24.dp))
    } else {
        Spacer(modifier = Modifier.width(24.dp))
    }
}
