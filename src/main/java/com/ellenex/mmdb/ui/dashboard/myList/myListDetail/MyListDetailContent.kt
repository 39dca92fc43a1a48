/*
 * Compose parts of a list's detail screen. The top bar and the content share showDialog: the
 * delete button sets it and the content shows the confirmation dialog. The comment flow stores the
 * tapped item in viewModel.commentRequest before showBottomSheet opens the sheet that reads it.
 * The LazyItemScope helpers supply the header, info, empty, loading and error rows of the item
 * list.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListDetail

import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.compose.LazyPagingItems
import com.ellenex.mmdb.R
import com.ellenex.mmdb.models.myList.ListDetails
import com.ellenex.mmdb.models.myList.ModifyListItem
import com.ellenex.mmdb.ui.dashboard.myList.composable.CommentBottomSheet
import com.ellenex.mmdb.ui.register.components.Material3AlertDialog
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.composable.LoadingScreen
import com.ellenex.mmdb.utils.dataStore.StoredMovie

/**
 * Top bar actions: edit the list, and delete it after a confirmation shown by the content.
 */
@Composable
fun myListDetailTopBarActions(
    fragment: MyListDetailFragment,
    uiState: State<MyListDetailUiState>,
    view: View,
    showDialog: MutableState<Boolean>
) {
    // Until listDetail is a Success there are no details, so neither button is drawn.
    val details = (uiState.value.listDetail as? NetworkResult.Success)?.data ?: return
    // The edit screen gets the current details. A null backdropPath is passed as an empty string.
    IconButton(onClick = {
        view.findNavController().navigate(
            MyListDetailFragmentDirections.actionMyListDetailFragmentToMyListEditFragment(
                fragment.args.listId,
                details.name,
                details.description,
                details.backdropPath ?: "",
                details.public,
                details.sortBy,
                details.itemCount
            )
        )
    }) {
        Icon(imageVector = Icons.Default.Edit, contentDescription = stringResource(R.string.edit_list))
    }
    // Only opens the confirmation. The deletion itself happens in the dialog's onConfirm.
    IconButton(onClick = { showDialog.value = true }) {
        Icon(imageVector = Icons.Default.Delete, contentDescription = stringResource(R.string.delete_list))
    }
}

/**
 * The list screen, the comment sheet of a tapped item and the delete confirmation.
 */
@Composable
fun myListDetailContent(
    paddingValues: PaddingValues,
    fragment: MyListDetailFragment,
    view: View,
    uiState: State<MyListDetailUiState>,
    showBottomSheet: MutableState<Boolean>,
    showDialog: MutableState<Boolean>
) {
    // The nav controller is looked up inside the action lambda, so it is taken from the view when
    // each action arrives.
    val listId = fragment.args.listId
    val viewModel = fragment.viewModel
    MyListDetailScreen(uiState.value, paddingValues) { action ->
        val navController = view.findNavController()
        when (action) {
            // FetchData goes back to the fragment instead of the view model.
            MyListDetailAction.FetchData -> fragment.fetchData()
            MyListDetailAction.OnClickAddItems -> navController.navigate(
                MyListDetailFragmentDirections.actionMyListDetailFragmentToMyListAddRemoveItemFragment(listId, true)
            )
            is MyListDetailAction.OnClickComment -> {
                // The request is set before the sheet opens, so the sheet reads this item's
                // comment. A null comment becomes an empty string.
                viewModel.commentRequest.value =
                    ModifyListItem.Request.Item(mediaType = action.mediaType, mediaId = action.mediaId, comment = action.comment ?: "")
                showBottomSheet.value = true
            }
            is MyListDetailAction.OnClickItem -> navController.navigate(
                if (action.isMovie) MyListDetailFragmentDirections.actionMyListDetailFragmentToMovieDetailsFragment(action.mediaId)
                else MyListDetailFragmentDirections.actionMyListDetailFragmentToTvShowDetailsFragment(action.mediaId)
            )
            is MyListDetailAction.OnClickSeeMore -> navController.navigate(
                if (action.isMovie) MyListDetailFragmentDirections.actionMyListDetailFragmentToMovieDetailsBottomSheetDialog(StoredMovie(id = action.mediaId))
                else MyListDetailFragmentDirections.actionMyListDetailFragmentToTvShowDetailsBottomSheetDialog(action.mediaId)
            )
        }
    }

    // The sheet exists only while showBottomSheet is true. State remembered inside it is dropped
    // when it closes.
    if (showBottomSheet.value) {
        // Because it is remembered inside the if block, edit mode starts false each time the sheet
        // opens.
        var isEditMode by remember { mutableStateOf(false) }
        // Saving sends the new text and leaves the sheet open in view mode. Deleting sends an
        // empty comment with the delete flag and closes the sheet.
        CommentBottomSheet(
            comment = viewModel.commentRequest.value?.comment ?: "",
            isEditMode = isEditMode,
            onClickCreateComment = { isEditMode = true },
            onClickEditComment = { isEditMode = true },
            onClickSaveEditComment = {
                viewModel.modifyItem(listId, it, false)
                isEditMode = false
            },
            onClickCancelEditComment = { isEditMode = false },
            onClickDeleteComment = {
                viewModel.modifyItem(listId, "", true)
                showBottomSheet.value = false
            },
            onCloseBottomSheet = { showBottomSheet.value = false }
        )
    }

    if (showDialog.value) {
        // The dialog shows the list name, or an empty text if details are not loaded. On confirm
        // it closes, turns on the loading screen, and then calls deleteList.
        Material3AlertDialog(
            dialogTitle = stringResource(R.string.delete_list),
            dialogText = (uiState.value.listDetail as? NetworkResult.Success)?.data?.name ?: "",
            dismissible = true,
            dismissBtnText = stringResource(R.string.cancel),
            confirmBtnText = stringResource(R.string.delete),
            onDismiss = { showDialog.value = false },
            onConfirm = {
                showDialog.value = false
                viewModel.showLoadingScreen.value = true
                viewModel.deleteList(listId)
            }
        )
    }
}

@Composable
fun LazyItemScope.ListDetailHeader(uiState: MyListDetailUiState) {
    with(MyListDetailHeader(uiState)) { invoke() }
}

@Composable
fun LazyItemScope.ListDetailDescription(uiState: MyListDetailUiState) {
    with(MyListDetailDescription(uiState)) { invoke() }
}

// The number of items in the list
@Composable
fun ListDetailInfo(uiState: MyListDetailUiState) {
    // Draws nothing until the details load. itemCount fills the plural string, for example 3 gives
    // the text for three items.
    val details = (uiState.listDetail as? NetworkResult.Success<ListDetails>)?.data ?: return
    Text(
        text = stringResource(R.string.nbr_items_in_list, details.itemCount),
        style = MaterialTheme.typography.bodyMedium,
        color = colorResource(id = R.color.darkGray),
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 8.dp)
    )
}

@Composable
fun LoadingSmallScreen() {
    LoadingScreen(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
    )
}

@Composable
fun LazyItemScope.ListDetailNoItems(action: (MyListDetailAction) -> Unit) {
    ListDetailEmptyContent(action)(this)
}

@Composable
fun LazyItemScope.ListDetailAppendError(loadState: CombinedLoadStates, pagingItems: LazyPagingItems<ListDetails.Result>) {
    LoadErrorFooter(loadState, pagingItems)(this)
}

@Composable
fun LazyItemScope.ListDetailRefreshError(loadState: CombinedLoadStates, pagingItems: LazyPagingItems<ListDetails.Result>) {
    RefreshErrorContent(loadState, pagingItems)(this)
}
