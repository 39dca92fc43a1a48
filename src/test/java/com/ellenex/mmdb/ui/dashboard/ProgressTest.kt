package com.ellenex.mmdb.ui.dashboard

import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.AppHarness
import com.ellenex.mmdb.AppHarness.navController
import com.ellenex.mmdb.AppHarness.shown
import com.ellenex.mmdb.AppHarness.withText
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.di.DatabaseModule
import com.ellenex.mmdb.ui.MainActivity
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.dashboard.progress.ProgressEpisodeFragment
import com.ellenex.mmdb.ui.dashboard.progress.ProgressSeasonFragment
import com.ellenex.mmdb.ui.dashboard.progress.ProgressShowFragment
import com.ellenex.mmdb.ui.tvShowList.TvShowListFragment
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.ellenex.mmdb.utils.dataStore.checkShowCompletedDate
import com.ellenex.mmdb.utils.dataStore.getShowWatchedEpisodeCount
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ProgressTest {

    private val ridgeback = listOf(
        -500 to listOf("Whiteout", "Rockfall", "Lost Hiker", "Thaw"),
        -130 to listOf("Avalanche Day", "River Crossing", "Night Search", "Home Safe"))
    private val copperLedger = listOf(
        -400 to listOf("Opening Balance", "Carry Forward", "The Auditor", "Red Ink", "Closing Entry"),
        -10 to listOf("Debit", "Credit", "Write-Off", "Reconciliation"))

    /** DB4: a show in progress lists with its share watched (grid or linear); on its seasons screen "watched" on a season's next episode is saved to Room. */
    @Test
    fun progressListsAShowAndMarksASeasonsNextEpisodeWatched() {
        val activity = AppHarness.launchHome()
        MyApplication.appItemLayoutType = 1
        val dao = DatabaseModule.provideHistoryDatabase(activity.application).getHistoryDao()
        addHistory(activity, history(2007, "Ridgeback Rescue", ridgeback, listOf(2, 0)))
        openProgress(activity)
        val shows = list(activity, R.id.progress_recycler_view)
        assertTrue(AppHarness.idle { AppHarness.texts(shows).containsAll(listOf("Ridgeback Rescue", "2/8 episodes", "25%")) })
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        menu.performIdentifierAction(R.id.grid_layout, 0)
        assertTrue(AppHarness.idle { (shows.layoutManager as? GridLayoutManager)?.spanCount == 3 && menu.findItem(R.id.linear_layout).isVisible })
        assertTrue(AppHarness.idle { activity.withText("Ridgeback Rescue", shows).isNotEmpty() })
        activity.withText("Ridgeback Rescue", shows)[0].parentCard(R.id.card_view_item).performClick()
        assertTrue(AppHarness.idle { activity.shown() is ProgressSeasonFragment })
        val seasons = list(activity, R.id.season_progress_recycler_view)
        assertTrue(AppHarness.idle { activity.withText("Lost Hiker", seasons).isNotEmpty() })
        seasons.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.add_episode_to_history).performClick()
        assertTrue(AppHarness.idle { runBlocking { dao.getTvShow(2007).first() }!!.show.watchedEpsCount == 3 })
        assertTrue(AppHarness.idle { activity.withText("Thaw", seasons).isNotEmpty() })
    }

    /** DB4: "Mark all as watched" → "Confirm" marks every aired episode; the finished show leaves Progress, whose empty state's "Add" opens TV shows. */
    @Test
    fun allWatchedFinishesTheShowAndTheEmptyProgressLeadsToTvShows() {
        val activity = AppHarness.launchHome()
        val dao = DatabaseModule.provideHistoryDatabase(activity.application).getHistoryDao()
        addHistory(activity, history(2007, "Ridgeback Rescue", ridgeback, listOf(2, 0)))
        openProgress(activity)
        val shows = list(activity, R.id.progress_recycler_view)
        assertTrue(AppHarness.idle { activity.withText("Ridgeback Rescue", shows).isNotEmpty() })
        activity.withText("Ridgeback Rescue", shows)[0].parentCard(R.id.cardView_item).performClick()
        assertTrue(AppHarness.idle { activity.shown() is ProgressSeasonFragment })
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        assertTrue(AppHarness.idle { menu.findItem(R.id.all_watched).isVisible })
        (menu as MenuBuilder).performItemAction(menu.findItem(R.id.confirm_all_watched), 0)
        assertTrue(AppHarness.idle { runBlocking { dao.getTvShow(2007).first() }!!.show.let { it.watchedEpsCount == 8 && it.completedDate.isNotEmpty() } })
        assertTrue(AppHarness.idle { activity.shown() is ProgressShowFragment && activity.findViewById<View>(R.id.empty_tvshow_progress).isVisible })
        activity.findViewById<View>(R.id.progress_tvshow_add).performClick()
        assertTrue(AppHarness.idle { activity.shown() is TvShowListFragment })
    }

    /** DB4: a show row's "watched" button marks every aired episode of the show; with episodes still to air it stays in progress. */
    @Test
    fun theShowRowsWatchedButtonMarksEveryAiredEpisode() {
        val activity = AppHarness.launchHome()
        MyApplication.appItemLayoutType = 1
        val dao = DatabaseModule.provideHistoryDatabase(activity.application).getHistoryDao()
        addHistory(activity, history(2002, "The Copper Ledger", copperLedger, listOf(1, 0)))
        openProgress(activity)
        val shows = list(activity, R.id.progress_recycler_view)
        assertTrue(AppHarness.idle { AppHarness.texts(shows).contains("1/9 episodes") })
        shows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.add_to_history).performClick()
        assertTrue(AppHarness.idle { runBlocking { dao.getTvShow(2002).first() }!!.show.let { it.watchedEpsCount == 7 && it.completedDate.isEmpty() } })
        assertTrue(AppHarness.idle { AppHarness.texts(shows).contains("7/9 episodes") })
    }

    /** DB4: a season whose next episode has not aired shows its date instead of the buttons, with no "all watched"; marking that episode asks first. */
    @Test
    fun anUnairedNextEpisodeShowsItsDateAndMarkingItAsksFirst() {
        val activity = AppHarness.launchHome()
        val dao = DatabaseModule.provideHistoryDatabase(activity.application).getHistoryDao()
        addHistory(activity, history(2002, "The Copper Ledger", copperLedger, listOf(5, 2)))
        openProgress(activity)
        val shows = list(activity, R.id.progress_recycler_view)
        assertTrue(AppHarness.idle { activity.withText("The Copper Ledger", shows).isNotEmpty() })
        activity.withText("The Copper Ledger", shows)[0].parentCard(R.id.cardView_item).performClick()
        assertTrue(AppHarness.idle { activity.shown() is ProgressSeasonFragment })
        val seasons = list(activity, R.id.season_progress_recycler_view)
        assertTrue(AppHarness.idle { activity.withText("Write-Off", seasons).isNotEmpty() })
        val row = seasons.findViewHolderForAdapterPosition(0)!!.itemView
        assertFalse(row.findViewById<View>(R.id.add_episode_to_history).isVisible)
        assertTrue(row.findViewById<View>(R.id.next_eps_air_date).isVisible)
        assertFalse(activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.all_watched).isVisible)
        row.findViewById<View>(R.id.cardView_item).performClick()
        assertTrue(AppHarness.idle { activity.shown() is ProgressEpisodeFragment })
        val episodes = list(activity, R.id.episode_progress_recycler_view)
        assertTrue(AppHarness.idle { activity.withText("Write-Off", episodes).isNotEmpty() })
        episodes.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.add_episode_to_history).performClick()
        AppHarness.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok_btn).performClick()
        assertTrue(AppHarness.idle { runBlocking { dao.getTvShow(2002).first() }!!.show.seasons[1].episodesList[2].isWatched })
    }

    /** Starts from an empty show history holding only [show], saved as the app saves it. */
    private fun addHistory(activity: MainActivity, show: StoredTvShowHistory) {
        val shared = shared(activity)
        activity.lifecycleScope.launch { shared.clearTvShowHistory(); shared.addTvShowToHistory(show) }
        val dao = DatabaseModule.provideHistoryDatabase(activity.application).getHistoryDao()
        assertTrue(AppHarness.idle { runBlocking { dao.getAllTvShow().first() }.map { it.id } == listOf(show.id) })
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

    private fun View.parentCard(id: Int): View = if (this.id == id) this else (parent as View).parentCard(id)

    private fun list(activity: MainActivity, id: Int): RecyclerView = activity.findViewById(id)

    private fun openProgress(activity: MainActivity) {
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_menu).selectedItemId = R.id.dashboardFragment
        AppHarness.idle { activity.navController().currentDestination?.id == R.id.dashboardFragment }
        AppHarness.tapCompose(activity.getString(R.string.progress))
        assertTrue(AppHarness.idle { activity.shown() is ProgressShowFragment })
    }
}
