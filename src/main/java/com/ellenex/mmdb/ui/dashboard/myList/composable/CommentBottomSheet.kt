package com.ellenex.mmdb.ui.dashboard.myList.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.compose.MmdbTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A bottom sheet displaying the comment associated to the user
 *
 * @param comment the current user's comment
 * @param isEditMode boolean for checking if the comment is currently being edited
 * @param onClickCreateComment lambda for creating a comment
 * @param onClickEditComment lambda for switching into editing mode
 * @param onClickSaveEditComment lambda for saving the edited comment
 * @param onClickCancelEditComment lambda called when the user decides not to save the comment
 * @param onClickDeleteComment lambda for deleting the comment
 * @param onCloseBottomSheet lambda for closing the bottom sheet
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommentBottomSheet(
    comment: String, isEditMode: Boolean, onClickCreateComment: () -> Unit, onClickEditComment: () -> Unit,
    onClickSaveEditComment: (String) -> Unit, onClickCancelEditComment: () -> Unit, onClickDeleteComment: () -> Unit,
    onCloseBottomSheet: () -> Unit
) {
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = onCloseBottomSheet,
        sheetState = sheetState,
        containerColor = colorResource(R.color.cardBackground),
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        // Toggling isEditMode swaps the whole content, so any unsaved draft in CommentEditingMode
        // is discarded when it leaves composition.
        if (isEditMode) {
            CommentEditingMode(comment, onClickSaveEditComment, onClickCancelEditComment)
        } else {
            // The sheet state and scope are passed down so the delete action can animate the sheet
            // closed before onCloseBottomSheet is called.
            CommentReadingMode(scope, sheetState, comment, onClickCreateComment, onClickEditComment, onClickDeleteComment, onCloseBottomSheet)
        }
    }
}

/**
 * the reading mode of the bottom sheet
 *
 * @param scope the coroutine scope used to hide the sheet
 * @param sheetState the state of the sheet
 * @param comment content of the comment
 * @param onClickCreate lambda for creating a comment
 * @param onClickEdit lambda for starting the edit mode of the comment
 * @param onClickDelete lambda for deleting a comment
 * @param onClose lambda for closing the bottom sheet
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommentReadingMode(
    scope: CoroutineScope,
    sheetState: SheetState,
    comment: String, onClickCreate: () -> Unit, onClickEdit: () -> Unit,
    onClickDelete: () -> Unit, onClose: () -> Unit

) {
    Column {
        // heightIn sets only a minimum of 190dp, so long comments can grow taller. The padding
        // before clip is an outer margin, and the padding after background is inner spacing.
        Column(
            modifier = Modifier.fillMaxWidth().heightIn(190.dp)
                .padding(top = 8.dp, bottom = 32.dp).padding(horizontal = 24.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(colorResource(R.color.lightMediumGray))
                .padding(horizontal = 24.dp, vertical = 20.dp)
        ) {
            // Only an exactly empty string shows the placeholder. A comment made only of spaces is
            // shown as it is.
            val text = if (comment.isEmpty()) stringResource(R.string.no_comment) else comment

            val textToDisplay = text

            Text(
                text = textToDisplay,
                color = colorResource(R.color.darker),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        val modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(bottom = 32.dp)
        // The same emptiness check picks the actions: a create button when there is no comment,
        // otherwise delete and edit.
        if (comment.isEmpty()) {
            Button(
                onClick = { onClickCreate() },
                modifier = modifier,
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.purple_500)
                )
            ) {
                Text(
                    text = stringResource(R.string.create_comment),
                    style = MaterialTheme.typography.titleSmall
                )
            }
        } else {
            // Delete is the first label and icon pair and Edit the second. Only the delete action
            // closes the sheet.
            BottomPairButton(
                modifier, stringResource(R.string.delete), stringResource(R.string.edit), Icons.Default.Delete,
                Icons.Default.Edit, {
                    // Hide the sheet first and close it once it is no longer visible
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        if (!sheetState.isVisible) {
                            onClose()
                        }
                    }
                    // This runs right after the hide is launched, not after it ends, so the delete
                    // starts while the sheet is still animating away.
                    onClickDelete()
                },
                onClickEdit
            )
        }
    }
}

/**
 * The editing mode for the comment
 *
 * @param comment the current comment
 * @param onClickSave lambda called with the edited comment to save
 * @param onClickCancel lambda to cancel the edit mode without creating/updating
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommentEditingMode(
    comment: String,
    onClickSave: (String) -> Unit,
    onClickCancel: () -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // No key is given, so the draft keeps its first value even if comment changes while editing.
    // Leaving edit mode drops this state, so each new edit starts from the latest comment.
    val commentToSave = remember { mutableStateOf(comment) }
    // Runs once each time edit mode enters composition. Effects run after the first composition,
    // so the focusRequester modifier below is already attached when focus is requested.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    Column (
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.ime)
            .imePadding()
    ){
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(top = 8.dp, bottom = 32.dp).padding(horizontal = 24.dp)
                .clip(RoundedCornerShape(14.dp))
        ) {
            TextField(
                value = commentToSave.value,
                onValueChange = { newText -> commentToSave.value = newText },
                modifier = Modifier.fillMaxWidth().heightIn(150.dp)
                    .background(colorResource(R.color.transparent))
                    .focusRequester(focusRequester)
                    .onFocusChanged { event ->
                        if (event.isFocused) {
                            // Opening the keyboard on focus means the requested focus also brings
                            // up the keyboard. When no controller is available this does nothing.
                            keyboardController?.show()
                        }
                    },
                textStyle = MaterialTheme.typography.bodyMedium,
                colors = TextFieldDefaults.colors().copy(
                    focusedTextColor = colorResource(R.color.darker),
                    unfocusedTextColor = colorResource(R.color.darker),
                    cursorColor = colorResource(R.color.darker),
                    focusedIndicatorColor = colorResource(R.color.transparent),
                    unfocusedIndicatorColor = colorResource(R.color.transparent),
                )
            )
        }
        val modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(bottom = 32.dp)
        // Cancel passes nothing back, while save hands over the current draft, which may be empty.
        BottomPairButton(
            modifier, stringResource(R.string.cancel), stringResource(R.string.save),
            Icons.Default.Cancel, Icons.Default.Save, onClickCancel,
            {onClickSave(commentToSave.value)}
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview(showBackground = true)
@Composable
fun CommentReadingModePreview() {
    MmdbTheme {
        // A non-empty comment previews the delete and edit buttons.
        CommentReadingMode(rememberCoroutineScope(), rememberModalBottomSheetState(), "this is a test comment", {}, {}, {},{})
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview(showBackground = true)
@Composable
fun CommentCreatingModePreview() {
    MmdbTheme {
        // An empty comment previews the placeholder text and the create button.
        CommentReadingMode(
            scope = rememberCoroutineScope(),
            sheetState = rememberModalBottomSheetState(),
            comment = "", {}, {}, {},{})
    }
}

@Preview(showBackground = true)
@Composable
fun CommentEditingModePreview() {
    MmdbTheme {
        CommentEditingMode("this is a test comment", {}, {})
    }
}
