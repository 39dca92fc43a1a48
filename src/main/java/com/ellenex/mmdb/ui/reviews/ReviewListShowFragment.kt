/*
 * Hosts a Compose screen that lists reviews for one show, built from the showId and imdbId
 * navigation arguments. The view model comes from an injected factory, and the screen collects its
 * uiState and viewSort flows. The top bar actions and the list body are drawn by the shared
 * buildActions and buildListLayout helpers, both given ReviewContext.SHOW. Scroll state and the
 * menu and filter flags live in the composable and are passed down to these helpers.
 */
package com.ellenex.mmdb.ui.reviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.composable.MmdbTopAppBar
import com.ellenex.mmdb.utils.compose.MmdbTheme
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The annotation lets Hilt inject viewModelFactory, which must be set before viewModel is first
 * read.
 */
@AndroidEntryPoint(Fragment::class)
class ReviewListShowFragment : Hilt_ReviewListShowFragment() {

    @Inject lateinit var viewModelFactory: ReviewListShowViewModel.Factory
    /**
     * Being lazy, this first runs during composition, when injection and args are ready; the
     * provider keeps one instance per fragment store.
     */
    private val viewModel: ReviewListShowViewModel by lazy {
        // The view model is built by the assisted factory from the navigation arguments.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The unchecked cast is needed because the factory always returns
            // ReviewListShowViewModel, whatever modelClass is asked for.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(args.showId, args.imdbId) as T
        }).get(ReviewListShowViewModel::class.java)
    }
    /**
     * showId and imdbId are read lazily from the fragment's argument bundle.
     */
    private val args: ReviewListShowFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setBottomNavVisibility(false)
        return ComposeView(requireContext()).apply {
            // The ComposeView is passed in so the back action can find the navigation controller
            // from it.
            setContent { ReviewListShowScreen(this) }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun ReviewListShowScreen(composeView: ComposeView) {
        // Collecting both flows as state makes each new value recompose the screen.
        val uiState by viewModel.uiState.collectAsState()
        val viewSort by viewModel.viewSort.collectAsState()
        // With enterAlways, the bar hides while the list scrolls down and comes back on any upward
        // scroll.
        val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
        // remember keeps these flags across recompositions only; expanded drives the sorting menu
        // and isTraktTab the filter choice.
        var expanded by remember { mutableStateOf(false) }
        var isTraktTab by remember { mutableStateOf(false) }

        // Start with the top bar fully shown.
        LaunchedEffect(Unit) { scrollBehavior.state.heightOffset = 0f }

        MmdbTheme {
            // nestedScroll routes the list's scrolling into the same scrollBehavior that the top
            // bar uses.
            Scaffold(
                modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                topBar = {
                    MmdbTopAppBar(
                        title = stringResource(R.string.reviews_comments_title),
                        scrollBehavior = scrollBehavior,
                        actions = {
                            buildActions(ReviewContext.SHOW, viewSort, isTraktTab, expanded,
                                viewModel,
                                onSortingMenuExpandedChange = { expanded = it },
                                onMyFilterChange = { isTraktTab = it },
                            )
                        },
                    ) { composeView.findNavController().popBackStack() }
                },
                containerColor = colorResource(R.color.lightGray),
            ) { innerPadding ->
                buildListLayout(
                    modifier = Modifier.padding(innerPadding),
                    scrollBehavior = scrollBehavior,
                    uiState = uiState,
                    context = ReviewContext.SHOW,
                    viewModel = viewModel,
                    onSeeAllPressed = { },
                )
            }
        }
    }
}
