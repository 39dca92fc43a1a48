/*
 * Shows the detail screen for one TV show, whose id comes from the navigation arguments. Loading
 * starts in onCreate through the fragment-scoped view model. onViewCreated then wires the toolbar,
 * the collapsing app bar, the retry buttons and the per-user status request. Each internal setup
 * method fills one section of the screen from one piece of loaded data, and some start their own
 * coroutines in the view's lifecycle scope, so they must only run while a view exists. The season
 * section keeps its choice in the view model's selectedSeason and seasonId, and two fragment
 * fields hold the last episodes and recommendations so a recreated view can show them at once.
 */
package com.ellenex.mmdb.ui.tvshow.details

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import coil.load
import com.airbnb.paris.extensions.style
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.data.models.CustomImages
import com.ellenex.mmdb.data.models.HorizontalImage
import com.ellenex.mmdb.databinding.FragmentTvshowDetailsBinding
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.models.credits.Credits
import com.ellenex.mmdb.models.media.Images
import com.ellenex.mmdb.models.media.Videos
import com.ellenex.mmdb.models.reviews.Reviews
import com.ellenex.mmdb.models.tv.TvRecommendations
import com.ellenex.mmdb.models.tv.TvShowDetails
import com.ellenex.mmdb.models.watchProviders.WatchProviders
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.tvshow.details.adapters.TvShowBackdropAdapter
import com.ellenex.mmdb.ui.tvshow.details.adapters.TvShowCastAdapter
import com.ellenex.mmdb.ui.tvshow.details.adapters.TvShowRecommendationsAdapter
import com.ellenex.mmdb.ui.tvshow.details.adapters.TvShowReviewsAdapter
import com.ellenex.mmdb.ui.tvshow.details.adapters.TvShowSingleSeasonAdapter
import com.ellenex.mmdb.ui.tvshow.details.adapters.TvShowTrailersAdapter
import com.ellenex.mmdb.ui.tvshow.details.bottomSheetDialog.TvShowSeasonListBottomSheetDialog
import com.ellenex.mmdb.ui.tvshow.details.viewModel.TvShowDetailsViewModel
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.createEpisodeWatchlist
import com.ellenex.mmdb.utils.extensions.hideBottomNavAndStatusBar
import com.ellenex.mmdb.utils.extensions.isDateAfterToday
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.ellenex.mmdb.utils.wrapper.RecommendedTvShowWrapper
import com.ellenex.mmdb.utils.wrapper.TvShowAdapter
import com.google.android.material.appbar.AppBarLayout
import com.zalritia.databindingktx.withBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The layout id is passed to the base class, so the screen is inflated from
 * fragment_tvshow_details before onViewCreated runs. Every method that touches views reaches them
 * through withBinding with FragmentTvshowDetailsBinding instead of holding a binding field.
 */
@AndroidEntryPoint(Fragment::class)
class TvShowDetailsFragment :
    Hilt_TvShowDetailsFragment(R.layout.fragment_tvshow_details) {
    /**
     * tvshowId from these arguments is the key for every fetch here: details, season details, user
     * status and the retry buttons.
     */
    internal val args: TvShowDetailsFragmentArgs by navArgs()
    /**
     * Scoped to this fragment, so it outlives view recreation. selectedSeason and seasonId live
     * here and are shared by setupSeasonsLayout, handleMultipleSeasons and the season retry
     * button.
     */
    internal val viewModel: TvShowDetailsViewModel by viewModels()
    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that
     * activity.
     */
    internal val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Lives on the fragment, not the view. setUpRecommendationsLayout resubmits it to each new
     * adapter when it is not empty, so a view rebuilt from the back stack can show the last list
     * at once.
     */
    internal var recommendationTvShow = emptyList<RecommendedTvShowWrapper>()
    /**
     * Same role for the selected season's episodes: setupSeasonsLayout submits it to the new
     * episodes adapter when it is not empty.
     */
    internal var selectedSeasonEpsList = emptyList<TvShowAdapter.Episode>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideBottomNavAndStatusBar()
        // The fetch sits in onCreate, not onViewCreated. Returning from the back stack rebuilds
        // only the view, so this avoids requesting the details again each time.
        viewModel.fetchTvShowDetails(args.tvshowId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        withBinding<FragmentTvshowDetailsBinding> { binding ->
            /**
             * SetUp Toolbar with AppBarLayout
             */
            setUpToolBar(binding.toolbar)
            // The listener returns true, consuming the tap, only when details are bound and
            // navigation was started. Before details arrive, binding.details is null, so the tap
            // returns false and nothing opens.
            binding.toolbar.setOnMenuItemClickListener {
                return@setOnMenuItemClickListener when (it.itemId) {
                    R.id.add_to_list_menu -> {
                        binding.details?.let { tvShowDetails ->
                            val action = TvShowDetailsFragmentDirections
                                .actionTvShowDetailsFragmentToTvShowDetailsBottomSheetDialog(tvShowDetails.id)
                            findNavController().safeNavigate(action, R.id.tvShowDetailsBottomSheetDialog)
                            true
                        } ?: false
                    }
                    else -> false
                }
            }

            // The collapsed look applies when abs(verticalOffset) is within 154 of
            // totalScrollRange, or equal to it. With a range of 500, an offset of -400 gives -100
            // and takes this look, while -300 gives -200 and falls through. The first condition in
            // the when is tested before the expanded case below.
            // Setting the menu icon lays the bar out again, which calls this listener again: the
            // look is applied only when it changes, or the bar would be laid out on every frame.
            var collapsedLook: Boolean? = null
            binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appbar, verticalOffset ->
                val collapsed = (((Math.abs(verticalOffset) - appbar.totalScrollRange) < 0) && ((Math.abs(verticalOffset) - appbar.totalScrollRange) > -154)) ||
                    (Math.abs(verticalOffset) - appbar.totalScrollRange) == 0
                if (collapsed == collapsedLook) return@OnOffsetChangedListener
                collapsedLook = collapsed
                when {
                    collapsed -> {
                        // context is null once the fragment is detached. A late offset callback
                        // then skips the colour and icon changes instead of failing in getColor.
                        context?.let {
                            // Collapsed or nearly collapsed
                            activity?.window?.statusBarColor =
                                ContextCompat.getColor(it, R.color.lightGray)
                            binding.toolbar.menu.findItem(R.id.add_to_list_menu).icon =
                                ContextCompat.getDrawable(it, R.drawable.ic_more)
                            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black)
                        }
                    }
                    // Offset 0 means fully expanded. The change guard above compares only the
                    // collapsed flag, so this branch and the else branch run only on the first
                    // call or when leaving the collapsed band. Both set the same colour and icons,
                    // so it does not matter which of the two matches.
                    verticalOffset == 0 -> {
                        context?.let {
                            // Expanded
                            activity?.window?.statusBarColor =
                                ContextCompat.getColor(it, R.color.transparent)
                            binding.toolbar.menu.findItem(R.id.add_to_list_menu).icon =
                                ContextCompat.getDrawable(it, R.drawable.details_button)
                            binding.toolbar.setNavigationIcon(R.drawable.back_button)
                        }
                    }
                    else -> {
                        context?.let {
                            // Somewhere in between
                            activity?.window?.statusBarColor =
                                ContextCompat.getColor(it, R.color.transparent)
                            binding.toolbar.menu.findItem(R.id.add_to_list_menu).icon =
                                ContextCompat.getDrawable(it, R.drawable.details_button)
                            binding.toolbar.setNavigationIcon(R.drawable.back_button)
                        }
                    }
                }
            })

            binding.networkErrorLayout.retryBtn.setOnClickListener {
                // Retries the whole details request with the same id. Views that depend on its
                // result are refilled when the data arrives.
                viewModel.fetchTvShowDetails(args.tvshowId)
            }

            binding.seasonRetryBtn.setOnClickListener {
                // With no season chosen yet (selectedSeason null), the retry does nothing.
                // Otherwise it refetches only that season's episodes.
                viewModel.selectedSeason?.let { season ->
                    viewModel.fetchSeasonDetails(args.tvshowId, season)
                }
            }

            /**
             * Get TvShow status for an existing user
             */
            when (val user = MyApplication.user) {
                is User.TmdbUser -> {
                    // Only a TMDB account has a session id, and this status request needs one.
                    viewModel.fetchUserTvShowStatus(args.tvshowId, user.sessionId)
                }
                is User.MmdbUser, null -> {} // we don't make an API call
            }

            // Runs after the listeners above are set. Its work happens in a coroutine tied to the
            // view.
            checkDatabases()
        }
    }

    /**
     * Bridges from a plain call to the suspending checkDatabases(binding). Launching in
     * viewLifecycleOwner's scope cancels the work when the view is destroyed, even if the fragment
     * itself stays on the back stack.
     */
    private fun checkDatabases() {
        withBinding<FragmentTvshowDetailsBinding> { binding ->
            viewLifecycleOwner.lifecycleScope.launch {
                checkDatabases(binding)
            }
        }
    }

    /**
     * SetUp Rating layout
     */
    internal fun setUpRatingLayout(releaseDate: String) {
        // Rating controls are wired only when releaseDate is non-empty and not after today, and
        // only for a TMDB user. For an empty date or a future date, the first block is skipped.
        // The third-party rating listener below is set in every case.
        withBinding<FragmentTvshowDetailsBinding> { binding ->
            if (!releaseDate.isDateAfterToday() && releaseDate.isNotEmpty()) {
                when (MyApplication.user) {
                    is User.TmdbUser -> {
                        // The account-state and rating-event observers get separate coroutines, so
                        // neither has to finish before the other starts.
                        viewLifecycleOwner.lifecycleScope.launch {
                            observeTvShowAccountState(binding)
                        }
                        viewLifecycleOwner.lifecycleScope.launch {
                            observeRatingEvents(binding)
                        }
                        // Opens the rating sheet with the current text of myRating as the existing
                        // rating. addRating below passes an empty string instead. Without bound
                        // details, id falls back to 0 and the name to the this_show string.
                        binding.myRating.setOnClickListener {
                            findNavController().navigate(
                                TvShowDetailsFragmentDirections.actionTvShowDetailsFragmentToRatingBottomSheetDialog(
                                    "tv",
                                    binding.details?.id ?: 0,
                                    binding.details?.name ?: getString(R.string.this_show),
                                    binding.myRating.text.toString()
                                )
                            )
                        }
                        binding.addRating.setOnClickListener {
                            findNavController().navigate(
                                TvShowDetailsFragmentDirections.actionTvShowDetailsFragmentToRatingBottomSheetDialog(
                                    "tv",
                                    binding.details?.id ?: 0,
                                    binding.details?.name ?: getString(R.string.this_show),
                                    ""
                                )
                            )
                        }
                    }
                    is User.MmdbUser, null -> {
                        // no-op
                    }
                }
            }

            // This sheet gets the media type "shows", whereas the rating sheet above gets "tv". It
            // also gets the vote texts exactly as displayed, and the IMDb id or an empty string
            // when none is known.
            binding.ratingLayout.setOnClickListener {
                findNavController().navigate(
                    TvShowDetailsFragmentDirections.actionTvShowDetailsFragmentToThirdPartyRatingBottomSheet(
                        "shows",
                        binding.details?.name ?: "",
                        binding.details?.id ?: 0,
                        binding.voteAverage.text.toString(),
                        binding.voteCount.text.toString(),
                        binding.details?.externalIds?.imdbId ?: ""
                    )
                )
            }
        }
    }

    /**
     * A non-TMDB user or a signed-out user gets one watchlist observer. A TMDB user gets two, for
     * account state and for view events, each launched on its own so neither waits on the other.
     */
    internal fun setUpWatchlistLayout() {
        withBinding<FragmentTvshowDetailsBinding> { binding ->
            when (MyApplication.user) {
                is User.MmdbUser, null -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        observeWatchlistAvailability(binding)
                    }
                }
                is User.TmdbUser -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        collectWatchlistAccountState(binding)
                    }
                    viewLifecycleOwner.lifecycleScope.launch {
                        collectWatchlistViewEvents(binding)
                    }
                }
            }
        }
    }

    /**
     * Setup Genre layout
     */
    internal fun setupGenreLayout(genreList: List<TvShowDetails.Genre>) {
        withBinding<FragmentTvshowDetailsBinding> { binding ->
            binding.tvshowGenreLayout.removeAllViews()
            val genres = mutableListOf<Pair<Int,String>>()
            genreList.map {
                genres.add(Pair(it.id,it.name))
            }
            // An empty genre list still shows one unstyled "-" view, so the row is never blank.
            if (genres.isEmpty()) {
                val tv = TextView(context)
                tv.text = "-"
                binding.tvshowGenreLayout.addView(tv)
            } else {
                genres.map {
                    val tv = TextView(context)
                    tv.text = it.second
                    tv.style(R.style.CustomChipLikeStyle)
                    // Each chip captures its own id/name pair. The id is passed as a string
                    // together with the name to the discover screen.
                    tv.setOnClickListener { _ ->
                        val action = TvShowDetailsFragmentDirections
                            .actionTvShowDetailsFragmentToDiscoverTvShowFragment(it.first.toString(), 3, it.second)
                        findNavController().safeNavigate(action, R.id.discoverTvShowFragment)
                    }
                    binding.tvshowGenreLayout.addView(tv)
                }
            }
        }
    }

    internal fun setupLastEpisodeLayout(
        lastEpisode: TvShowDetails.LastEpisodeToAir?,
        backdropPath: String?,
        showName: String
    ) {
        withBinding<FragmentTvshowDetailsBinding> { binding ->
            if (lastEpisode != null) {
                // Making the card visible here matters because the else branch hides it when a
                // later call has no last episode.
                binding.lastEpsLayout.layout_2.isVisible = true
                binding.lastEpsLayout.epsTitle.text = lastEpisode.name

                // A runtime of 0 or less shows " - min" instead of a formatted number.
                binding.lastEpsLayout.epsRuntime.text = if (lastEpisode.runtime > 0)
                    String.format(resources.getString(R.string.episode_runtime), lastEpisode.runtime)
                else
                    " - min"
                binding.lastEpsLayout.epsDate.text = Commons.dateFormatter(lastEpisode.airDate)

                // Numbers below 10 get a leading zero. For example, season 3 episode 12 gives "03"
                // and "12" for format_season_episode.
                val sNumber =
                    if (lastEpisode.seasonNumber < 10) "0${lastEpisode.seasonNumber}" else "${lastEpisode.seasonNumber}"
                val epNumber =
                    if (lastEpisode.episodeNumber < 10) "0${lastEpisode.episodeNumber}" else "${lastEpisode.episodeNumber}"
                binding.lastEpsLayout.epsNumber.text =
                    String.format(resources.getString(R.string.format_season_episode), sNumber, epNumber)

                // The episode still is preferred. Without one, the show backdrop is used so the
                // card still has an image.
                val epImageUrl = lastEpisode.stillPath ?: backdropPath
                binding.lastEpsLayout.epsPicture.load("https://image.tmdb.org/t/p/original$epImageUrl") {
                    crossfade(600)
                    placeholder(R.color.lightMediumGray)
                    error(R.drawable.no_details_poster)
                }

                // With no votes, the star and the rating text are hidden rather than showing an
                // average of 0. Otherwise the average is formatted by the rate string, then
                // wrapped in ratings_number.
                if (lastEpisode.voteCount == 0) {
                    binding.lastEpsLayout.ivStar.isVisible = false
                    binding.lastEpsLayout.epsRating.isVisible = false
                } else {
                    binding.lastEpsLayout.ivStar.isVisible = true
                    binding.lastEpsLayout.epsRating.isVisible = true
                    binding.lastEpsLayout.epsRating.text =
                        resources.getString(
                            R.string.ratings_number,
                            String.format(binding.root.resources.getString(R.string.rate), lastEpisode.voteAverage)
                        )
                }

                // The history and watchlist collectors and the long-press sheet exist only for
                // non-TMDB users. A TMDB user gets just the tap to open the episode.
                when (MyApplication.user) {
                    is User.TmdbUser -> {}
                    is User.MmdbUser, null -> {
                        /**
                         * Set up last episode rating and watchlist layout
                         */
                        viewLifecycleOwner.lifecycleScope.launch {
                            collectLastEpisodeHistory(lastEpisode, binding)
                        }

                        viewLifecycleOwner.lifecycleScope.launch {
                            collectLastEpisodeWatchlist(lastEpisode, binding)
                        }

                        // Long press builds an episode watchlist entry from the episode, show name
                        // and backdrop, then opens the episode sheet. Returning true stops the
                        // press from also counting as a click.
                        binding.lastEpsLayout.layout_2.setOnLongClickListener {
                            val episode = createEpisodeWatchlist(lastEpisode, showName, backdropPath)
                            findNavController().safeNavigate(
                                TvShowDetailsFragmentDirections
                                    .actionTvShowDetailsFragmentToEpisodeBottomSheetDialog(episode),
                                R.id.episodeBottomSheetDialog)
                            true
                        }
                    }
                }

                // Tap navigates to the full episode screen by show id, episode id, season and
                // episode number. This listener is set for every user type.
                binding.lastEpsLayout.layout_2.setOnClickListener {
                    findNavController().safeNavigate(
                        TvShowDetailsFragmentDirections.actionTvShowDetailsFragmentToTvShowEpisodeFragment(
                            lastEpisode.showId,
                            lastEpisode.id,
                            lastEpisode.seasonNumber,
                            lastEpisode.episodeNumber
                        ),
                        R.id.tvShowEpisodeFragment)
                }
            } else {
                binding.lastEpsLayout.layout_2.isVisible = false
            }
        }
    }

    internal fun setupNextEpisodeLayout(
        nextEpisode: TvShowDetails.NextEpisodeToAir?,
        backdropPath: String?,
        showName: String
    ) {
        withBinding<FragmentTvshowDetailsBinding> { binding ->
            if (nextEpisode != null) {
                binding.nextEpsLayout.layout_2.isVisible = true
                binding.nextEpsLayout.epsTitle.text = nextEpisode.name

                // Unlike the last-episode card, an unknown runtime here shows the unknown string
                // rather than " - min".
                binding.nextEpsLayout.epsRuntime.text = if (nextEpisode.runtime > 0)
                    String.format(resources.getString(R.string.episode_runtime), nextEpisode.runtime)
                else resources.getString(R.string.unknown)

                binding.nextEpsLayout.epsDate.text = Commons.dateFormatter(nextEpisode.airDate)

                val sNumber =
                    if (nextEpisode.seasonNumber < 10) "0${nextEpisode.seasonNumber}" else "${nextEpisode.seasonNumber}"
                val epNumber =
                    if (nextEpisode.episodeNumber < 10) "0${nextEpisode.episodeNumber}" else "${nextEpisode.episodeNumber}"
                binding.nextEpsLayout.epsNumber.text =
                    String.format(resources.getString(R.string.format_season_episode), sNumber, epNumber)

                val epImageUrl = nextEpisode.stillPath ?: backdropPath
                binding.nextEpsLayout.epsPicture.load("https://image.tmdb.org/t/p/original$epImageUrl") {
                    crossfade(600)
                    placeholder(R.color.lightMediumGray)
                    error(R.drawable.no_details_poster)
                }

                if (nextEpisode.voteCount == 0) {
                    binding.nextEpsLayout.ivStar.isVisible = false
                    binding.nextEpsLayout.epsRating.isVisible = false
                } else {
                    binding.nextEpsLayout.ivStar.isVisible = true
                    binding.nextEpsLayout.epsRating.isVisible = true
                    binding.nextEpsLayout.epsRating.text =
                        resources.getString(
                            R.string.ratings_number,
                            String.format(binding.root.resources.getString(R.string.rate), nextEpisode.voteAverage)
                        )
                }

                when (MyApplication.user) {
                    is User.TmdbUser -> {}
                    is User.MmdbUser, null -> {
                        /**
                         * Set up next episode rating and watchlist layout
                         */
                        viewLifecycleOwner.lifecycleScope.launch {
                            // The collector object is built with the fragment, episode and
                            // binding, then called straight away through its invoke operator,
                            // inside the view-bound coroutine.
                            NextEpisodeHistoryCollector(this@TvShowDetailsFragment, nextEpisode, binding)()
                        }

                        viewLifecycleOwner.lifecycleScope.launch {
                            NextEpisodeWatchlistCollector(this@TvShowDetailsFragment, nextEpisode, binding)()
                        }

                        binding.nextEpsLayout.layout_2.setOnLongClickListener {
                            val episode = createEpisodeWatchlist(nextEpisode, showName, backdropPath)
                            findNavController().safeNavigate(
                                TvShowDetailsFragmentDirections
                                    .actionTvShowDetailsFragmentToEpisodeBottomSheetDialog(episode),
                                R.id.episodeBottomSheetDialog)
                            true
                        }
                     }
                }

                binding.nextEpsLayout.layout_2.setOnClickListener {
                    findNavController().safeNavigate(
                        TvShowDetailsFragmentDirections.actionTvShowDetailsFragmentToTvShowEpisodeFragment(
                            nextEpisode.showId,
                            nextEpisode.id,
                            nextEpisode.seasonNumber,
                            nextEpisode.episodeNumber
                        ),
                        R.id.tvShowEpisodeFragment)
                }
            } else {
                binding.nextEpsLayout.layout_2.isVisible = false
            }
        }
    }

    internal fun setupSeasonsLayout(
        seasons: List<TvShowDetails.Season>,
        backdropPath: String?,
        showId: Int,
        showName: String,
        numberOfSeasons: Int
    ) {
        withBinding<FragmentTvshowDetailsBinding> { binding ->
            binding.tvAllSeasons.setOnClickListener {
                viewLifecycleOwner.lifecycleScope.launch {
                    SeasonsNavigator(showId, numberOfSeasons, this@TvShowDetailsFragment)()
                }
            }

            // The first callback opens the episode screen, and the second opens the episode sheet
            // with a watchlist entry built from the show name and backdrop.
            val episodesAdapter = TvShowSingleSeasonAdapter(
                {
                    findNavController().safeNavigate(
                        TvShowDetailsFragmentDirections.actionTvShowDetailsFragmentToTvShowEpisodeFragment(
                            it.showId,
                            it.id,
                            it.seasonNumber,
                            it.episodeNumber
                        ),
                        R.id.tvShowEpisodeFragment)
                },
                {
                    val episode = createEpisodeWatchlist(it, showName, backdropPath)
                    findNavController().safeNavigate(
                        TvShowDetailsFragmentDirections
                            .actionTvShowDetailsFragmentToEpisodeBottomSheetDialog(episode),
                        R.id.episodeBottomSheetDialog)
                }
            )

            binding.episodesRecyclerView.apply {
                adapter = episodesAdapter
                layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                // PREVENT_WHEN_EMPTY holds back the saved scroll position until the adapter has
                // items, so the position is not lost on an empty first layout.
                episodesAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

                if (selectedSeasonEpsList.isNotEmpty()) {
                    episodesAdapter.submitList(selectedSeasonEpsList, backdropPath)
                }
            }

            // With several seasons, selection and the picker are handled separately. With exactly
            // one, it is selected directly and the drop-down is hidden. An empty list leaves the
            // season state untouched.
            if (seasons.size > 1) {
                handleMultipleSeasons(seasons)
            } else if (seasons.isNotEmpty()) {
                val season = seasons[0]
                viewModel.selectedSeason = season.seasonNumber
                viewModel.seasonId.value = season.id
                viewModel.fetchSeasonDetails(args.tvshowId, season.seasonNumber)
                binding.tvSeasons.text =
                    String.format(resources.getString(R.string.season_number), season.seasonNumber)
                binding.seasonDropDown.isVisible = false
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // backdropPath falls back to an empty string here. The collector is given the
                // launch's own scope through its invoke call.
                SeasonsResponseCollector(this@TvShowDetailsFragment, binding, episodesAdapter, backdropPath ?: "")(this)
            }
        }
    }

    private fun handleMultipleSeasons(rawSeasonList: List<TvShowDetails.Season>) {
        withBinding<FragmentTvshowDetailsBinding> { binding ->
            val filteredSeasonsList = rawSeasonList.filter { it.episodeCount > 0 }
            // Labels follow the filtered order. Season 0 shows its own name, and every other
            // season shows the season_number text.
            val seasons = filteredSeasonsList.map { season ->
                if (season.seasonNumber != 0)
                    resources.getString(R.string.season_number, season.seasonNumber)
                else
                    season.name
            }
            // The lookups below use indexes from this sorted list against labels in filtered
            // order, so they line up only when the filtered list is already sorted by season
            // number. For example, seasons 0, 1, 2 give numbers [0, 1, 2] and selected 2 maps to
            // label index 2.
            val seasonNumbers = filteredSeasonsList.sortedBy { it.seasonNumber }
                .map { season ->
                    season.seasonNumber
                }

            // A season kept in the view model from an earlier view is restored, so recreating the
            // view does not reset the choice. It must be one of the filtered seasons, because
            // first throws when none matches.
            viewModel.selectedSeason?.let { sS ->
                viewModel.seasonId.value = filteredSeasonsList.first { it.seasonNumber == sS }.id
                viewModel.fetchSeasonDetails(args.tvshowId, sS)
                binding.tvSeasons.text = seasons[seasonNumbers.indexOf(sS)]
            } ?: run {
                // With no season chosen and no season that has episodes, nothing is selected or
                // fetched.
                if (filteredSeasonsList.isEmpty()) return@run
                // By default the last season is chosen. Its id comes from the filtered list, and
                // its number comes from the highest entry of the sorted list.
                viewModel.seasonId.value = filteredSeasonsList.last().id
                viewModel.fetchSeasonDetails(args.tvshowId, seasonNumbers.last())
                binding.tvSeasons.text = seasons.last()
                viewModel.selectedSeason = seasonNumbers.last()
            }

            binding.llSeasons.setOnClickListener {
                val dialog = TvShowSeasonListBottomSheetDialog(seasons)
                dialog.onBottomSheetListener =
                    TvShowSeasonListBottomSheetDialog.BottomSheetListener { position ->
                        val number = filteredSeasonsList[position].seasonNumber
                        viewModel.fetchSeasonDetails(args.tvshowId, number)
                        viewModel.selectedSeason = number
                        viewModel.seasonId.value = filteredSeasonsList.first {
                            it.seasonNumber == number
                        }.id
                        binding.tvSeasons.text = seasons[position]
                    }
                dialog.show(parentFragmentManager, dialog.tag)
            }
        }
    }

    internal fun setupCreditsLayout(credits: Credits?) {
        withBinding<FragmentTvshowDetailsBinding> { binding ->
            credits?.let {
                val castAdapter = TvShowCastAdapter()
                binding.castRecyclerView.apply {
                    adapter = castAdapter
                    layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
                }
                // Both lists must be empty to hide the headers. With crew but no cast, the headers
                // stay visible and an empty cast list is submitted.
                if (it.cast.isEmpty() && it.crew.isEmpty()) {
                    binding.tvCast.isVisible = false
                    binding.tvFullCastCrew.isVisible = false
                } else {
                    binding.tvCast.isVisible = true
                    binding.tvFullCastCrew.isVisible = true
                    castAdapter.submitList(it.cast)
                }
            }
        }
    }

    internal fun setUpTvShowImagesLayout(images: Images) {
        withBinding<FragmentTvshowDetailsBinding> { binding ->
            if (images.backdrops.isNotEmpty() || images.posters.isNotEmpty()) {
                binding.tvImage.isVisible = true
                binding.tvAllImages.isVisible = true

                val tvShowImages = mutableListOf<CustomImages>()
                // At most five backdrops become pages. Posters are never added, so a show with
                // only posters gets an empty list here.
                images.backdrops.map { backdrop ->
                    if (tvShowImages.size < 5)
                        tvShowImages.add(
                            HorizontalImage(
                                backdrop.filePath
                            )
                        )
                }

                if (tvShowImages.isNotEmpty()) {
                    binding.imagesRecyclerView.apply {
                        isVisible = true
                        val tvShowImagesAdapter = TvShowBackdropAdapter()
                        adapter = tvShowImagesAdapter
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        // A RecyclerView can hold only one fling listener, and attaching a second
                        // snap helper throws IllegalStateException. The check lets this method run
                        // again on the same view.
                        if (onFlingListener == null) {
                            PagerSnapHelper().attachToRecyclerView(this)
                        }

                        tvShowImagesAdapter.submitList(tvShowImages)
                    }
                }

                // The indicator is decided by the total number of backdrops, not the five kept.
                // For example, 2 backdrops attach it and 1 hides it.
                if (images.backdrops.size > 1) {
                    binding.imagesIndicator.attachToRecyclerView(binding.imagesRecyclerView)
                } else {
                    binding.imagesIndicator.isVisible = false
                }

            }

            // With no backdrops but some posters, the section header set above stays and the
            // no-backdrop card is shown. With neither, the whole section is hidden.
            if (images.backdrops.isEmpty()) {
                if (images.posters.isEmpty()) {
                    binding.tvImage.isVisible = false
                    binding.tvAllImages.isVisible = false
                    binding.imagesRecyclerView.isVisible = false
                    binding.noBackdropCard.isVisible = false
                } else {
                    binding.noBackdropCard.isVisible = true
                }
            }
        }
    }

    internal fun setUpTvShowVideosLayout(videos: Videos) {
        withBinding<FragmentTvshowDetailsBinding> { binding ->
            if (videos.results.isNotEmpty()) {
                binding.tvTrailer.isVisible = true
                binding.tvAllVideos.isVisible = true
                // INVISIBLE keeps the card's space in the layout while the trailers list is shown.
                binding.noTrailerCard.visibility = View.INVISIBLE

                val videosResult = mutableListOf<String>()
                // Only videos whose type is exactly "Trailer" are kept, up to five keys in result
                // order.
                videos.results.map { result ->
                    if (result.type == "Trailer" && videosResult.size < 5) {
                        videosResult.add(result.key)
                    }
                }

                if (videosResult.isNotEmpty()) {
                    binding.videosRecyclerView.apply {
                        isVisible = true
                        val tvShowVideosAdapter = TvShowTrailersAdapter()
                        adapter = tvShowVideosAdapter
                        layoutManager = LinearLayoutManager(this.context,LinearLayoutManager.HORIZONTAL,false)
                        if (onFlingListener == null) {
                            PagerSnapHelper().attachToRecyclerView(this)
                        }
                        tvShowVideosAdapter.submitList(videosResult)
                    }
                } else {
                    binding.videosRecyclerView.isVisible = false
                    binding.noTrailerCard.isVisible = true
                }

                if (videosResult.size > 1) {
                    binding.videosIndicator.attachToRecyclerView(binding.videosRecyclerView)
                } else {
                    binding.videosIndicator.isVisible = false
                }
            } else {
                binding.tvTrailer.isVisible = false
                binding.tvAllVideos.isVisible = false
                binding.noTrailerCard.isVisible = false
                binding.videosRecyclerView.isVisible = false
            }
        }
    }

    internal fun setUpReviewsLayout(reviews: List<Reviews.Result>) {
        withBinding<FragmentTvshowDetailsBinding> { binding ->
            if (reviews.isNotEmpty()) {
                binding.tvTvshowReview.isVisible = true
                binding.tvAllReviews.isVisible = true
                binding.reviewRecyclerView.isVisible = true

                val filteredReviews = mutableListOf<Reviews.Result>()
                // Reviews are sorted newest first by createdAt. Each review in the input, not only
                // the five kept, gets its title and posterPath overwritten from the bound details,
                // which changes the objects the caller passed.
                reviews.sortedByDescending { it.createdAt }.map { result ->
                    result.title = binding.details?.name ?: ""
                    binding.details?.posterPath?.let { pp -> result.posterPath = pp }
                    if (filteredReviews.size < 5) filteredReviews.add(result)
                }
                if (filteredReviews.isNotEmpty()) {
                    val tvShowReviewsAdapter = TvShowReviewsAdapter()
                    binding.reviewRecyclerView.apply {
                        adapter = tvShowReviewsAdapter
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        if (onFlingListener == null) {
                            PagerSnapHelper().attachToRecyclerView(this)
                        }
                        tvShowReviewsAdapter.submitList(filteredReviews)
                    }
                }
                // The page indicator is shown only when there is more than one kept review to page
                // through.
                if (filteredReviews.size > 1) {
                    binding.reviewsIndicator.attachToRecyclerView(binding.reviewRecyclerView)
                } else {
                    binding.reviewsIndicator.isVisible = false
                }
            } else {
                binding.tvTvshowReview.isVisible = false
                binding.tvAllReviews.isVisible = false
                binding.reviewRecyclerView.isVisible = false
            }
        }
    }

    internal fun setUpRecommendationsLayout(result: List<TvRecommendations.TvRecommendationsResult>) {
        withBinding<FragmentTvshowDetailsBinding> { binding ->
            val tvRecommendationsAdapter =
                TvShowRecommendationsAdapter()
            // A new adapter is built on each call. The cached recommendationTvShow list fills it
            // at once, before the observer below starts.
            binding.recommendationsTvshowRecyclerView.apply {
                adapter = tvRecommendationsAdapter
                layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                tvRecommendationsAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                if (recommendationTvShow.isNotEmpty()) {
                    tvRecommendationsAdapter.submitList(recommendationTvShow)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // The raw results are handed to observeRecommendations together with the adapter,
                // inside a coroutine tied to the view.
                observeRecommendations(result, tvRecommendationsAdapter, binding)
            }
        }
    }

    internal fun setUpSocials(tvShowDetails: TvShowDetails) {
        withBinding<FragmentTvshowDetailsBinding> { binding ->
            binding.ivPersonFacebook.setOnClickListener {
                tvShowDetails.externalIds.facebookId?.let {
                    openFacebook(it)
                }
            }

            binding.ivPersonTwitter.setOnClickListener {
                tvShowDetails.externalIds.twitterId?.let {
                    openTwitter(it)
                }
            }

            binding.ivPersonInsta.setOnClickListener {
                tvShowDetails.externalIds.instagramId?.let {
                    openInstagram(it)
                }
            }

            binding.ivPersonHp.setOnClickListener {
                tvShowDetails.homepage?.let {
                    openBrowser(it)
                }
            }
        }
    }

    internal fun setUpWatchProviders(data: WatchProviders?) {
        withBinding<FragmentTvshowDetailsBinding> { binding ->
            data?.let { providers ->
                providers.results[MyApplication.appRegion]?.let { region ->
                    if (region.buy.isNullOrEmpty() && region.flatrate.isNullOrEmpty() && region.rent.isNullOrEmpty()) {
                        binding.watchProviderDialog.isVisible = false
                    } else {
                        binding.watchProviderDialog.isVisible = true
                        binding.watchProviderDialog.setOnClickListener {
                            findNavController().safeNavigate(
                                TvShowDetailsFragmentDirections.actionTvShowDetailsFragmentToShowProvidersBottomSheetDialog(region),
                                R.id.showProvidersBottomSheetDialog)
                        }
                    }
                }
            }
        }
    }

    private fun openFacebook(id: String) {
        try {
            // The deep link wraps the public page address in the app's own scheme.
            val uri = Uri.parse("fb://facewebmodal/f?href=" + "https://www.facebook.com/$id")
            val facebookIntent = Intent(Intent.ACTION_VIEW, uri)
            facebookIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Restricting the intent to the app's package makes startActivity throw when that app
            // is missing. The catch then opens the page address instead.
            facebookIntent.setPackage("com.facebook.katana")
            startActivity(facebookIntent)
        } catch (e: Exception) {
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/pg/$id"))
            startActivity(webIntent)
        }
    }

    private fun openTwitter(id: String) {
        try {
            // The user scheme carries the screen name. If the app cannot take it, any exception
            // falls through to the web profile address.
            val twitterIntent = Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=$id"))
            twitterIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            twitterIntent.setPackage("com.twitter.android")
            startActivity(twitterIntent)
        } catch (e: Exception) {
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/$id"))
            startActivity(webIntent)
        }
    }

    private fun openInstagram(id: String) {
        try {
            val instaIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/_u/$id"))
            instaIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // With the package set, a missing app raises ActivityNotFoundException, which is the
            // only exception caught here before the plain web profile is opened.
            instaIntent.setPackage("com.instagram.android")
            startActivity(instaIntent)
        } catch (e: ActivityNotFoundException) {
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/$id"))
            startActivity(webIntent)
        }
    }

    private fun openBrowser(url:String) {
        // The homepage string is parsed as given, with no scheme added.
        val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            startActivity(webIntent)
        } catch (e: ActivityNotFoundException) {
            // No app can open this link, so the tap does nothing.
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The app-bar listener may have left the status bar transparent. Resetting it to lightGray
        // here keeps that colour from carrying over to the next screen, and this also happens when
        // only the view is destroyed.
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.lightGray)
    }
}
