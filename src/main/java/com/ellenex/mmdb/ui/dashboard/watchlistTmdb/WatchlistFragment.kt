/*
 * Shows the watchlist screen as Compose UI hosted in a fragment, reading its list state and sort
 * order from WatchlistViewModel. An activity-scoped SharedViewModel carries watchlist add and
 * remove events from elsewhere in the app, and each one makes this screen refresh its data. The
 * top bar actions and the body come from watchlistTopBarActions and watchlistContent, which get
 * this fragment, the menu flag, the sort and the current state. Both also share one scroll
 * behavior with the Scaffold.
 */
package com.ellenex.mmdb.ui.dashboard.watchlistTmdb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.ellenex.mmdb.R
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.dashboard.watchlist.WatchlistFragmentArgs
import com.ellenex.mmdb.utils.compose.MmdbTheme
import com.ellenex.mmdb.utils.composable.MmdbTopAppBar
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment through the Hilt_WatchlistFragment superclass, so the view model
 * delegates below can get Hilt-built instances.
 */
@AndroidEntryPoint(Fragment::class)
class WatchlistFragment : Hilt_WatchlistFragment() {

    val args: WatchlistFragmentArgs by navArgs()
    /**
     * This view model is scoped to the fragment, so it survives configuration changes but is
     * dropped when the fragment is removed.
     */
    val viewModel: WatchlistViewModel by viewModels()
    /**
     * This view model is scoped to the activity, so every fragment of the activity shares one
     * instance and its event stream.
     */
    val sharedViewModel: SharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The bottom navigation is hidden each time the view is created, because the screen has
        // its own back button in the top bar.
        setBottomNavVisibility(false)

        val ctx = requireContext()
        return ComposeView(ctx).apply {
            setContent {
                // Reading .value here makes the whole setContent block recompose whenever uiState
                // or viewSort emits.
                val state        = viewModel.uiState.collectAsState().value
                val sort         = viewModel.viewSort.collectAsState().value
                // The menu flag survives recomposition but not recreation of the view, so the menu
                // starts closed each time.
                val menuExpanded = remember { mutableStateOf(false) }

                // With a null snap spec, the bar stays partly collapsed when scrolling stops.
                val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(snapAnimationSpec = null)

                // Reset heightOffset on visit (enterAlways)
                LaunchedEffect(Unit) {
                    scrollBehavior.state.heightOffset = 0f
                }

                LaunchedEffect(Unit) {
                    // Collecting in the view's lifecycleScope ties this collector to the view,
                    // so it stops when the view is destroyed and a new view starts its own.
                    viewLifecycleOwner.lifecycleScope.launch {
                        // collectLatest drops any unfinished handling of an older event, and
                        // events other than the two snackbar types are ignored.
                        sharedViewModel.viewEvent.collectLatest { event ->
                            if (event is SharedViewModel.ViewEvent.WatchlistAddSnackBar ||
                                event is SharedViewModel.ViewEvent.WatchlistRemoveSnackBar
                            ) viewModel.refresh()
                        }
                    }
                }

                MmdbTheme {
                    // The nestedScroll modifier sends scroll deltas from the content to the scroll
                    // behavior, which collapses and expands the top bar.
                    Scaffold(
                        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                        topBar   = {
                            MmdbTopAppBar(
                                title            = stringResource(R.string.watchlist),
                                scrollBehavior   = scrollBehavior,
                                actions          = watchlistTopBarActions(this@WatchlistFragment, menuExpanded, sort, state),
                                onClickBack      = { findNavController().popBackStack() },
                            )
                        },
                        containerColor = colorResource(R.color.lightGray),
                        content        = watchlistContent(this@WatchlistFragment, this, scrollBehavior, state)
                    )
                }
            }
        }
    }
}
