package com.ellenex.mmdb.ui.dashboard.myList.myListEdit

data class MyListEditUiState(
    val listName: String,
    val listDescription: String,
    val isPublic: Boolean,
    val sortBy: String,
    val backdropPath: String,
    val listSize: Int,
) {
    companion object {
        /**
         * empty uses blank strings, false and zero, so no field is ever null.
         */
        val empty = MyListEditUiState(
            listName = "",
            listDescription = "",
            isPublic = false,
            sortBy = "",
            backdropPath = "",
            listSize = 0
        )
    }
}
