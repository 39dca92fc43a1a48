/*
 * Walks from Home through a show's page to its season list, episode list and episode page, and
 * checks what each one marks as watched or puts on the watchlist. Every test starts with
 * openSeasons, which clears the show's history, opens the season list, and returns that list
 * together with the activity. The watched helper reads the show's watched-episode count from the
 * history DAO, and watchlists are read from the DataStore module's stores. Each click is therefore
 * checked in storage, not only on screen. row scrolls a list to a position before reading one of
 * its views, and sheet finds bottom sheets among the nav host's child fragments.
 */
package com.ellenex.mmdb.ui.tvshow

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.AppHarness
import com.ellenex.mmdb.AppHarness.navController
import com.ellenex.mmdb.AppHarness.pageList
import com.ellenex.mmdb.AppHarness.shown
import com.ellenex.mmdb.R
import com.ellenex.mmdb.di.DataStoreModule
import com.ellenex.mmdb.di.DatabaseModule
import com.ellenex.mmdb.ui.MainActivity
import com.ellenex.mmdb.ui.dashboard.ratings.bottomSheet.ThirdPartyRatingBottomSheet
import com.ellenex.mmdb.ui.home.HomeFragmentDirections
import com.ellenex.mmdb.ui.tvshow.details.TvShowDetailsFragment
import com.ellenex.mmdb.ui.tvshow.episodeDetails.TvShowEpisodeFragment
import com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens.TvShowEpsCastFragment
import com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens.TvShowEpsVideosFragment
import com.ellenex.mmdb.ui.tvshow.episodeList.TvShowEpisodeListFragment
import com.ellenex.mmdb.ui.tvshow.episodeList.bottomSheetDialog.EpisodeBottomSheetDialog
import com.ellenex.mmdb.ui.tvshow.seasonList.TvShowSeasonListFragment
import com.ellenex.mmdb.ui.tvshow.seasonList.bottomSheetDialog.SeasonBottomSheetDialog
import com.ellenex.mmdb.ui.tvshow.seasonList.bottomSheetDialog.SeasonBottomSheetDialogArgs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SeasonEpisodeTest {

    private val app get() = org.robolectric.RuntimeEnvironment.getApplication()
    /**
     * Built on first use from DatabaseModule's history database and DAO, for the Robolectric
     * application.
     */
    private val history by lazy { DatabaseModule.provideHistoryDao(DatabaseModule.provideHistoryDatabase(app)) }
    /**
     * Takes the first value the show's flow emits and gives null when there is no stored show, so
     * a comparison with a count stays false until something is marked.
     */
    private fun watched(showId: Int) = runBlocking { history.getTvShow(showId).first() }?.show?.watchedEpsCount

    /** Home → the show's page → "all seasons": the user's way to a show's season list. */
    private fun openSeasons(showId: Int): Pair<MainActivity, RecyclerView> {
        val activity = AppHarness.launchHome()
        // Runs after launch and before the show opens, so marks left on this show do not raise the
        // counts checked later.
        runBlocking { history.deleteTvShow(showId) }
        activity.navController().navigate(HomeFragmentDirections.actionHomeFragmentToTvShowDetailsFragment(showId))
        // A non-empty tv_seasons text shows that the details have loaded; the all-seasons link is
        // clicked only after that.
        assertTrue(AppHarness.idle { activity.shown() is TvShowDetailsFragment && activity.findViewById<android.widget.TextView>(R.id.tv_seasons)?.text?.isNotEmpty() == true })
        activity.findViewById<View>(R.id.tv_all_seasons).performClick()
        assertTrue(AppHarness.idle { activity.shown() is TvShowSeasonListFragment })
        val list = activity.findViewById<RecyclerView>(R.id.seasons_recyclerView)
        // More than one child row is required before any row is read.
        assertTrue(AppHarness.idle { list.childCount > 1 })
        return activity to list
    }

    private fun RecyclerView.row(position: Int, id: Int): View {
        scrollToPosition(position)
        // The scroll is given a chance to lay out before the lookup; the !! below fails the test
        // if the position still has no bound holder.
        AppHarness.idle()
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    /**
     * Dialog destinations are children of the nav host's fragment manager, so the sheet is looked
     * up there; the result is null while none is attached.
     */
    private inline fun <reified T : Fragment> MainActivity.sheet(): T? =
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** TD3: newest first, the season is put on the watchlist; the first season is marked watched. */
    @Test
    fun seasonListSortsAndMarksSeasons() {
        val (activity, list) = openSeasons(2002)
        val seasons = DataStoreModule.provideStoreSeasonWatchList(app)
        // The season is taken off the watchlist first, so the watchlist check after the click can
        // only pass because of that click.
        runBlocking { seasons.removeSeasonFromWatchlist(200202, null) }
        // After dsc_order, row 0 is the newest season, Season 2, and row 1 is the first season.
        activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.dsc_order, 0)
        assertTrue(AppHarness.idle { AppHarness.texts(list.getChildAt(0)).contains("Season 2") })
        // Its episodes not stored yet, the season is fetched and still put on the watchlist
        DatabaseModule.provideTvshowDatabase(app).openHelper.writableDatabase.execSQL("DELETE FROM tvshow_season_entity WHERE season_tv_show_id = 200202")
        list.row(0, R.id.watchlist_check).performClick()
        assertTrue(AppHarness.idle { runBlocking { seasons.getWatchList.first() }.any { it.seasonId == 200202 } })
        list.row(1, R.id.history_check).performClick()
        // Marking the first season brings the show's watched count to 5, and that row then reads
        // 100%.
        assertTrue(AppHarness.idle { watched(2002) == 5 })
        assertTrue(AppHarness.idle { AppHarness.texts(list.getChildAt(1)).contains("100%") })
    }

    /** TD3: the season sheet marks a running season watched up to today's episodes only. */
    @Test
    fun seasonSheetMarksOnlyAiredEpisodes() {
        val (activity, list) = openSeasons(2002)
        list.row(1, R.id.see_more).performClick()
        assertTrue(AppHarness.idle { activity.sheet<SeasonBottomSheetDialog>()?.view != null })
        activity.sheet<SeasonBottomSheetDialog>()!!.requireView().findViewById<View>(R.id.history_list_add).performClick()
        // The season sheet's add gives a count of 2, not the number of episodes in the whole
        // season.
        assertTrue(AppHarness.idle { watched(2002) == 2 })
        // Its episodes still to come keep the season from being dated completed
        assertEquals("", runBlocking { history.getTvShow(2002).first() }!!.show.seasons.single { it.watchedEpsCount == 2 }.completedDate)
        // A season not stored yet, as one opened from the watchlist, is fetched and put on the watchlist
        activity.navController().navigate(R.id.seasonBottomSheetDialog, SeasonBottomSheetDialogArgs(200401, 2004, "Signal Fires", 1).toBundle())
        // Waiting for seasonId 200401 makes sure the sheet read next is the newly opened one and
        // not the earlier sheet.
        assertTrue(AppHarness.idle { activity.sheet<SeasonBottomSheetDialog>()?.args?.seasonId == 200401 })
        activity.sheet<SeasonBottomSheetDialog>()!!.requireView().findViewById<View>(R.id.watchlist_add).performClick()
        val seasons = DataStoreModule.provideStoreSeasonWatchList(app)
        assertTrue(AppHarness.idle { runBlocking { seasons.getWatchList.first() }.any { it.seasonId == 200401 } })
    }

    /** TD4: one episode, then "up to here" by long press, then the episode sheet's watchlist. */
    @Test
    fun episodeListMarksEpisodesAndWatchlists() {
        val (activity, seasons) = openSeasons(2005)
        // Tapping the card in row 0 opens that season's episode list, which must hold five rows.
        seasons.row(0, R.id.season_card).performClick()
        assertTrue(AppHarness.idle { activity.shown() is TvShowEpisodeListFragment })
        val list = activity.findViewById<RecyclerView>(R.id.episodes_recyclerView)
        assertTrue(AppHarness.idle { list.adapter?.itemCount == 5 })
        // Row 1's check gives a count of 1; a long press on row 3 then raises it to 3, marking
        // every row up to that one.
        list.row(1, R.id.eps_watch_check).performClick()
        assertTrue(AppHarness.idle { watched(2005) == 1 })
        list.row(3, R.id.eps_watch_check).performLongClick()
        assertTrue(AppHarness.idle { watched(2005) == 3 })
        val episodes = DataStoreModule.provideStoreEpisodeWatchList(app)
        // The episode is removed first, so the watchlist check passes only because of the sheet's
        // button.
        runBlocking { episodes.removeEpisodeFromWatchlist(20050104, null) }
        list.row(4, R.id.eps_title).performClick()
        assertTrue(AppHarness.idle { activity.sheet<EpisodeBottomSheetDialog>()?.view != null })
        activity.sheet<EpisodeBottomSheetDialog>()!!.requireView().findViewById<View>(R.id.watchlist_add).performClick()
        assertTrue(AppHarness.idle { runBlocking { episodes.getWatchList.first() }.any { it.epsId == 20050104 } })
    }

    /** TD5: the season's overview heads its episodes; the episode page has its five tabs, its own videos and guest
     *  stars; its details tab adds the episode to the watchlist and history. */
    @Test
    fun episodePageTracksTheEpisode() {
        val (activity, seasons) = openSeasons(2010)
        seasons.row(1, R.id.season_card).performClick()
        assertTrue(AppHarness.idle { activity.shown() is TvShowEpisodeListFragment })
        val list = activity.findViewById<RecyclerView>(R.id.episodes_recyclerView)
        assertTrue(AppHarness.idle { list.adapter?.itemCount == 4 })
        // Row 0 of this episode list holds the season overview, not an episode.
        assertEquals("Life gathers around a whale fall in the deep.", list.row(0, R.id.tv_overview).let { (it as android.widget.TextView).text.toString() })
        list.row(2, R.id.eps_card).performClick()
        assertTrue(AppHarness.idle { activity.shown() is TvShowEpisodeFragment })
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        // The tabs are counted before any is selected, so indexes 2, 3 and 0 below exist.
        assertTrue(AppHarness.idle { tabs.tabCount == 5 })
        tabs.getTabAt(2)!!.select()
        // Only the first text of the videos page is compared, while the cast page must match in
        // full, its header included.
        assertEquals(listOf("Lanternfish at 900 Metres"), AppHarness.texts(activity.pageList<TvShowEpsVideosFragment>(R.id.video_recycler_view)).take(1))
        tabs.getTabAt(3)!!.select()
        assertEquals(listOf("Guest stars", "Noor Haddad", "Herself"), AppHarness.texts(activity.pageList<TvShowEpsCastFragment>(R.id.cast_list_recycler_view)))
        tabs.getTabAt(0)!!.select()
        val episodes = DataStoreModule.provideStoreEpisodeWatchList(app)
        runBlocking { episodes.removeEpisodeFromWatchlist(20100202, null) }
        // The details tab's button is checked for after tab 0 is selected, since that page may not
        // be laid out yet.
        assertTrue(AppHarness.idle { activity.findViewById<View>(R.id.watchlist_add)?.isShown == true })
        activity.findViewById<View>(R.id.watchlist_add).performClick()
        assertTrue(AppHarness.idle { runBlocking { episodes.getWatchList.first() }.any { it.epsId == 20100202 } })
        activity.findViewById<View>(R.id.history_list_add).performClick()
        assertTrue(AppHarness.idle { watched(2010) == 1 })
        activity.findViewById<View>(R.id.rating_layout).performClick()
        assertTrue(AppHarness.idle { activity.sheet<ThirdPartyRatingBottomSheet>()?.view != null })
        val trakt = activity.sheet<ThirdPartyRatingBottomSheet>()!!.requireView()
        // startsWith lets the rating match whatever follows 8.7 in the same text.
        assertTrue(AppHarness.idle { AppHarness.texts(trakt).any { it.startsWith("8.7") } })
    }
}
