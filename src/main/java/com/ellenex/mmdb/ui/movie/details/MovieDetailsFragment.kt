/*
 * Shows the details page for one movie, chosen by the movieId navigation argument. onCreate asks
 * the view model to load details once per fragment instance. onViewCreated hides the scroll
 * content, wires the toolbar menu, the collapse-dependent toolbar look and the retry button,
 * requests per-movie status for TmdbUser sessions, and then starts the database check. The
 * internal setUp methods each fill one section from data passed in, hiding its headers when the
 * data is empty. Several of them launch collectors on the view lifecycle scope, so those
 * collectors stop when the view is destroyed. Shared inputs are binding.details,
 * MyApplication.user and MyApplication.appRegion.
 */
package com.ellenex.mmdb.ui.movie.details

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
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
import com.ellenex.mmdb.databinding.FragmentMovieDetailsBinding
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.models.credits.Credits
import com.ellenex.mmdb.models.media.Images
import com.ellenex.mmdb.models.media.Videos
import com.ellenex.mmdb.models.movies.MovieDetails
import com.ellenex.mmdb.models.movies.MovieRecommendations
import com.ellenex.mmdb.models.movies.MovieReleaseDates
import com.ellenex.mmdb.models.reviews.Reviews
import com.ellenex.mmdb.models.watchProviders.WatchProviders
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.movie.details.adapters.MovieBackdropAdapter
import com.ellenex.mmdb.ui.movie.details.adapters.MovieCastAdapter
import com.ellenex.mmdb.ui.movie.details.adapters.MovieReviewsAdapter
import com.ellenex.mmdb.ui.movie.details.adapters.MovieTrailersAdapter
import com.ellenex.mmdb.ui.movie.details.adapters.RecommendationsAdapter
import com.ellenex.mmdb.ui.movie.details.viewModel.MovieDetailsViewModel
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import com.ellenex.mmdb.utils.extensions.hideBottomNavAndStatusBar
import com.ellenex.mmdb.utils.extensions.isDateAfterToday
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.ellenex.mmdb.utils.wrapper.RecommendedMovieWrapper
import com.google.android.material.appbar.AppBarLayout
import com.zalritia.databindingktx.withBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Extends the generated Hilt base class directly and passes the layout id to it, so the fragment
 * inflates fragment_movie_details itself. Every withBinding block below runs against the
 * FragmentMovieDetailsBinding of that view.
 */
@AndroidEntryPoint(Fragment::class)
class MovieDetailsFragment :
    Hilt_MovieDetailsFragment(R.layout.fragment_movie_details) {

    /**
     * Supplies movieId, which is used for the details request, the retry button and the user
     * status fetch.
     */
    internal val args: MovieDetailsFragmentArgs by navArgs()
    /**
     * Scoped to this fragment, so its state outlives view recreation but not the fragment.
     */
    internal val viewModel: MovieDetailsViewModel by viewModels()
    /**
     * Scoped to the activity, so other fragments hosted there see the same instance.
     */
    internal val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * As a lateinit, reading it before its first assignment throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var recommendationMovies: List<RecommendedMovieWrapper>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideBottomNavAndStatusBar()
        // Issued in onCreate rather than onViewCreated, so returning from the back stack (new
        // view, same fragment) does not request the details again.
        viewModel.getDetails(args.movieId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so each listener below is attached afresh to the new view
        // hierarchy.
        withBinding<FragmentMovieDetailsBinding> { binding ->

            binding.nestedScrollView.isVisible = false

            val toolbar = binding.toolbar
            setUpToolBar(toolbar)

            // Returns true only when details are bound. A click before they load is reported as
            // unhandled and does not navigate.
            binding.toolbar.setOnMenuItemClickListener {
                when (it?.itemId) {
                    R.id.add_to_list_menu -> {
                        // Snapshots the bound details into a StoredMovie, stamped with today's
                        // date as addedDate, for the bottom sheet to act on.
                        binding.details?.let { movieDetails ->
                            val action = MovieDetailsFragmentDirections.actionMovieDetailsFragmentToMovieDetailsBottomSheetDialog(
                                StoredMovie(
                                    id = movieDetails.id,
                                    title = movieDetails.title,
                                    posterPath = movieDetails.posterPath,
                                    voteAverage = movieDetails.voteAverage,
                                    voteCount = movieDetails.voteCount,
                                    overview = movieDetails.overview,
                                    releaseDate = movieDetails.releaseDate,
                                    addedDate = Commons.todayDate
                                )
                            )
                            // safeNavigate receives the target dialog id along with the action.
                            findNavController().safeNavigate(action, R.id.movieDetailsBottomSheetDialog)
                            true
                        } ?: false
                    }
                    else -> false
                }
            }

            // The toolbar switches to its dark icons and light gray status bar once the bar is
            // within 154 px of fully collapsed, or fully collapsed. For example, with
            // totalScrollRange 600, offset -500 gives -100 (dark icons) and offset -400 gives -200
            // (transparent). The two other branches apply the same transparent state.
            // Setting the menu icon lays the bar out again, which calls this listener again: the
            // look is applied only when it changes, or the bar would be laid out on every frame.
            var collapsedLook: Boolean? = null
            binding.appBarLayout.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                    val collapsed = abs(verticalOffset) - appBarLayout.totalScrollRange < 0
                        && abs(verticalOffset) - appBarLayout.totalScrollRange > -154
                        || abs(verticalOffset) - appBarLayout.totalScrollRange == 0
                    if (collapsed == collapsedLook) return@OnOffsetChangedListener
                    collapsedLook = collapsed
                    if (collapsed) {
                        // When the fragment is detached, context is null and the colour and icons
                        // are left as they were.
                        context?.let {
                            activity?.window?.statusBarColor =
                                ContextCompat.getColor(it, R.color.lightGray)
                            binding.toolbar.menu.findItem(R.id.add_to_list_menu).icon =
                                ContextCompat.getDrawable(it, R.drawable.ic_more)
                            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black)
                        }
                    } else if (verticalOffset == 0) {
                        context?.let {
                            activity?.window?.statusBarColor =
                                ContextCompat.getColor(it, R.color.transparent)
                            binding.toolbar.menu.findItem(R.id.add_to_list_menu).icon =
                                ContextCompat.getDrawable(it, R.drawable.details_button)
                            binding.toolbar.setNavigationIcon(R.drawable.back_button)
                        }
                    } else {
                        context?.let {
                            activity?.window?.statusBarColor =
                                ContextCompat.getColor(it, R.color.transparent)
                            binding.toolbar.menu.findItem(R.id.add_to_list_menu).icon =
                                ContextCompat.getDrawable(it, R.drawable.details_button)
                            binding.toolbar.setNavigationIcon(R.drawable.back_button)
                        }
                    }
                }
            )

            // Repeats the same details request for the same movieId, with no change of state
            // beforehand.
            binding.networkErrorLayout.retryBtn.setOnClickListener {
                viewModel.getDetails(args.movieId)
            }

            // The when covers both user types and null. Only a TmdbUser has a session id, so only
            // that case fetches the account's status for this movie.
            when (val userData = MyApplication.user) {
                is User.TmdbUser -> {
                    viewModel.fetchUserMovieStatus(args.movieId, userData.sessionId)
                }
                is User.MmdbUser -> {
                    // No fetchUserMovieStatus request for MMDb user
                }
                null -> {
                    // No fetchUserMovieStatus request without a user
                }
            }
            // Runs for every user type, after the listeners above are in place.
            checkDatabases()
        }
    }

    /**
     * Loads this movie's stored state through loadMovieFromDatabase, passing the fragment and its
     * current binding.
     */
    private fun checkDatabases() {
        withBinding<FragmentMovieDetailsBinding> { binding ->
            viewLifecycleOwner.lifecycleScope.launch {
                loadMovieFromDatabase(this@MovieDetailsFragment, binding)
            }
        }
    }

    /**
     * The personal rating controls are wired only when the release date is not after today and at
     * least one release date entry exists. For a movie released next year, neither myRating nor
     * addRating gets a listener. The third-party rating layout is wired in every case.
     */
    internal fun setUpRatingLayout(releaseDate: String, releaseDates: List<MovieReleaseDates.Result>) {
        withBinding<FragmentMovieDetailsBinding> { binding ->
            // Check for future release dates
            if (!releaseDate.isDateAfterToday() && releaseDates.isNotEmpty()) {
                when (MyApplication.user) {
                    is User.TmdbUser -> {
                        // The collectors run in separate launches, so both proceed side by side. A
                        // collect that does not finish would hold up any code placed after it in
                        // the same coroutine.
                        viewLifecycleOwner.lifecycleScope.launch {
                            collectRatingAccount(this@MovieDetailsFragment, binding)
                        }
                        viewLifecycleOwner.lifecycleScope.launch {
                            collectRatingViewEvents(binding)
                        }
                        // Open rating bottomSheet when user click myRating layout
                        binding.myRating.setOnClickListener {
                            // Passes the text currently shown in myRating as the existing rating.
                            // Id 0 and the generic title are used when details are not yet bound.
                            val action =
                                MovieDetailsFragmentDirections.actionMovieDetailsFragmentToRatingBottomSheetDialog(
                                    type = "movie",
                                    id = binding.details?.id ?: 0,
                                    title = binding.details?.title ?: getString(R.string.this_movie),
                                    rating = binding.myRating.text.toString()
                                )
                            findNavController().navigate(action)
                        }
                    }
                    is User.MmdbUser -> {
                        // No rating fetchRatingStatus for MMDb user
                    }
                    null -> {
                        // No rating fetchRatingStatus without a user
                    }
                }
                // Open rating bottomSheet when user click add rating layout
                binding.addRating.setOnClickListener {
                    // Set for every user type once the release checks pass, and it always opens
                    // the sheet with an empty rating.
                    val action =
                        MovieDetailsFragmentDirections.actionMovieDetailsFragmentToRatingBottomSheetDialog(
                            type = "movie",
                            id = binding.details?.id ?: 0,
                            title = binding.details?.title ?: getString(R.string.this_movie),
                            rating = ""
                        )
                    findNavController().navigate(action)
                }
            }
            // Open thirdParty rating dialog when rating layout is pressed
            binding.ratingLayout.setOnClickListener {
                // Sends the text shown in the vote views rather than raw numbers. Empty strings
                // and id 0 stand in when details are missing.
                val action =
                    MovieDetailsFragmentDirections.actionMovieDetailsFragmentToThirdPartyRatingBottomSheet(
                        mediaType = "movies",
                        title = binding.details?.title ?: "",
                        tmdbId = binding.details?.id ?: 0,
                        tmdbRating = binding.voteAverage.text.toString(),
                        tmdbVoteCount = binding.voteCount.text.toString(),
                        imdbId = binding.details?.imdbId ?: ""
                    )
                findNavController().navigate(action)
            }
        }
    }

    /**
     * A TmdbUser gets its watchlist state and events from the account through two concurrent
     * collectors. An MmdbUser or no user falls back to the locally stored watchlist availability.
     */
    internal fun setUpWatchlistLayout() {
        withBinding<FragmentMovieDetailsBinding> { binding ->
            when (MyApplication.user) {
                is User.TmdbUser -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        collectWatchlistAccountState(binding)
                    }
                    viewLifecycleOwner.lifecycleScope.launch {
                        collectWatchlistEvents(binding)
                    }

                }
                is User.MmdbUser, null -> {
                    // Local watchlist status for MMDb user or without a user
                    viewLifecycleOwner.lifecycleScope.launch {
                        collectWatchlistAvailability(binding)
                    }
                }
            }
        }
    }

    /**
     * Builds one clickable chip per genre in list order. Each chip opens the discover screen for
     * that genre.
     */
    internal fun setupGenreLayout(genreList: List<MovieDetails.Genre>) {
        withBinding<FragmentMovieDetailsBinding> { binding ->
            binding.movieGenreLayout.removeAllViews()

            val array = arrayListOf<Pair<Int, String>>()
            genreList.forEach {
                array.add(it.id to it.name)
            }
            // An empty genre list shows a single plain "none" text instead of chips.
            if (array.isEmpty()) {
                val textView = TextView(context)
                textView.text = resources.getString(R.string.none)
                binding.movieGenreLayout.addView(textView)
            } else {

                array.forEach {
                    val textView = TextView(context)
                    textView.text = it.second
                    // Applies the chip style at runtime through Paris, because the TextView is
                    // created in code.
                    textView.style(R.style.CustomChipLikeStyle)

                    textView.setOnClickListener { _ ->
                        val action = MovieDetailsFragmentDirections.actionMovieDetailsFragmentToDiscoverMovieFragment(
                            paramId = it.first.toString(),
                            screenId = 3,
                            title = it.second
                        )
                        binding.root.findNavController().safeNavigate(action, R.id.discoverMovieFragment)
                    }
                    binding.movieGenreLayout.addView(textView)
                }
            }
        }
    }

    /**
     * Looks up the watch providers for the current app region. A null result, or no entry for that
     * region, leaves the dialog's visibility unchanged.
     */
    internal fun setUpWatchProviders(data: WatchProviders?) {
        withBinding<FragmentMovieDetailsBinding> { binding ->
            data?.let {
                it.results[MyApplication.appRegion]?.let { iso ->
                    when {
                        // The button is shown when any one of the buy, flatrate or rent lists has
                        // entries. For example, a region with only rent offers still shows it.
                        iso.buy.isNullOrEmpty() &&
                                iso.flatrate.isNullOrEmpty() &&
                                iso.rent.isNullOrEmpty() -> {
                            binding.watchProviderDialog.isVisible = false
                        }
                        else -> {
                            binding.watchProviderDialog.isVisible = true
                            // Hands the whole region entry to the bottom sheet, so the sheet can
                            // list every offer type.
                            binding.watchProviderDialog.setOnClickListener { _ ->
                                val action =
                                    MovieDetailsFragmentDirections.actionMovieDetailsFragmentToShowProvidersBottomSheetDialog(
                                        iso
                                    )
                                findNavController().safeNavigate(action, R.id.showProvidersBottomSheetDialog)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the headers only when both cast and crew are empty. With crew but no cast, the headers
     * show and the cast list is submitted empty.
     */
    internal fun setupCreditsLayout(credits: Credits) {
        withBinding<FragmentMovieDetailsBinding> { binding ->
            when {
                credits.cast.isEmpty() && credits.crew.isEmpty() -> {
                    binding.tvCast.isVisible = false
                    binding.tvFullCastCrew.isVisible = false
                }
                else -> {
                    binding.tvCast.isVisible = true
                    binding.tvFullCastCrew.isVisible = true
                    // Set up movie cast adapter
                    val castAdapter = MovieCastAdapter()
                    binding.castRecyclerView.apply {
                        this.adapter = castAdapter
                        // A new adapter and layout manager are set on each call, replacing any
                        // previous ones.
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    }.also {
                        castAdapter.submitList(credits.cast)
                    }
                    // Crew names are shown as text rows, not in the cast list.
                    creditsNamesLayout(credits.crew)
                }
            }
        }
    }

    /**
     * The first when shows the section whenever there is any backdrop or poster, and fills the
     * carousel with backdrops only. The second when handles the missing-backdrop cases.
     */
    internal fun setUpMovieImagesLayout(images: Images) {
        withBinding<FragmentMovieDetailsBinding> { binding ->
            when {
                images.backdrops.isNotEmpty() || images.posters.isNotEmpty() -> {
                    binding.tvImage.isVisible = true
                    binding.tvAllImages.isVisible = true

                    // Keep at most five backdrop file paths for the horizontal list
                    val movieImagesList = arrayListOf<CustomImages>()
                    // Keeps the first five backdrops in their original order. For example, eight
                    // backdrops give five carousel items.
                    images.backdrops.forEach {
                        if (movieImagesList.size < 5) movieImagesList.add(HorizontalImage(it.filePath))
                    }
                    if (movieImagesList.isNotEmpty()) {
                        val movieBackdropAdapter = MovieBackdropAdapter()
                        binding.imagesRecyclerView.apply {
                            isVisible = true
                            adapter = movieBackdropAdapter
                            layoutManager =
                                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        }.also {
                            // PagerSnapHelper throws if the RecyclerView already has a fling
                            // listener. The check lets this method run again on the same view
                            // without attaching a second helper.
                            if (it.onFlingListener == null) {
                                PagerSnapHelper().attachToRecyclerView(it)
                            }
                            movieBackdropAdapter.submitList(movieImagesList)
                        }
                    }
                    // The indicator is tied to the number of backdrops, so one backdrop hides it.
                    if (images.backdrops.size > 1)
                        binding.imagesIndicator.attachToRecyclerView(binding.imagesRecyclerView)
                    else binding.imagesIndicator.isVisible = false
                }
            }
            when {
                // No backdrops but some posters shows the fallback card. Having neither hides the
                // whole section, including the carousel.
                images.backdrops.isEmpty() -> {
                    when {
                        images.posters.isEmpty() -> {
                            binding.tvImage.isVisible = false
                            binding.tvAllImages.isVisible = false
                            binding.imagesRecyclerView.isVisible = false
                            binding.noBackdropCard.isVisible = false
                        }
                        else -> binding.noBackdropCard.isVisible = true
                    }
                }
            }
        }
    }

    internal fun setUpMovieVideosLayout(videos: Videos) {
        withBinding<FragmentMovieDetailsBinding> { binding ->
            when {
                // Only videos of type "Trailer" are kept, at most five, stored by key. For
                // example, three teasers and no trailers leave the list empty.
                videos.results.isNotEmpty() -> {
                    binding.tvTrailer.isVisible = true
                    binding.tvAllVideos.isVisible = true
                    // INVISIBLE keeps the card's space in the layout, unlike isVisible = false,
                    // which removes it.
                    binding.noTrailerCard.visibility = View.INVISIBLE
                    val movieVideosList = arrayListOf<String>()
                    videos.results.forEach {
                        if (it.type == "Trailer" && movieVideosList.size < 5)
                            movieVideosList.add(it.key)
                    }
                    if (movieVideosList.isNotEmpty()) {
                        val movieTrailersAdapter = MovieTrailersAdapter()
                        binding.videosRecyclerView.apply {
                            isVisible = true
                            adapter = movieTrailersAdapter
                            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            // Same fling-listener guard as the images carousel, here inside apply.
                            if (this.onFlingListener == null) {
                                PagerSnapHelper().attachToRecyclerView(this)
                            }
                        }.also {
                            movieTrailersAdapter.submitList(movieVideosList)
                        }
                    } else {
                        binding.videosRecyclerView.isVisible = false
                        binding.noTrailerCard.isVisible = true
                    }
                    // Two or more trailers attach the page indicator. Otherwise it is hidden.
                    if (movieVideosList.size > 1)
                        binding.videosIndicator.attachToRecyclerView(binding.videosRecyclerView)
                    else binding.videosIndicator.isVisible = false
                }
                else -> {
                    binding.tvTrailer.isVisible = false
                    binding.tvAllVideos.isVisible = false
                    binding.noTrailerCard.isVisible = false
                    binding.videosRecyclerView.isVisible = false
                }
            }
        }
    }

    /**
     * Reviews reach the adapter ordered by createdAt, highest value first.
     */
    internal fun setUpReviewsLayout(reviews: List<Reviews.Result>) {
        withBinding<FragmentMovieDetailsBinding> { binding ->
            if (reviews.isNotEmpty()) {
                binding.tvMovieReview.isVisible = true
                binding.tvAllReviews.isVisible = true
                binding.reviewRecyclerView.isVisible = true
                setUpReviewsAdapter(reviews.sortedByDescending { it.createdAt })
            } else {
                binding.tvMovieReview.isVisible = false
                binding.tvAllReviews.isVisible = false
                binding.reviewRecyclerView.isVisible = false
            }
        }
    }

    /**
     * Every review passed in is modified, but only the first five reach the carousel. Each review
     * carries the movie's title and poster so that each item shows them.
     */
    private fun setUpReviewsAdapter(reviews: List<Reviews.Result>) {
        withBinding<FragmentMovieDetailsBinding> { binding ->
            val reviewsList = arrayListOf<Reviews.Result>()
            reviews.forEach { review ->
                review.title = binding.details?.title ?: ""
                binding.details?.posterPath?.let { review.posterPath = it }
                if (reviewsList.size < 5) {
                    reviewsList.add(review)
                }
            }
            if (reviewsList.isNotEmpty()) {
                val movieReviewsAdapter = MovieReviewsAdapter()
                binding.reviewRecyclerView.apply {
                    adapter = movieReviewsAdapter
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    if (this.onFlingListener == null) {
                        PagerSnapHelper().attachToRecyclerView(this)
                    }
                }.also {
                    movieReviewsAdapter.submitList(reviewsList)
                }
            }
            // The page indicator appears only for two or more reviews.
            if (reviewsList.size > 1)
                binding.reviewsIndicator.attachToRecyclerView(binding.reviewRecyclerView)
            else binding.reviewsIndicator.isVisible = false
        }
    }

    /**
     * Sets up the recommendations list and hands the results to collectRecommendations in a
     * view-scoped coroutine. That call fills the adapter.
     */
    internal fun setUpRecommendationsLayout(result: List<MovieRecommendations.MovieRecommendationsResult>) {
        withBinding<FragmentMovieDetailsBinding> { binding ->
            val recommendationsAdapter = RecommendationsAdapter()
            binding.recommendationsMoviesRecyclerView.apply {
                adapter = recommendationsAdapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // Disable change animations for item updates
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                // The list's saved scroll position is restored only after the adapter holds items,
                // not while it is still empty.
                adapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            }.also {
                viewLifecycleOwner.lifecycleScope.launch {
                    this@MovieDetailsFragment.collectRecommendations(result, recommendationsAdapter, binding)
                }

            }
        }
    }

    /**
     * With no collection, both collection views are hidden. Otherwise the card shows the
     * collection's name and an image.
     */
    internal fun setUpCollectionLayout(data: MovieDetails) {
        withBinding<FragmentMovieDetailsBinding> { binding ->
            data.belongsToCollection.let {
                when {
                    it == null -> {
                        binding.movieCollections.isVisible = false
                        binding.movieCollectionCard.isVisible = false
                    }
                    else -> {
                        binding.movieCollections.isVisible = true
                        binding.movieCollectionCard.isVisible = true
                        binding.movieCollectionTitle.text = it.name

                        // Prefers the collection's own backdrop and falls back to the movie's
                        // backdrop when the collection has none.
                        it.backdropPath?.let { path ->
                            binding.movieCollectionPicture.load("https://image.tmdb.org/t/p/original$path") {
                                // 600 ms fade-in. The colour shows while loading, and the drawable
                                // replaces the image if the load fails.
                                crossfade(600)
                                placeholder(R.color.lightMediumGray)
                                error(R.drawable.no_details_poster)
                            }
                        } ?: run {
                            binding.movieCollectionPicture.load("https://image.tmdb.org/t/p/original" + data.backdropPath) {
                                crossfade(600)
                                placeholder(R.color.lightMediumGray)
                                error(R.drawable.no_details_poster)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The ids are read when each icon is clicked. A missing id or homepage makes that click do
     * nothing.
     */
    internal fun setUpSocials(movieDetails: MovieDetails) {
        withBinding<FragmentMovieDetailsBinding> { binding ->
            binding.ivPersonFacebook.setOnClickListener {
                movieDetails.externalIds.facebookId?.let { openFacebook(it) }
            }
            binding.ivPersonTwitter.setOnClickListener {
                movieDetails.externalIds.twitterId?.let { openTwitter(it) }
            }
            binding.ivPersonInsta.setOnClickListener {
                movieDetails.externalIds.instagramId?.let { openInstagram(it) }
            }
            binding.ivPersonHp.setOnClickListener {
                movieDetails.homepage?.let { openBrowser(it) }
            }
        }
    }

    /**
     * Builds director, producer and writer rows from the crew. Writer and Screenplay jobs share
     * one row. Between names the list holds a (0, ", ") separator entry, and a repeat of the same
     * id and name is skipped. For example, Director A(1), B(2), A(1) gives [(1,A), (0,", "),
     * (2,B)].
     */
    private fun creditsNamesLayout(crew: List<Credits.Crew>) {
        withBinding<FragmentMovieDetailsBinding> { binding ->
            binding.movieDirectorLayout.removeAllViews()
            binding.movieProducerLayout.removeAllViews()
            binding.movieWriterLayout.removeAllViews()

            val directorList = arrayListOf<Pair<Int, String>>()
            val producerList = arrayListOf<Pair<Int, String>>()
            val writerList = arrayListOf<Pair<Int, String>>()

            crew.forEach {
                when (it.job) {
                    "Director" -> {
                        if (directorList.isEmpty())
                            directorList.add(it.id to it.name)
                        else if (!directorList.contains(it.id to it.name)) {
                            directorList.add(0 to ", ")
                            directorList.add(it.id to it.name)
                        }
                    }
                    "Producer" -> {
                        if (producerList.isEmpty())
                            producerList.add(it.id to it.name)
                        else if (!producerList.contains(it.id to it.name)) {
                            producerList.add(0 to ", ")
                            producerList.add(it.id to it.name)
                        }
                    }
                    "Writer", "Screenplay" -> {
                        if (writerList.isEmpty())
                            writerList.add(it.id to it.name)
                        else if (!writerList.contains(it.id to it.name)) {
                            writerList.add(0 to ", ")
                            writerList.add(it.id to it.name)
                        }
                    }
                }
            }
            // Each list is rendered into its own row. An empty list hides that row's label.
            addDirectorTextView(directorList)
            addProducerTextView(producerList)
            addWriterTextView(writerList)
        }
    }


    /**
     * Turns each entry into a TextView in the director row. Entries containing ", " are separators
     * and keep the default appearance, while names get the link style. Clicking an entry opens the
     * person screen with that entry's id and text.
     */
    private fun addDirectorTextView(director: ArrayList<Pair<Int, String>>) {
        withBinding<FragmentMovieDetailsBinding> { binding ->
            if (director.isEmpty()) {
                binding.tvMovieDirectorName.isVisible = false
            } else {
                director.forEach { job ->
                    val textView = TextView(context)
                    textView.text = job.second
                    textView.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.text_ripple, null)
                    if (!job.second.contains(", ")) {
                        textView.setTextAppearance(R.style.noto_sans_regular_link)
                    }
                    textView.setOnClickListener {
                        val action = MovieDetailsFragmentDirections.actionMovieDetailsFragmentToPeopleFragment(
                            job.first, job.second
                        )
                        binding.root.findNavController().safeNavigate(action, R.id.peopleFragment)
                    }
                    binding.movieDirectorLayout.addView(textView)
                }
            }
        }
    }

    /**
     * Renders entries the same way as addDirectorTextView, into the producer row.
     */
    private fun addProducerTextView(producer: ArrayList<Pair<Int, String>>) {
        withBinding<FragmentMovieDetailsBinding> { binding ->
            if (producer.isEmpty()) {
                binding.tvMovieProducerName.isVisible = false
            } else {
                producer.forEach { job ->
                    val textView = TextView(context)
                    textView.text = job.second
                    textView.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.text_ripple, null)
                    if (!job.second.contains(", ")) {
                        textView.setTextAppearance(R.style.noto_sans_regular_link)
                    }
                    textView.setOnClickListener {
                        val action = MovieDetailsFragmentDirections.actionMovieDetailsFragmentToPeopleFragment(
                            job.first, job.second
                        )
                        binding.root.findNavController().safeNavigate(action, R.id.peopleFragment)
                    }
                    binding.movieProducerLayout.addView(textView)
                }
            }
        }
    }

    /**
     * Renders entries the same way as addDirectorTextView, into the writer row, covering Writer
     * and Screenplay credits.
     */
    private fun addWriterTextView(writer: ArrayList<Pair<Int, String>>) {
        withBinding<FragmentMovieDetailsBinding> { binding ->
            if (writer.isEmpty()) {
                binding.tvMovieWriterName.isVisible = false
            } else {
                writer.forEach { job ->
                    val textView = TextView(context)
                    textView.text = job.second
                    textView.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.text_ripple, null)
                    if (!job.second.contains(", ")) {
                        textView.setTextAppearance(R.style.noto_sans_regular_link)
                    }
                    textView.setOnClickListener {
                        val action = MovieDetailsFragmentDirections.actionMovieDetailsFragmentToPeopleFragment(
                            job.first, job.second
                        )
                        binding.root.findNavController().safeNavigate(action, R.id.peopleFragment)
                    }
                    binding.movieWriterLayout.addView(textView)
                }
            }
        }
    }

    /**
     * First tries the native app by restricting the intent to its package. Any exception, such as
     * the app not being installed, falls back to the web page for the same id.
     */
    private fun openFacebook(facebookId: String) {
        try {
            val facebookIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/$facebookId")
            )
            // NEW_TASK starts the external app in its own task, separate from this app's back
            // stack.
            facebookIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            facebookIntent.setPackage("com.facebook.katana")
            startActivity(facebookIntent)
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/pg/$facebookId")))
        }
    }

    /**
     * Follows the same pattern as openFacebook: the app's own scheme for the screen name first,
     * then the web profile on any exception.
     */
    private fun openTwitter(twitterId: String) {
        try {
            val twitterIntent = Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=$twitterId"))
            twitterIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            twitterIntent.setPackage("com.twitter.android")
            startActivity(twitterIntent)

        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/$twitterId")))
        }
    }

    private fun openInstagram(instagramId: String) {
        try {
            // The app is reached through an https link limited to its package. Only
            // ActivityNotFoundException triggers the plain web profile fallback.
            val instagramIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/_u/$instagramId"))
            instagramIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            instagramIntent.setPackage("com.instagram.android")
            startActivity(instagramIntent)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/$instagramId")))
        }
    }

    /**
     * A blank homepage is ignored. Any other string is opened as a view intent with whatever app
     * handles it.
     */
    private fun openBrowser(url: String) {
        if (url.isBlank()) return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Resets the status bar to lightGray when the view goes away, replacing the transparent colour
     * the app bar listener may have left.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.lightGray)
    }
}
