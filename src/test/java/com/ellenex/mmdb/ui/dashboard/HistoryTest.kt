package com.ellenex.mmdb.ui.dashboard

import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.AppHarness
import com.ellenex.mmdb.AppHarness.navController
import com.ellenex.mmdb.AppHarness.shown
import com.ellenex.mmdb.AppHarness.withText
import com.ellenex.mmdb.R
import com.ellenex.mmdb.di.DatabaseModule
import com.ellenex.mmdb.ui.MainActivity
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.dashboard.history.HistoryFragment
import com.ellenex.mmdb.ui.tvShowList.TvShowListFragment
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.ellenex.mmdb.utils.dataStore.checkShowCompletedDate
import com.ellenex.mmdb.utils.dataStore.getShowWatchedEpisodeCount
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    private val lantern = StoredMovie(id = 1001, title = "The Lantern Keeper", voteAverage = 7.6, voteCount = 2140)
    private val ridgeback = listOf(
        -500 to listOf("Whiteout", "Rockfall", "Lost Hiker", "Thaw"),
        -130 to listOf("Avalanche Day", "River Crossing", "Night Search", "Home Safe"))
    private val copperLedger = listOf(
        -400 to listOf("Opening Balance", "Carry Forward", "The Auditor", "Red Ink", "Closing Entry"),
        -10 to listOf("Debit", "Credit", "Write-Off", "Reconciliation"))

    /** DB3: a guest's watched movie, show, seasons and episodes fill the four tabs (seasons and episodes under the show's name); a tap opens the episode. */
    @Test
    fun historyTabsListWatchedItemsAndOpenThem() {
        val activity = AppHarness.launchHome()
        val shared = shared(activity)
        activity.lifecycleScope.launch { shared.saveMovieHistoryList(listOf(lantern)); shared.addTvShowToHistory(history(2007, "Ridgeback Rescue", ridgeback, listOf(1, 1))) }
        openHistory(activity)
        assertTrue(AppHarness.idle { activity.withText("The Lantern Keeper", list(activity, R.id.movie_list_recycler_view)).isNotEmpty() })
        val shows = tab(activity, 1, R.id.tvshow_list_recycler_view)
        assertTrue(AppHarness.idle { activity.withText("Ridgeback Rescue", shows).isNotEmpty() })
        val seasons = tab(activity, 2, R.id.season_list_recycler_view)
        assertTrue(AppHarness.idle { AppHarness.texts(seasons).containsAll(listOf("Ridgeback Rescue", "Season 1")) && seasons.adapter?.itemCount == 3 })
        val episodes = tab(activity, 3, R.id.episode_list_recycler_view)
        assertTrue(AppHarness.idle { AppHarness.texts(episodes).containsAll(listOf("Ridgeback Rescue", "Whiteout")) && episodes.adapter?.itemCount == 3 })
        assertFalse(AppHarness.texts(episodes).contains("Rockfall"))
        activity.withText("Whiteout", episodes)[0].parentCard(R.id.episode_card).performClick()
        assertTrue(AppHarness.idle { activity.navController().currentDestination?.id == R.id.tvShowEpisodeFragment })
    }

    /** DB3 + snackbar: "Clear TV shows" empties Room's show history and shows the empty tab; Undo puts the show back. */
    @Test
    fun clearingShowHistoryEmptiesRoomAndUndoRestoresIt() {
        val activity = AppHarness.launchHome()
        val dao = DatabaseModule.provideHistoryDatabase(activity.application).getHistoryDao()
        activity.lifecycleScope.launch { shared(activity).addTvShowToHistory(history(2007, "Ridgeback Rescue", ridgeback, listOf(4, 2))) }
        openHistory(activity)
        val shows = tab(activity, 1, R.id.tvshow_list_recycler_view)
        assertTrue(AppHarness.idle { activity.withText("Ridgeback Rescue", shows).isNotEmpty() })
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        assertTrue(menu.findItem(R.id.clear_list).isVisible && menu.findItem(R.id.confirm_clear_tvshow).isVisible)
        (menu as MenuBuilder).performItemAction(menu.findItem(R.id.confirm_clear_tvshow), 0)
        assertTrue(AppHarness.idle { (shows.parent as View).findViewById<View>(R.id.empty_tvshow_watchlist).isVisible })
        assertEquals(0, runBlocking { dao.countTvShows() })
        assertTrue(AppHarness.idle { activity.withText(activity.getString(R.string.show_cleared_from_history_list)).isNotEmpty() })
        activity.withText(activity.getString(R.string.undo))[0].performClick()
        assertTrue(AppHarness.idle { activity.withText("Ridgeback Rescue", shows).isNotEmpty() })
        assertEquals(1, runBlocking { dao.countTvShows() })
    }

    /** DB3: a show in history with nothing watched yet stays off the TV shows tab; the empty tab's "Add" opens the TV shows screen. */
    @Test
    fun showsWithNothingWatchedStayOffTheTabWhoseAddOpensTvShows() {
        val activity = AppHarness.launchHome()
        val dao = DatabaseModule.provideHistoryDatabase(activity.application).getHistoryDao()
        val shared = shared(activity)
        activity.lifecycleScope.launch { shared.clearTvShowHistory(); shared.addTvShowToHistory(history(2002, "The Copper Ledger", copperLedger, listOf(0, 0))) }
        assertTrue(AppHarness.idle { runBlocking { dao.countTvShows() } == 1 })
        openHistory(activity)
        val page = tab(activity, 1, R.id.tvshow_list_recycler_view).parent as View
        assertTrue(AppHarness.idle { page.findViewById<View>(R.id.empty_tvshow_watchlist).isVisible })
        page.findViewById<View>(R.id.history_tvshow_add).performClick()
        assertTrue(AppHarness.idle { activity.shown() is TvShowListFragment })
    }

    /** A show as the stand-in catalogue airs it (weekly from each season's start day, its ids), the first watched[i] episodes of season i+1 watched. */
    private fun history(id: Int, title: String, seasons: List<Pair<Int, List<String>>>, watched: List<Int>): StoredTvShowHistory {
        val today = LocalDate.now()
        val s = seasons.mapIndexed { i, (start, names) ->
            val eps = names.mapIndexed { k, name ->
                StoredTvShowHistory.Episodes(showId = id, showName = title, epsId = id * 10000 + (i + 1) * 100 + k + 1, epsNumber = k + 1, episodeTitle = name,
                    seasonNumber = i + 1, airDate = today.plusDays(start + 7L * k).toString(), isWatched = k < watched[i], watchedDate = if (k < watched[i]) today.toString() else "")
            }
            StoredTvShowHistory.Seasons(showId = id, showName = title, seasonId = id * 100 + i + 1, seasonNumber = i + 1, seasonName = "Season ${i + 1}", episodeCount = names.size,
                watchedEpsCount = watched[i], completedDate = if (watched[i] == names.size) today.toString() else "", episodesList = eps)
        }
        return StoredTvShowHistory(id = id, title = title, numberOfSeasons = s.size, numberOfEpisodes = s.sumOf { it.episodeCount }, seasons = s.toMutableList(),
            watchedEpsCount = getShowWatchedEpisodeCount(s), completedDate = checkShowCompletedDate(s))
    }

    private fun shared(activity: MainActivity) = ViewModelProvider(activity)[SharedViewModel::class.java]

    private fun tab(activity: MainActivity, index: Int, listId: Int): RecyclerView {
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)!!.select()
        assertTrue(AppHarness.idle { activity.findViewById<RecyclerView>(listId) != null })
        return list(activity, listId)
    }

    private fun View.parentCard(id: Int): View = if (this.id == id) this else (parent as View).parentCard(id)

    private fun list(activity: MainActivity, id: Int): RecyclerView = activity.findViewById(id)

    private fun openHistory(activity: MainActivity) {
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_menu).selectedItemId = R.id.dashboardFragment
        AppHarness.idle { activity.navController().currentDestination?.id == R.id.dashboardFragment }
        AppHarness.tapCompose(activity.getString(R.string.history))
        assertTrue(AppHarness.idle { activity.shown() is HistoryFragment })
    }
}
