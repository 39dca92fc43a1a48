/*
 * Robolectric tests of the dashboard watchlist screen. Each test launches Home, saves movies,
 * seasons, episodes or shows through shared(activity) or a DataStoreModule store, then opens the
 * watchlist with openDashboardScreen and checks its tabs, toolbar menu and snackbars. Data is
 * saved before the watchlist opens, except in the snackbar test, where the add happens with Home
 * on screen. Pages are reached by index: 1 is TV shows, 2 is seasons and 3 is episodes. Rows are
 * found by their text and then climbed to their card before a click.
 */
package com.ellenex.mmdb.ui.dashboard

import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import androidx.core.view.isVisible
import com.ellenex.mmdb.AppHarness
import com.ellenex.mmdb.AppHarness.navController
import com.ellenex.mmdb.AppHarness.shown
import com.ellenex.mmdb.AppHarness.withText
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.di.DataStoreModule
import com.ellenex.mmdb.ui.dashboard.watchlist.WatchlistFragment
import com.ellenex.mmdb.ui.movie.details.MovieDetailsFragment
import com.ellenex.mmdb.ui.tvShowList.TvShowListFragment
import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import com.ellenex.mmdb.utils.dataStore.StoredSeasonWatchlist
import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WatchlistTest {

    /**
     * Shared fixture, reused as the history entry in the history-mark test; its title is the text
     * each movie list lookup searches for.
     */
    private val lantern = StoredMovie(id = 1001, title = "The Lantern Keeper", voteAverage = 7.6, voteCount = 2140)
    private val writeOff = StoredEpisodeWatchlist(showId = 2002, showName = "The Copper Ledger", epsId = 20020203, epsNumber = 3, epsName = "Write-Off", seasonNumber = 2)
    private val ridgebackS1 = StoredSeasonWatchlist(showId = 2007, showName = "Ridgeback Rescue", seasonId = 200701, seasonNumber = 1, episodeCount = 4)

    /** DB1: a guest's stored movie, season and episode show on their tabs (seasons and episodes under their show's name); a long press opens the season sheet. */
    @Test
    fun watchlistTabsListStoredItemsAndOpenTheirSheets() {
        val activity = AppHarness.launchHome()
        val shared = shared(activity)
        // All three saves run in one blocking call, so each store already holds its item when the
        // watchlist is opened on the next line.
        runBlocking { shared.saveMovieWatchlist(listOf(lantern)); shared.saveSeasonWatchlist(listOf(ridgebackS1)); shared.saveEpisodeWatchlist(listOf(writeOff)) }
        openDashboardScreen(activity, R.string.watchlist, WatchlistFragment::class.java)
        assertTrue(AppHarness.idle { activity.withText("The Lantern Keeper", list(activity, R.id.movie_list_recycler_view)).isNotEmpty() })
        // The episode page is checked before the season page; the value tab returns is what the
        // text checks and the later card lookup search.
        val episodes = tab(activity, 3, R.id.episode_list_recycler_view)
        assertTrue(AppHarness.idle { AppHarness.texts(episodes).containsAll(listOf("The Copper Ledger", "S02 | E03", "Write-Off")) })
        val seasons = tab(activity, 2, R.id.season_list_recycler_view)
        assertTrue(AppHarness.idle { AppHarness.texts(seasons).containsAll(listOf("Ridgeback Rescue", "Season 1")) })
        // The season row is found by its Season 1 text, climbed to its season card and
        // long-pressed; that press should move navigation to the season bottom sheet destination
        // checked next.
        activity.withText("Season 1", seasons)[0].parentCard(R.id.season_card).performLongClick()
        assertTrue(AppHarness.idle { activity.navController().currentDestination?.id == R.id.seasonBottomSheetDialog })
    }

    /** DB1: the grid toggle lays the tab out in three columns and offers the linear one back; a tap opens the movie. */
    @Test
    fun gridToggleShowsThreeColumnsAndATapOpensTheMovie() {
        val activity = AppHarness.launchHome()
        // The layout type lives on MyApplication, so it is set before the screen opens, giving
        // every run the same starting layout whatever an earlier test left.
        MyApplication.appItemLayoutType = 1
        runBlocking { shared(activity).saveMovieWatchlist(listOf(lantern)) }
        openDashboardScreen(activity, R.string.watchlist, WatchlistFragment::class.java)
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        // Before the toggle only the grid item is visible; afterwards the grid item hides and the
        // linear item shows, which the checks below confirm.
        assertTrue(AppHarness.idle { toolbar.menu.findItem(R.id.grid_layout).isVisible })
        toolbar.menu.performIdentifierAction(R.id.grid_layout, 0)
        val movies = list(activity, R.id.movie_list_recycler_view)
        // A GridLayoutManager with span count 3 is the three-column layout; while the list is
        // still linear the cast yields null and the check stays false.
        assertTrue(AppHarness.idle { (movies.layoutManager as? GridLayoutManager)?.spanCount == 3 && toolbar.menu.findItem(R.id.linear_layout).isVisible })
        assertFalse(toolbar.menu.findItem(R.id.grid_layout).isVisible)
        assertTrue(AppHarness.idle { activity.withText("The Lantern Keeper", movies).isNotEmpty() })
        activity.withText("The Lantern Keeper", movies)[0].parentCard(R.id.card_view_item).performClick()
        assertTrue(AppHarness.idle { activity.shown() is MovieDetailsFragment })
    }

    /** DB1: a watchlisted movie that is also in the history carries the history mark; one that is not, does not. */
    @Test
    fun aWatchlistedMovieAlsoInHistoryCarriesTheHistoryMark() {
        val activity = AppHarness.launchHome()
        MyApplication.appItemLayoutType = 1
        val emberRun = StoredMovie(id = 1004, title = "Ember Run", voteAverage = 6.8, voteCount = 1890)
        runBlocking { shared(activity).saveMovieWatchlist(listOf(lantern, emberRun)); shared(activity).saveMovieHistoryList(listOf(lantern)) }
        openDashboardScreen(activity, R.string.watchlist, WatchlistFragment::class.java)
        val movies = list(activity, R.id.movie_list_recycler_view)
        assertTrue(AppHarness.idle { activity.withText("Ember Run", movies).isNotEmpty() })
        // Looks up a title's card and reports whether its history view is visible; it is only
        // called after Ember Run, the second saved movie, has appeared.
        val marked = { title: String -> activity.withText(title, movies)[0].parentCard(R.id.card_view_item).findViewById<View>(R.id.history).isVisible }
        assertTrue(marked("The Lantern Keeper"))
        assertFalse(marked("Ember Run"))
    }

    /** DB1 + snackbar: "Clear movies" empties the store and shows the empty tab; the snackbar's Undo brings the list back. */
    @Test
    fun clearingMoviesEmptiesTheTabAndUndoRestoresIt() {
        val activity = AppHarness.launchHome()
        val store = DataStoreModule.provideStoreWatchList(activity.application)
        runBlocking { shared(activity).saveMovieWatchlist(listOf(lantern)) }
        openDashboardScreen(activity, R.string.watchlist, WatchlistFragment::class.java)
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        // The clear item and its confirming item must both be visible; the confirming one is then
        // fired directly through MenuBuilder.performItemAction.
        assertTrue(AppHarness.idle { menu.findItem(R.id.clear_list).isVisible && menu.findItem(R.id.confirm_clear_movie).isVisible })
        // Snapshot of the stored list taken before clearing, so the Undo check can require the
        // exact earlier contents rather than just the title.
        val before = runBlocking { store.getWatchList.first() }
        (menu as MenuBuilder).performItemAction(menu.findItem(R.id.confirm_clear_movie), 0)
        assertTrue(AppHarness.idle { activity.findViewById<View>(R.id.empty_movie_watchlist).isVisible })
        assertEquals(emptyList<StoredMovie>(), runBlocking { store.getWatchList.first() })
        assertTrue(AppHarness.idle { activity.withText(activity.getString(R.string.movie_cleared_from_watchlist)).isNotEmpty() })
        activity.withText(activity.getString(R.string.undo))[0].performClick()
        // The comparison sits inside idle because the restore need not be finished when the Undo
        // click returns.
        assertTrue(AppHarness.idle { runBlocking { store.getWatchList.first() } == before })
        assertTrue(AppHarness.idle { activity.withText("The Lantern Keeper", list(activity, R.id.movie_list_recycler_view)).isNotEmpty() })
    }

    /** DB1: an empty tab's "Add" button switches the bottom navigation to the TV shows tab. */
    @Test
    fun emptySeasonTabsAddButtonOpensTheTvShowsTab() {
        val activity = AppHarness.launchHome()
        runBlocking { shared(activity).saveSeasonWatchlist(emptyList()) }
        openDashboardScreen(activity, R.string.watchlist, WatchlistFragment::class.java)
        // The season list's parent is its page, so the empty view is looked up within that page
        // rather than across the whole activity.
        val page = tab(activity, 2, R.id.season_list_recycler_view).parent as View
        assertTrue(AppHarness.idle { page.findViewById<View>(R.id.empty_season_watchlist).isVisible })
        activity.findViewById<View>(R.id.watchList_season_add).performClick()
        assertTrue(AppHarness.idle { activity.shown() is TvShowListFragment })
    }

    /** Snackbars: adding a show says so with "See list", which opens the watchlist on its TV shows tab. */
    @Test
    fun addedSnackbarsSeeListOpensTheWatchlistOnTheShowTab() {
        val activity = AppHarness.launchHome()
        val show = StoredTvShowWatchlist(id = 2007, title = "Ridgeback Rescue", numberOfSeasons = 2, numberOfEpisodes = 8)
        val shared = shared(activity)
        // Clearing and adding run in order in one coroutine on the activity's lifecycle scope, so
        // the add starts from an empty show list while the test goes on to wait for the snackbar.
        activity.lifecycleScope.launch { shared.saveTvShowWatchlist(emptyList()); shared.addTvShowToWatchlist(show) }
        assertTrue(AppHarness.idle { activity.withText(activity.getString(R.string.show_added_to_watchlist)).isNotEmpty() })
        activity.withText(activity.getString(R.string.see_list))[0].performClick()
        assertTrue(AppHarness.idle { activity.shown() is WatchlistFragment })
        // Once the watchlist is shown, the See list action must have put the pager on the TV show
        // page, not on the default one.
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.watchlist_view_pager).currentItem)
        assertTrue(AppHarness.idle { activity.withText("Ridgeback Rescue", list(activity, R.id.tvshow_list_recycler_view)).isNotEmpty() })
    }
}
