/*
 * Runs a search screen that finds movies, TV shows or people as the user types, and keeps a dated
 * history of submitted queries. Each text change is written to the SearchViewModel query and sent,
 * by the search type the chips choose, to searchMovie, searchTvShow or searchPerson. Each of these
 * records the text as that type's key, puts the matching adapter into the result list and starts
 * collecting results. A debounced collector compares the query with those keys to pick between the
 * result list and the no-result view. Other collectors feed the history list and handle clear and
 * undo requests, and changeLayout shows one of five panels and records it in currentScreen.
 */
package com.ellenex.mmdb.ui.search

import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentSearchBinding
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.search.adapter.MovieSearchAdapter
import com.ellenex.mmdb.ui.search.adapter.PersonSearchAdapter
import com.ellenex.mmdb.ui.search.adapter.SearchHistoryAdapter
import com.ellenex.mmdb.ui.search.adapter.TvSearchAdapter
import com.ellenex.mmdb.ui.search.viewModel.SearchViewModel
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredSearchHistory
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.extensions.setExpandedAppBar
import com.google.android.material.snackbar.Snackbar
import com.zalritia.viewbindingktx.withBinding
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment through the Hilt_SearchFragment base, which also receives the layout
 * id that the fragment inflates.
 */
@AndroidEntryPoint(Fragment::class)
class SearchFragment : Hilt_SearchFragment(R.layout.fragment_search) {

    /**
     * Scoped to this fragment, so query, keys, search type and history flags outlive view rebuilds
     * but not the fragment.
     */
    internal val searchViewModel: SearchViewModel by viewModels()
    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that
     * activity.
     */
    internal val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Held in the fragment rather than in a Bundle, so a saved scroll position survives a view
     * rebuild but not the fragment's recreation.
     */
    private var layoutManagerState: Parcelable? = null
    /**
     * Set by changeLayout, by the history check and by the clear-history collector, then read in
     * onDestroyView.
     */
    private lateinit var currentScreen: LayoutType
    /**
     * Follows the chip group's checked id, which the chip group reports as View.NO_ID when no chip
     * is checked.
     */
    private var selectedChipId: Int = 0

    /**
     * The adapters are rebuilt in each onViewCreated and set to null in onDestroyView, so they
     * never outlive the views they feed.
     */
    var mMovieSearchAdapter: MovieSearchAdapter? = null
    var mTvSearchAdapter: TvSearchAdapter? = null
    var mPersonSearchAdapter: PersonSearchAdapter? = null
    var mSearchHistory: SearchHistoryAdapter? = null

    /**
     * Non-null only between onDestroyView, which copies currentScreen into it, and the next
     * onResume, which clears it.
     */
    var screenState: LayoutType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate, not per view, so a label a chip set later is kept when only the view
        // is rebuilt.
        searchViewModel.searchFor.value = resources.getString(R.string.search_for_movies)
    }

    @OptIn(FlowPreview::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        withBinding<FragmentSearchBinding> { binding -> with(binding) {
            // Each adapter receives this fragment; all four are created before any listener below
            // can reach them.
            mMovieSearchAdapter = MovieSearchAdapter(this@SearchFragment)
            mTvSearchAdapter = TvSearchAdapter(this@SearchFragment)
            mPersonSearchAdapter = PersonSearchAdapter(this@SearchFragment)
            mSearchHistory = SearchHistoryAdapter(this@SearchFragment)
            searchHistoryRecyclerView.apply {
                adapter = mSearchHistory
                layoutManager = LinearLayoutManager(context)
            }

            setExpandedAppBar(appBarLayout)
            setBottomNavVisibility(true)

            // Launches its collector now; the collected result later chooses the history or
            // no-history panel.
            checkForExistingHistory()

            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning true marks the submit as handled, so SearchView runs no default
                    // search action; the search already ran on text change, so submit only stores
                    // the query.
                    searchView.clearFocus()
                    if (!query.isNullOrEmpty()) {
                        addToSearchHistory(query)
                    }
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Every change, even an empty one, reaches searchQuery, so the debounced
                    // collector sees each keystroke.
                    searchViewModel.searchQuery.value = newText
                    if (newText.isNullOrEmpty()) {
                        // An empty query leaves results; a canShowHistory value of null counts as
                        // false and gives NO_HISTORY.
                        changeLayout(
                            if (searchViewModel.canShowHistory.value == true) LayoutType.HISTORY
                            else LayoutType.NO_HISTORY
                        )
                    } else {
                        // Types other than the three listed start no search.
                        when (searchViewModel.searchType) {
                            SearchViewModel.SearchType.MOVIE -> searchMovie(newText)
                            SearchViewModel.SearchType.TV -> searchTvShow(newText)
                            SearchViewModel.SearchType.PERSON -> searchPerson(newText)
                            else -> {}
                        }
                    }
                    return true
                }
            })

            // tapping a list drops the search view focus
            searchRecyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                // Returning false only observes the touch, so item clicks and scrolling still
                // reach the list.
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    searchView.clearFocus()
                    return false
                }
            })
            searchHistoryRecyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    searchView.clearFocus()
                    return false
                }
            })
            searchRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Focus is dropped only when a drag starts, not on settling or fling.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        searchView.clearFocus()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The back-to-top button appears once the first visible row is past position
                    // 0; with row 3 at the top it shows, with row 0 it hides.
                    val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    scrollBackBtn.visibility =
                        if (manager.findFirstVisibleItemPosition() > 0) View.VISIBLE else View.GONE
                }
            })

            // The divider hides only when the list is at its very top: scrollY is 0 and the first
            // child's top edge is 0.
            searchRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                searchRecyclerView.getChildAt(0)?.let {
                    if (searchRecyclerView.scrollY == 0 && searchRecyclerView.getChildAt(0).top == 0) {
                        divider.visibility = View.GONE
                    } else {
                        divider.visibility = View.VISIBLE
                    }
                }
            }

            // Scroll btn
            scrollBackBtn.setOnClickListener {
                // The app bar is expanded as well, so the toolbar returns together with the first
                // row.
                searchRecyclerView.smoothScrollToPosition(0)
                appBarLayout.setExpanded(true)
            }

            // Only the checked id is stored here; the search type changes in each chip's click
            // listener.
            listChipGroup.setOnCheckedStateChangeListener { group, _ ->
                selectedChipId = group.checkedChipId
            }

            // A chip click sets the type and its label, then reruns the typed text under the new
            // type and stores it; with "dune" typed, tapping TV runs searchTvShow("dune") and
            // saves a TV entry.
            movieChip.setOnClickListener {
                searchViewModel.searchType = SearchViewModel.SearchType.MOVIE
                searchViewModel.searchFor.value =
                    resources.getString(R.string.search_for_movies)

                searchView.query.let { query ->
                    if (query.isNotEmpty()) {
                        searchMovie(searchView.query.toString())
                        addToSearchHistory(searchView.query.toString())
                    }
                }
            }

            tvShowChip.setOnClickListener {
                searchViewModel.searchType = SearchViewModel.SearchType.TV
                searchViewModel.searchFor.value =
                    resources.getString(R.string.search_for_tvshows)

                searchView.query.let { query ->
                    if (query.isNotEmpty()) {
                        searchTvShow(searchView.query.toString())
                        addToSearchHistory(searchView.query.toString())
                    }
                }
            }

            peopleChip.setOnClickListener {
                searchViewModel.searchType = SearchViewModel.SearchType.PERSON
                searchViewModel.searchFor.value =
                    resources.getString(R.string.search_for_people)

                searchView.query.let { query ->
                    if (query.isNotEmpty()) {
                        searchPerson(searchView.query.toString())
                        addToSearchHistory(searchView.query.toString())
                    }
                }
            }

            // tapping these layouts drops the search view focus
            noHistoryLayout.setOnClickListener {
                searchView.clearFocus()
            }
            searchHistoryLayout.setOnClickListener {
                searchView.clearFocus()
            }
            searchNoResult.setOnClickListener {
                searchView.clearFocus()
            }


            // canShowHistory is set to true before the clear-history sheet opens.
            clearHistory.setOnClickListener {
                searchViewModel.canShowHistory.value = true
                viewLifecycleOwner.lifecycleScope.launch {

                    findNavController().navigate(
                        R.id.action_searchFragment_to_clearHistorySheet
                    )
                }
            }

            // search query
            viewLifecycleOwner.lifecycleScope.launch {
                // debounce(225L) waits for 225 ms without change, so typing "abc" fast yields only
                // "abc". The layout switches only when that text equals a key that a search method
                // has recorded, so results are shown for a search that actually started.
                searchViewModel.searchQuery.filterNotNull().debounce(225L).collect { searchQuery ->
                    if (searchQuery == searchViewModel.searchMovieKey.value
                        || searchQuery == searchViewModel.searchTvKey.value
                        || searchQuery == searchViewModel.searchPersonKey.value
                    ) {
                        changeLayout(LayoutType.SEARCH_RESULT)
                        // Without an adapter there is nothing to count, so the panel stays as
                        // changeLayout left it.
                        if (searchRecyclerView.adapter == null) return@collect
                        // The item count is read once, 225 ms after typing stops; an empty adapter
                        // at that moment gives the no-result view.
                        if (searchRecyclerView.adapter!!.itemCount <= 0) {
                            searchRecyclerView.visibility = View.GONE
                            searchNoResult.visibility = View.VISIBLE
                        } else {
                            searchRecyclerView.visibility = View.VISIBLE
                            searchNoResult.visibility = View.GONE
                        }
                    }
                }
            }
            // history
            viewLifecycleOwner.lifecycleScope.launch {
                // Each history emission refreshes the history list. If the current query and type
                // are already stored, the query is marked as a duplicate and the matching search
                // runs again. The match uses StoredSearchHistory equality.
                searchViewModel.searchHistory.searchHistory.collect { history ->
                    mSearchHistory?.submitList(history)
                    // The probe carries a null id and today's date from Commons.getTodayDate,
                    // beside the current query and type.
                    if (history.contains(
                            StoredSearchHistory(
                                null,
                                searchViewModel.searchQuery.value.toString(),
                                searchViewModel.searchType,
                                Commons.getTodayDate()
                            )
                        )
                    ) {
                        // isDuplicate is raised before the search reruns, so the search path can
                        // see it.
                        searchViewModel.isDuplicate.value = true
                        when (searchViewModel.searchType) {

                            SearchViewModel.SearchType.MOVIE -> searchMovie(
                                searchViewModel.searchQuery.value.toString()
                            )
                            SearchViewModel.SearchType.TV -> searchTvShow(searchViewModel.searchQuery.value.toString())
                            SearchViewModel.SearchType.PERSON -> searchPerson(
                                searchViewModel.searchQuery.value.toString()
                            )
                            else -> searchViewModel.isDuplicate.value = false
                        }
                    } else {
                        // Any refresh that does not contain the current query clears the duplicate
                        // flag.
                        searchViewModel.isDuplicate.value = false
                    }
                }
            }
            // Clear history
            viewLifecycleOwner.lifecycleScope.launch {
                // A true value empties the list on screen at once and offers an undo snackbar; the
                // stored data is restored only through undoClearHistory.
                searchViewModel.clearHistory.collect { delete ->
                    if (delete) {
                        // Only currentScreen is recorded here; the visible panels do not change.
                        currentScreen = LayoutType.NO_HISTORY
                        mSearchHistory?.submitList(null)
                        val snackbar = Snackbar.make(
                            requireView(),
                            resources.getString(R.string.search_history_cleared),
                            Snackbar.LENGTH_LONG
                        ).setAction(resources.getString(R.string.undo)) {
                            undoClearHistory()
                        }
                        snackbar.show()
                        // The flag goes back to false after the snackbar is shown, so this clear
                        // request is handled once.
                        searchViewModel.setClearHistoryValue(false)
                    }
                }
            }
            // UndoClear history
            viewLifecycleOwner.lifecycleScope.launch {
                // The list on screen is refilled from the view model's tempList, apart from the
                // data restore that undoClearHistory starts.
                searchViewModel.undoClearHistory.collect { undo ->
                    if (undo) {
                        mSearchHistory?.submitList(searchViewModel.tempList)
                        searchViewModel.setUndoClearHistoryValue(false)
                    }
                }
            }

        } }
    }

    /**
     * Uses the fragment's scope, not the view's, so an undo tapped as the view goes away can still
     * finish.
     */
    internal fun undoClearHistory() {
        lifecycleScope.launch {
            searchViewModel.searchHistory.undoClearList()
        }
    }

    /**
     * A caller may pass an existing entry to store as it is. Otherwise a new entry is made from
     * the current search type and stamped with today's date.
     */
    fun addToSearchHistory(request: String, storedData: StoredSearchHistory? = null) {
        // The view lifecycle owner is read at call time, so this must be called while the view
        // exists.
        viewLifecycleOwner.lifecycleScope.launch {
            // Throws CancellationException if the view's scope was cancelled before this body
            // runs, so no entry is stored for a destroyed view.
            currentCoroutineContext().ensureActive()

            request.let { search ->
                (storedData ?: StoredSearchHistory(
                    null,
                    search,
                    type = searchViewModel.searchType,
                    searchedDate = Commons.getTodayDate()
                )).let {
                    searchViewModel.searchHistory.addToSearchHistory(searchHistory = it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing on resume means a stored screen from an earlier view is used only until the
        // fragment is active again.
        screenState = null
    }

    /**
     * If history is empty when starting app, show no history layout
     */
    private fun checkForExistingHistory() {
        withBinding<FragmentSearchBinding> { binding -> with(binding) {
            viewLifecycleOwner.lifecycleScope.launch {
                // repeatOnLifecycle cancels the collection below STARTED and calls
                // checkForExistence again each time the view starts.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    searchViewModel.searchHistory.checkForExistence().collect { data ->
                        currentScreen = if (data) {
                            // canShowHistory is written here so later empty queries in
                            // onQueryTextChange choose the same panel.
                            searchViewModel.canShowHistory.value = true
                            LayoutType.HISTORY
                        } else {
                            searchViewModel.canShowHistory.value = false
                            LayoutType.NO_HISTORY
                        }
                        // A stored search must not cover the results of the query being shown.
                        if (searchView.query.isEmpty()) changeLayout(currentScreen)
                    }
                }
            }
        } }
    }

    /**
     * A null or empty query changes nothing: the key, the adapter and the collectors stay as they
     * are.
     */
    internal fun searchMovie(searchQuery: String?) {
        withBinding<FragmentSearchBinding> { binding -> with(binding) {
            if (!searchQuery.isNullOrEmpty()) {
                // The key is set first, so the debounced collector can match the current query
                // against it.
                searchViewModel.searchMovieKey.value = searchQuery
                searchRecyclerView.apply {
                    adapter = mMovieSearchAdapter
                    // A new LinearLayoutManager each time starts the list at the top, apart from
                    // any state saved on pause.
                    layoutManager = LinearLayoutManager(context)
                    // Change animations are off, so a rebound row is redrawn in place without a
                    // cross-fade.
                    itemAnimator.apply {
                        (this as SimpleItemAnimator).supportsChangeAnimations =
                            false
                    }
                }
                // With PREVENT, RecyclerView does not restore layout state into this adapter until
                // its policy changes.
                mMovieSearchAdapter?.stateRestorationPolicy =
                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT
                // The results are collected in the view's scope, so collection ends when the view
                // is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    collectSearchMovie()
                }
            }
        } }
    }

    /**
     * Same steps as searchMovie, with the TV key and adapter.
     */
    internal fun searchTvShow(searchQuery: String?) {
        withBinding<FragmentSearchBinding> { binding -> with(binding) {
            if (!searchQuery.isNullOrEmpty()) {
                searchViewModel.searchTvKey.value = searchQuery
                searchRecyclerView.apply {
                    adapter = mTvSearchAdapter
                    layoutManager = LinearLayoutManager(context)
                    itemAnimator.apply {
                        (this as SimpleItemAnimator).supportsChangeAnimations =
                            false
                    }
                }
                mTvSearchAdapter?.stateRestorationPolicy =
                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT
                viewLifecycleOwner.lifecycleScope.launch {
                    // The observer gets this fragment and the launched coroutine's scope.
                    SearchTvShowObserver(this@SearchFragment).invoke(this)
                }
            }
        } }
    }

    /**
     * Same steps as searchMovie, with the person key and adapter; here the results are collected
     * inline.
     */
    internal fun searchPerson(searchQuery: String?) {
        withBinding<FragmentSearchBinding> { binding -> with(binding) {
            if (!searchQuery.isNullOrEmpty()) {
                searchViewModel.searchPersonKey.value = searchQuery
                searchRecyclerView.apply {
                    adapter = mPersonSearchAdapter
                    layoutManager = LinearLayoutManager(context)
                    itemAnimator.apply {
                        (this as SimpleItemAnimator).supportsChangeAnimations =
                            false
                    }
                }
                mPersonSearchAdapter?.stateRestorationPolicy =
                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT
                viewLifecycleOwner.lifecycleScope.launch {
                    // flowWithLifecycle collects only while the view is at least STARTED, and
                    // collectLatest cancels work on an older result when a newer one arrives.
                    searchViewModel.searchPerson.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                        .collectLatest { results ->
                            mPersonSearchAdapter?.submitData(results)
                        }
                }
            }
        } }
    }

    /**
     * Checks the chip of [type] and runs the search for [query]
     */
    fun searchFromHistory(query: String, type: SearchViewModel.SearchType) {
        withBinding<FragmentSearchBinding> { binding -> with(binding) {
            when (type) {
                SearchViewModel.SearchType.MOVIE -> {
                    // Setting isChecked changes the chip group's checked state but does not fire
                    // the chip's click listener, so the type is set directly below.
                    movieChip.isChecked = true
                }
                SearchViewModel.SearchType.TV -> {
                    tvShowChip.isChecked = true
                }
                SearchViewModel.SearchType.PERSON -> {
                    peopleChip.isChecked = true
                }
            }
            // The type must be set before setQuery, because the text-change listener reads it to
            // pick the search.
            searchViewModel.searchType = type

            // With submit true, SearchView passes the text through onQueryTextChange and then
            // onQueryTextSubmit, so the query is searched and stored again.
            searchView.setQuery(query, true)
            // Shows the result list at once instead of waiting for the debounced collector.
            changeLayout(LayoutType.SEARCH_RESULT)
        } }
    }

    /**
     * Changes layouts visibility according to [type]
     */
    internal fun changeLayout(type: LayoutType) {
        // Each branch shows one of the five panels, hides the other four and records the type in
        // currentScreen.
        withBinding<FragmentSearchBinding> { binding -> with(binding) {
            when (type) {
                LayoutType.NO_HISTORY -> {
                    currentScreen = LayoutType.NO_HISTORY
                    noHistoryLayout.visibility = View.VISIBLE
                    searchHistoryLayout.visibility = View.GONE
                    searchRecyclerView.visibility = View.GONE
                    searchNoResult.visibility = View.GONE
                    searchError.visibility = View.GONE
                }
                LayoutType.HISTORY -> {
                    currentScreen = LayoutType.HISTORY
                    noHistoryLayout.visibility = View.GONE
                    searchHistoryLayout.visibility = View.VISIBLE
                    searchRecyclerView.visibility = View.GONE
                    searchNoResult.visibility = View.GONE
                    searchError.visibility = View.GONE
                }
                LayoutType.SEARCH_RESULT -> {
                    currentScreen = LayoutType.SEARCH_RESULT
                    noHistoryLayout.visibility = View.GONE
                    searchHistoryLayout.visibility = View.GONE
                    searchRecyclerView.visibility = View.VISIBLE
                    searchNoResult.visibility = View.GONE
                    searchError.visibility = View.GONE
                }
                LayoutType.NO_RESULT -> {
                    currentScreen = LayoutType.NO_RESULT
                    noHistoryLayout.visibility = View.GONE
                    searchHistoryLayout.visibility = View.GONE
                    searchRecyclerView.visibility = View.GONE
                    searchNoResult.visibility = View.VISIBLE
                    searchError.visibility = View.GONE
                }
                LayoutType.ERROR -> {
                    currentScreen = LayoutType.ERROR
                    noHistoryLayout.visibility = View.GONE
                    searchHistoryLayout.visibility = View.GONE
                    searchRecyclerView.visibility = View.GONE
                    searchNoResult.visibility = View.GONE
                    searchError.visibility = View.VISIBLE
                }
            }
        } }
    }


    /**
     * The scroll state is saved before super.onPause, while the list and its layout manager still
     * hold the current position.
     */
    override fun onPause() {
        saveLayoutManagerState()
        super.onPause()
    }

    /**
     * Runs after the views restore their own state, so the state saved on pause goes to whatever
     * layout manager the list has now.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        restoreLayoutManagerState()
    }

    private fun restoreLayoutManagerState() {
        withBinding<FragmentSearchBinding> { binding -> with(binding) {
            layoutManagerState?.let {
                // Nothing happens until a pause has saved a state, so a first view creation keeps
                // its default position.
                searchRecyclerView.layoutManager?.onRestoreInstanceState(it)
            }
        } }
    }

    private fun saveLayoutManagerState() {
        withBinding<FragmentSearchBinding> { binding -> with(binding) {
            // A list with no layout manager stores null, which restoreLayoutManagerState skips.
            layoutManagerState = searchRecyclerView.layoutManager?.onSaveInstanceState()
        } }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // currentScreen is copied after super.onDestroyView, and is held into the next resume
        // through screenState.
        screenState = currentScreen
        mMovieSearchAdapter = null
        mTvSearchAdapter = null
        mPersonSearchAdapter = null
        mSearchHistory = null
    }


    // layout to use on the fragment
    enum class LayoutType {
        /**
         * Shown for an empty query when canShowHistory is false.
         */
        NO_HISTORY,
        HISTORY,
        /**
         * The debounced collector may still switch from this panel to the no-result view by
         * itself, depending on the adapter's item count.
         */
        SEARCH_RESULT,
        NO_RESULT,
        /**
         * The only value whose branch in changeLayout makes searchError visible.
         */
        ERROR
    }
}
