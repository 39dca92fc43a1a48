/*
 * Shows a bottom sheet that compares a title's TMDB rating, passed in as navigation arguments,
 * with its Trakt rating, which a view model loads. The view model is built lazily from an injected
 * factory using the IMDb id, media type, season and episode arguments. The sheet collects the view
 * model's Trakt state flow and switches between progress, rating and error views. Tapping either
 * logo opens that site in a web view destination, and tapping the error view asks for the ratings
 * again.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentThirdPartyRatingBottomSheetBinding
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.extensions.toFormattedVoteCount
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ThirdPartyRatingBottomSheet : Hilt_ThirdPartyRatingBottomSheet() {

    /**
     * Backing field for the view binding. It is non-null only between onCreateView and
     * onDestroyView, so the fragment does not hold on to a destroyed view hierarchy.
     */
    private var _binding: FragmentThirdPartyRatingBottomSheetBinding? = null

    @Inject
    lateinit var viewModelFactory: ThirdPartyRatingViewModel.Factory

    /**
     * Lazy creation defers building until first use, after injection has set viewModelFactory and
     * the navigation arguments can be read. ViewModelProvider returns the stored instance on later
     * lookups, so the factory runs only when none exists yet.
     */
    private val viewModel: ThirdPartyRatingViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The anonymous factory ignores modelClass and always builds
                // ThirdPartyRatingViewModel, which is why the unchecked cast is suppressed.
                return viewModelFactory.create(args.imdbId, args.mediaType, args.seasonNumber, args.episodeNumber) as T
            }
        })[ThirdPartyRatingViewModel::class.java]
    }
    private val args: ThirdPartyRatingBottomSheetArgs by navArgs()

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentThirdPartyRatingBottomSheetBinding.inflate(inflater, container, false)

        binding.tmdbRating.text = args.tmdbRating
        binding.tmdbRatingCount.text = args.tmdbVoteCount

        // Collection is scoped to the view lifecycle, so it stops when the view is destroyed.
        // collectLatest drops handling of an older state once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.traktRatings.collectLatest { uiState ->
                when (uiState) {
                    TraktRatingsResult.Loading -> {
                        binding.traktRatingLayout.isVisible = false
                        binding.traktProgressIndicator.isVisible = true
                        binding.traktError.isVisible = false
                    }
                    is TraktRatingsResult.Success -> {
                        binding.traktRatingLayout.isVisible = true
                        binding.traktProgressIndicator.isVisible = false
                        binding.traktError.isVisible = false

                        // Zero votes show the not-rated text instead of a number. Otherwise the
                        // rating is first formatted with the rate pattern and then placed into the
                        // ratings_number string.
                        binding.traktRating.text = if (uiState.data.votes > 0) {
                            getString(R.string.ratings_number, "${String.format(getString(R.string.rate), uiState.data.rating)}")
                        } else {
                            getString(R.string.not_rated)
                        }

                        binding.traktRatingCount.text = uiState.data.votes.toFormattedVoteCount()
                    }
                    is TraktRatingsResult.Error -> {
                        binding.traktRatingLayout.isVisible = false
                        binding.traktProgressIndicator.isVisible = false
                        binding.traktError.isVisible = true
                    }
                }
            }
        }

        binding.tmdbLogo.setOnClickListener {
            // Only the exact value "movies" selects the movie path; every other media type uses
            // the tv path.
            val baseUrl = if (args.mediaType == "movies") {
                "https://www.themoviedb.org/movie/"
            } else {
                "https://www.themoviedb.org/tv/"
            }
            openWebView(baseUrl + args.tmdbId, args.title)
        }

        binding.traktLogo.setOnClickListener {
            // The media type and IMDb id go straight into the Trakt URL as path segments.
            openWebView("https://trakt.tv/${args.mediaType}/${args.imdbId}", args.title)
        }

        // Reload the Trakt ratings after a failure
        binding.traktError.setOnClickListener {
            viewModel.getTraktRatings()
        }


        return binding.root
    }

    private fun openWebView(url: String, title: String) {
        val action = ThirdPartyRatingBottomSheetDirections.actionThirdPartyRatingBottomSheetToWebViewFragment(
            url = url,
            title = title,
            showMenu = true
        )
        findNavController().safeNavigate(action, R.id.webViewFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding getter throws until the next onCreateView.
        _binding = null
    }
}
