/*
 * Actions the delete screen sends to onEvent: field edits with new text, plus delete and back
 * clicks.
 */
package com.ellenex.mmdb.ui.register.delete

sealed class DeleteUiEvent {
    data class EmailChanged(val email: String) : DeleteUiEvent()
    data class PasswordChanged(val password: String) : DeleteUiEvent()
    data object DeleteButtonClicked : DeleteUiEvent()
    data object BackButtonClicked : DeleteUiEvent()
}
