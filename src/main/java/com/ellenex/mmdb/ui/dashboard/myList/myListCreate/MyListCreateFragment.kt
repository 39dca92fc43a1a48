/*
 * Hosts the Compose screen for creating a new list and reacts to the outcome. The view model owns
 * the screen state and a stream of one-off events. onCreateView hides the bottom navigation and
 * draws a scaffold whose content gets this fragment, the latest UI state and the scaffold padding.
 * A loading screen is drawn while the view model's flag is set. onViewCreated handles the events:
 * success refreshes the activity-wide list detail, returns to the previous screen and shows a
 * snackbar; error shows a toast; cancel just goes back.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListCreate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.ellenex.mmdb.R
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.utils.composable.LoadingScreen
import com.ellenex.mmdb.utils.composable.MmdbTopAppBar
import com.ellenex.mmdb.utils.compose.MmdbTheme
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.extensions.showSnackBar
import com.ellenex.mmdb.utils.extensions.showToast
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class MyListCreateFragment : Hilt_MyListCreateFragment() {
    /**
     * Scoped to this fragment, so it lives only as long as this screen's back stack entry;
     * internal visibility lets other code in the module reach it.
     */
    internal val viewModel: MyListCreateViewModel by viewModels()
    /**
     * Scoped to the activity, so the same instance is shared with other screens; it is used here
     * to reload list detail after a create.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Hides the bottom navigation while this screen is shown.
        setBottomNavVisibility(false)
        return ComposeView(requireContext()).apply {
            setContent {
                val uiState by viewModel.uiState.collectAsState()

                // The bar hides on upward scroll and returns on any downward scroll; a null snap
                // spec leaves it partly shown instead of snapping fully open or closed.
                val topAppBarScrollBehavior =
                    TopAppBarDefaults.enterAlwaysScrollBehavior(snapAnimationSpec = null)

                MmdbTheme {
                    // The nested scroll connection passes the content's scroll to the top bar;
                    // without it the bar would never collapse.
                    Scaffold(
                        modifier = Modifier.nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
                        topBar = {
                            MmdbTopAppBar(
                                title = stringResource(R.string.create_list),
                                scrollBehavior = topAppBarScrollBehavior,
                                onClickBack = {
                                    findNavController().popBackStack()
                                }
                            )
                        },
                        containerColor = colorResource(R.color.lightGray),
                        content = { paddingValues ->
                            MyListCreateContent(this@MyListCreateFragment, uiState, paddingValues)
                        },
                    )
                    // Reading the flag inside composition makes the overlay appear or disappear on
                    // recomposition.
                    if(viewModel.showLoadingScreen.value) {
                        LoadingScreen(Modifier.background(colorResource(id = R.color.lightGray)).fillMaxSize())
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collect the viewEvent flow
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view lifecycle scope, so collection stops when the view is destroyed;
            // collectLatest cancels handling of an event if a newer one arrives.
            viewModel.viewEvent.collectLatest { event ->
                when(event) {
                    is MyListCreateViewModel.ViewEvent.OnCreateSuccess -> {
                        // Reloads the shared list detail before leaving, so the previous screen
                        // can show the new list.
                        sharedViewModel.fetchMyListDetail()
                        //pop back stack when the creating of news list is succeed
                        view.findNavController().popBackStack()
                        //tell user success creating a new list
                        showSnackBar(getString(R.string.list_created))
                    }
                    is MyListCreateViewModel.ViewEvent.OnCreateError ->
                        showToast(getString(R.string.failed_create_list))

                    // Matched by equality rather than type, as an object with no data.
                    MyListCreateViewModel.ViewEvent.OnCreateCancel ->
                        view.findNavController().popBackStack()
                }
            }
        }
    }
}
