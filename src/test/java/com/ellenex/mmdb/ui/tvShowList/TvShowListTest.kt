/*
 * Opens the TV shows tab of the bottom bar from Home and checks what its pager pages list and
 * which pickers its Discover page opens. openTvTab is the shared start for every test: it launches
 * Home, sets the region to US and taps the tab, then checks that TvShowListFragment is shown. Page
 * lists are read through the AppHarness pageList and titles helpers, one pager page at a time. A
 * go-to button or a tab click selects each page first.
 */
package com.ellenex.mmdb.ui.tvShowList

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.ellenex.mmdb.AppHarness
import com.ellenex.mmdb.AppHarness.navController
import com.ellenex.mmdb.AppHarness.pageList
import com.ellenex.mmdb.AppHarness.shown
import com.ellenex.mmdb.AppHarness.titles
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.ui.MainActivity
import com.ellenex.mmdb.ui.discover.movie.languages.LanguageListFragment
import com.ellenex.mmdb.ui.discover.movie.languages.LanguageListFragmentArgs
import com.ellenex.mmdb.ui.discover.tvshow.genres.TvGenreListFragment
import com.ellenex.mmdb.ui.discover.tvshow.types.TvTypeListFragment
import com.ellenex.mmdb.ui.discover.tvshow.watchProviders.TvWatchProviderListFragment
import com.ellenex.mmdb.ui.tvShowList.viewPagerScreens.AiringTodayTvshowFragment
import com.ellenex.mmdb.ui.tvShowList.viewPagerScreens.PopularTvShowFragment
import com.ellenex.mmdb.ui.tvShowList.viewPagerScreens.ThisWeekTvshowFragment
import com.ellenex.mmdb.ui.tvShowList.viewPagerScreens.TopRatedTvshowFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TvShowListTest {

    /** The TV shows tab of the bottom bar, as the user taps it from Home. */
    private fun openTvTab(): MainActivity {
        val activity = AppHarness.launchHome()
        // Set after Home is up but before the tab is tapped, so the TV lists that load once the
        // tab opens run with US as MyApplication.appRegion.
        MyApplication.appRegion = "US"
        // The bottom bar item is found inside bottom_nav_menu by its destination id and clicked
        // like a user tap, instead of being navigated to directly.
        activity.findViewById<View>(R.id.bottom_nav_menu).findViewById<View>(R.id.tvShowListFragment).performClick()
        assertTrue(AppHarness.idle { activity.shown() is TvShowListFragment })
        return activity
    }

    /** T1: Popular lists the shows streamable in the region, most popular first; Airing today and This week only the show starting today. */
    @Test
    fun popularAiringTodayAndThisWeekFollowTheirFilters() {
        val activity = openTvTab()
        activity.findViewById<View>(R.id.go_to_popular).performClick()
        val popular = activity.pageList<PopularTvShowFragment>(R.id.tvshow_list_recycler_view).titles(R.id.tvshow_list_title)
        // The go_to_popular button puts the pager on index 1; tab indexes 2 and 3 below are Airing
        // today and This week.
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.tvshow_list_view_pager).currentItem)
        assertEquals(listOf("Harborlight", "Kaiju Night Shift", "The Copper Ledger"), popular.take(3))
        // This exclusion is checked against the whole Popular list, not only the first three rows.
        assertFalse("Atlas Desk Tonight" in popular)
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        tabs.getTabAt(2)!!.view.performClick()
        assertEquals(listOf("Moonlit Bakery"), activity.pageList<AiringTodayTvshowFragment>(R.id.tvshow_list_recycler_view).titles(R.id.tvshow_list_title))
        tabs.getTabAt(3)!!.view.performClick()
        assertEquals(listOf("Moonlit Bakery"), activity.pageList<ThisWeekTvshowFragment>(R.id.tvshow_list_recycler_view).titles(R.id.tvshow_list_title))
    }

    /** T1: Top rated comes through the mediator and Room and leaves out the shows with too few votes. */
    @Test
    fun topRatedLeavesOutShowsWithFewVotes() {
        val activity = openTvTab()
        activity.findViewById<View>(R.id.go_to_top_rated).performClick()
        val topRated = activity.pageList<TopRatedTvshowFragment>(R.id.tvshow_list_recycler_view).titles(R.id.tvshow_list_title)
        // Exactly ten shows must remain once the shows with few votes are left out.
        assertEquals(10, topRated.size)
        assertFalse("Moonlit Bakery" in topRated || "Atlas Desk Tonight" in topRated)
    }

    /** T2: the Discover page opens the TV genre, streaming, type and language pickers (languages for TV). */
    @Test
    fun discoverPageOpensTheFourTvPickers() {
        val activity = openTvTab()
        // mapOf keeps insertion order, so the pickers are opened in the order written, and each
        // one starts from the TV list.
        mapOf(
            R.id.discover_tv_genre to TvGenreListFragment::class.java,
            R.id.discover_tv_streaming to TvWatchProviderListFragment::class.java,
            R.id.discover_tv_types to TvTypeListFragment::class.java,
            R.id.discover_tv_language to LanguageListFragment::class.java,
        ).forEach { (button, screen) ->
            activity.findViewById<View>(button).performClick()
            // isInstance is false while nothing is shown, so a null fragment makes the condition
            // false and does not throw.
            assertTrue(AppHarness.idle { screen.isInstance(activity.shown()) })
            if (screen == LanguageListFragment::class.java)
                // The language picker also serves movies; when it is reached from TV, its
                // isFromMovies argument must be false.
                assertFalse(LanguageListFragmentArgs.fromBundle(activity.shown()!!.requireArguments()).isFromMovies)
            activity.navController().popBackStack()
            // Popping returns to the TV list, which holds the next Discover button, so the loop
            // checks it is back before the next click.
            assertTrue(AppHarness.idle { activity.shown() is TvShowListFragment })
        }
    }
}
