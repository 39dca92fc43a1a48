/*
 * Robolectric tests of the guest's dashboard History screen. Each test launches home, writes
 * watched items through the object returned by shared(activity), and opens History. It then checks
 * the tabs' RecyclerViews, Room and navigation. The writes run in the activity's lifecycleScope
 * and are not awaited, so the screen checks go through AppHarness.idle with a condition that must
 * come true. Tabs are reached with tab() by index: 1 holds shows, 2 seasons and 3 episodes. Where
 * the behavior concerns storage, the history DAO is read directly as well.
 */
package com.ellenex.mmdb.ui.dashboard

import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.ellenex.mmdb.AppHarness
import com.ellenex.mmdb.AppHarness.navController
import com.ellenex.mmdb.AppHarness.shown
import com.ellenex.mmdb.AppHarness.withText
import com.ellenex.mmdb.R
import com.ellenex.mmdb.di.DatabaseModule
import com.ellenex.mmdb.ui.dashboard.history.HistoryFragment
import com.ellenex.mmdb.ui.tvShowList.TvShowListFragment
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    /**
     * Saved only by the first test; this title and the text the movies tab is searched for must
     * stay the same.
     */
    private val lantern = StoredMovie(id = 1001, title = "The Lantern Keeper", voteAverage = 7.6, voteCount = 2140)

    /** DB3: a guest's watched movie, show, seasons and episodes fill the four tabs (seasons and episodes under the show's name); a tap opens the episode. */
    @Test
    fun historyTabsListWatchedItemsAndOpenThem() {
        val activity = AppHarness.launchHome()
        val shared = shared(activity)
        // Both writes share one coroutine, so the show is added after the movie list is saved. The
        // coroutine is not joined, and History may render before either write lands, which is why
        // the checks below wait.
        activity.lifecycleScope.launch { shared.saveMovieHistoryList(listOf(lantern)); shared.addTvShowToHistory(history(2007, "Ridgeback Rescue", ridgeback, listOf(1, 1))) }
        openDashboardScreen(activity, R.string.history, HistoryFragment::class.java)
        assertTrue(AppHarness.idle { activity.withText("The Lantern Keeper", list(activity, R.id.movie_list_recycler_view)).isNotEmpty() })
        val shows = tab(activity, 1, R.id.tvshow_list_recycler_view)
        assertTrue(AppHarness.idle { activity.withText("Ridgeback Rescue", shows).isNotEmpty() })
        val seasons = tab(activity, 2, R.id.season_list_recycler_view)
        // The texts must include both the show's name and "Season 1", and the adapter must hold
        // exactly 3 items. So the seasons appear under the show's name, and an extra or missing
        // row fails the count.
        assertTrue(AppHarness.idle { AppHarness.texts(seasons).containsAll(listOf("Ridgeback Rescue", "Season 1")) && seasons.adapter?.itemCount == 3 })
        val episodes = tab(activity, 3, R.id.episode_list_recycler_view)
        // The episodes tab is checked the same way: the show's name plus "Whiteout", and exactly 3
        // items.
        assertTrue(AppHarness.idle { AppHarness.texts(episodes).containsAll(listOf("Ridgeback Rescue", "Whiteout")) && episodes.adapter?.itemCount == 3 })
        // Not waited on: the check above already let the list settle, so one read is enough to
        // show "Rockfall" is absent.
        assertFalse(AppHarness.texts(episodes).contains("Rockfall"))
        // [0] takes the first matching text view; the click goes to the enclosing episode_card
        // found by parentCard, not to the text itself.
        activity.withText("Whiteout", episodes)[0].parentCard(R.id.episode_card).performClick()
        // Success is judged by the NavController's current destination id, not by which fragment
        // is shown.
        assertTrue(AppHarness.idle { activity.navController().currentDestination?.id == R.id.tvShowEpisodeFragment })
    }

    /** DB3 + snackbar: "Clear TV shows" empties Room's show history and shows the empty tab; Undo puts the show back. */
    @Test
    fun clearingShowHistoryEmptiesRoomAndUndoRestoresIt() {
        val activity = AppHarness.launchHome()
        // The DAO from DatabaseModule lets the test read Room itself, so the clear and the undo
        // are checked in storage as well as on screen.
        val dao = DatabaseModule.provideHistoryDatabase(activity.application).getHistoryDao()
        activity.lifecycleScope.launch { shared(activity).addTvShowToHistory(history(2007, "Ridgeback Rescue", ridgeback, listOf(4, 2))) }
        openDashboardScreen(activity, R.string.history, HistoryFragment::class.java)
        val shows = tab(activity, 1, R.id.tvshow_list_recycler_view)
        assertTrue(AppHarness.idle { activity.withText("Ridgeback Rescue", shows).isNotEmpty() })
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        // With the shows tab open, both clear_list and confirm_clear_tvshow must be visible. The
        // confirm item is then run directly through MenuBuilder.performItemAction with flag 0,
        // instead of tapping through the menu.
        assertTrue(menu.findItem(R.id.clear_list).isVisible && menu.findItem(R.id.confirm_clear_tvshow).isVisible)
        (menu as MenuBuilder).performItemAction(menu.findItem(R.id.confirm_clear_tvshow), 0)
        // The empty view is looked up in the RecyclerView's parent, the tab's page, because it
        // sits beside the list rather than inside it.
        assertTrue(AppHarness.idle { (shows.parent as View).findViewById<View>(R.id.empty_tvshow_watchlist).isVisible })
        // Read once with runBlocking after the empty view appeared; by then the clear must have
        // reached Room, so the count is 0.
        assertEquals(0, runBlocking { dao.countTvShows() })
        assertTrue(AppHarness.idle { activity.withText(activity.getString(R.string.show_cleared_from_history_list)).isNotEmpty() })
        // Undo is found by its string resource, and the first match is tapped.
        activity.withText(activity.getString(R.string.undo))[0].performClick()
        assertTrue(AppHarness.idle { activity.withText("Ridgeback Rescue", shows).isNotEmpty() })
        // Undo must write the show back, not only redraw it, so the count returns to 1.
        assertEquals(1, runBlocking { dao.countTvShows() })
    }

    /** DB3: a show in history with nothing watched yet stays off the TV shows tab; the empty tab's "Add" opens the TV shows screen. */
    @Test
    fun showsWithNothingWatchedStayOffTheTabWhoseAddOpensTvShows() {
        val activity = AppHarness.launchHome()
        val dao = DatabaseModule.provideHistoryDatabase(activity.application).getHistoryDao()
        val shared = shared(activity)
        // Clearing first, in the same coroutine, means the count below sees only this show;
        // listOf(0, 0) stores it with nothing watched.
        activity.lifecycleScope.launch { shared.clearTvShowHistory(); shared.addTvShowToHistory(history(2002, "The Copper Ledger", copperLedger, listOf(0, 0))) }
        // The show row exists in Room (count 1), so the empty tab that follows comes from the tab
        // leaving it out, not from a missing row.
        assertTrue(AppHarness.idle { runBlocking { dao.countTvShows() } == 1 })
        openDashboardScreen(activity, R.string.history, HistoryFragment::class.java)
        // The tab's page is kept so that both the empty view and its Add button are found inside
        // it.
        val page = tab(activity, 1, R.id.tvshow_list_recycler_view).parent as View
        assertTrue(AppHarness.idle { page.findViewById<View>(R.id.empty_tvshow_watchlist).isVisible })
        page.findViewById<View>(R.id.history_tvshow_add).performClick()
        assertTrue(AppHarness.idle { activity.shown() is TvShowListFragment })
    }
}
