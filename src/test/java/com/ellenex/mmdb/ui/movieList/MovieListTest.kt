/*
 * Tests the Movies tab of the bottom bar in Robolectric: openMoviesTab taps the bar's entry from
 * Home and waits for MovieListFragment. Each test then moves the tab's view pager or taps its
 * discover buttons. The popular test seeds the watchlist DataStore before the activity starts so
 * the badge can show, and afterwards reads the popular rows straight from the Room DAO. The chart
 * test moves through the pager's tabs by index. The discover test opens each picker and pops back
 * before the next one.
 */
package com.ellenex.mmdb.ui.movieList

import android.view.View
import android.widget.TextView
import androidx.paging.PagingSource
import com.ellenex.mmdb.di.DataStoreModule
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import com.google.android.material.tabs.TabLayout
import com.ellenex.mmdb.di.DatabaseModule
import kotlinx.coroutines.runBlocking
import androidx.viewpager2.widget.ViewPager2
import com.ellenex.mmdb.AppHarness
import com.ellenex.mmdb.AppHarness.navController
import com.ellenex.mmdb.AppHarness.pageList
import com.ellenex.mmdb.AppHarness.row
import com.ellenex.mmdb.AppHarness.shown
import com.ellenex.mmdb.AppHarness.titles
import com.ellenex.mmdb.R
import com.ellenex.mmdb.ui.MainActivity
import com.ellenex.mmdb.ui.discover.movie.certifications.CertificationListFragment
import com.ellenex.mmdb.ui.discover.movie.genres.GenreListFragment
import com.ellenex.mmdb.ui.discover.movie.languages.LanguageListFragment
import com.ellenex.mmdb.ui.discover.movie.languages.LanguageListFragmentArgs
import com.ellenex.mmdb.ui.discover.movie.watchProviders.WatchProviderListFragment
import com.ellenex.mmdb.ui.movieList.viewPagerScreens.NowPlayingFragment
import com.ellenex.mmdb.ui.movieList.viewPagerScreens.PopularMovieFragment
import com.ellenex.mmdb.ui.movieList.viewPagerScreens.TopRatedFragment
import com.ellenex.mmdb.ui.movieList.viewPagerScreens.UpcomingMovieFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MovieListTest {

    /** The Movies tab of the bottom bar, as the user taps it from Home. */
    private fun openMoviesTab(): MainActivity {
        val activity = AppHarness.launchHome()
        // The bar's item view is looked up, inside the bar only, by the id of the destination it
        // opens.
        activity.findViewById<View>(R.id.bottom_nav_menu).findViewById<View>(R.id.movieListFragment).performClick()
        assertTrue(AppHarness.idle { activity.shown() is MovieListFragment })
        return activity
    }

    /** M1: Popular shows the chart from Room, with the watchlist badge, while the mediator pages the server's chart into Room. */
    @Test
    fun popularMoviesArePagedIntoRoomAndShowTheWatchlistBadge() {
        // The movie is added before any activity launches, so it is already on the watchlist when
        // the list's rows bind.
        val watchlist = DataStoreModule.provideStoreWatchList(RuntimeEnvironment.getApplication())
        runBlocking { watchlist.addMovieToWatchlist(StoredMovie(id = 1003, title = "The Lantern Keeper: Last Light"), null) }
        val activity = openMoviesTab()
        activity.findViewById<View>(R.id.go_to_popular).performClick()
        val list = activity.pageList<PopularMovieFragment>(R.id.movie_list_recycler_view)
        // The popular button moves the pager to page 1, the index of the popular page here.
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.movie_list_view_pager).currentItem)
        // Paging through the mediator can take longer, hence the larger 60_000 timeout. Twenty
        // items are enough to search the first rows.
        assertTrue(AppHarness.idle(60_000) { list.adapter!!.itemCount >= 20 })
        // firstNotNullOf throws NoSuchElementException if none of the first 20 rows shows the
        // seeded title.
        val row = (0 until 20).firstNotNullOf { i -> list.row(i).takeIf { it.findViewById<TextView>(R.id.movie_list_title).text == "The Lantern Keeper: Last Light" } }
        assertTrue(AppHarness.idle { row.findViewById<View>(R.id.watchlist).isShown })
        val dao = DatabaseModule.provideDatabase(activity.application).getMoviesDao()
        // One refresh with no key and a load size of 100 asks Room for more rows than the 24
        // expected. A count of 24 therefore means the stored chart holds exactly 24 rows, more
        // than the 20 awaited on screen.
        assertTrue(AppHarness.idle(60_000) { runBlocking { (dao.getAllPopularMovies().load(PagingSource.LoadParams.Refresh(null, 100, false)) as PagingSource.LoadResult.Page).data.size } == 24 })
    }

    /** M1: each chart shows only its movies (released in the last 45 days, coming within 60, enough votes); an unvoted movie reads "Not rated". */
    @Test
    fun nowPlayingUpcomingAndTopRatedShowTheirOwnMovies() {
        val activity = openMoviesTab()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        // Tabs 2, 3 and 4 are the Now playing, Upcoming and Top rated pages, matching the fragment
        // types read below.
        tabs.getTabAt(2)!!.view.performClick()
        // Set equality ignores order but fails on any extra or missing title.
        assertEquals(setOf("The Lantern Keeper: Last Light", "Glass Harbor", "Starlight Couriers"), activity.pageList<NowPlayingFragment>(R.id.movie_list_recycler_view).titles(R.id.movie_list_title).toSet())
        tabs.getTabAt(3)!!.view.performClick()
        val upcoming = activity.pageList<UpcomingMovieFragment>(R.id.movie_list_recycler_view)
        assertEquals(setOf("Ember Run 2: Wildfire", "Velvet Circuit", "Fjordlight"), upcoming.titles(R.id.movie_list_title).toSet())
        // Row 0 of Upcoming is expected to be the unvoted movie, shown with the "Not rated" text.
        assertEquals("Not rated", upcoming.row(0).findViewById<TextView>(R.id.movie_list_rating).text)
        tabs.getTabAt(4)!!.view.performClick()
        val topRated = activity.pageList<TopRatedFragment>(R.id.movie_list_recycler_view).titles(R.id.movie_list_title)
        assertTrue("The Ninth Meridian" in topRated && "Ember Run 2: Wildfire" !in topRated)
    }

    /** M2: the Discover page opens the genre, streaming, certification and language pickers (languages for movies). */
    @Test
    fun discoverPageOpensTheFourMoviePickers() {
        val activity = openMoviesTab()
        val nav = activity.navController()
        // mapOf keeps insertion order, so the buttons are tapped in the order written.
        mapOf(
            R.id.discover_movie_genre to GenreListFragment::class.java,
            R.id.discover_movie_streaming to WatchProviderListFragment::class.java,
            R.id.discover_movie_certifications to CertificationListFragment::class.java,
            R.id.discover_movie_language to LanguageListFragment::class.java,
        ).forEach { (button, screen) ->
            activity.findViewById<View>(button).performClick()
            // isInstance of a null shown fragment is false, so the wait simply keeps going.
            assertTrue(AppHarness.idle { screen.isInstance(activity.shown()) })
            if (screen == LanguageListFragment::class.java)
                // Only the language picker takes this flag, and it must say the picker was opened
                // from movies.
                assertTrue(LanguageListFragmentArgs.fromBundle(activity.shown()!!.requireArguments()).isFromMovies)
            // Popping back returns to the movie list, whose buttons the next entry needs.
            nav.popBackStack()
            assertTrue(AppHarness.idle { activity.shown() is MovieListFragment })
        }
        activity.findViewById<View>(R.id.go_to_top_rated).performClick()
        // The top-rated button moves the pager to page 4, the last tab checked in the chart test.
        assertTrue(AppHarness.idle { activity.findViewById<ViewPager2>(R.id.movie_list_view_pager).currentItem == 4 })
    }
}
