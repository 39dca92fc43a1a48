/*
 * Compose screen for editing the comment on a list item. The text field keeps its own
 * TextFieldValue, seeded from uiState.comment, and reports each edit upward as OnCommentChanged so
 * the caller can update the state. On first composition the field takes focus, which moves the
 * cursor to the end and opens the keyboard. Cancel and Save buttons appear only while the state's
 * comment is non-empty, and Save hides the keyboard before dispatching. A preview renders the
 * screen with the Empty state.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListItemComment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ellenex.mmdb.R
import com.ellenex.mmdb.ui.dashboard.myList.composable.BottomPairButton
import com.ellenex.mmdb.utils.compose.MmdbTheme

@Composable
fun MyListItemCommentScreen(uiState: MyListItemCommentUiState, paddingValues: PaddingValues, controller: SoftwareKeyboardController?, action: (MyListItemCommentAction) -> Unit) {
    val requester = remember { FocusRequester() }
    // remember has no key, so the value is seeded from uiState.comment only on the first
    // composition; a later comment arriving in uiState does not replace what the field already
    // shows.
    var textFieldValue by remember { mutableStateOf(TextFieldValue(uiState.comment)) }
    // With Unit as the key, this runs once each time the screen enters composition. Requesting
    // focus here fires the onFocusChanged handler below, which places the cursor and shows the
    // keyboard.
    LaunchedEffect(Unit) { requester.requestFocus() }

    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(paddingValues)
                .padding(top = 16.dp, bottom = 32.dp)
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(14.dp))
        ) {
            TextField(textFieldValue, { newTextFieldValue ->
                textFieldValue = newTextFieldValue
                // Only the text travels upward; selection and composition stay in the local
                // textFieldValue.
                action(MyListItemCommentAction.OnCommentChanged(newTextFieldValue.text))
            },
                modifier = Modifier.fillMaxWidth().heightIn(min = 150.dp).background(colorResource(R.color.transparent)).focusRequester(requester).onFocusChanged { focusState ->
                    // Put the cursor at the end of the text and show the keyboard when focused
                    if (focusState.isFocused) {
                        // TextRange with a single offset is a collapsed cursor, so a stored
                        // comment "abc" gets the cursor at offset 3, after the last character,
                        // instead of at 0.
                        textFieldValue = textFieldValue.copy(selection = TextRange(textFieldValue.text.length))
                        // The controller is nullable, as in the preview, so the keyboard calls are
                        // skipped when none is supplied.
                        controller?.show()
                    }
                },
                textStyle = MaterialTheme.typography.bodyMedium,
                placeholder = { Text(text = stringResource(R.string.comment)) },
                colors = TextFieldDefaults.colors().copy(focusedTextColor = colorResource(R.color.darker), unfocusedTextColor = colorResource(R.color.darker),
                    cursorColor = colorResource(R.color.darker), focusedIndicatorColor = colorResource(R.color.transparent), unfocusedIndicatorColor = colorResource(R.color.transparent)))
        }

        // Visibility follows uiState, not the local field, so the buttons appear only after the
        // caller updates the state from OnCommentChanged.
        if (uiState.comment.isNotEmpty()) {
            BottomPairButton(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(bottom = 32.dp),
                stringResource(R.string.cancel), stringResource(R.string.save), Icons.Default.Cancel, Icons.Default.Save, {
                    action(MyListItemCommentAction.OnClickCancel)
                }, {
                    if (uiState.comment.isEmpty()) action(MyListItemCommentAction.OnEmptyComment) else {
                        // The keyboard is hidden before OnClickSave is dispatched.
                        controller?.hide()
                        action(MyListItemCommentAction.OnClickSave)
                    }
                })
        }
    }
}

@Preview
@Composable
fun MyListItemCommentScreenPreview() {
    MmdbTheme {
        // Passing a null controller and a no-op action lets the preview render without a keyboard
        // or any handler.
        MyListItemCommentScreen(MyListItemCommentUiState.Empty, PaddingValues(), null) {}
    }
}
