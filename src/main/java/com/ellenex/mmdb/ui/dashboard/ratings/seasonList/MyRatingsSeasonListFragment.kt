/*
 * Hosts a Compose screen inside a fragment and wires it to a Hilt view model and to navigation.
 * The show id and name come from navigation arguments. On first composition the view model loads
 * the show's details. The screen renders the view model's state flow, which is collected as
 * Compose state. User actions come back through one callback: a season tap opens the episode list
 * for that show and season, and a retry runs the load again.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.seasonList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.compose.MmdbTheme
import com.ellenex.mmdb.utils.composable.MmdbTopAppBar
import com.ellenex.mmdb.utils.extensions.safeNavigate
import kotlinx.coroutines.launch

class MyRatingsSeasonListFragment : Fragment() {
    /**
     * The show id drives loading and navigation, while the show name is used only as the top bar
     * title.
     */
    private val args: MyRatingsSeasonListFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Tying disposal to the view lifecycle releases the composition when the view is
        // destroyed, even while the fragment itself stays on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            MmdbTheme {
                val owner = this@MyRatingsSeasonListFragment
                val viewModel = hiltViewModel<MyRatingsSeasonListViewModel>()
                val uiState by viewModel.uiState.collectAsState()
                // The top bar hides on scroll down and returns on any scroll up, and the
                // Scaffold's nestedScroll modifier feeds the content's scroll into it.
                val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

                // Keyed on Unit, this runs once per composition. A recreated view, such as after
                // popping back from the episode list, composes again and so loads again.
                LaunchedEffect(Unit) {
                    viewModel.getTvShowDetails(tvshowId = args.showId)
                }

                Scaffold(
                    modifier = Modifier
                        .nestedScroll(scrollBehavior.nestedScrollConnection),
                    topBar = {
                        MmdbTopAppBar(
                            title = args.showName,
                            scrollBehavior = scrollBehavior,
                            onClickBack = {
                                findNavController().popBackStack()
                            }
                        )
                    },
                    containerColor = colorResource(R.color.lightGray),
                ) { paddingValues ->
                    MyRatingsSeasonListScreen(
                        paddingValues = paddingValues,
                        uiState = uiState,
                    ) { action ->
                        when (action) {
                            is MyRatingsSeasonListActions.OnClickSeason -> {
                                // The direction carries the same show id plus the tapped season
                                // number.
                                val direction = MyRatingsSeasonListFragmentDirections
                                    .actionMyRatingsSeasonListFragmentToMyRatingsEpisodeListFragment(
                                        showId = args.showId,
                                        seasonNumber = action.seasonNumber
                                    )
                                findNavController().safeNavigate(direction, R.id.myRatingsEpisodeListFragment)
                            }

                            is MyRatingsSeasonListActions.OnClickRetry -> {
                                // The retry runs in the view's lifecycle scope, so a load still
                                // running is cancelled when the view is destroyed. The owner
                                // refers to the fragment explicitly because the apply receiver
                                // here is the ComposeView.
                                owner.viewLifecycleOwner.lifecycleScope.launch {
                                    viewModel.getTvShowDetails(tvshowId = args.showId)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
