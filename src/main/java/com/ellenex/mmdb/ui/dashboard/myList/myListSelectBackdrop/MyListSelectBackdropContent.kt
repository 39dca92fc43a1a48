package com.ellenex.mmdb.ui.dashboard.myList.myListSelectBackdrop

import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.findNavController

// A chosen backdrop goes back to the edit screen through the shared view model
@Composable
fun MyListSelectBackdropContent(
    fragment: MyListSelectBackdropFragment,
    view: View,
    uiState: MyListSelectBackdropUiState,
    paddingValues: PaddingValues
) {
    MyListSelectBackdropScreen(paddingValues, uiState) { backdropPath ->
        fragment.sharedViewModel.onBackdropSelected(backdropPath)
        view.findNavController().popBackStack()
    }
}
