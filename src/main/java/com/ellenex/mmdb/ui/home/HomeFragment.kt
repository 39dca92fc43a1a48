/*
 * Builds the home screen from several independent sections: upcoming episodes, continue watching,
 * movie and TV watchlists, and day/week trending rows for movies, TV shows and people. The value
 * of MyApplication.user decides the data path. A null user or a User.MmdbUser gets list adapters
 * fed from SharedViewModel flows, while a User.TmdbUser gets paging adapters whose load states
 * drive the watchlist views. onCreateView must create adapters, then attach them to recycler views
 * and set toggles, before any collector starts; onViewCreated then wires the click handlers. Each
 * trending row keeps one paging adapter per time window and swaps which one is attached, with the
 * chosen window held in HomeViewModel flows. View-bound objects live only between onCreateView and
 * onDestroyView, and every flow collector runs in the view lifecycle scope.
 */
package com.ellenex.mmdb.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SimpleItemAnimator
import coil.load
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.databinding.FragmentHomeBinding
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.models.WatchlistCategory
import com.ellenex.mmdb.models.loginTmdb.UserAccount
import com.ellenex.mmdb.ui.HistoryAdd
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.home.adapters.MovieWatchListAdapter
import com.ellenex.mmdb.ui.home.adapters.NextEpisodeListAdapter
import com.ellenex.mmdb.ui.home.adapters.TvShowWatchListAdapter
import com.ellenex.mmdb.ui.home.pagingAdapters.TmdbMovieWatchlistPagingAdapter
import com.ellenex.mmdb.ui.home.pagingAdapters.TmdbTvShowWatchlistPagingAdapter
import com.ellenex.mmdb.ui.home.pagingAdapters.TrendingMoviePagingAdapter
import com.ellenex.mmdb.ui.home.pagingAdapters.TrendingPersonPagingAdapter
import com.ellenex.mmdb.ui.home.pagingAdapters.TrendingTvPagingAdapter
import com.ellenex.mmdb.ui.home.viewModel.HomeViewModel
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.ellenex.mmdb.utils.dataStore.getSeasonWatchedEpisodeCount
import com.ellenex.mmdb.utils.dataStore.getShowWatchedEpisodeCount
import com.ellenex.mmdb.utils.dataStore.checkShowCompletedDate
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.extensions.showCustomDialog
import com.ellenex.mmdb.utils.extensions.showDialogWithProgress
import com.ellenex.mmdb.utils.extensions.showSnackbarMessage
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.getElapsedTime
import com.ellenex.mmdb.utils.wrapper.WatchListMovieWrapper
import com.ellenex.mmdb.utils.wrapper.WatchListTvShowWrapper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import java.net.SocketTimeoutException
import java.util.Locale

/**
 * Marked as a Hilt entry point so the view model delegates below can be resolved with injected
 * dependencies; all view state is rebuilt on each onCreateView and released in onDestroyView.
 */
@AndroidEntryPoint(Fragment::class)
class HomeFragment:Hilt_HomeFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; read through the binding getter, which
     * throws if used outside that window.
     */
    private var _binding: FragmentHomeBinding?= null
    /**
     * Scoped to this fragment rather than its view, so the time windows, progress counter and
     * continue-watching episodes stored here outlive view recreation.
     */
    internal val viewModel by viewModels<HomeViewModel> ()
    /**
     * Scoped to the activity and shared with other screens; it supplies the TV history list, the
     * local watchlists, the stored trending data and the watchlist view events.
     */
    internal val sharedViewModel by activityViewModels<SharedViewModel>()
    /**
     * Created only for a null user or a User.MmdbUser; for a User.TmdbUser it stays null, and
     * setupUpcomingEpisodes then attaches null to a section that is hidden anyway.
     */
    private var nextEpisodeListAdapter: NextEpisodeListAdapter?= null
    internal var movieWatchListAdapter: MovieWatchListAdapter?= null
    internal var tvShowWatchListAdapter: TvShowWatchListAdapter?= null
    /**
     * Holds the last filtered movie list that was submitted. onDestroyView does not clear it, so
     * setupRecyclerViews can show it on a recreated view before the watchlist flow emits again.
     */
    internal var movieWatchList: List<WatchListMovieWrapper>?= null
    /**
     * TV counterpart of movieWatchList, filled in mmdbUserTvShowWatchlist and resubmitted in
     * setupRecyclerViews.
     */
    internal var tvShowWatchList: List<WatchListTvShowWrapper>?= null
    /**
     * Cancelled in onDestroyView; this file reads it only there.
     */
    internal var progressJob: Job?= null

    /**
     * Paging adapters for the two watchlist rows, created only for a User.TmdbUser.
     */
    internal var tmdbMovieWatchlistPagingAdapter: TmdbMovieWatchlistPagingAdapter?= null
    internal var tmdbTvShowWatchlistPagingAdapter: TmdbTvShowWatchlistPagingAdapter?= null

    /**
     * Each trending row has one adapter per time window. A window switch only changes which
     * adapter the RecyclerView shows, so the two windows never share loaded pages.
     */
    internal var dayTrendingMoviePagingAdapter: TrendingMoviePagingAdapter?= null
    internal var weekTrendingMoviePagingAdapter: TrendingMoviePagingAdapter?= null
    internal var dayTrendingTvPagingAdapter: TrendingTvPagingAdapter?= null
    internal var weekTrendingTvPagingAdapter: TrendingTvPagingAdapter?= null
    internal var dayTrendingPersonPagingAdapter: TrendingPersonPagingAdapter?= null
    internal var weekTrendingPersonPagingAdapter: TrendingPersonPagingAdapter?= null

    /**
     * Non-null view of _binding; it throws a NullPointerException if touched before onCreateView
     * or after onDestroyView.
     */
    internal val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        setBottomNavVisibility(true)
        // Picks the image source: the user's photo URL when present, otherwise the default profile
        // drawable id; Coil's load accepts either kind of data.
        val imageData = if(MyApplication.user?.photoUrl != null){
            MyApplication.user?.photoUrl
        }else{
            R.drawable.profile_button
        }
        // The placeholder shows while the image loads; the error drawable replaces a URL that
        // fails, so the button never stays blank.
        binding.openProfile.load(imageData){
            crossfade(600)
            error(R.drawable.profile_button)
            placeholder(R.color.lightMediumGray)
        }
        // The flag is cleared before the dialog appears, so the warning shows on one launch only,
        // even if the user leaves without pressing OK.
        if (MyApplication.appPreferences?.isFirstLaunch == true){
            MyApplication.appPreferences?.isFirstLaunch = false
            // Warn when the device language is not one of the translated ones
            if (MyApplication.appLanguage != "en" && MyApplication.appLanguage != "fr" && MyApplication.appLanguage != "ja"){
                // For an app language of "de", for example, the message gets the display name of
                // that language tag in the default locale; the OK action dismisses the dialog it
                // receives.
                showCustomDialog(
                    getString(R.string.welcome),
                    getString(R.string.default_language_warning, Locale.forLanguageTag(MyApplication.appLanguage).displayName),
                    getString(R.string.ok), false, false){
                    it.dismiss()
                }
            }
        }

        // Order matters here. setupRecyclerViews attaches the adapter fields, so setupAdapters
        // must fill them first, and the later section loaders rely on both.
        setupAdapters()
        setupRecyclerViews()
        setupToggleSwitches()
        setupUpcomingEpisodes()

        // A null user is treated the same as a User.MmdbUser: local history and watchlists feed
        // the screen.
        if (MyApplication.user == null || MyApplication.user is User.MmdbUser){
            // If preferences still hold a TMDB account while the current user is not a
            // User.TmdbUser, a non-cancelable dialog runs viewModel.deleteSession for that
            // account's session id, with a LogoutSessionCallback built from this fragment and the
            // lambda's argument.
            MyApplication.appPreferences?.tmdbUser?.let{user: UserAccount ->
                showDialogWithProgress(
                    title = "TMDB Login Error",
                    message ="A problem occurred with your tmdb account login.\n You will be logged out. Please login again",
                    isCancelable = false){
                    viewModel.deleteSession(user.sessionId, LogoutSessionCallback(this, it))
                }
            }

            // These three collectors start whether or not the dialog above was shown.
            upcomingAndContinueWatchingEpisodes()
            mmdbUserMovieWatchlist()
            mmdbUserTvShowWatchlist()
        }else if (MyApplication.user is User.TmdbUser){
            // A User.TmdbUser has no local episode history here, so both episode sections are
            // hidden and only the paging-backed watchlists load.
            binding.layoutUpcoming.root.visibility = View.GONE
            binding.layoutContinueWatching.root.visibility = View.GONE
            tmdbUserMovieWatchlist()
            tmdbUserTvShowWatchlist()
        }
        // The trending rows load for every kind of user.
        trendingMovies()
        trendingTvShows()
        trendingPeople()

        // The divider is only shown once the content has been scrolled
        binding.homeFragment.setOnScrollChangeListener { _, _, _, _, _ ->
            if (binding.homeFragment.getChildAt(0) != null){
                // Example: with scrollY 0 and the first child's top at 0 the divider is hidden;
                // once scrollY becomes 40 it shows. A missing first child leaves the divider as it
                // was.
                if (binding.homeFragment.scrollY == 0 && binding.homeFragment.getChildAt(0).top == 0){
                    binding.divider.visibility = View.GONE
                }else{
                    binding.divider.visibility = View.VISIBLE
                }
            }
        }

        return binding.root
    }

    /**
     * Creates a fresh set of adapters for each new view, since onDestroyView nulls all of them.
     * The watchlist adapters depend on the user type, while all six trending adapters are always
     * built.
     */
    private fun setupAdapters() {
        when (MyApplication.user) {
            null, is User.MmdbUser -> {
                nextEpisodeListAdapter = NextEpisodeListAdapter()
                this.movieWatchListAdapter = MovieWatchListAdapter()
                this.tvShowWatchListAdapter = TvShowWatchListAdapter()
            }

            is User.TmdbUser -> {
                tmdbMovieWatchlistPagingAdapter = TmdbMovieWatchlistPagingAdapter()
                tmdbTvShowWatchlistPagingAdapter = TmdbTvShowWatchlistPagingAdapter()
            }
        }

        // Both windows' adapters are built up front, so a toggle click only has to reattach one;
        // neither window's adapter has to be rebuilt.
        dayTrendingMoviePagingAdapter = TrendingMoviePagingAdapter()
        dayTrendingPersonPagingAdapter = TrendingPersonPagingAdapter()
        dayTrendingTvPagingAdapter = TrendingTvPagingAdapter()
        weekTrendingMoviePagingAdapter = TrendingMoviePagingAdapter()
        weekTrendingTvPagingAdapter = TrendingTvPagingAdapter()
        weekTrendingPersonPagingAdapter = TrendingPersonPagingAdapter()
    }


    /**
     * Attaches adapters and horizontal layout managers. Each cast to SimpleItemAnimator relies on
     * the view's current item animator being of that type and throws otherwise. Turning off change
     * animations stops rows from cross-fading when an item updates in place.
     */
    private fun setupRecyclerViews() {
        when (MyApplication.user) {
            null, is User.MmdbUser -> {
                binding.movieWatchlist.recyclerViewMovie.apply {
                    adapter = movieWatchListAdapter
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                }
                // Shows the cached list at once on a recreated view; the collector in
                // mmdbUserMovieWatchlist replaces it when the flow emits.
                movieWatchList?.let {
                    movieWatchListAdapter?.submitList(it)
                }

                binding.tvshowWatchlist.recyclerViewTv.apply {
                    adapter = tvShowWatchListAdapter
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                }
                // Same restore for the TV list; a null cache leaves the adapter empty until the
                // flow emits.
                tvShowWatchList?.let {
                    tvShowWatchListAdapter?.submitList(it)
                }
            }
            is User.TmdbUser -> {
                // Paging adapters reload their own data, so no cached list is resubmitted for a
                // User.TmdbUser.
                binding.movieWatchlist.recyclerViewMovie.apply {
                    adapter = tmdbMovieWatchlistPagingAdapter
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                }

                binding.tvshowWatchlist.recyclerViewTv.apply {
                    adapter = tmdbTvShowWatchlistPagingAdapter
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                }
            }
        }

        // Attaches the adapter that matches the window stored in the view model, so a recreated
        // view resumes the window last chosen. Any value other than DAY selects the week adapter.
        binding.movieRecyclerView.apply {
            adapter = if (viewModel.movieTimeWindow.value == HomeViewModel.TimeWindow.DAY) dayTrendingMoviePagingAdapter else weekTrendingMoviePagingAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        binding.tvRecyclerView.apply {
            adapter = if (viewModel.tvTimeWindow.value == HomeViewModel.TimeWindow.DAY) dayTrendingTvPagingAdapter else weekTrendingTvPagingAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        binding.personRecyclerView.apply {
            adapter = if (viewModel.personTimeWindow.value == HomeViewModel.TimeWindow.DAY) dayTrendingPersonPagingAdapter else weekTrendingPersonPagingAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    /**
     * Checks the toggle button that matches each stored window. This choice has to agree with the
     * adapter chosen in setupRecyclerViews, or the highlighted button and the shown list would
     * differ. A programmatic check does not fire the click listeners set in onViewCreated, so no
     * reload happens here.
     */
    private fun setupToggleSwitches() {
        binding.switchTrendingMovie.toggleGroupMovie.check(
            if (viewModel.movieTimeWindow.value == HomeViewModel.TimeWindow.DAY)
                binding.switchTrendingMovie.switchBtnMovieToday.id
            else
                binding.switchTrendingMovie.switchBtnMovieWeek.id
        )

        binding.switchTrendingTv.toggleGroupTv.check(
            if (viewModel.tvTimeWindow.value == HomeViewModel.TimeWindow.DAY)
                binding.switchTrendingTv.switchBtnTvToday.id
            else
                binding.switchTrendingTv.switchBtnTvWeek.id
        )
        binding.switchTrendingPeople.toggleGroupPerson.check(
            if (viewModel.personTimeWindow.value == HomeViewModel.TimeWindow.DAY)
                binding.switchTrendingPeople.switchBtnPersonToday.id
            else
                binding.switchTrendingPeople.switchBtnPersonWeek.id
        )
    }

    /**
     * Makes the upcoming row snap one card per fling. attachToRecyclerView fails when the view
     * already has a fling listener, so the helper is attached only while none is set.
     */
    private fun setupUpcomingEpisodes() {
            binding.layoutUpcoming.nextEpsRecyclerView.apply {
                adapter = nextEpisodeListAdapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                if (this.onFlingListener == null){
                    val snapHelper = PagerSnapHelper()
                    snapHelper.attachToRecyclerView(this)
                }
            }
    }

    /**
     * Runs after onCreateView, so binding and the adapter fields already exist when these
     * listeners are wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults to checked when preferences are unavailable. The listener is set after this
        // assignment, so the initial state does not call MyApplication.setDarkMode.
        binding.switchMode.isChecked = MyApplication.appPreferences?.checkDarkMode() ?: true
        binding.switchMode.setOnCheckedChangeListener{_, isChecked ->
            MyApplication.setDarkMode(isChecked)
        }

        // Resets the progress counter and its bar and percentage label to 0 before
        // refreshUpcomingEpisode, so a new refresh starts its count from zero.
        binding.layoutUpcoming.refresh.setOnClickListener{
            viewModel.progress.value = 0
            binding.layoutUpcoming.progressBar.progress = 0
            binding.layoutUpcoming.progressPercentage.text = String.format(resources.getString(R.string.percentage), 0)
            refreshUpcomingEpisode()
        }

        binding.openProfile.setOnClickListener {
            // Each safeNavigate call receives the target destination id along with the action or
            // id.
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToProfileFragment(),
                R.id.profileFragment
            )
        }
        binding.layoutUpcoming.upcomingAll.setOnClickListener {
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToUpcomingFragment(),
                R.id.upcomingFragment
            )
        }

        binding.layoutContinueWatching.continueAll.setOnClickListener {
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToContinueWatchFragment(),
                R.id.continueWatchFragment
            )
        }

        // Opens the episode stored in firstContinueWatchEps, which continueWatchingLayout sets
        // whenever it fills this card.
        binding.layoutContinueWatching.episodeCard.setOnClickListener{
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToTvShowEpisodeFragment(
                    showId = viewModel.firstContinueWatchEps.showId,
                    episodeId = viewModel.firstContinueWatchEps.epsId,
                    seasonNumber = viewModel.firstContinueWatchEps.seasonNumber,
                    episodeNumber = viewModel.firstContinueWatchEps.epsNumber
                ), R.id.tvShowEpisodeFragment
            )
        }

        // The second card is visible only after continueWatchingLayout received two or more
        // episodes, and that same call set secondContinueWatchEps.
        binding.layoutContinueWatching.episodeCard2.setOnClickListener{
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToTvShowEpisodeFragment(
                    showId = viewModel.secondContinueWatchEps.showId,
                    episodeId = viewModel.secondContinueWatchEps.epsId,
                    seasonNumber = viewModel.secondContinueWatchEps.seasonNumber,
                    episodeNumber = viewModel.secondContinueWatchEps.epsNumber
                ), R.id.tvShowEpisodeFragment
            )
        }

        binding.layoutContinueWatching.addEpisodeToHistory.setOnClickListener{
            // Uses the fragment's lifecycle scope, not the view's. addEpisodeToHistory suspends
            // until the first history list arrives.
            lifecycleScope.launch {
                addEpisodeToHistory(viewModel.firstContinueWatchEps)
            }
        }

        binding.layoutContinueWatching.addEpisodeToHistory2.setOnClickListener{
            lifecycleScope.launch {
                addEpisodeToHistory(viewModel.secondContinueWatchEps)
            }
        }

        // Acts only when DAY is not already selected. The day adapter is refreshed and emptied so
        // it shows no stale rows, then attached. The window is set last, so the combine collector
        // in trendingMovies reacts while the right adapter is already on screen.
        binding.switchTrendingMovie.switchBtnMovieToday.apply{
            setOnClickListener {
                if (viewModel.movieTimeWindow.value!= HomeViewModel.TimeWindow.DAY){
                    dayTrendingMoviePagingAdapter?.refresh()
                    dayTrendingMoviePagingAdapter?.submitData(lifecycle, PagingData.empty())
                    binding.movieRecyclerView.adapter = dayTrendingMoviePagingAdapter
                    viewModel.movieTimeWindow.value = HomeViewModel.TimeWindow.DAY
                }
            }
        }

        // Same sequence for the week movie adapter; the guard skips the work when WEEK is already
        // selected.
        binding.switchTrendingMovie.switchBtnMovieWeek.apply{
            setOnClickListener {
                if (viewModel.movieTimeWindow.value != HomeViewModel.TimeWindow.WEEK){
                    weekTrendingMoviePagingAdapter?.refresh()
                    weekTrendingMoviePagingAdapter?.submitData(lifecycle, PagingData.empty())
                    binding.movieRecyclerView.adapter = weekTrendingMoviePagingAdapter
                    viewModel.movieTimeWindow.value = HomeViewModel.TimeWindow.WEEK
                }
            }
        }

        // Same window switch for the TV row, feeding the combine collector in trendingTvShows.
        binding.switchTrendingTv.switchBtnTvToday.apply{
            setOnClickListener {
                if (viewModel.tvTimeWindow.value != HomeViewModel.TimeWindow.DAY){
                    dayTrendingTvPagingAdapter?.refresh()
                    dayTrendingTvPagingAdapter?.submitData(lifecycle, PagingData.empty())
                    binding.tvRecyclerView.adapter = dayTrendingTvPagingAdapter
                    viewModel.tvTimeWindow.value = HomeViewModel.TimeWindow.DAY
                }
            }
        }

        // Week switch for the TV row, in the same order: refresh, clear, attach, then set the
        // window.
        binding.switchTrendingTv.switchBtnTvWeek.apply{
            setOnClickListener {
                if (viewModel.tvTimeWindow.value != HomeViewModel.TimeWindow.WEEK) {
                    weekTrendingTvPagingAdapter?.refresh()
                    weekTrendingTvPagingAdapter?.submitData(lifecycle, PagingData.empty())
                    binding.tvRecyclerView.apply{
                        adapter = weekTrendingTvPagingAdapter
                    }
                    viewModel.tvTimeWindow.value = HomeViewModel.TimeWindow.WEEK
                }
            }
        }

        // Same window switch for the people row, whose collector in trendingPeople listens to
        // personTimeWindow alone.
        binding.switchTrendingPeople.switchBtnPersonToday.apply{
            setOnClickListener {
                if (viewModel.personTimeWindow.value != HomeViewModel.TimeWindow.DAY){
                    dayTrendingPersonPagingAdapter?.refresh()
                    dayTrendingPersonPagingAdapter?.submitData(lifecycle, PagingData.empty())
                    binding.personRecyclerView.adapter = dayTrendingPersonPagingAdapter
                    viewModel.personTimeWindow.value = HomeViewModel.TimeWindow.DAY
                }
            }
        }

        // Week switch for the people row, with the same guard against reselecting the current
        // window.
        binding.switchTrendingPeople.switchBtnPersonWeek.apply{
            setOnClickListener {
                if (viewModel.personTimeWindow.value != HomeViewModel.TimeWindow.WEEK) {
                    weekTrendingPersonPagingAdapter?.refresh()
                    weekTrendingPersonPagingAdapter?.submitData(lifecycle, PagingData.empty())
                    binding.personRecyclerView.adapter = weekTrendingPersonPagingAdapter
                    viewModel.personTimeWindow.value = HomeViewModel.TimeWindow.WEEK
                }
            }
        }
        // Retries refresh both windows' adapters, whichever one is attached.
        binding.movieRetryBnt.setOnClickListener{
            weekTrendingMoviePagingAdapter?.refresh()
            dayTrendingMoviePagingAdapter?.refresh()
        }

        binding.tvRetryBnt.setOnClickListener{
            weekTrendingTvPagingAdapter?.refresh()
            dayTrendingTvPagingAdapter?.refresh()
        }

        binding.personRetryBnt.setOnClickListener{
            weekTrendingPersonPagingAdapter?.refresh()
            dayTrendingPersonPagingAdapter?.refresh()
        }

        // The target depends on the user type: the local watchlist screen for a null user or a
        // User.MmdbUser, and the TMDB watchlist screen for a User.TmdbUser.
        binding.movieWatchlist.showAll.setOnClickListener {
            when (MyApplication.user) {
                null, is User.MmdbUser -> {
                    findNavController().safeNavigate(
                        R.id.watchlistFragment
                    )
                }
                is User.TmdbUser -> {
                    findNavController().safeNavigate(
                        R.id.tmdbWatchlistFragment
                    )
                }
            }
        }

        // Same split as the movie button, but each action passes true so the destination can open
        // on its TV show tab.
        binding.tvshowWatchlist.showAll.setOnClickListener {
            when (MyApplication.user) {
                null, is User.MmdbUser -> {
                    findNavController().safeNavigate(
                        HomeFragmentDirections.actionHomeFragmentToWatchlistFragment(
                            true
                        ), R.id.watchlistFragment
                    )
                }
                is User.TmdbUser -> {
                    findNavController().safeNavigate(
                        HomeFragmentDirections.actionHomeFragmentToTmdbWatchlistFragment(
                            openTvShowTab = true
                        ),
                        R.id.watchlistFragment
                    )
                }
            }
        }

        // Opens the full trending list on the window currently shown. The cast makes the value
        // non-null and would throw if the flow held null.
        binding.trendingMovieAll.setOnClickListener {
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToTrendingMovieFragment(
                    viewModel.movieTimeWindow.value as HomeViewModel.TimeWindow
                ), R.id.trendingMovieFragment
            )
        }

        binding.trendingTvAll.setOnClickListener{
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToTrendingTvFragment(
                    viewModel.tvTimeWindow.value as HomeViewModel.TimeWindow
                ), R.id.trendingTvFragment
            )
        }

        binding.trendingPersonAll.setOnClickListener{
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToTrendingPeopleFragment(
                    viewModel.personTimeWindow.value as HomeViewModel.TimeWindow
                ), R.id.trendingPeopleFragment
            )
        }
    }

    /**
     * Starts the two coroutines that feed the upcoming and continue-watching sections for a null
     * user or a User.MmdbUser.
     */
    private fun upcomingAndContinueWatchingEpisodes() {
        // Reads history on the IO dispatcher. Each emitted list goes to a new
        // HomeFragmentUpcomingEpisodesLoader, and collectLatest cancels a load still running when
        // a newer list arrives.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
                sharedViewModel.getTvShowHistoryList
                    .collectLatest { historyList ->
                        HomeFragmentUpcomingEpisodesLoader(this@HomeFragment)(historyList)
                    }
        }
        // View model events are handled on the main dispatcher through handleUpcomingViewEvent,
        // one at a time, with the newest cancelling the one before.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewEvent.collectLatest {
                handleUpcomingViewEvent(it)
            }
        }
    }

    /**
     * Turns history entries into the upcoming-episode carousel. It applies an optional preference
     * filter, drops entries without a next episode or for which Commons.isDateBefore is true,
     * sorts by air date, then shows or hides the section.
     */
    fun upComingEpisodeLayout(hasNextEpsList: List<TvShowHistoryEntity>){
        val nextEpsList: MutableList<StoredTvShowHistory.NextEpisodeToAir> = mutableListOf()
        // When the preference is on, only entries whose next air date does not pass
        // Commons.isDateAfterToday stay; with the preference off, every entry goes on to the next
        // step.
        val showOnlyEpsForToday = if (MyApplication.appPreferences?.showOnlyTodayEpisode() == true) {
            hasNextEpsList.filter {
                !Commons.isDateAfterToday(it.show.nextEpisodeToAir?.airDate)
            }
        } else {
            hasNextEpsList
        }

        // An entry with no nextEpisodeToAir adds nothing. An entry whose air date passes
        // Commons.isDateBefore is skipped as well.
        showOnlyEpsForToday.forEach {
            val show = it.show
            val nextEpisodesList = show.nextEpisodeToAir
            if (nextEpisodesList != null) {
                if (!Commons.isDateBefore(nextEpisodesList.airDate)){
                    nextEpsList.add(nextEpisodesList)
                }
            }
        }

        if (nextEpsList.isNotEmpty()) {
            // Sorted ascending by airDate, so the earliest next episode is the first card. Showing
            // the content also hides the progress layout left by refreshUpcomingEpisode.
            nextEpsList.sortBy { it.airDate }
            binding.layoutUpcoming.root.visibility = View.VISIBLE
            binding.layoutUpcoming.refresh.visibility = View.VISIBLE
            binding.layoutUpcoming.nextEpsIndicator.visibility = View.VISIBLE
            binding.layoutUpcoming.tvLastUpdate.visibility = View.VISIBLE
            binding.layoutUpcoming.nextEpsRecyclerView.visibility = View.VISIBLE
            binding.layoutUpcoming.progressLayout.visibility = View.GONE

            // The page indicator is attached only when there is more than one card. Example: one
            // episode hides it, three episodes attach it to the row.
            if (nextEpsList.size > 1) {
                binding.layoutUpcoming.nextEpsIndicator.visibility = View.VISIBLE
                binding.layoutUpcoming.nextEpsIndicator.attachToRecyclerView(binding.layoutUpcoming.nextEpsRecyclerView)
            } else {
                binding.layoutUpcoming.nextEpsIndicator.visibility = View.GONE
            }
            // toList() hands the adapter a separate list instance, so a later submission is never
            // the same object as the one it already holds.
            nextEpisodeListAdapter?.submitList(nextEpsList.toList())
        } else {
            // With no episode left after filtering, the whole upcoming section is hidden.
            binding.layoutUpcoming.root.visibility = View.GONE
        }
    }

    /**
     * Fills the continue-watching cards from the first two episodes. The list must not be empty,
     * since index 0 is read without a check.
     */
    fun continueWatchingLayout(showListFiltered: List<StoredTvShowHistory.Episodes>){
        val episode = showListFiltered[0]
        binding.layoutContinueWatching.root.visibility = View.VISIBLE
        // The episode's still image is used first and its backdrop only when there is none.
        val image = episode.stillPath ?: episode.backdropPath
        binding.layoutContinueWatching.epsPicture.load("https://image.tmdb.org/t/p/original$image"){
            crossfade(600)
            placeholder(R.color.lightMediumGray)
            error(R.drawable.no_details_poster)
        }
        binding.layoutContinueWatching.showTitle.text = episode.showName
        binding.layoutContinueWatching.epsTitle.text = episode.episodeTitle
        // Pads single digits to two. Example: season 3, episode 12 gives "03" and "12" for the
        // format_season_episode string.
        val seasonNb = if (episode.seasonNumber < 10) "0${episode.seasonNumber}" else episode.seasonNumber.toString()
        val episodeNb = if (episode.epsNumber < 10) "0${episode.epsNumber}" else episode.epsNumber.toString()
        binding.layoutContinueWatching.epsNumber.text = String.format(resources.getString(R.string.format_season_episode), seasonNb, episodeNb)
        // Any runtime of 0 or below shows the runtime_unknown text in place of a number of
        // minutes.
        binding.layoutContinueWatching.epsRuntime.text = if (episode.runtime > 0) {
            String.format(resources.getString(R.string.episode_runtime), episode.runtime)
        } else{
            resources.getString(R.string.runtime_unknown)
        }

        // Stored on the view model so the card and history click handlers can read it, and so it
        // outlives view recreation.
        viewModel.firstContinueWatchEps = episode

        // A second card appears only for two or more episodes. With one episode it is hidden, and
        // secondContinueWatchEps keeps whatever it held before.
        if (showListFiltered.size > 1) {
            val episode2 = showListFiltered[1]
            binding.layoutContinueWatching.secondCard.visibility = View.VISIBLE
            val image2 = episode2.stillPath ?: episode2.backdropPath
            binding.layoutContinueWatching.epsPicture2.load("https://image.tmdb.org/t/p/original$image2"){
                crossfade(600)
                placeholder(R.color.lightMediumGray)
                error(R.drawable.no_details_poster)
            }
            binding.layoutContinueWatching.showTitle2.text = episode2.showName
            binding.layoutContinueWatching.epsTitle2.text = episode2.episodeTitle
            val seasonNb2 = if (episode2.seasonNumber < 10) "0${episode2.seasonNumber}" else episode2.seasonNumber.toString()
            val episodeNb2 = if (episode2.epsNumber < 10) "0${episode2.epsNumber}" else episode2.epsNumber.toString()
            binding.layoutContinueWatching.epsNumber2.text = String.format(resources.getString(R.string.format_season_episode), seasonNb2, episodeNb2)
            binding.layoutContinueWatching.epsRuntime2.text = if (episode2.runtime > 0) {
                String.format(resources.getString(R.string.episode_runtime), episode2.runtime)
            } else{
                resources.getString(R.string.runtime_unknown)
            }

            viewModel.secondContinueWatchEps = episode2
        }else{
            binding.layoutContinueWatching.secondCard.visibility = View.GONE
        }
    }

    /**
     * Drives the movie watchlist row from the local shared list for the whole life of the view.
     */
    private fun mmdbUserMovieWatchlist(){
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.movieWatchList
                .collectLatest { list: List<WatchListMovieWrapper> ->
                    if (list.isNotEmpty()){

                        // Of the movies with a release date not after today, the one whose
                        // releaseDate string sorts first wins. Example: two released movies and
                        // one future movie give the earlier released one.
                        val closestMovie = list.filter { it.movie.releaseDate!= null && !Commons.isDateAfterToday(it.movie.releaseDate) }.sortedBy {
                            it.movie.releaseDate
                        }.firstOrNull()

                        // The row and the "coming next" card show if any movie is marked
                        // "Released" or has a date not after today; otherwise the empty view
                        // replaces them.
                        if (list.any { it.movieStatus == "Released" || (it.movie.releaseDate != null && !Commons.isDateAfterToday(it.movie.releaseDate)) }){
                            binding.movieWatchlist.recyclerViewMovie.visibility = View.VISIBLE
                            binding.movieWatchlist.emptyList.visibility = View.GONE

                            binding.movieWatchlist.movieComingNextLayout.visibility = View.VISIBLE
                            binding.movieWatchlist.movieComingNextEpsTitle.text =closestMovie?.movie?.title
                            val closestMovieImage = closestMovie?.movie?.posterPath
                            binding.movieWatchlist.movieComingNextPicture.load("https://image.tmdb.org/t/p/original$closestMovieImage"){
                                crossfade(600)
                                placeholder(R.color.lightMediumGray)
                                error(R.drawable.no_details_poster)

                            }

                            // Label order: the release date if not blank, else the status if it is
                            // not "", else "TBA".
                            binding.movieWatchlist.movieComingNextEpsNumber.text = if (!closestMovie?.movie?.releaseDate.isNullOrBlank()){
                                closestMovie?.movie?.releaseDate
                            }else if (closestMovie?.movieStatus != ""){
                                closestMovie?.movieStatus
                            }else{
                                "TBA"
                            }
                        }else{
                            binding.movieWatchlist.movieComingNextLayout.visibility = View.GONE
                            binding.movieWatchlist.recyclerViewMovie.visibility = View.GONE
                            binding.movieWatchlist.emptyList.visibility = View.VISIBLE

                        }
                        // Title and count show for any non-empty list, even when the empty view is
                        // shown. Example: 7 entries give "(7)".
                        binding.movieWatchlist.title.visibility = View.VISIBLE
                        binding.movieWatchlist.movieWatchlistCount.visibility = View.VISIBLE
                        binding.movieWatchlist.movieWatchlistCount.text = "(${list.size})"

                        // Keeps only the movies that fit each one's own watchlist category. If
                        // none fit, ifEmpty falls back to the whole list, so the row is never
                        // blank while the list has items.
                        val movieListByDateAndStatus = list.filter {
                            when(it.movie.watchListCategory){
                                WatchlistCategory.UPCOMING ->{
                                    it.movie.releaseDate!= null && Commons.isDateAfterToday(it.movie.releaseDate)
                                }
                                WatchlistCategory.WATCH_LATER -> {
                                    // Since && binds tighter than ||, this keeps a movie that has
                                    // a date not after today, or any movie whose status is
                                    // "Released".
                                    it.movie.releaseDate!= null && !Commons.isDateAfterToday(it.movie.releaseDate) || it.movieStatus == "Released"
                                }
                                WatchlistCategory.NO_DATE -> {
                                    it.movie.releaseDate.isNullOrBlank()
                                }
                            }
                        }.ifEmpty {
                            list
                        }
                        // The filtered list is submitted and also cached for setupRecyclerViews on
                        // a later view.
                        movieWatchListAdapter?.submitList(movieListByDateAndStatus)
                        this@HomeFragment.movieWatchList = movieListByDateAndStatus

                    }else{
                        // For an empty watchlist, everything but the empty view is hidden, title
                        // and count included.
                        binding.movieWatchlist.movieComingNextLayout.visibility = View.GONE
                        binding.movieWatchlist.recyclerViewMovie.visibility = View.GONE
                        binding.movieWatchlist.title.visibility = View.GONE
                        binding.movieWatchlist.movieWatchlistCount.visibility = View.GONE
                        binding.movieWatchlist.emptyList.visibility = View.VISIBLE
                    }
                }
        }
    }

    /**
     * Drives the TV watchlist row from the local shared list, in the same way as the movie row.
     */
    private fun mmdbUserTvShowWatchlist(){
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.tvShowWatchList
                .collectLatest { list: List<WatchListTvShowWrapper> ->
                    if (list.isNotEmpty()){

                        // Among shows that have a next episode, the one with the smallest airDate
                        // becomes the "coming next" show.
                        val closestTv = list.filter { it.show.nextEpisodeToAir != null }
                            .minByOrNull {
                                it.show.nextEpisodeToAir?.airDate !!
                            }
                        // The row shows if any show has a next episode or the status "Ended";
                        // otherwise the empty view replaces it.
                        if (list.any { it.show.nextEpisodeToAir != null || it.show.status == "Ended" }){

                            binding.tvshowWatchlist.recyclerViewTv.visibility = View.VISIBLE
                            binding.tvshowWatchlist.emptyList.visibility = View.GONE
                            binding.tvshowWatchlist.tvComingNextLayout.visibility = View.VISIBLE
                            binding.tvshowWatchlist.tvComingNextEpsTitle.text = closestTv?.show?.title

                            val closestTvImage = closestTv?.show?.posterPath
                            binding.tvshowWatchlist.tvComingNextPicture.load("https://image.tmdb.org/t/p/original$closestTvImage"){
                                crossfade(600)
                                placeholder(R.color.lightMediumGray)
                                error(R.drawable.no_details_poster)
                            }

                            // Example: a next episode of season 1, episode 5 gives "01" and "05".
                            // Without an air date the label is the status when it is "Ended", else
                            // "TBA".
                            binding.tvshowWatchlist.tvComingNextEpsNumber.text = if (closestTv?.show?.nextEpisodeToAir?.airDate != null){
                                String.format(resources.getString(R.string.format_season_episode),
                                    if (closestTv.show.nextEpisodeToAir?.seasonNumber!! < 10) "0${closestTv.show.nextEpisodeToAir?.seasonNumber}" else "${closestTv.show.nextEpisodeToAir?.seasonNumber}",
                                    if (closestTv.show.nextEpisodeToAir?.episodeNumber!! < 10) "0${closestTv.show.nextEpisodeToAir?.episodeNumber}" else "${closestTv.show.nextEpisodeToAir?.episodeNumber}")
                            }else if (closestTv?.show?.status == "Ended"){
                                closestTv?.show?.status
                            }else{
                                "TBA"
                            }
                        }else{
                            binding.tvshowWatchlist.emptyList.visibility = View.VISIBLE
                            binding.tvshowWatchlist.tvComingNextLayout.visibility = View.GONE
                            binding.tvshowWatchlist.recyclerViewTv.visibility = View.GONE
                        }
                        binding.tvshowWatchlist.title.visibility = View.VISIBLE
                        binding.tvshowWatchlist.tvWatchlistCount.visibility = View.VISIBLE
                        binding.tvshowWatchlist.tvWatchlistCount.text = "(${list.size})"

                        // Category filter for shows: UPCOMING keeps shows with a next air date,
                        // WATCH_LATER keeps shows with no next episode or that have ended, NO_DATE
                        // keeps shows with neither. An empty result falls back to the full list.
                        val tvListByDateAndStatus = list.filter {
                            when(it.show.watchListCategory){
                                WatchlistCategory.UPCOMING -> {
                                    it.show.nextEpisodeToAir?.airDate != null
                                }
                                WatchlistCategory.WATCH_LATER -> {
                                    it.show.nextEpisodeToAir == null || it.show.status == "Ended"
                                }
                                WatchlistCategory.NO_DATE -> {
                                    it.show.nextEpisodeToAir == null && it.show.status != "Ended"
                                }
                            }
                        }.ifEmpty {
                            list
                        }

                        // Submitted and cached the same way as the movie list.
                        tvShowWatchListAdapter?.submitList(tvListByDateAndStatus)
                        this@HomeFragment.tvShowWatchList = tvListByDateAndStatus

                    }else{
                        // For an empty TV watchlist, everything but the empty view is hidden.
                        binding.tvshowWatchlist.tvComingNextLayout.visibility = View.GONE
                        binding.tvshowWatchlist.recyclerViewTv.visibility = View.GONE
                        binding.tvshowWatchlist.title.visibility = View.GONE
                        binding.tvshowWatchlist.tvWatchlistCount.visibility = View.GONE
                        binding.tvshowWatchlist.emptyList.visibility = View.VISIBLE
                    }
                }
        }
    }

    /**
     * Wires the movie watchlist row for a User.TmdbUser: paging load states, the view model's
     * list, the refresh and retry buttons, and watchlist snackbars.
     */
    private fun tmdbUserMovieWatchlist(){
        viewLifecycleOwner.lifecycleScope.launch {
            // Handles every load state in turn. The refresh button is hidden first, so it shows
            // only after a successful refresh that returned at least one item.
            tmdbMovieWatchlistPagingAdapter?.loadStateFlow?.collect { loadState ->
                binding.movieWatchlist.refresh.visibility = View.GONE
                when (loadState.refresh) {
                    is LoadState.Loading -> {
                        binding.movieWatchlist.movieComingNextLayout.visibility = View.VISIBLE
                        binding.movieWatchlist.emptyList.visibility = View.GONE
                        binding.movieWatchlist.progress.visibility = View.VISIBLE
                        binding.movieWatchlist.recyclerViewMovie.visibility = View.VISIBLE
                    }

                    is LoadState.NotLoading -> {
                        // A finished refresh with zero items is treated as an empty watchlist, and
                        // the title and count are hidden.
                        if (tmdbMovieWatchlistPagingAdapter!!.itemCount < 1) {
                            binding.movieWatchlist.movieComingNextLayout.visibility = View.GONE
                            binding.movieWatchlist.progress.visibility = View.GONE
                            binding.movieWatchlist.title.visibility = View.GONE
                            binding.movieWatchlist.movieWatchlistCount.visibility = View.GONE
                            binding.movieWatchlist.recyclerViewMovie.visibility =
                                View.GONE
                            binding.movieWatchlist.emptyList.visibility = View.VISIBLE
                        } else {
                            binding.movieWatchlist.refresh.visibility = View.VISIBLE
                            binding.movieWatchlist.movieComingNextLayout.visibility = View.VISIBLE
                            binding.movieWatchlist.progress.visibility = View.GONE
                            binding.movieWatchlist.title.visibility = View.VISIBLE
                            binding.movieWatchlist.movieWatchlistCount.visibility = View.VISIBLE
                            binding.movieWatchlist.emptyList.visibility = View.GONE
                            binding.movieWatchlist.recyclerViewMovie.visibility = View.VISIBLE
                        }
                    }

                    is LoadState.Error -> {
                        // This branch is entered only when refresh is an Error, so that state is
                        // the one read here.
                        val error = (loadState.refresh as? LoadState.Error)
                            ?: (loadState.append as? LoadState.Error)

                        // Every content view and the empty view are hidden and only the network
                        // error layout shows; its retry button calls refresh again.
                        binding.movieWatchlist.progress.visibility = View.GONE
                        binding.movieWatchlist.movieComingNextLayout.visibility = View.GONE
                        binding.movieWatchlist.recyclerViewMovie.visibility = View.GONE
                        binding.movieWatchlist.title.visibility = View.GONE
                        binding.movieWatchlist.movieWatchlistCount.visibility = View.GONE
                        binding.movieWatchlist.emptyList.visibility = View.GONE
                        binding.movieWatchlist.networkErrorLayout.visibility = View.VISIBLE

                        if (error?.error == null){
                            binding.movieWatchlist.errorTextView.text =
                                resources.getString(R.string.error_getting_data)
                        }
                    }

                    else -> {
                        return@collect
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.moviesWatchlist.collectLatest { list ->
                if (list != null){
                    binding.movieWatchlist.movieComingNextLayout.visibility = View.VISIBLE
                    binding.movieWatchlist.emptyList.visibility = View.GONE
                    binding.movieWatchlist.progress.visibility = View.GONE
                    binding.movieWatchlist.title.visibility = View.VISIBLE
                    binding.movieWatchlist.movieWatchlistCount.visibility = View.VISIBLE
                    binding.movieWatchlist.recyclerViewMovie.visibility = View.VISIBLE
                    binding.movieWatchlist.networkErrorLayout.visibility = View.GONE
                    submitMovieWatchlist(this@HomeFragment, list)
                }
            }
        }

        // The refresh and retry buttons both simply reload the paging adapter.
        binding.movieWatchlist.refresh.setOnClickListener {
            tmdbMovieWatchlistPagingAdapter?.refresh()
        }

        binding.movieWatchlist.retryBtn.setOnClickListener {
            tmdbMovieWatchlistPagingAdapter?.refresh()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only MovieInWatchlist events produce a snackbar here; every other event is ignored
            // by this collector.
            sharedViewModel.viewEvent.collectLatest {
                when(it){
                    is SharedViewModel.ViewEvents.MovieInWatchlist -> {
                        if (it.inMovieWatchList){
                            showSnackbarMessage(binding.root, "Movie added to watchlist.")
                        }else{
                            showSnackbarMessage(binding.root, "Movie removed from watchlist.")
                        }
                    }
                    else -> {
                        return@collectLatest
                    }
                }
            }
        }


    }

    /**
     * Same wiring as tmdbUserMovieWatchlist for the TV watchlist row, using the TV paging adapter,
     * tvShowsWatchlist and TvShowInWatchlist events.
     */
    private fun tmdbUserTvShowWatchlist(){
        viewLifecycleOwner.lifecycleScope.launch {
            // The refresh button is hidden at each state and shown again only after a successful
            // refresh with items.
            tmdbTvShowWatchlistPagingAdapter?.loadStateFlow?.collect { loadState ->
                binding.tvshowWatchlist.refresh.visibility = View.GONE
                when (loadState.refresh) {
                    is LoadState.Loading -> {
                        binding.tvshowWatchlist.tvComingNextLayout.visibility = View.VISIBLE
                        binding.tvshowWatchlist.emptyList.visibility = View.GONE
                        binding.tvshowWatchlist.progress.visibility = View.VISIBLE
                        binding.tvshowWatchlist.recyclerViewTv.visibility = View.VISIBLE
                    }

                    is LoadState.NotLoading -> {
                        // A finished refresh with no items shows the empty view and hides the
                        // title and count.
                        if (tmdbTvShowWatchlistPagingAdapter!!.itemCount < 1) {
                            binding.tvshowWatchlist.tvComingNextLayout.visibility = View.GONE
                            binding.tvshowWatchlist.progress.visibility = View.GONE
                            binding.tvshowWatchlist.title.visibility = View.GONE
                            binding.tvshowWatchlist.tvWatchlistCount.visibility = View.GONE
                            binding.tvshowWatchlist.recyclerViewTv.visibility =
                                View.GONE
                            binding.tvshowWatchlist.emptyList.visibility = View.VISIBLE
                        } else {
                            binding.tvshowWatchlist.refresh.visibility = View.VISIBLE
                            binding.tvshowWatchlist.tvComingNextLayout.visibility = View.VISIBLE
                            binding.tvshowWatchlist.progress.visibility = View.GONE
                            binding.tvshowWatchlist.title.visibility = View.VISIBLE
                            binding.tvshowWatchlist.tvWatchlistCount.visibility = View.VISIBLE
                            binding.tvshowWatchlist.emptyList.visibility = View.GONE
                            binding.tvshowWatchlist.recyclerViewTv.visibility = View.VISIBLE
                        }
                    }

                    is LoadState.Error -> {
                        // Reached only when refresh is an Error, so that state supplies the value.
                        val error = (loadState.refresh as? LoadState.Error)
                            ?: (loadState.append as? LoadState.Error)

                        binding.tvshowWatchlist.progress.visibility = View.GONE
                        binding.tvshowWatchlist.tvComingNextLayout.visibility = View.GONE
                        binding.tvshowWatchlist.recyclerViewTv.visibility = View.GONE
                        binding.tvshowWatchlist.title.visibility = View.GONE
                        binding.tvshowWatchlist.tvWatchlistCount.visibility = View.GONE
                        binding.tvshowWatchlist.emptyList.visibility = View.GONE
                        binding.tvshowWatchlist.networkErrorLayout.visibility = View.VISIBLE

                        if (error?.error == null){
                            binding.tvshowWatchlist.errorTextView.text =
                                resources.getString(R.string.error_getting_data)

                        }
                    }

                    else -> {
                        return@collect
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A non-null list restores the loaded look and goes to submitTvShowWatchlist; null is
            // ignored.
            viewModel.tvShowsWatchlist.collectLatest { list ->
                if (list != null){
                    binding.tvshowWatchlist.tvComingNextLayout.visibility = View.VISIBLE
                    binding.tvshowWatchlist.emptyList.visibility = View.GONE
                    binding.tvshowWatchlist.progress.visibility = View.GONE
                    binding.tvshowWatchlist.title.visibility = View.VISIBLE
                    binding.tvshowWatchlist.tvWatchlistCount.visibility = View.VISIBLE
                    binding.tvshowWatchlist.recyclerViewTv.visibility = View.VISIBLE
                    binding.tvshowWatchlist.networkErrorLayout.visibility = View.GONE
                    submitTvShowWatchlist(this@HomeFragment, list)
                }
            }
        }

        binding.tvshowWatchlist.refresh.setOnClickListener {
            tmdbTvShowWatchlistPagingAdapter?.refresh()
        }

        binding.tvshowWatchlist.retryBtn.setOnClickListener {
            tmdbTvShowWatchlistPagingAdapter?.refresh()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Reacts only to TvShowInWatchlist events, with added or removed wording.
            sharedViewModel.viewEvent.collectLatest {
                when(it){
                    is SharedViewModel.ViewEvents.TvShowInWatchlist -> {
                        if (it.inTvShowWatchList){
                            showSnackbarMessage(binding.root, "TvShow added to watchlist.")
                        }else{
                            showSnackbarMessage(binding.root, "TvShow removed from watchlist.")
                        }
                    }
                    else -> {
                        return@collectLatest
                    }
                }
            }
        }
    }

    /**
     * Loads the trending movie row and mirrors both movie adapters' load states onto the shared
     * movie views.
     */
    private fun trendingMovies() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The combined flow emits once both sources have a value and again whenever either one
            // changes. collectLatest cancels the handling of an older pair. If
            // isFillMovieInfoCompleted is false at that moment the pair is dropped, and only a
            // later emission from either source tries again.
            combine(
                viewModel.movieTimeWindow,
                sharedViewModel.combinedStoredMovie
            ) { timeWindow, storedMovies ->
                Pair(timeWindow, storedMovies)
            }.collectLatest { (timeWindow, storedMovies) ->
                if (sharedViewModel.isFillMovieInfoCompleted.value) {
                    when (timeWindow) {
                        HomeViewModel.TimeWindow.DAY -> {
                            // The selected window's button is disabled and made non-focusable and
                            // the other is enabled. The != checks in the click handlers are
                            // therefore a second guard against reloading the same window.
                            binding.switchTrendingMovie.switchBtnMovieToday.isEnabled = false
                            binding.switchTrendingMovie.switchBtnMovieWeek.isEnabled = true
                            binding.switchTrendingMovie.switchBtnMovieToday.focusable =
                                View.NOT_FOCUSABLE
                            binding.switchTrendingMovie.switchBtnMovieWeek.focusable =
                                View.FOCUSABLE
                            binding.movieRecyclerView.visibility = View.VISIBLE
                            binding.movieError.visibility = View.GONE
                            // The chosen window and the stored movies go through
                            // trendingMoviesPair into collectTrendingMovies.
                            collectTrendingMovies(trendingMoviesPair(HomeViewModel.TimeWindow.DAY, storedMovies))
                        }

                        HomeViewModel.TimeWindow.WEEK -> {
                            binding.switchTrendingMovie.switchBtnMovieToday.isEnabled = true
                            binding.switchTrendingMovie.switchBtnMovieWeek.isEnabled = false
                            binding.switchTrendingMovie.switchBtnMovieToday.focusable =
                                View.FOCUSABLE
                            binding.switchTrendingMovie.switchBtnMovieWeek.focusable =
                                View.NOT_FOCUSABLE
                            binding.movieRecyclerView.visibility = View.VISIBLE
                            binding.movieError.visibility = View.GONE
                            collectTrendingMovies(trendingMoviesPair(HomeViewModel.TimeWindow.WEEK, storedMovies))
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Both movie adapters' collectors write to the same movie views, so whichever adapter
            // reports a state last decides what the row shows.
            dayTrendingMoviePagingAdapter?.loadStateFlow?.collect { loadState: CombinedLoadStates ->
                binding.movieRetryBnt.visibility = View.GONE
                // Only the refresh state drives this section.
                when (loadState.refresh) {
                    is LoadState.Loading -> {
                        // The spinner replaces the list only before the stored movie info is
                        // filled; after that, a reload keeps the current list visible.
                        if (!sharedViewModel.isFillMovieInfoCompleted.value){
                            binding.movieRecyclerView.visibility = View.GONE
                            binding.movieProgressBar.visibility = View.VISIBLE
                            binding.movieError.visibility = View.GONE
                        }else{
                            binding.movieRecyclerView.visibility = View.VISIBLE
                            binding.movieProgressBar.visibility = View.GONE
                            binding.movieError.visibility = View.GONE
                        }
                    }
                    is LoadState.NotLoading -> {
                        binding.movieRecyclerView.visibility = View.VISIBLE
                    }
                    is LoadState.Error -> {
                        val error = (loadState.refresh as? LoadState.Error)
                            ?: (loadState.append as? LoadState.Error)

                        binding.movieRecyclerView.visibility = View.GONE
                        binding.movieProgressBar.visibility = View.GONE
                        binding.movieError.visibility = View.VISIBLE
                        // A socket timeout shows the time_out text; any other error, or none
                        // attached, shows error_getting_data.
                        if (error?.error is SocketTimeoutException){
                            binding.movieError.text = resources.getString(R.string.time_out)
                        } else{
                            binding.movieError.text = resources.getString(R.string.error_getting_data)
                        }
                    }
                    else -> {
                        return@collect
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Week adapter counterpart of the day collector above, with the same spinner gate and
            // error texts.
            weekTrendingMoviePagingAdapter?.loadStateFlow?.collect { loadState: CombinedLoadStates ->
                binding.movieRetryBnt.visibility = View.GONE
                when (loadState.refresh) {
                    is LoadState.Loading -> {
                        if (!sharedViewModel.isFillMovieInfoCompleted.value){
                            binding.movieRecyclerView.visibility = View.GONE
                            binding.movieProgressBar.visibility = View.VISIBLE
                            binding.movieError.visibility = View.GONE
                        }else{
                            binding.movieRecyclerView.visibility = View.VISIBLE
                            binding.movieProgressBar.visibility = View.GONE
                            binding.movieError.visibility = View.GONE
                        }
                    }
                    is LoadState.NotLoading -> {
                        binding.movieRecyclerView.visibility = View.VISIBLE
                    }
                    is LoadState.Error -> {
                        val error = (loadState.refresh as? LoadState.Error)
                            ?: (loadState.append as? LoadState.Error)

                        binding.movieRecyclerView.visibility = View.GONE
                        binding.movieProgressBar.visibility = View.GONE
                        binding.movieError.visibility = View.VISIBLE
                        if (error?.error is SocketTimeoutException){
                            binding.movieError.text = resources.getString(R.string.time_out)
                        } else{
                            binding.movieError.text = resources.getString(R.string.error_getting_data)
                        }
                    }
                    else -> {
                        return@collect
                    }
                }
            }
        }
    }

    /**
     * Same structure as trendingMovies for TV shows, gated on isFillTvShowInfoCompleted and
     * combined with the stored TV show data.
     */
    private fun trendingTvShows() {
        viewLifecycleOwner.lifecycleScope.launch {
            combine(
                viewModel.tvTimeWindow,
                sharedViewModel.combinedStoredTvShow
            ) { timeWindow, storedTvShow ->
                Pair(timeWindow, storedTvShow)
            }.collectLatest{ (timeWindow, storedTvShow) ->
                if (sharedViewModel.isFillTvShowInfoCompleted.value) {
                    when (timeWindow) {
                        HomeViewModel.TimeWindow.DAY -> {
                            binding.switchTrendingTv.switchBtnTvToday.isEnabled = false
                            binding.switchTrendingTv.switchBtnTvWeek.isEnabled = true
                            binding.switchTrendingTv.switchBtnTvToday.focusable = View.NOT_FOCUSABLE
                            binding.switchTrendingTv.switchBtnTvWeek.focusable = View.FOCUSABLE
                            binding.tvRecyclerView.visibility = View.VISIBLE
                            binding.tvError.visibility = View.GONE
                            // A new TrendingTvShowsCollector is built for each emission and
                            // invoked with the window paired with the stored TV data.
                            TrendingTvShowsCollector(this@HomeFragment)(HomeViewModel.TimeWindow.DAY to storedTvShow)
                        }

                        HomeViewModel.TimeWindow.WEEK -> {
                            binding.switchTrendingTv.switchBtnTvToday.isEnabled = true
                            binding.switchTrendingTv.switchBtnTvWeek.isEnabled = false
                            binding.switchTrendingTv.switchBtnTvToday.focusable = View.FOCUSABLE
                            binding.switchTrendingTv.switchBtnTvWeek.focusable = View.NOT_FOCUSABLE
                            binding.tvRecyclerView.visibility = View.VISIBLE
                            binding.tvError.visibility = View.GONE
                            TrendingTvShowsCollector(this@HomeFragment)(HomeViewModel.TimeWindow.WEEK to storedTvShow)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // As with movies, both TV adapters' collectors write the same views, so the adapter
            // that reports last sets the row's state.
            dayTrendingTvPagingAdapter?.loadStateFlow?.collect { loadState: CombinedLoadStates ->
                binding.tvRetryBnt.visibility = View.GONE
                when (loadState.refresh) {
                    is LoadState.Loading -> {
                        // The spinner hides the list only until the stored TV info has been
                        // filled.
                        if (!sharedViewModel.isFillTvShowInfoCompleted.value){
                            binding.tvRecyclerView.visibility = View.GONE
                            binding.tvProgressBar.visibility = View.VISIBLE
                            binding.tvError.visibility = View.GONE
                        }else{
                            binding.tvRecyclerView.visibility = View.VISIBLE
                            binding.tvProgressBar.visibility = View.GONE
                            binding.tvError.visibility = View.GONE
                        }
                    }
                    is LoadState.NotLoading -> {
                        binding.tvRecyclerView.visibility = View.VISIBLE
                    }
                    is LoadState.Error -> {
                        val error = (loadState.refresh as? LoadState.Error)
                            ?: (loadState.append as? LoadState.Error)

                        binding.tvRecyclerView.visibility = View.GONE
                        binding.tvProgressBar.visibility = View.GONE
                        binding.tvError.visibility = View.VISIBLE

                        // Timeouts get the time_out text; every other error gets
                        // error_getting_data.
                        if (error?.error is SocketTimeoutException){
                            binding.tvError.text = resources.getString(R.string.time_out)
                        } else{
                            binding.tvError.text = resources.getString(R.string.error_getting_data)
                        }
                    }
                    else -> {
                        return@collect
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Week TV adapter counterpart with the same handling.
            weekTrendingTvPagingAdapter?.loadStateFlow?.collect { loadState: CombinedLoadStates ->
                binding.tvRetryBnt.visibility = View.GONE
                when (loadState.refresh) {
                    is LoadState.Loading -> {
                        if (!sharedViewModel.isFillTvShowInfoCompleted.value){
                            binding.tvRecyclerView.visibility = View.GONE
                            binding.tvProgressBar.visibility = View.VISIBLE
                            binding.tvError.visibility = View.GONE
                        }else{
                            binding.tvRecyclerView.visibility = View.VISIBLE
                            binding.tvProgressBar.visibility = View.GONE
                            binding.tvError.visibility = View.GONE
                        }
                    }
                    is LoadState.NotLoading -> {
                        binding.tvRecyclerView.visibility = View.VISIBLE
                    }
                    is LoadState.Error -> {
                        val error = (loadState.refresh as? LoadState.Error)
                            ?: (loadState.append as? LoadState.Error)

                        binding.tvRecyclerView.visibility = View.GONE
                        binding.tvProgressBar.visibility = View.GONE
                        binding.tvError.visibility = View.VISIBLE

                        if (error?.error is SocketTimeoutException){
                            binding.tvError.text = resources.getString(R.string.time_out)
                        } else{
                            binding.tvError.text = resources.getString(R.string.error_getting_data)
                        }
                    }
                    else -> {
                        return@collect
                    }
                }
            }
        }
    }

    /**
     * Trending people depend only on personTimeWindow; no stored data is combined and no fill flag
     * gates the work.
     */
    private fun trendingPeople() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.personTimeWindow.collectLatest { timeWindow ->
                when (timeWindow) {
                    HomeViewModel.TimeWindow.DAY -> {
                        binding.switchTrendingPeople.switchBtnPersonToday.isEnabled = false
                        binding.switchTrendingPeople.switchBtnPersonWeek.isEnabled = true
                        binding.switchTrendingPeople.switchBtnPersonToday.focusable = View.NOT_FOCUSABLE
                        binding.switchTrendingPeople.switchBtnPersonWeek.focusable = View.FOCUSABLE
                        binding.personRecyclerView.visibility = View.VISIBLE
                        binding.personError.visibility = View.GONE
                        // A new TimeWindowPersonCollector is built for each emission and invoked
                        // with the selected window.
                        TimeWindowPersonCollector(this@HomeFragment)(HomeViewModel.TimeWindow.DAY)
                    }
                    HomeViewModel.TimeWindow.WEEK -> {
                        binding.switchTrendingPeople.switchBtnPersonToday.isEnabled = true
                        binding.switchTrendingPeople.switchBtnPersonWeek.isEnabled = false
                        binding.switchTrendingPeople.switchBtnPersonToday.focusable = View.FOCUSABLE
                        binding.switchTrendingPeople.switchBtnPersonWeek.focusable = View.NOT_FOCUSABLE
                        binding.personRecyclerView.visibility = View.VISIBLE
                        binding.personError.visibility = View.GONE
                        TimeWindowPersonCollector(this@HomeFragment)(HomeViewModel.TimeWindow.WEEK)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Both people adapters write the same views, so the last reported state decides what
            // shows.
            dayTrendingPersonPagingAdapter?.loadStateFlow?.collect { loadState: CombinedLoadStates ->
                binding.personRetryBnt.visibility = View.GONE
                when (loadState.refresh) {
                    is LoadState.Loading -> {
                        // Unlike movies and TV, the people list is always hidden while the
                        // list refreshes, because there is no stored-data gate here.
                        binding.personRecyclerView.visibility = View.GONE
                        binding.personProgressBar.visibility = View.VISIBLE
                        binding.personError.visibility = View.GONE
                    }
                    is LoadState.NotLoading -> {
                        // A finished load shows the list and hides the spinner.
                        binding.personRecyclerView.visibility = View.VISIBLE
                        binding.personProgressBar.visibility = View.GONE
                    }
                    is LoadState.Error -> {
                        val error = (loadState.refresh as? LoadState.Error)
                            ?: (loadState.append as? LoadState.Error)

                        binding.personRecyclerView.visibility = View.GONE
                        binding.personProgressBar.visibility = View.GONE
                        binding.personError.visibility = View.VISIBLE


                        // A socket timeout maps to time_out, anything else to error_getting_data.
                        if (error?.error is SocketTimeoutException){
                            binding.personError.text = resources.getString(R.string.time_out)
                        } else{
                            binding.personError.text = resources.getString(R.string.error_getting_data)
                        }
                    }
                    else -> {
                        return@collect
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Week people adapter counterpart with the same handling.
            weekTrendingPersonPagingAdapter?.loadStateFlow?.collect { loadState: CombinedLoadStates ->
                binding.personRetryBnt.visibility = View.GONE
                when (loadState.refresh) {
                    is LoadState.Loading -> {
                        binding.personRecyclerView.visibility = View.GONE
                        binding.personProgressBar.visibility = View.VISIBLE
                        binding.personError.visibility = View.GONE
                    }
                    is LoadState.NotLoading -> {
                        binding.personRecyclerView.visibility = View.VISIBLE
                        binding.personProgressBar.visibility = View.GONE
                    }
                    is LoadState.Error -> {
                        val error = (loadState.refresh as? LoadState.Error)
                            ?: (loadState.append as? LoadState.Error)

                        binding.personRecyclerView.visibility = View.GONE
                        binding.personProgressBar.visibility = View.GONE
                        binding.personError.visibility = View.VISIBLE


                        if (error?.error is SocketTimeoutException){
                            binding.personError.text = resources.getString(R.string.time_out)
                        } else{
                            binding.personError.text = resources.getString(R.string.error_getting_data)
                        }
                    }
                    else -> {
                        return@collect
                    }
                }
            }
        }
    }

    /**
     * Shows how long ago the upcoming list was last refreshed.
     */
    fun updateTimeStamp(lastUpdateTime: Long){
        // getElapsedTime gets the milliseconds since lastUpdateTime. Its second element picks the
        // string and its first fills it in. Example: a pair of 5 and "minute" gives the
        // minutes_ago string with 5. Any unit not listed shows just_now.
        val elapsedTime = getElapsedTime(System.currentTimeMillis()  - lastUpdateTime)
        binding.layoutUpcoming.tvLastUpdate.text = when(elapsedTime.second){
            "second" -> resources.getString(R.string.seconds_ago, elapsedTime.first)
            "minute" -> resources.getString(R.string.minutes_ago, elapsedTime.first)
            "hour" -> resources.getString(R.string.hours_ago, elapsedTime.first)
            "day" -> resources.getString(R.string.days_ago, elapsedTime.first)
            else -> resources.getString(R.string.just_now)
        }
    }

    /**
     * Marks one episode as watched in the stored history and writes the show back, recomputing
     * season and show totals along the way.
     */
    suspend fun addEpisodeToHistory(data: StoredTvShowHistory.Episodes){
        // firstOrNull takes one snapshot of the history, not a live subscription. If the show is
        // not found, nothing is written.
        val historyList = sharedViewModel.getTvShowHistoryList.firstOrNull()
        val showHistory = historyList?.find { it.id == data.showId }

        showHistory?.show?.let { show ->
            val season = show.seasons.find { it.seasonNumber == data.seasonNumber }

            season?.let {
                // An episode id that is not in the season changes nothing, but the season's totals
                // and dates below are still recomputed.
                it.episodesList.find { it.epsId == data.epsId }?.let { eps ->
                    eps.isWatched = true
                    eps.watchedDate = Commons.getTodayDate()
                }
                it.watchedEpsCount = getSeasonWatchedEpisodeCount(it.episodesList)
                // all() is true for an empty list, so a season with no episodes also gets a
                // completed date. A date set earlier is never cleared here.
                if (it.episodesList.all { eps -> eps.isWatched }) {
                    it.completedDate = Commons.getTodayDate()
                }
                // Only the first watch sets addedDate; later watches leave it unchanged.
                if (it.addedDate.isEmpty()) {
                    it.addedDate = Commons.getTodayDate()
                }
            }
            // Show totals are rebuilt from all seasons even when no season matched, and the show
            // is then saved with HistoryAdd.EPISODE.
            show.watchedEpsCount = getShowWatchedEpisodeCount(show.seasons)
            show.completedDate = checkShowCompletedDate(show.seasons)
            sharedViewModel.updateTvShowHistory(show, HistoryAdd.EPISODE)
        }
    }

    /**
     * Starts a full refresh of the upcoming episodes and shows the progress layout in its place.
     */
    fun refreshUpcomingEpisode(){
        binding.layoutUpcoming.refresh.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the row's space, so the section keeps its height while
        // the progress layout is shown. The root is forced visible even if an earlier empty result
        // had hidden it.
        binding.layoutUpcoming.nextEpsRecyclerView.visibility = View.INVISIBLE
        binding.layoutUpcoming.nextEpsIndicator.visibility = View.INVISIBLE
        binding.layoutUpcoming.tvLastUpdate.visibility = View.INVISIBLE
        binding.layoutUpcoming.root.visibility = View.VISIBLE
        binding.layoutUpcoming.progressLayout.visibility = View.VISIBLE

        // viewModel.launchProgress runs before the detail requests begin.
        viewModel.launchProgress()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
            // On the IO dispatcher, each show in viewModel.showList is looked up once in history
            // and its details are requested. A show missing from history is skipped at this step.
            viewModel.showList.forEach {
                sharedViewModel.getShowFromHistoryList(it.id)
                    .firstOrNull()?.let { show ->
                        viewModel.getTvShowDetails(show)
                    }
            }
        }
    }

    /**
     * A show that is no longer in history still moves the progress count forward. A show that is
     * still there is written back with the next episode of its refreshed details, which counts it.
     */
    suspend fun updateHistoryList(showId: Int){
        // Must be called while the view exists, because the else branch reads viewLifecycleOwner.
        val showHistory = sharedViewModel.getShowFromHistoryList(showId).firstOrNull()
        if (showHistory == null){
            // Example: a progress value of 3 becomes 4.
            viewModel.progress.value = viewModel.progress.value + 1
        }else{
            viewLifecycleOwner.lifecycleScope.launch {
                updateStoredShowHistory(showHistory)
            }
        }
    }

    /**
     * Clears view-bound state. The binding is dropped, the progress job is cancelled, and the
     * progress flag and counter are reset so a new view starts from zero. All adapters are
     * released, but the cached watchlist lists are kept for setupRecyclerViews on the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        progressJob?.cancel()
        viewModel.isInProgress = false
        viewModel.progress.value = 0
        nextEpisodeListAdapter = null
        movieWatchListAdapter = null
        tvShowWatchListAdapter = null
        tmdbMovieWatchlistPagingAdapter = null
        tmdbTvShowWatchlistPagingAdapter = null
        dayTrendingMoviePagingAdapter = null
        dayTrendingPersonPagingAdapter = null
        dayTrendingTvPagingAdapter = null
        weekTrendingMoviePagingAdapter = null
        weekTrendingTvPagingAdapter = null
        weekTrendingPersonPagingAdapter = null

    }
}
