/*
 * Shows the user's lists. Each tap on a list arrives as MyListAction.OnClickListItem and opens
 * that list's detail screen through the nav controller of the given view.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myLists

import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.findNavController
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.extensions.safeNavigate

// The user's lists; a tapped list opens its detail screen
@Composable
fun MyListFragmentContent(login: View, uiState: MyListUiState, paddingValues: PaddingValues) {
    // The login view is used only to find the nav controller. safeNavigate also receives the
    // detail destination id.
    MyListScreen(uiState, paddingValues) { action ->
        when (action) {
            is MyListAction.OnClickListItem -> login.findNavController().safeNavigate(
                MyListFragmentDirections.actionMyListFragmentToMyListDetailFragment(action.listId),
                R.id.myListDetailFragment
            )
        }
    }
}
