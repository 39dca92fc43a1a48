/*
 * Rows of the edit list form, plus preview helpers. Each numbered item reads one field of
 * MyListEditUiState and sends changes as MyListEditAction through the callback that
 * MyListEditContent connects to the fragment's view model dispatch. The backdrop and items rows
 * open other screens through actions instead of editing in place. The preview states provide
 * sample data for previews, including a case with no items.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListEdit

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ellenex.mmdb.R
import com.ellenex.mmdb.ui.dashboard.myList.composable.BottomPairButton
import com.ellenex.mmdb.utils.SortBy

// The edit screen fed by the fragment's view model
@Composable
fun MyListEditContent(fragment: MyListEditFragment, uiState: MyListEditUiState, paddingValues: PaddingValues) {
    // Every action from the screen goes through the view model's dispatch, which produces the
    // uiState passed back in here.
    MyListEditScreen(paddingValues, uiState) { fragment.viewModel.dispatch(it) }
}

// Name
@Composable
fun MyListEditItem1(uiState: MyListEditUiState, controller: SoftwareKeyboardController?, action: (MyListEditAction) -> Unit) {
    EditTextField(stringResource(R.string.name), uiState.listName, controller) {
        action(MyListEditAction.OnNameChanged(it))
    }
}

// Description
@Composable
fun MyListEditItem2(uiState: MyListEditUiState, controller: SoftwareKeyboardController?, action: (MyListEditAction) -> Unit) {
    EditTextField(stringResource(R.string.description), uiState.listDescription, controller) {
        action(MyListEditAction.OnDescriptionChanged(it))
    }
}

// Public or private
@Composable
fun MyListEditItem3(uiState: MyListEditUiState, action: (MyListEditAction) -> Unit) {
    Column {
        // isPublic is used directly as the module's selection, and the module's result is sent
        // back unchanged as OnPublicStatusChanged.
        ListStatusModule(
            title = stringResource(R.string.visibility),
            buttonList = listOf(stringResource(R.string.public_list), stringResource(R.string.private_list)),
            selectedIndex = uiState.isPublic
        ) { action(MyListEditAction.OnPublicStatusChanged(it)) }
    }
}

// Sort order
@Composable
fun MyListEditItem4(uiState: MyListEditUiState, action: (MyListEditAction) -> Unit) {
    // The stored type is turned into a SortBy for the menu, and the picked option is sent back as
    // its type.
    SortByModule(SortBy.fromType(uiState.sortBy)) { action(MyListEditAction.OnSortByChanged(it.type)) }
}

// Backdrop: the current one, tapped to choose another
@Composable
fun MyListEditItem5(uiState: MyListEditUiState, action: (MyListEditAction) -> Unit) {
    // Tapping either the title row or the image sends the same OnClickAddBackdrop action.
    Column(modifier = Modifier.fillMaxWidth()) {
        EditEntryTitle(stringResource(R.string.select_backdrop)) { action(MyListEditAction.OnClickAddBackdrop) }
        // The image URL is the image base path followed by backdropPath, cropped to 16:9 with
        // rounded corners. no_poster shows when the load fails or the model is null.
        AsyncImage(
            model = "https://image.tmdb.org/t/p/original${uiState.backdropPath}",
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(15.dp))
                .background(colorResource(R.color.lightMediumGray))
                .clickable { action(MyListEditAction.OnClickAddBackdrop) },
            contentScale = ContentScale.Crop,
            error = painterResource(R.drawable.no_poster),
            fallback = painterResource(R.drawable.no_poster)
        )
    }
}

// Items of the list, opening the add or remove screen
@Composable
fun MyListEditItem6(uiState: MyListEditUiState, action: (MyListEditAction) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The flag is true only when the list has no items. For example, listSize 0 sends
        // OnClickAddItems(true), and 3 sends false.
        EditEntryTitle(stringResource(R.string.add_remove_items)) {
            action(MyListEditAction.OnClickAddItems(uiState.listSize == 0))
        }
        Text(
            modifier = Modifier.padding(start = 8.dp),
            text = stringResource(R.string.nbr_items_in_list, uiState.listSize),
            style = MaterialTheme.typography.bodyMedium.copy(color = colorResource(R.color.darkGray))
        )
    }
}

// Cancel and save
@Composable
fun MyListEditItem7(action: (MyListEditAction) -> Unit) {
    // Cancel sends OnClickCancel and save sends OnClickSave. What they do is up to the dispatcher.
    BottomPairButton(
        modifier = Modifier.padding(vertical = 24.dp),
        leftBtnText = stringResource(R.string.cancel),
        rightBtnText = stringResource(R.string.save),
        leftIcon = Icons.Default.Cancel,
        rightIcon = Icons.Default.Save,
        onLeftBtnClick = { action(MyListEditAction.OnClickCancel) },
        onRightBtnClick = { action(MyListEditAction.OnClickSave) }
    )
}

@Composable
private fun EditEntryTitle(title: String, onClick: () -> Unit) {
    // The whole row is clickable, and the padding is applied after clickable, so it falls inside
    // the tap area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight takes the free width, which pushes the edit icon to the end of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            style = MaterialTheme.typography.titleMedium.copy(color = colorResource(R.color.darker))
        )
        Icon(imageVector = Icons.Default.Edit, contentDescription = null, tint = colorResource(R.color.darker))
    }
}

@Composable
fun VerticalSpacer(dp: Int) {
    // Takes a plain Int and converts it to dp.
    Spacer(modifier = Modifier.height(dp.dp))
}

@Composable
fun ListStatusButtonLabel(listName: String, scope: SingleChoiceSegmentedButtonRowScope) {
    Text(text = listName, style = MaterialTheme.typography.bodyMedium)
}

@Composable
fun SortOptionLabel(selectedSortBy: SortBy, sortBy: SortBy) {
    // The selected option is bold and the others are normal weight.
    Text(text = sortBy.text, fontWeight = if (sortBy == selectedSortBy) FontWeight.Bold else FontWeight.Normal)
}

// A check marks the selected option; the others keep the same indent
@Composable
fun SortOptionIcon(selectedSortBy: SortBy, sortBy: SortBy) {
    if (sortBy == selectedSortBy) {
        Icon(imageVector = Icons.Default.Check, contentDescription = null, modifier = Modifier.size(24.dp))
    } else {
        Spacer(modifier = Modifier.width(24.dp))
    }
}

/**
 * A preview annotation: a composable marked with ThemePreviews is rendered in both light and dark
 * night mode.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class ThemePreviews

/**
 * Sample state for previews: a list with three items and a backdrop, sorted by ORIGINAL_ORDER_ASC.
 */
internal val previewMyListEditUiState = MyListEditUiState(
    listName = "Favorites",
    listDescription = "Films to watch again",
    isPublic = true,
    sortBy = SortBy.ORIGINAL_ORDER_ASC.type,
    backdropPath = "/backdrop.jpg",
    listSize = 3
)

/**
 * The same sample with listSize 0, so the items row shows zero items and its action carries true.
 */
internal val previewMyListNoItemsUiState = previewMyListEditUiState.copy(listSize = 0)
