/*
 * Robolectric tests of the dashboard Progress flow: the show list, a show's seasons screen and a
 * season's episodes screen. Each test seeds Room through addHistory, then opens Progress and
 * drives rows, the toolbar menu or a dialog. The counts passed to history() decide what is
 * watched; for example, Ridgeback Rescue with listOf(2, 0) is expected as "2/8 episodes". Results
 * are checked twice: as text on screen, and as watchedEpsCount read from the DAO with runBlocking
 * and Flow.first(). Every check after a UI action waits through AppHarness.idle, since the screens
 * save in coroutines.
 */
package com.ellenex.mmdb.ui.dashboard

import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.ellenex.mmdb.AppHarness
import com.ellenex.mmdb.AppHarness.shown
import com.ellenex.mmdb.AppHarness.withText
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.di.DatabaseModule
import com.ellenex.mmdb.ui.MainActivity
import com.ellenex.mmdb.ui.dashboard.progress.ProgressEpisodeFragment
import com.ellenex.mmdb.ui.dashboard.progress.ProgressSeasonFragment
import com.ellenex.mmdb.ui.dashboard.progress.ProgressShowFragment
import com.ellenex.mmdb.ui.tvShowList.TvShowListFragment
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProgressTest {

    /** DB4: a show in progress lists with its share watched (grid or linear); on its seasons screen "watched" on a season's next episode is saved to Room. */
    @Test
    fun progressListsAShowAndMarksASeasonsNextEpisodeWatched() {
        val activity = AppHarness.launchHome()
        // Set on MyApplication before Progress is opened, so the list is built with this item
        // layout type.
        MyApplication.appItemLayoutType = 1
        val dao = DatabaseModule.provideHistoryDatabase(activity.application).getHistoryDao()
        // listOf(2, 0) must give 2 of the show's 8 episodes watched, which the next check expects
        // as "2/8 episodes" and "25%" (2 / 8 = 0.25).
        addHistory(activity, history(2007, "Ridgeback Rescue", ridgeback, listOf(2, 0)))
        openDashboardScreen(activity, R.string.progress, ProgressShowFragment::class.java)
        val shows = list(activity, R.id.progress_recycler_view)
        assertTrue(AppHarness.idle { AppHarness.texts(shows).containsAll(listOf("Ridgeback Rescue", "2/8 episodes", "25%")) })
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        // performIdentifierAction runs grid_layout without opening the menu. Afterwards the list
        // must use a GridLayoutManager with 3 spans, and the menu must offer linear_layout to
        // switch back.
        menu.performIdentifierAction(R.id.grid_layout, 0)
        assertTrue(AppHarness.idle { (shows.layoutManager as? GridLayoutManager)?.spanCount == 3 && menu.findItem(R.id.linear_layout).isVisible })
        // Waited for again, because a new layout manager lays the rows out anew, and the click
        // below takes the first match.
        assertTrue(AppHarness.idle { activity.withText("Ridgeback Rescue", shows).isNotEmpty() })
        // The click goes to the enclosing card_view_item found by parentCard, which opens the
        // show's seasons screen.
        activity.withText("Ridgeback Rescue", shows)[0].parentCard(R.id.card_view_item).performClick()
        assertTrue(AppHarness.idle { activity.shown() is ProgressSeasonFragment })
        val seasons = list(activity, R.id.season_progress_recycler_view)
        // "Lost Hiker" on a season row means the rows are bound before the row's button is used.
        assertTrue(AppHarness.idle { activity.withText("Lost Hiker", seasons).isNotEmpty() })
        // Row 0 is the first season row; its add_episode_to_history button marks that season's
        // next episode watched.
        seasons.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.add_episode_to_history).performClick()
        // The 2 episodes watched before plus the one just marked give 3 in Room.
        assertTrue(AppHarness.idle { runBlocking { dao.getTvShow(2007).first() }!!.show.watchedEpsCount == 3 })
        // The season row then moves on to the following episode, "Thaw".
        assertTrue(AppHarness.idle { activity.withText("Thaw", seasons).isNotEmpty() })
    }

    /** DB4: "Mark all as watched" → "Confirm" marks every aired episode; the finished show leaves Progress, whose empty state's "Add" opens TV shows. */
    @Test
    fun allWatchedFinishesTheShowAndTheEmptyProgressLeadsToTvShows() {
        val activity = AppHarness.launchHome()
        val dao = DatabaseModule.provideHistoryDatabase(activity.application).getHistoryDao()
        addHistory(activity, history(2007, "Ridgeback Rescue", ridgeback, listOf(2, 0)))
        openDashboardScreen(activity, R.string.progress, ProgressShowFragment::class.java)
        val shows = list(activity, R.id.progress_recycler_view)
        assertTrue(AppHarness.idle { activity.withText("Ridgeback Rescue", shows).isNotEmpty() })
        // Opens the show's seasons screen through the enclosing cardView_item card.
        activity.withText("Ridgeback Rescue", shows)[0].parentCard(R.id.cardView_item).performClick()
        assertTrue(AppHarness.idle { activity.shown() is ProgressSeasonFragment })
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        // all_watched is waited on because the seasons screen makes it visible only after it is
        // shown.
        assertTrue(AppHarness.idle { menu.findItem(R.id.all_watched).isVisible })
        (menu as MenuBuilder).performItemAction(menu.findItem(R.id.confirm_all_watched), 0)
        // All 8 episodes are now watched (up from 2) and a completion date is stored, which
        // together mark the show finished.
        assertTrue(AppHarness.idle { runBlocking { dao.getTvShow(2007).first() }!!.show.let { it.watchedEpsCount == 8 && it.completedDate.isNotEmpty() } })
        // Once finished, the show drops off Progress: the screen goes back to
        // ProgressShowFragment, and with no show left it shows empty_tvshow_progress.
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
        // Seeded as listOf(1, 0), which the list is expected to show as "1/9 episodes".
        addHistory(activity, history(2002, "The Copper Ledger", copperLedger, listOf(1, 0)))
        openDashboardScreen(activity, R.string.progress, ProgressShowFragment::class.java)
        val shows = list(activity, R.id.progress_recycler_view)
        assertTrue(AppHarness.idle { AppHarness.texts(shows).contains("1/9 episodes") })
        // add_to_history on the show row marks every aired episode of the show in one step.
        shows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.add_to_history).performClick()
        // 7 of the 9 episodes have aired, so the count goes from 1 to 7. completedDate stays
        // empty, because the show is not finished while 2 episodes are still to air.
        assertTrue(AppHarness.idle { runBlocking { dao.getTvShow(2002).first() }!!.show.let { it.watchedEpsCount == 7 && it.completedDate.isEmpty() } })
        // The row's text follows the stored count.
        assertTrue(AppHarness.idle { AppHarness.texts(shows).contains("7/9 episodes") })
    }

    /** DB4: a season whose next episode has not aired shows its date instead of the buttons, with no "all watched"; marking that episode asks first. */
    @Test
    fun anUnairedNextEpisodeShowsItsDateAndMarkingItAsksFirst() {
        val activity = AppHarness.launchHome()
        val dao = DatabaseModule.provideHistoryDatabase(activity.application).getHistoryDao()
        // With listOf(5, 2), the next episode on the first season row is expected to be
        // "Write-Off", which has not aired.
        addHistory(activity, history(2002, "The Copper Ledger", copperLedger, listOf(5, 2)))
        openDashboardScreen(activity, R.string.progress, ProgressShowFragment::class.java)
        val shows = list(activity, R.id.progress_recycler_view)
        assertTrue(AppHarness.idle { activity.withText("The Copper Ledger", shows).isNotEmpty() })
        activity.withText("The Copper Ledger", shows)[0].parentCard(R.id.cardView_item).performClick()
        assertTrue(AppHarness.idle { activity.shown() is ProgressSeasonFragment })
        val seasons = list(activity, R.id.season_progress_recycler_view)
        assertTrue(AppHarness.idle { activity.withText("Write-Off", seasons).isNotEmpty() })
        // Read without waiting, since the check above already found the row bound.
        val row = seasons.findViewHolderForAdapterPosition(0)!!.itemView
        assertFalse(row.findViewById<View>(R.id.add_episode_to_history).isVisible)
        assertTrue(row.findViewById<View>(R.id.next_eps_air_date).isVisible)
        // With an unaired next episode, the seasons screen offers no all_watched item.
        assertFalse(activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.all_watched).isVisible)
        row.findViewById<View>(R.id.cardView_item).performClick()
        assertTrue(AppHarness.idle { activity.shown() is ProgressEpisodeFragment })
        val episodes = list(activity, R.id.episode_progress_recycler_view)
        assertTrue(AppHarness.idle { activity.withText("Write-Off", episodes).isNotEmpty() })
        // On the episodes screen the same button can still mark the unaired episode, but only
        // after a confirming dialog.
        episodes.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.add_episode_to_history).performClick()
        // Runs the looper so the dialog exists before ShadowDialog.getLatestDialog() is read;
        // otherwise the latest dialog could be none or an older one.
        AppHarness.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok_btn).performClick()
        // The indexes are zero-based: the third episode of the second season must now be watched.
        assertTrue(AppHarness.idle { runBlocking { dao.getTvShow(2002).first() }!!.show.seasons[1].episodesList[2].isWatched })
    }

    /** Starts from an empty show history holding only [show], saved as the app saves it. */
    private fun addHistory(activity: MainActivity, show: StoredTvShowHistory) {
        val shared = shared(activity)
        // Clearing and adding share one coroutine, so they run in that order; the launch itself is
        // not awaited.
        activity.lifecycleScope.launch { shared.clearTvShowHistory(); shared.addTvShowToHistory(show) }
        val dao = DatabaseModule.provideHistoryDatabase(activity.application).getHistoryDao()
        // Waits until Room lists exactly [show.id], so no leftover show and no pending write can
        // reach the screen opened next.
        assertTrue(AppHarness.idle { runBlocking { dao.getAllTvShow().first() }.map { it.id } == listOf(show.id) })
    }
}
