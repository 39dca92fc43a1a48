/*
 * Drives the app's search screen under Robolectric with clicks and typed queries, then checks the
 * result lists, the no-result view and the stored search history. Each test reaches the search tab
 * from home through openSearch, types into the search view, and calls results, which waits for
 * rows and then moves the main looper past the search view's pause. Rows are read through row,
 * which scrolls each position into view first. The history store comes from DataStoreModule for
 * the test application, so tests can seed it before opening the screen and compare it afterwards.
 */
package com.ellenex.mmdb.ui.search

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.AppHarness
import com.ellenex.mmdb.AppHarness.shown
import com.ellenex.mmdb.AppHarness.withText
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.di.DataStoreModule
import com.ellenex.mmdb.ui.MainActivity
import com.ellenex.mmdb.ui.movie.details.MovieDetailsFragment
import com.ellenex.mmdb.ui.search.viewModel.SearchViewModel.SearchType
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredSearchHistory
import com.google.android.material.chip.Chip
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val history = DataStoreModule.provideStoreSearchHistory(RuntimeEnvironment.getApplication())
    /**
     * runBlocking takes only the flow's first emission, so this is a snapshot at call time; tests
     * poll it inside AppHarness.idle to see writes that land later.
     */
    private fun stored() = runBlocking { history.getSearchHistory.first() }

    private fun openSearch(): MainActivity {
        val activity = AppHarness.launchHome()
        MyApplication.appRegion = "US"
        // The tab is found inside the bottom navigation view and clicked, and the assertion waits
        // for both the fragment and a visible search view.
        activity.findViewById<View>(R.id.bottom_nav_menu).findViewById<View>(R.id.searchFragment).performClick()
        assertTrue(AppHarness.idle { activity.shown() is SearchFragment && activity.findViewById<View>(R.id.searchView)?.isShown == true })
        return activity
    }

    /** Waits for the results to load, then lets the search view's pause (its debounce) pass, as a user reading them. */
    private fun MainActivity.results(): RecyclerView {
        val list = findViewById<RecyclerView>(R.id.search_recycler_view)
        // The outcome of this wait is not asserted, so an empty list falls through to texts, whose
        // own assertion fails.
        AppHarness.idle(60_000) { (list.adapter?.itemCount ?: 0) > 0 }
        // Robolectric's main looper clock does not move by itself; advancing it 300 ms lets the
        // debounced work run, and idle then drains what that posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        AppHarness.idle()
        return list
    }

    private fun RecyclerView.texts(id: Int): List<String> {
        assertTrue(AppHarness.idle(60_000) { isShown && AppHarness.texts(this).isNotEmpty() })
        // Every position up to itemCount is fetched through row, so rows below the visible area
        // are read too.
        return (0 until adapter!!.itemCount).map { i -> row(i).findViewById<TextView>(id).text.toString() }
    }

    private fun RecyclerView.row(i: Int): View {
        // The scroll is repeated inside the poll because a row gets a view holder only after a
        // later layout pass; until then findViewHolderForAdapterPosition returns null.
        assertTrue(AppHarness.idle { scrollToPosition(i); findViewHolderForAdapterPosition(i) != null })
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** S1: typing a title lists the matching movies, most popular first; opening one records it in the search history. */
    @Test
    fun searchingMoviesListsThemAndOpeningOneIsRemembered() {
        val activity = openSearch()
        activity.findViewById<SearchView>(R.id.searchView).setQuery("lantern", true)
        val results = activity.results()
        assertEquals(listOf("The Lantern Keeper: Last Light", "The Lantern Keeper", "The Lantern Keeper: Low Tide"), results.texts(R.id.movie_list_title))
        results.row(0).findViewById<View>(R.id.card_view_item).performClick()
        assertTrue(AppHarness.idle { activity.shown() is MovieDetailsFragment })
        // Opening a result stores an entry with the movie's id, while the typed query is kept as a
        // separate entry with a null id.
        assertTrue(AppHarness.idle { stored().any { it.id == 1003 && it.type == SearchType.MOVIE } })
        assertTrue(stored().any { it.id == null && it.title == "lantern" && it.type == SearchType.MOVIE })
    }

    /** S1: the TV show and people chips search their own kind; a query nothing matches shows the no-result view. */
    @Test
    fun chipsSearchShowsAndPeopleAndNoMatchShowsNoResult() {
        val activity = openSearch()
        val searchView = activity.findViewById<SearchView>(R.id.searchView)
        // The chip is clicked before the query is set, so the search runs under the TV type.
        activity.findViewById<Chip>(R.id.tv_show_chip).performClick()
        searchView.setQuery("harbor", true)
        assertEquals(listOf("Harborlight"), activity.results().texts(R.id.tvshow_list_title))
        activity.findViewById<Chip>(R.id.people_chip).performClick()
        searchView.setQuery("ada", true)
        assertEquals(listOf("Ada Marlow"), activity.results().texts(R.id.movie_people_name))
        searchView.setQuery("zzzz", true)
        // The old results go before the search view's pause ends, as when a user waits for them
        val list = activity.findViewById<RecyclerView>(R.id.search_recycler_view)
        // Waiting for the old rows to clear before advancing the pause means the no-result view is
        // checked against the new, empty answer.
        assertTrue(AppHarness.idle(60_000) { list.adapter?.itemCount == 0 })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        AppHarness.idle()
        assertTrue(activity.findViewById<View>(R.id.search_no_result).isShown)
        // The list must be hidden, not only empty.
        assertTrue(!activity.findViewById<View>(R.id.search_recycler_view).isShown)
    }

    /** S2: a stored query is listed in the history; tapping it runs it again under its own type. */
    @Test
    fun tappingAHistoryEntryRunsItAgain() {
        // Seeded before the screen opens, so the history is loaded with this entry; a null id
        // marks a typed query rather than an opened title.
        runBlocking { history.addToSearchHistory(StoredSearchHistory(null, "planets", SearchType.TV, Commons.getTodayDate())) }
        val activity = openSearch()
        val list = activity.findViewById<RecyclerView>(R.id.search_history_recycler_view)
        assertTrue(AppHarness.idle { activity.findViewById<View>(R.id.search_history_layout).isShown && "planets" in AppHarness.texts(list) })
        // The entry's position is found by its title rather than assumed.
        val i = (0 until list.adapter!!.itemCount).first { list.row(it).findViewById<TextView>(R.id.tv_movie_title).text == "planets" }
        list.row(i).findViewById<View>(R.id.search_item).performClick()
        // Tapping the entry checks the chip of its stored type before the results are read.
        assertTrue(activity.findViewById<Chip>(R.id.tv_show_chip).isChecked)
        assertEquals(listOf("Pocket Planets"), activity.results().texts(R.id.tvshow_list_title))
    }

    /** S2: clearing the history empties the store and shows the no-history view; the snackbar's Undo brings it back. */
    @Test
    fun clearingTheHistoryCanBeUndone() {
        runBlocking { history.addToSearchHistory(StoredSearchHistory(null, "koi", SearchType.MOVIE, Commons.getTodayDate())) }
        // Snapshot for the Undo check: the restored history must equal it, entry for entry.
        val before = stored()
        val activity = openSearch()
        assertTrue(AppHarness.idle { activity.findViewById<View>(R.id.search_history_layout).isShown })
        activity.findViewById<View>(R.id.clear_history).performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        var sheet: ClearHistorySheet? = null
        // The sheet is a child of the NavHostFragment's child fragment manager; the poll keeps it
        // only once its view exists, so the OK button can be found.
        assertTrue(AppHarness.idle { sheet = host.childFragmentManager.fragments.filterIsInstance<ClearHistorySheet>().firstOrNull(); sheet?.view != null })
        sheet!!.requireView().findViewById<View>(R.id.ok_btn).performClick()
        assertTrue(AppHarness.idle { stored().isEmpty() && activity.findViewById<View>(R.id.no_history_layout).isShown })
        // The snackbar's action is found by its text "Undo".
        assertTrue(AppHarness.idle { activity.withText("Undo").isNotEmpty() })
        activity.withText("Undo").first().performClick()
        assertTrue(AppHarness.idle { stored() == before && activity.findViewById<View>(R.id.search_history_layout).isShown })
    }
}
