/*
 * Shows the recommended-movies screen as a Compose UI hosted in a fragment. On view creation it
 * hides the bottom navigation, then builds a ComposeView whose content reads the view model's UI
 * state and renders the movies either as a list or as a grid. The top bar's action flips the view
 * model's viewType flow, and uiState.viewType then decides which layout is shown. The back action
 * pops the navigation back stack.
 */
package com.ellenex.mmdb.ui.dashboard.recommended

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.compose.MmdbTheme
import com.ellenex.mmdb.utils.composable.MmdbTopAppBar
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update

/**
 * Hilt injects this fragment; naming Fragment here makes Hilt_RecommendedFragment the superclass,
 * and that class extends Fragment.
 */
@AndroidEntryPoint(Fragment::class)
class RecommendedFragment : Hilt_RecommendedFragment() {

    /**
     * Scoped to this fragment and created lazily on first access inside setContent, so it survives
     * configuration changes and is the same instance across recompositions.
     */
    private val viewModel by viewModels<RecommendedViewModel>()

    /**
     * The let only orders the calls: the bottom bar is hidden first, its result is discarded, and
     * the ComposeView is what gets returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        setBottomNavVisibility(false).let {
            // Built with requireContext, so this needs the fragment to be attached to a context.
            ComposeView(requireContext()).also { composeView ->
                composeView.setContent {
                    // collectAsState subscribes to the StateFlow and recomposes with each new
                    // state.
                    val uiState by viewModel.uiState.collectAsState()
                    // With enterAlways, the bar collapses as content scrolls up and reappears on
                    // any downward scroll.
                    val topAppBarScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
                    // Show the top bar fully expanded when the screen is composed
                    LaunchedEffect(Unit) {
                        // Keyed on Unit, this runs once when the content enters composition, not
                        // on later recompositions.
                        topAppBarScrollBehavior.state.heightOffset = 0f
                    }
                    MmdbTheme {
                        // The nested scroll connection passes list scrolling to the bar; without
                        // it the bar would never collapse. The icon action updates viewType
                        // atomically: 1 becomes 2, and any other value, such as 2, becomes 1. The
                        // icon shows the grid image in list mode and the list image otherwise.
                        // Both layouts get the Scaffold padding plus 16 dp on each side.
                        Scaffold(
                            modifier = Modifier.nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
                            topBar = {
                                MmdbTopAppBar(
                                    stringResource(id = R.string.recommended),
                                    topAppBarScrollBehavior,
                                    actions = {
                                        IconButton(
                                            // Toggle between view type 1 and 2
                                            onClick = { viewModel.viewType.update { if (it == 1) 2 else 1 } },
                                            content = {
                                                Image(
                                                    if (uiState.viewType == ViewTypes.List) ImageVector.vectorResource(
                                                        id = R.drawable.ic_view_grid
                                                    ) else ImageVector.vectorResource(
                                                        id = R.drawable.ic_view_list
                                                    ),
                                                    contentDescription = "view type"
                                                )
                                            }
                                        )
                                    },
                                    onClickBack = { composeView.findNavController().popBackStack() }
                                )
                            },
                            containerColor = colorResource(id = R.color.lightGray),
                            content = { innerPadding ->
                                if (uiState.viewType == ViewTypes.List) RecommendedList(
                                    modifier = Modifier.padding(innerPadding).padding(start = 16.dp, end = 16.dp),
                                    movieList = uiState.movieList,
                                    navController = composeView.findNavController()
                                ) else RecommendedGrid(
                                    modifier = Modifier.padding(innerPadding).padding(start = 16.dp, end = 16.dp),
                                    movieList = uiState.movieList,
                                    navController = composeView.findNavController()
                                )
                            }
                        )
                    }
                }
            }
        }
}
