/*
 * Shows one season's rated episodes in a Compose screen hosted by a Fragment, loading them with
 * the show id and season number from the navigation arguments. During composition the view model
 * is obtained, its uiState is collected into the screen, and the first load runs once. Screen
 * actions come back through one callback: retry repeats the load, and opening the bottom sheet
 * navigates to the rating dialog with that episode's details. A RatedEpisode event from the
 * activity-scoped shared view model triggers the same load again, so the list shows the new
 * rating.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.episodeList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ellenex.mmdb.R
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.utils.compose.MmdbTheme
import com.ellenex.mmdb.utils.composable.MmdbTopAppBar
import com.ellenex.mmdb.utils.extensions.safeNavigate
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class MyRatingsEpisodeListFragment : Fragment() {

    /**
     * Supplies showId and seasonNumber, read for the title, the first load, retry and the reload
     * after a rating.
     */
    private val args by navArgs<MyRatingsEpisodeListFragmentArgs>()
    /**
     * Scoped to the activity, so the event flow is shared with other fragments in the same
     * activity.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Assigned only inside setContent, so it must not be read before the first composition; the
     * event collector in onViewCreated reads it each time an event arrives.
     */
    lateinit var viewModel: MyRatingsEpisodeListViewModel

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle rather than the fragment's, so
            // it is disposed with the view and rebuilt in the next onCreateView.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                MmdbTheme {
                    // hiltViewModel returns the same instance for the same store owner, so
                    // recomposition reassigns the field with the same object.
                    viewModel = hiltViewModel<MyRatingsEpisodeListViewModel>()
                    val uiState by viewModel.uiState.collectAsState()
                    // The bar hides as the content scrolls up and shows on any scroll down, fed by
                    // the nestedScroll modifier on the Scaffold.
                    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

                    // The Unit key runs this once each time the composition starts, not on
                    // recomposition, so a recreated view loads again.
                    LaunchedEffect(Unit) {
                        viewModel.fetchData(showId = args.showId, seasonNumber = args.seasonNumber)
                    }

                    Scaffold(
                        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                        topBar = {
                            MmdbTopAppBar(
                                title = stringResource(R.string.season_number).format(args.seasonNumber),
                                scrollBehavior = scrollBehavior,
                                onClickBack = { findNavController().popBackStack() }
                            )
                        },
                        containerColor = colorResource(id = R.color.lightGray)
                    ) { innerPadding ->
                        MyRatingsEpisodeListScreen(
                            paddingValues = innerPadding,
                            uiState = uiState,
                            action = { action ->
                                when (action) {
                                    is MyRatingsEpisodeListActions.OnClickRetry -> {
                                        // Launched in the view's lifecycle scope, so the retry
                                        // load is cancelled if the view is destroyed.
                                        viewLifecycleOwner.lifecycleScope.launch {
                                            viewModel.fetchData(
                                                showId = args.showId,
                                                seasonNumber = args.seasonNumber
                                            )
                                        }
                                    }

                                    is MyRatingsEpisodeListActions.OnClickOpenBottomSheet -> {
                                        // The arguments are positional in the generated directions
                                        // class, so their order must match the action's declared
                                        // arguments; the destination id is passed to safeNavigate
                                        // as well.
                                        findNavController().safeNavigate(
                                            MyRatingsEpisodeListFragmentDirections.actionMyRatingsEpisodeListFragmentToRatingBottomSheetDialog(
                                                null,
                                                action.showId,
                                                action.epsName,
                                                action.rating,
                                                action.seasonNumber,
                                                action.episodeNumber,
                                                false
                                            ),
                                            R.id.ratingBottomSheetDialog
                                        )
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reload the list once an episode has been rated elsewhere
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished handler when a newer event arrives, so only the
            // latest of several quick events runs its reload to the end; collection stops with the
            // view's lifecycle scope.
            sharedViewModel.viewEvent.collectLatest { event ->
                if (event is SharedViewModel.ViewEvent.RatedEpisode) {
                    viewModel.fetchData(showId = args.showId, seasonNumber = args.seasonNumber)
                }
            }
        }
    }
}
