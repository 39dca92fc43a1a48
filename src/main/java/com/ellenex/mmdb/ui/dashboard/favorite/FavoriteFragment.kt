/*
 * Shows the favorites screen as Compose UI inside a fragment. On view creation it hides the bottom
 * navigation and builds a Scaffold whose top bar and body are drawn by FavoriteActions and
 * FavoriteContent. Both get this fragment plus the current uiState, and FavoriteActions also gets
 * viewSort; both flows are collected from FavoriteViewModel. The activity-scoped SharedViewModel's
 * event stream makes the screen refresh when a favorite is added or removed.
 */
package com.ellenex.mmdb.ui.dashboard.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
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
import com.ellenex.mmdb.utils.compose.MmdbTheme
import com.ellenex.mmdb.utils.composable.MmdbTopAppBar
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class FavoriteFragment : Hilt_FavoriteFragment() {

    /**
     * Built from the navigation arguments the destination was opened with.
     */
    internal val args: FavoriteFragmentArgs by navArgs()
    internal val viewModel: FavoriteViewModel by viewModels()
    /**
     * Scoped to the activity, so events emitted by other fragments in the same activity reach this
     * one.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, including after returning from the back stack.
        setBottomNavVisibility(false)

        return ComposeView(requireContext()).apply {
            setContent {
                val uiState by viewModel.uiState.collectAsState()
                val viewSort by viewModel.viewSort.collectAsState()
                // Survives recomposition but not re-creation of the view; passed as a MutableState
                // so FavoriteActions can read and change it.
                val expanded = remember { mutableStateOf(false) }

                // With enterAlwaysScrollBehavior the bar collapses on upward scrolling and comes
                // back on any downward scroll.
                val topScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
                LaunchedEffect(Unit) {
                    // Unit as key runs this once each time the content enters composition, so the
                    // bar starts fully expanded.
                    topScrollBehavior.state.heightOffset = 0f
                }
                LaunchedEffect(Unit) {
                    // Reload the favorites whenever one is added or removed elsewhere, for as
                    // long as this view exists
                    viewLifecycleOwner.lifecycleScope.launch {
                        // collectLatest cancels a handler still running when a newer event
                        // arrives.
                        sharedViewModel.viewEvent.collectLatest {
                            when (it) {
                                is SharedViewModel.ViewEvent.FavoriteAddSnackBar -> {
                                    viewModel.refresh()
                                }
                                is SharedViewModel.ViewEvent.FavoriteRemoveSnackBar -> {
                                    viewModel.refresh()
                                }
                                else -> Unit
                            }
                        }
                    }
                }

                MmdbTheme {
                    // Links the content's scrolling to topScrollBehavior so the top bar can
                    // collapse and expand.
                    Scaffold(
                        modifier = Modifier.nestedScroll(topScrollBehavior.nestedScrollConnection),
                        topBar = {
                            MmdbTopAppBar(
                                title = stringResource(id = R.string.favorite),
                                scrollBehavior = topScrollBehavior,
                                actions = { FavoriteActions(this@FavoriteFragment, expanded, viewSort, uiState) },
                                onClickBack = { findNavController().popBackStack() }
                            )
                        },
                        containerColor = colorResource(id = R.color.lightGray)
                    ) { paddingValues ->
                        FavoriteContent(this@FavoriteFragment, paddingValues, topScrollBehavior, uiState)
                    }
                }
            }
        }
    }

}
