/*
 * Shows a movie's reviews as a Compose screen inside a fragment. The view model is built from the
 * navigation arguments through an injected factory. Its uiState and viewSort flows are collected
 * inside the composition and passed down. The Scaffold joins the top bar, its actions and the
 * body, and the bar collapses as the body scrolls.
 */
package com.ellenex.mmdb.ui.reviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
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
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.compose.MmdbTheme
import com.ellenex.mmdb.utils.composable.MmdbTopAppBar
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills viewModelFactory before onCreateView runs, which the lazy viewModel below depends on.
 */
@AndroidEntryPoint(Fragment::class)
class ReviewListMovieFragment : Hilt_ReviewListMovieFragment() {

    @Inject
    lateinit var viewModelFactory: ReviewListMovieViewModel.Factory

    // Initialize viewModel with movieId and imdbId
    internal val args: ReviewListMovieFragmentArgs by navArgs()
    /**
     * Lazy, so args and viewModelFactory are read only on first access, when the composition
     * starts. ViewModelProvider keeps the instance in this fragment's store, so create runs only
     * when no instance exists yet, and later recreations reuse the first movieId and imdbId.
     */
    internal val viewModel: ReviewListMovieViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast is unchecked because create ignores modelClass and always builds a
                // ReviewListMovieViewModel.
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(args.movieId, args.imdbId) as T
            }
        }).get(ReviewListMovieViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Hides the bottom navigation each time this view is created.
        setBottomNavVisibility(false)

        return ComposeView(requireContext()).apply {
            setContent {
                // Observables
                val uiState by viewModel.uiState.collectAsState()
                // collectAsState recomposes the screen on each new value from either flow.
                val viewSort by viewModel.viewSort.collectAsState()

                // UI
                val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(snapAnimationSpec = null)

                // Observers
                var expanded by remember { mutableStateOf(false) }
                var isTraktTab by remember { mutableStateOf(false) }

                // Keyed on Unit, so it runs once per composition entry and not on recomposition,
                // resetting the bar to fully shown.
                LaunchedEffect(Unit) { scrollBehavior.state.heightOffset = 0f }

                MmdbTheme {
                    // With enterAlways, scrolling the body down hides the top bar, and any scroll
                    // up brings it back.
                    Scaffold(
                        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                        topBar = {
                            MmdbTopAppBar(
                                title = stringResource(R.string.reviews_comments_title),
                                scrollBehavior = scrollBehavior,
                                actions = {
                                    ReviewListMovieActions(isTraktTab, expanded, viewSort, this@ReviewListMovieFragment)
                                },
                                onClickBack = { findNavController().popBackStack() }
                            )
                        },
                        containerColor = colorResource(R.color.lightGray),
                        content = { padding ->
                            ReviewListMovieBody(padding, this@ReviewListMovieFragment, this, scrollBehavior, uiState, isTraktTab)
                        }
                    )
                }
            }
        }
    }
}
