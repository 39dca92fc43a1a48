/*
 * Shows one episode of a TV show: a collapsing header with the episode still, a row of episode
 * chips for the current season, and five tabbed sub-screens in a pager. The ViewModel is built
 * from the navigation arguments, and its mutable episode id drives the rest. Show and season rows
 * read from the database fill the ViewModel's show wrapper and the chip list. Changes to the
 * episode id reload the header and pager state. Tapping a chip writes a new id into that flow,
 * which restarts the episode pipeline, and then refreshes the user's episode status.
 */
package com.ellenex.mmdb.ui.tvshow.episodeDetails

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.ImageRequest
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentTvshowEpisodeBinding
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.ui.tvshow.episodeDetails.viewModel.TvShowEpisodeViewModel
import com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens.TvShowEpsCastFragment
import com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens.TvShowEpsCrewFragment
import com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens.TvShowEpsDetailsFragment
import com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens.TvShowEpsImagesFragment
import com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens.TvShowEpsVideosFragment
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.ViewPagerAdapter
import com.ellenex.mmdb.utils.extensions.hideBottomNavAndStatusBar
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.ellenex.mmdb.utils.wrapper.TvShowAdapter
import com.ellenex.mmdb.utils.wrapper.createTvShowEpisodeListWrapper
import com.ellenex.mmdb.utils.wrapper.createTvShowWrapper
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayoutMediator
import com.zalritia.viewbindingktx.withBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class TvShowEpisodeFragment :
    Hilt_TvShowEpisodeFragment(R.layout.fragment_tvshow_episode) {
    private val args: TvShowEpisodeFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: TvShowEpisodeViewModel.Factory

    /**
     * Built lazily so the injected factory and the nav args are ready before first use. The
     * provider caches the instance in this fragment's ViewModelStore, so the anonymous factory
     * runs only on first access. It ignores modelClass and casts the result. The episode id is
     * wrapped in a MutableStateFlow so chip taps can switch episodes without recreating the
     * ViewModel.
     */
    private val viewModel: TvShowEpisodeViewModel by lazy {
        val factory =
            object : ViewModelProvider.Factory {
                override fun <U : ViewModel> create(modelClass: Class<U>): U {
                    return viewModelFactory.create(
                        args.showId,
                        args.seasonNumber,
                        args.episodeNumber,
                        MutableStateFlow(args.episodeId),
                    ) as U
                }
            }
        ViewModelProvider(this, factory).get(TvShowEpisodeViewModel::class.java)
    }
    /**
     * Show backdrop, kept as the header fallback for episodes without a still. It stays null until
     * the show details row has been read.
     */
    private var backdropPath: String? = null
    /**
     * Pairs of episode number and chip label. This lives on the fragment, not the view, so it
     * survives view recreation and lets onViewCreated rebuild the chips without waiting for the
     * database.
     */
    private val chipsList = ArrayList<Pair<Int, String>>()
    /**
     * Episodes of the current season, used by chip clicks to map an episode number to its id. It
     * is assigned before setupEpisodesChip first runs from the database path.
     */
    private lateinit var episodeList: List<TvShowAdapter.Episode>

    /**
     * Page order must match the order of titles in the tvshow_episode string array, because the
     * tab mediator labels pages by index.
     */
    private val fragmentList =
        arrayListOf<Fragment>(
            TvShowEpsDetailsFragment(),
            TvShowEpsImagesFragment(),
            TvShowEpsVideosFragment(),
            TvShowEpsCastFragment(),
            TvShowEpsCrewFragment(),
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideBottomNavAndStatusBar()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        withBinding<FragmentTvshowEpisodeBinding> { binding ->
            setUpToolBar(binding.toolbar)

            // On view recreation the chips already exist in chipsList, so they are rebuilt right
            // away. The later isEmpty check keeps them from being added a second time.
            if (chipsList.isNotEmpty()) {
                setupEpisodesChip()
            }

            // Worked example with totalScrollRange 500. At offset -400 the difference is -100,
            // which lies inside (-154, 0), so the bar is light gray with a dark arrow. At offset
            // -500 the difference is 0, which gives the same result. At offset -300 the difference
            // is -200, which falls to the last branch. Both the last two branches set a
            // transparent bar and the back_button icon.
            binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                // Toolbar collapsed or close to collapsed: light status bar with a dark back arrow
                if (abs(verticalOffset) - appBarLayout.totalScrollRange < 0 &&
                    abs(verticalOffset) - appBarLayout.totalScrollRange > -154 ||
                    abs(verticalOffset) - appBarLayout.totalScrollRange == 0
                ) {
                    context?.let {
                        activity?.window?.statusBarColor = ContextCompat.getColor(it, R.color.lightGray)
                        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black)
                    }
                } else if (verticalOffset == 0) {
                    context?.let {
                        activity?.window?.statusBarColor = ContextCompat.getColor(it, R.color.transparent)
                        binding.toolbar.setNavigationIcon(R.drawable.back_button)
                    }
                } else {
                    context?.let {
                        activity?.window?.statusBarColor = ContextCompat.getColor(it, R.color.transparent)
                        binding.toolbar.setNavigationIcon(R.drawable.back_button)
                    }
                }
            }
            val titles = resources.getStringArray(R.array.tvshow_episode)
            val adapter = ViewPagerAdapter(fragmentList, childFragmentManager, viewLifecycleOwner.lifecycle)

            binding.tvShowEpisodeViewPager.adapter = adapter
            // With five pages, a limit of 4 on each side keeps every page alive once it is
            // created.
            binding.tvShowEpisodeViewPager.offscreenPageLimit = 4
            TabLayoutMediator(binding.tabLayout, binding.tvShowEpisodeViewPager) { tab, position ->
                tab.text = titles[position]
            }.attach()

            binding.retryBtn.setOnClickListener {
                viewModel.getTvShowEpisode()
            }

            // Requests the episode status for a signed-in TMDB user before the data streams are
            // collected. Chip taps repeat this call for the new episode.
            fetchAccountState()

            viewLifecycleOwner.lifecycleScope.launch {
                // Only toggles the full-screen loading overlay. Empty leaves it as it was, and
                // both Error and Success hide it.
                viewModel.fullShowResponse.collectLatest {
                    when (it) {
                        is NetworkResult.Empty -> {}
                        is NetworkResult.Error -> {
                            binding.loadingScreen.visibility = View.GONE
                        }
                        is NetworkResult.Loading -> {
                            binding.loadingScreen.visibility = View.VISIBLE
                        }
                        is NetworkResult.Success -> {
                            binding.loadingScreen.visibility = View.GONE
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest cancels the nested season collection whenever a new show row
                // arrives, so only the newest show details feed the wrapper. The block stops early
                // if there is no row or if the show has no season matching the requested number.
                viewModel.getTvShowDetailsDb(viewModel.showId).collectLatest { showDetail ->
                    if (showDetail.isEmpty()) return@collectLatest
                    backdropPath = showDetail[0].details.backdropPath
                    viewModel.showWrapper = showDetail[0].details.createTvShowWrapper()
                    val season =
                        showDetail[0].details.seasons.find {
                            it.seasonNumber == viewModel.seasonNumber
                        } ?: return@collectLatest
                    // Copies the season's episodes into the matching season of the show wrapper.
                    // Each episode then takes the season's backdrop when that backdrop is
                    // non-null.
                    viewModel.getTvShowSeasonDb(season.id).collectLatest {
                        if (it.isNotEmpty()) {
                            // This local shadows the episodeList field. The field is only set
                            // further down, from the wrapper.
                            val episodeList = it[0].season.episodes.createTvShowEpisodeListWrapper()
                            viewModel.showWrapper.seasonList
                                .find { it.id == season.id }
                                ?.episodeList = episodeList
                            episodeList.forEach {
                                viewModel.showWrapper.seasonList
                                    .find { it.seasonNumber == viewModel.seasonNumber }
                                    ?.backdropPath?.let { path ->
                                        it.backdropPath = path
                                    }
                            }
                        }
                        // Chips are built once, on the first season emission. A season with no
                        // episodes still shows the scroll view, but the chip group is empty.
                        if (chipsList.isEmpty()) {
                            val season = viewModel.showWrapper.seasonList.find { it.seasonNumber == viewModel.seasonNumber }
                            episodeList = season?.episodeList?.toList() ?: emptyList()
                            episodeList.forEach {
                                chipsList.add(Pair<Int, String>(it.episodeNumber, resources.getString(R.string.episode_num, it.episodeNumber)))
                            }
                            setupEpisodesChip()
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Each new episode id starts a network refresh and switches to observing that
                // episode's database row. collectLatest cancels the observation for the previous
                // id.
                viewModel.episodeId.collectLatest { episodeId ->
                    viewModel.getTvShowEpisode()
                    viewModel.getTvShowEpisodeDb(episodeId).collectLatest { episode ->
                        if (episode.isNotEmpty()) {
                            // Falls back to the show backdrop when the episode has no still.
                            val images = episode[0].episode.stillPath ?: backdropPath
                            binding.collapsing.title = episode[0].episode.name
                            // Joins the fixed image base URL with the path. The path already
                            // starts with a slash.
                            val url = "https://image.tmdb.org/t/p/original$images"
                            val imageLoader = Coil.imageLoader(binding.episodePicture.context)

                            val request =
                                ImageRequest.Builder(binding.episodePicture.context)
                                    .data(url)
                                    .target(binding.episodePicture)
                                    .apply {
                                        crossfade(600)
                                        placeholder(R.color.lightMediumGray)
                                        error(R.drawable.no_details_poster)
                                    }
                                    .build()
                            imageLoader.enqueue(request)
                            binding.tvShowEpisodeViewPager.visibility =
                                View.VISIBLE
                            binding.progressBar.visibility =
                                View.GONE
                            binding.networkError.visibility =
                                View.GONE
                        } else {
                            // While the database has no row, the pager, progress bar and error
                            // view follow the network state, and exactly one of them is visible.
                            // When a row arrives, the outer collectLatest cancels this collection
                            // and the success branch takes over.
                            viewModel.tvShowEpisodeResponse.collectLatest {
                                binding.tvShowEpisodeViewPager.visibility =
                                    if (it is NetworkResult.Success) {
                                        View.VISIBLE
                                    } else {
                                        View.GONE
                                    }
                                binding.progressBar.visibility =
                                    if (it is NetworkResult.Loading) {
                                        View.VISIBLE
                                    } else {
                                        View.GONE
                                    }
                                binding.networkError.visibility =
                                    if (it is NetworkResult.Error) {
                                        View.VISIBLE
                                    } else {
                                        View.GONE
                                    }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears and refills the chip group from chipsList, so calling it again does not duplicate
     * chips. It marks and scrolls to the chip whose number matches the ViewModel's episode number.
     */
    private fun setupEpisodesChip() {
        withBinding<FragmentTvshowEpisodeBinding> { binding ->
            binding.episodeListChipGroup.removeAllViews()
            binding.horizontalScrollview.visibility = View.VISIBLE
            chipsList.forEach {
                val chip = Chip(context)
                chip.text = it.second
                chip.rippleColor = ContextCompat.getColorStateList(requireContext(), R.color.purple_200)
                chip.chipBackgroundColor = ContextCompat.getColorStateList(requireContext(), R.color.select_chip_background_color)
                chip.chipStrokeColor = ContextCompat.getColorStateList(requireContext(), R.color.select_chip_stroke_color)
                chip.chipStrokeWidth = 3.0f
                chip.setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.select_chip_text_color))
                if (it.first == viewModel.episodeNumber) {
                    chip.isSelected = true
                    // Center the selected chip in the horizontal scroll view
                    binding.horizontalScrollview.post {
                        binding.horizontalScrollview.smoothScrollTo(
                            chip.left - (binding.horizontalScrollview.width - chip.width) / 2,
                            0,
                        )
                    }
                }

                // The ViewModel's episode number is set first, so a later rebuild selects this
                // chip. Writing episodeId then restarts the episode pipeline, and selection is
                // moved by hand to the tapped chip.
                chip.setOnClickListener { v ->
                    viewModel.episodeNumber = it.first
                    // Becomes 0 when no episode in episodeList has this number.
                    viewModel.episodeId.value = episodeList.find { episode -> episode.episodeNumber == it.first }?.id ?: 0
                    fetchAccountState()

                    binding.episodeListChipGroup.forEach {
                        it.isSelected = false
                    }
                    v.isSelected = true
                }
                binding.episodeListChipGroup.addView(chip)
            }
        }
    }

    /**
     * Only a TMDB user has a session id to query with. Any other user type does nothing.
     */
    private fun fetchAccountState() {
        when (val user = MyApplication.user) {
            is User.TmdbUser -> {
                viewModel.fetchUserEpisodeStatus(user.sessionId)
            }
            else -> Unit
        }
    }

    /**
     * The offset listener may have left the status bar transparent, so leaving this screen
     * restores light gray.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.lightGray)
    }
}
