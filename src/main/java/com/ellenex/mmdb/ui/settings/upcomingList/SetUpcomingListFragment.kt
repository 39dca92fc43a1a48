/*
 * Lets the user choose which TV shows from the watch history are marked as filtered for upcoming
 * episodes, and toggle a show-only-today option. A ConcatAdapter stacks a one-row top adapter for
 * the today switch above the alphabetical show list. The show history is read once into
 * viewModel.showList, and a collector keeps the list adapter and the search index in sync with it.
 * Every checkbox or menu change updates viewModel.filteredList, saves it to appPreferences, and
 * writes a new showList so the adapter redraws. The search box scrolls to the first show whose
 * name starts with the typed text.
 */
package com.ellenex.mmdb.ui.settings.upcomingList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.databinding.FragmentSetUpcomingListBinding
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.settings.upcomingList.adapter.SetUpcomingListAdapter
import com.ellenex.mmdb.ui.settings.upcomingList.adapter.SetUpcomingListTopAdapter
import com.ellenex.mmdb.utils.extensions.hideKeyBoard
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class SetUpcomingListFragment : Hilt_SetUpcomingListFragment() {

    private var _binding: FragmentSetUpcomingListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so callbacks may only use it
     * while the view exists.
     */
    private val binding get() = _binding!!
    private val viewModel: SetUpcomingListViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Holds the sorted list last submitted to listAdapter, so the search and adapter positions
     * match item for item.
     */
    var sortedList = listOf<FilteredUpcomingList>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentSetUpcomingListBinding.inflate(inflater, container, false)

        setUpToolBar(binding.toolbar)

        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {

                R.id.select_all -> {
                    // Clears isFiltered on every row and empties filteredList so the saved ids
                    // match the screen.
                    viewModel.showList.value =
                        viewModel.showList.value.map { it.copy(isFiltered = false) }

                    viewModel.filteredList.clear()
                    MyApplication.appPreferences?.setFilteredUpcomingEpisode(viewModel.filteredList.toList())

                    true
                }

                R.id.unselect_all -> {
                    // Marks every row filtered and refills filteredList with all shown ids,
                    // keeping the stored ids and row states the same.
                    viewModel.showList.value =
                        viewModel.showList.value.map { it.copy(isFiltered = true) }

                    viewModel.filteredList.clear()
                    viewModel.filteredList.addAll(viewModel.showList.value.map { it.showId })
                    MyApplication.appPreferences?.setFilteredUpcomingEpisode(viewModel.filteredList.toList())

                    true
                }

                else -> {
                    false
                }
            }
        }

        // Starts from viewModel.showOnlyToday and saves each switch change straight to
        // preferences.
        val topAdapter = SetUpcomingListTopAdapter(viewModel.showOnlyToday) { result ->
            if (result) {
                MyApplication.appPreferences?.showOnlyTodayEpisode(true)
            } else {
                MyApplication.appPreferences?.showOnlyTodayEpisode(false)
            }
        }

        // The callback gets the row's state before the tap: an unfiltered row's id is added and a
        // filtered one's is removed. updateLocalList then flips the row, so the flag and
        // filteredList agree.
        val listAdapter = SetUpcomingListAdapter { showId, isFiltered ->
            if (!isFiltered) {
                viewModel.filteredList.add(showId)
            } else {
                viewModel.filteredList.remove(showId)
            }
            MyApplication.appPreferences?.setFilteredUpcomingEpisode(viewModel.filteredList.toList())
            updateLocalList(showId)
        }

        val concatAdapter = ConcatAdapter(topAdapter, listAdapter)

        binding.recyclerView.apply {
            adapter = concatAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                stopSearch()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                if (!newText.isNullOrEmpty()) {
                    // Case-insensitive prefix match on the sorted list. For example, with Alpha
                    // and Bravo, typing "br" gives index 1, which is adapter position 2 after the
                    // top row. An empty query or no match leaves the scroll where it is.
                    val index = sortedList.indexOfFirst { item ->
                        item.showName.startsWith(newText, ignoreCase = true)
                    }

                    if (index != -1) {
                        // The top adapter occupies the first position
                        val scrollToPosition = index + 1
                        (binding.recyclerView.layoutManager as LinearLayoutManager)
                            .scrollToPositionWithOffset(scrollToPosition, 0)
                    }
                    return true
                }
                return true
            }
        })

        // Returning false lets touches reach the rows; ACTION_DOWN only drops search focus.
        binding.recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    binding.searchView.clearFocus()
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling down shows the back-to-top button and scrolling up hides it. dy of 0
                // leaves it as it is.
                if (dy > 0) {
                    binding.scrollBackBtn.visibility = View.VISIBLE
                } else if (dy < 0) {
                    binding.scrollBackBtn.visibility = View.INVISIBLE
                }
            }
        })

        // The divider hides only when the first child sits flush at the top. An empty list has no
        // child, so the divider keeps its state.
        binding.recyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (binding.recyclerView.getChildAt(0) != null) {
                if (binding.recyclerView.scrollY == 0 && binding.recyclerView.getChildAt(0).top == 0) {
                    binding.divider.visibility = View.GONE
                } else {
                    binding.divider.visibility = View.VISIBLE
                }
            }
        }

        // Also expands the app bar so the toolbar and search view come back into view.
        binding.scrollBackBtn.setOnClickListener {
            binding.recyclerView.smoothScrollToPosition(0)
            binding.appBarLayout.setExpanded(true)
        }

        // Takes only the first emitted history list on the IO dispatcher; a null result becomes an
        // empty list. adaptShowList reads filteredList, so rows open with their saved filter
        // state.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val showList = sharedViewModel.getTvShowHistoryList.firstOrNull()
            viewModel.showList.value = adaptShowList(showList ?: emptyList())
        }

        // collectLatest re-sorts by name on each new showList and drops rows with showId 0 before
        // submitting, so taps and menu actions redraw through here.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.showList.collectLatest { list ->
                sortedList = list.sortedBy { tvShow -> tvShow.showName }.filterNot { it.showId == 0 }
                listAdapter.submitList(sortedList)
            }
        }

        return binding.root
    }

    /**
     * Builds a new list that flips only the matching row, leaving other rows untouched; assigning
     * it makes the collector above submit it again.
     */
    private fun updateLocalList(showId: Int) {
        viewModel.showList.value = viewModel.showList.value.map { tvShow ->
            if (tvShow.showId == showId) {
                tvShow.copy(isFiltered = !tvShow.isFiltered)
            }
            else tvShow
        }
    }

    /**
     * One row of the show list; isFiltered is true when the row's showId is in
     * viewModel.filteredList.
     */
    data class FilteredUpcomingList(
        val showId: Int,
        val showName: String,
        val showPoster: String?,
        val isFiltered: Boolean,
    )

    /**
     * Maps each history entry's show to a row in the same order; sorting and removing id 0 happen
     * in the collector.
     */
    private fun adaptShowList(list: List<TvShowHistoryEntity>): List<FilteredUpcomingList> {
        val newList = mutableListOf<FilteredUpcomingList>()

        list.forEach {
            val tvShow = FilteredUpcomingList(
                showId = it.show.id,
                showName = it.show.title,
                showPoster = it.show.posterPath,
                isFiltered = viewModel.filteredList.contains(it.show.id)
            )
            newList.add(tvShow)
        }

        return newList
    }

    /**
     * Moves focus to the coordinator layout so the search view loses it, then closes the keyboard.
     */
    private fun stopSearch() {
        binding.coordinatorLayout.requestFocus()
        view?.hideKeyBoard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held; later binding access
        // would throw.
        _binding = null
    }
}
