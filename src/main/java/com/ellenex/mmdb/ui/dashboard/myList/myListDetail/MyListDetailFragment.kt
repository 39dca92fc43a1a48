/*
 * Shows the detail of one list, identified by the listId navigation argument, as a Compose screen
 * with a top bar, content and an optional full-screen loading overlay. Data loading goes through
 * MyListDetailViewModel.fetchData, which is triggered either by the view model's own events or by
 * a MyListFetchDetail event from the activity-scoped SharedViewModel. View model events also
 * report comment edits and list deletion, which the fragment turns into snackbars, toasts, a
 * refetch or back navigation.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.ellenex.mmdb.R
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.SharedViewModel.MyListViewEvent.MyListFetchDetail
import com.ellenex.mmdb.ui.dashboard.myList.myListDetail.MyListDetailViewModel.ViewEvent
import com.ellenex.mmdb.utils.composable.LoadingScreen
import com.ellenex.mmdb.utils.composable.MmdbTopAppBar
import com.ellenex.mmdb.utils.compose.MmdbTheme
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.extensions.showSnackBar
import com.ellenex.mmdb.utils.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class MyListDetailFragment : Hilt_MyListDetailFragment() {

    internal val args: MyListDetailFragmentArgs by navArgs()
    internal val viewModel: MyListDetailViewModel by viewModels()

    /**
     * Scoped to the activity, so its events and state are shared with the other fragments hosted
     * there.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collected in the fragment's lifecycle scope rather than the view's, so fetch requests
        // from the shared view model are handled for as long as the fragment exists, even while it
        // has no view.
        lifecycleScope.launch {
            sharedViewModel.myListViewEvent.collectLatest {
                when (it) {
                    MyListFetchDetail -> fetchData()
                    else -> {}
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs on every view creation, so the bottom navigation is hidden again whenever this
        // screen returns from the back stack.
        setBottomNavVisibility(false)

        return ComposeView(requireContext()).apply {
            setContent {
                val uiState = viewModel.uiState.collectAsState()

                // remember keeps these flags across recompositions only; they reset when the view
                // is recreated.
                val showDialog = remember { mutableStateOf(false) }
                // Connected to the Scaffold through nestedScroll so the top bar hides as content
                // scrolls up and reappears on any downward scroll.
                val topScrollBehaviour = TopAppBarDefaults.enterAlwaysScrollBehavior()
                // Bottom sheet
                val showBottomSheet = remember { mutableStateOf(false) }

                MmdbTheme {
                    Scaffold(
                        modifier = Modifier.nestedScroll(topScrollBehaviour.nestedScrollConnection),
                        topBar = {
                            MmdbTopAppBar(
                                title = stringResource(R.string.my_list),
                                scrollBehavior = topScrollBehaviour,
                                actions = { myListDetailTopBarActions(this@MyListDetailFragment, uiState, this@apply, showDialog) },
                                onClickBack = { findNavController().popBackStack() })
                        },
                        containerColor = colorResource(R.color.lightGray))
                    { paddingValues ->
                        myListDetailContent(paddingValues, this@MyListDetailFragment, this, uiState, showBottomSheet, showDialog)
                    }
                    // Placed after the Scaffold inside the theme, so while the flag is true the
                    // overlay is drawn on top and covers the whole screen.
                    if (viewModel.showLoadingScreen.value) {
                        LoadingScreen(modifier = Modifier
                            .background(colorResource(R.color.lightGray))
                            .fillMaxSize())
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle so snackbars, toasts and navigation only happen while a view
        // exists.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewEvent.collectLatest {
                when (it) {
                    ViewEvent.FetchData -> fetchData()

                    is ViewEvent.CommentModified -> {
                        // A successful change refetches the list before the snackbar confirms it,
                        // while a failure only shows a toast and leaves the data as it was.
                        // isDeleted picks the delete or modify wording in both cases.
                        if (it.isSuccessful) {
                            fetchData()
                            if (it.isDeleted) showSnackBar(getString(R.string.comment_deleted)) else showSnackBar(getString(R.string.comment_modified))
                        } else {
                            if (it.isDeleted) showToast(getString(R.string.failed_delete_comment)) else showToast(getString(R.string.failed_modify_comment))
                        }
                    }

                    is ViewEvent.ListDeleted -> {
                        // After a deletion the shared view model refreshes its list data for other
                        // screens before this one pops itself.
                        if (it.isDeleted) {
                            sharedViewModel.fetchMyListDetail()
                            showSnackBar(requireContext().getString(R.string.list_deleted))
                            view.findNavController().popBackStack()
                        } else {
                            showToast(requireContext().getString(R.string.failed_delete_list))
                            // On failure the user stays on this screen, so the overlay is cleared
                            // here to make the content usable again.
                            viewModel.showLoadingScreen.value = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared by both event collectors and always reloads the list given by the navigation
     * argument.
     */
    fun fetchData() {
        viewModel.fetchData(args.listId)
    }
}
