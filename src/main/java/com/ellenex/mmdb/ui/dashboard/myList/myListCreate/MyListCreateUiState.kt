/*
 * Holds the form values for creating a list. The empty state starts with blank text fields, an
 * empty sort order and isPublic set to 1.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListCreate

data class MyListCreateUiState(
    val listName: String,
    val listDescription: String,
    val isPublic: Int,
    val sortBy: String
) {
    companion object {
        val empty = MyListCreateUiState(
            listName = "",
            listDescription = "",
            isPublic = 1,
            sortBy = ""
        )
    }
}
