/*
 * Shows the TV-show discover page: it inflates a view binding, records the scroll offset and turns
 * taps into either navigation to the genre, streaming, type or language lists or a tab request.
 * Scroll and tab state go into a TvshowListViewModel scoped to the parent fragment, so the parent
 * and its sibling pager pages see the same values. The binding is valid only between onCreateView
 * and onDestroyView.
 */
package com.ellenex.mmdb.ui.tvShowList.viewPagerScreens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentDiscoverTvshowBinding
import com.ellenex.mmdb.ui.tvShowList.TvShowListFragmentDirections
import com.ellenex.mmdb.ui.tvShowList.viewModel.TvshowList
import com.ellenex.mmdb.ui.tvShowList.viewModel.TvshowListViewModel
import com.ellenex.mmdb.utils.extensions.safeNavigate
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class DiscoverTvShowFragment : Hilt_DiscoverTvShowFragment() {

    /**
     * Holds the binding only while the view exists; it is null before onCreateView and after
     * onDestroyView.
     */
    private var _binding: FragmentDiscoverTvshowBinding? = null
    /**
     * Throws a NullPointerException if read outside that window, such as from a listener that
     * fires after onDestroyView.
     */
    private val binding get() = _binding!!

    // Shared with the parent fragment so the pager tabs see the same state
    private val viewModel by viewModels<TvshowListViewModel>({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentDiscoverTvshowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the vertical offset y is stored, so scrolling 300 px down sets
        // discoverScrollPosition to 300.
        binding.nestedScrollView.setOnScrollChangeListener { _, _, y, _, _ ->
            viewModel.discoverScrollPosition.value = y
        }

        // Each navigation tap builds its action from the parent's directions and passes the
        // expected destination id to safeNavigate.
        binding.discoverTvGenre.setOnClickListener {
            TvShowListFragmentDirections.actionTvShowListFragmentToTvGenreListFragment()
                .also { direction ->
                    findNavController().safeNavigate(direction, R.id.tvGenreListFragment)
                }
        }
        binding.discoverTvStreaming.setOnClickListener {
            TvShowListFragmentDirections.actionTvShowListFragmentToTvWatchProviderListFragment()
                .also { direction ->
                    findNavController().safeNavigate(
                        direction,
                        R.id.tvWatchProviderListFragment
                    )
                }
        }
        binding.discoverTvTypes.setOnClickListener {
            TvShowListFragmentDirections.actionTvShowListFragmentToTvTypeListFragment()
                .also { direction ->
                    findNavController().safeNavigate(direction, R.id.tvTypeListFragment)
                }
        }
        binding.discoverTvLanguage.setOnClickListener {
            TvShowListFragmentDirections.actionTvShowListFragmentToLanguageListFragment(false)
                .also { direction ->
                    findNavController().safeNavigate(direction, R.id.languageListFragment)
                }
        }
        // These buttons don't navigate; they write the requested tab into the shared view model.
        binding.goToPopular.setOnClickListener {
            viewModel.goToTab.value = TvshowList.POPULAR
        }
        binding.goToAiringToday.setOnClickListener {
            viewModel.goToTab.value = TvshowList.AIRING_TODAY
        }
        binding.goToThisWeek.setOnClickListener {
            viewModel.goToTab.value = TvshowList.THIS_WEEK
        }
        binding.goToTopRated.setOnClickListener {
            viewModel.goToTab.value = TvshowList.TOP_RATED
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be freed while the fragment instance
        // stays alive, for example on the back stack.
        _binding = null
    }

}
