/*
 * Drives the trending screens from Home by clicks under Robolectric and checks the first titles on
 * each pager page. The private first helper finds a page fragment of type T among the child
 * fragments of the shown screen and checks that its list has filled. It then reads item texts one
 * position at a time. Each test opens a full list from Home, switches or preselects the day or
 * week window, and compares the top three entries with fixed expected names.
 */
package com.ellenex.mmdb.ui.trending

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.AppHarness
import com.ellenex.mmdb.AppHarness.open
import com.ellenex.mmdb.AppHarness.shown
import com.ellenex.mmdb.R
import com.ellenex.mmdb.ui.MainActivity
import com.ellenex.mmdb.ui.trending.trendingMovieList.TrendingMovieFragment
import com.ellenex.mmdb.ui.trending.trendingMovieList.viewPagerScreens.TrendingMovieDayFragment
import com.ellenex.mmdb.ui.trending.trendingMovieList.viewPagerScreens.TrendingMovieWeekFragment
import com.ellenex.mmdb.ui.trending.trendingPeopleList.TrendingPeopleFragment
import com.ellenex.mmdb.ui.trending.trendingPeopleList.viewPagerScreens.TrendingPeopleWeekFragment
import com.ellenex.mmdb.ui.trending.trendingTvList.TrendingTvFragment
import com.ellenex.mmdb.ui.trending.trendingTvList.viewPagerScreens.TrendingTvWeekFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrendingTest {

    /** The first [n] [textId] texts of the list [listId] on the pager page [T], once loaded. */
    private inline fun <reified T : Fragment> MainActivity.first(listId: Int, textId: Int, n: Int = 3): List<String> {
        // Assigned inside the idle condition below, so after idle returns it holds the list found
        // on the last evaluation of that condition.
        var list: RecyclerView? = null
        assertTrue(AppHarness.idle(60_000) {
            // Pager pages are looked up among the shown screen's child fragments; if any link in
            // this chain is missing, list is null.
            list = shown()!!.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.view?.findViewById(listId)
            // The condition holds only once the list is on screen, has at least n items and shows
            // some text; `== true` turns a null list into false.
            list?.let { it.isShown && (it.adapter?.itemCount ?: 0) >= n && AppHarness.texts(it).isNotEmpty() } == true
        })
        return (0 until n).map { i ->
            list!!.scrollToPosition(i)
            assertTrue(AppHarness.idle { list!!.findViewHolderForAdapterPosition(i) != null })
            list!!.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(textId).text.toString()
        }
    }

    /** TR1: Home's "all" opens today's trending movies; the Week tab shows this week's, by popularity. */
    @Test
    fun allTrendingMoviesByDayAndByWeek() {
        val activity = AppHarness.launchHome()
        activity.open(R.id.trending_movie_all, TrendingMovieFragment::class.java)
        assertEquals(listOf("Glass Harbor", "Ember Run 2: Wildfire", "Velvet Circuit"), activity.first<TrendingMovieDayFragment>(R.id.movie_list_recycler_view, R.id.movie_list_title))
        // Tab 1 is the week window; after the click the helper looks for the Week page fragment
        // instead of the Day one.
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
        assertEquals(listOf("The Lantern Keeper: Last Light", "Starlight Couriers", "Glass Harbor"), activity.first<TrendingMovieWeekFragment>(R.id.movie_list_recycler_view, R.id.movie_list_title))
    }

    /** TR1: the window picked on Home is the tab the full TV and people lists open on. */
    @Test
    fun theWindowPickedOnHomeOpensThatTab() {
        val activity = AppHarness.launchHome()
        // The TV week switch on Home is pressed before the full list is opened, so the next lines
        // can check that the list opens on tab 1.
        activity.findViewById<View>(R.id.switch_btn_tv_week).performClick()
        activity.open(R.id.trending_tv_all, TrendingTvFragment::class.java)
        assertEquals(1, activity.findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition)
        assertEquals(listOf("Harborlight", "Kaiju Night Shift", "The Copper Ledger"), activity.first<TrendingTvWeekFragment>(R.id.tv_list_recycler_view, R.id.movie_list_title))
        activity.onBackPressedDispatcher.onBackPressed()
        // Back from the TV list returns to Home, and the people switch must be shown again before
        // it is clicked.
        assertTrue(AppHarness.idle { activity.findViewById<View>(R.id.switch_btn_person_week)?.isShown == true })
        activity.findViewById<View>(R.id.switch_btn_person_week).performClick()
        activity.open(R.id.trending_person_all, TrendingPeopleFragment::class.java)
        assertEquals(listOf("Celeste Navarro", "Ada Marlow", "Isabeau Renard"), activity.first<TrendingPeopleWeekFragment>(R.id.people_list_recycler_view, R.id.movie_people_name))
    }
}
