/*
 * Opens TV show pages from Home through navigation and checks the details page, its season
 * chooser, ratings, quick-action sheet and recommendations. openShow launches a fresh Home each
 * time and navigates straight to the show's details. texts collects every text of the shown
 * screen, and the waits are written as conditions on those texts. Sheets are found with a nav host
 * lookup, and watchlist and history writes are checked in the DataStore and the history DAO. Show
 * 9999 is used where the fetch fails, both in the quick-action sheet and for the error layout.
 */
package com.ellenex.mmdb.ui.tvshow

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.AppHarness
import com.ellenex.mmdb.AppHarness.navController
import com.ellenex.mmdb.AppHarness.shown
import com.ellenex.mmdb.R
import com.ellenex.mmdb.di.DataStoreModule
import com.ellenex.mmdb.di.DatabaseModule
import com.ellenex.mmdb.ui.MainActivity
import com.ellenex.mmdb.ui.dashboard.ratings.bottomSheet.ThirdPartyRatingBottomSheet
import com.ellenex.mmdb.ui.home.HomeFragmentDirections
import com.ellenex.mmdb.ui.tvshow.details.TvShowDetailsFragment
import com.ellenex.mmdb.ui.tvshow.details.bottomSheetDialog.TvShowDetailsBottomSheetDialog
import com.ellenex.mmdb.ui.tvshow.details.bottomSheetDialog.TvShowSeasonListBottomSheetDialog
import com.ellenex.mmdb.ui.tvshow.recommendations.TvShowRecommendationsFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TvShowDetailsTest {

    /**
     * Each call launches a new Home activity; the one returned is the activity whose navController
     * moved to the details page.
     */
    private fun openShow(id: Int): MainActivity = AppHarness.launchHome().also { activity ->
        activity.navController().navigate(HomeFragmentDirections.actionHomeFragmentToTvShowDetailsFragment(id))
        assertTrue(AppHarness.idle { activity.shown() is TvShowDetailsFragment })
    }

    private inline fun <reified T : Fragment> MainActivity.sheet(): T? =
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /**
     * Fails through !! if nothing is shown; the texts come only from the shown fragment's view,
     * not from open sheets.
     */
    private fun texts(activity: MainActivity) = AppHarness.texts(activity.shown()!!.requireView())

    /** TD1: the page shows overview, last and next episode, the newest season's episodes and cast; the chooser switches season. */
    @Test
    fun showPageListsEpisodesCastAndSwitchesSeason() {
        val activity = openShow(2001)
        // Only "Return" is waited for; the other texts below are checked right away, on the same
        // loaded page.
        assertTrue(AppHarness.idle { "Return" in texts(activity) })
        assertTrue(texts(activity).containsAll(listOf("The harbor town from the films, one family and one case per season.",
            "The Keeper's Wife", "Driftwood", "Season 3", "Wren Hollis", "The Long Quiet")))
        val root = activity.shown()!!.requireView()
        root.findViewById<View>(R.id.ll_seasons).performClick()
        AppHarness.idle()
        // The chooser sits beside the details fragment in its parent manager; single() fails if no
        // chooser, or more than one, is open.
        val seasons = activity.shown()!!.parentFragmentManager.fragments
            .filterIsInstance<TvShowSeasonListBottomSheetDialog>().single().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(AppHarness.idle { seasons.childCount == 3 })
        // Position 0 of the chooser is Season 1, and choosing it replaces the episodes with that
        // season's, which include Pilot.
        seasons.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.season_number).performClick()
        assertTrue(AppHarness.idle { "Pilot" in texts(activity) })
        assertEquals("Season 1", root.findViewById<TextView>(R.id.tv_seasons).text.toString())
        // An open season sheet is made again when the activity is, as on a rotation
        root.findViewById<View>(R.id.ll_seasons).performClick()
        AppHarness.idle()
        // No assertion follows, so this part fails only if recreating the activity with the sheet
        // open throws.
        activity.recreate()
        AppHarness.idle()
    }

    /** TD1: Trakt's rating of the show opens from the rating row; a guest's star opens no rating sheet. */
    @Test
    fun traktRatingOpensAndGuestCannotRate() {
        val activity = openShow(2001)
        val root = activity.shown()!!.requireView()
        assertTrue(AppHarness.idle { "8.2/10" in texts(activity) })
        root.findViewById<View>(R.id.add_rating).performClick()
        AppHarness.idle()
        // The destination is still the details page, so the star opened nothing.
        assertEquals(R.id.tvShowDetailsFragment, activity.navController().currentDestination?.id)
        root.findViewById<View>(R.id.rating_layout).performClick()
        assertTrue(AppHarness.idle { activity.navController().currentDestination?.id == R.id.thirdPartyRatingBottomSheet })
        val sheet = activity.sheet<ThirdPartyRatingBottomSheet>()!!
        // The sheet's rating starts with 8.4, which differs from the 8.2/10 shown on the page.
        assertTrue(AppHarness.idle { AppHarness.texts(sheet.requireView()).any { it.startsWith("8.4") } })
    }

    /** TD2: the sheet puts the show on the watchlist, then marks every aired episode of every season watched. */
    @Test
    fun quickActionsAddShowToWatchlistAndHistory() {
        // Home is launched here only to reach the application for the stores; openShow below
        // launches another activity.
        val app = AppHarness.launchHome().application
        val watchlist = DataStoreModule.provideStoreTvshowWatchList(app)
        val history = DatabaseModule.provideHistoryDao(DatabaseModule.provideHistoryDatabase(app))
        // Both the watchlist entry and the history for 2004 are cleared, so each add can be seen
        // only through its button.
        runBlocking { watchlist.removeTvShowFromWatchlist(2004, null); history.deleteTvShow(2004) }
        val activity = openShow(2004)
        assertTrue(AppHarness.idle { "Signal Fires" in texts(activity) })
        activity.findViewById<View>(R.id.add_to_list_menu).performClick()
        assertTrue(AppHarness.idle { activity.sheet<TvShowDetailsBottomSheetDialog>()?.view != null })
        activity.sheet<TvShowDetailsBottomSheetDialog>()!!.requireView().findViewById<View>(R.id.watchlist_add).performClick()
        assertTrue(AppHarness.idle { runBlocking { watchlist.getWatchList.first() }.any { it.id == 2004 } })
        // The sheet closes after the watchlist add, so it is opened again for the history add.
        assertTrue(AppHarness.idle { activity.sheet<TvShowDetailsBottomSheetDialog>() == null })
        activity.findViewById<View>(R.id.add_to_list_menu).performClick()
        assertTrue(AppHarness.idle { activity.sheet<TvShowDetailsBottomSheetDialog>()?.view != null })
        activity.sheet<TvShowDetailsBottomSheetDialog>()!!.requireView().findViewById<View>(R.id.history_list_add).performClick()
        // Every aired episode of every season of show 2004 adds up to 14.
        assertTrue(AppHarness.idle { runBlocking { history.getTvShow(2004).first() }?.show?.watchedEpsCount == 14 })
        // A show the server does not know: the failed fetch gives the add buttons back for a retry
        activity.navController().navigate(R.id.tvShowDetailsBottomSheetDialog, bundleOf("showId" to 9999))
        // The check is on the argument, so the sheet read next is the one opened for 9999.
        assertTrue(AppHarness.idle { activity.sheet<TvShowDetailsBottomSheetDialog>()?.arguments?.getInt("showId") == 9999 })
        val sheet = activity.sheet<TvShowDetailsBottomSheetDialog>()!!.requireView()
        sheet.findViewById<View>(R.id.history_list_add).performClick()
        assertTrue(AppHarness.idle { sheet.findViewById<View>(R.id.add_to_history_message).isShown })
        // After the failed fetch, both add buttons are enabled again.
        assertTrue(sheet.findViewById<View>(R.id.history_list_add).isEnabled && sheet.findViewById<View>(R.id.watchlist_add).isEnabled)
    }

    /** TD1 branches: a one-season show has no chooser, an ended show no next episode, an unknown show the error layout. */
    @Test
    fun singleSeasonEndedAndMissingShows() {
        // Declared var because each openShow call replaces the activity with a new one.
        var activity = openShow(2008)
        val root = activity.shown()!!.requireView()
        assertTrue(AppHarness.idle { "Season 1" in texts(activity) })
        // With a single season, the season drop-down is hidden.
        assertFalse(root.findViewById<View>(R.id.season_drop_down).isShown)
        activity = openShow(2004)
        assertTrue(AppHarness.idle { "Signal Fires" in texts(activity) })
        assertFalse(activity.shown()!!.requireView().findViewById<View>(R.id.next_eps_layout).isShown)
        activity = openShow(9999)
        assertTrue(AppHarness.idle { activity.shown()!!.requireView().findViewById<View>(R.id.network_error_layout).isShown })
    }

    /** TD6: "see list" under the recommendations lists them; a tap opens that show. */
    @Test
    fun recommendationsListOpensARecommendedShow() {
        val activity = openShow(2001)
        assertTrue(AppHarness.idle { "The Long Quiet" in texts(activity) })
        (activity.findViewById<View>(R.id.tv_recommendations_tvshow).parent as ViewGroup).getChildAt(1).performClick()
        assertTrue(AppHarness.idle { activity.shown() is TvShowRecommendationsFragment })
        val list = activity.shown()!!.requireView().findViewById<RecyclerView>(R.id.tv_recommend_recycler_view)
        assertTrue(AppHarness.idle { list.childCount > 0 })
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.card_view_item).performClick()
        // The opened page's tvshowId argument must be 2011, the show in the first recommendation
        // row.
        assertTrue(AppHarness.idle { activity.shown()?.arguments?.getInt("tvshowId") == 2011 })
        assertTrue(AppHarness.idle { "The village stopped talking." in texts(activity) })
    }
}
