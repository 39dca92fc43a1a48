/*
 * Tests a person's page in Robolectric. openPerson launches Home and navigates to PeopleFragment
 * with an id and a name, and pick opens one of the credits bottom sheets and taps a choice by its
 * exact text. The filters change the list that credits returns, so each check waits for an item
 * count before reading rows. Opening a credit, the homepage or an unknown id then lands on another
 * screen or layout.
 */
package com.ellenex.mmdb.ui.people

import android.view.View
import android.webkit.WebView
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.AppHarness
import com.ellenex.mmdb.AppHarness.navController
import com.ellenex.mmdb.AppHarness.shown
import com.ellenex.mmdb.R
import com.ellenex.mmdb.ui.MainActivity
import com.ellenex.mmdb.ui.home.HomeFragmentDirections
import com.ellenex.mmdb.ui.people.bottomSheetDialog.PeopleCreditsBottomSheetDialog
import com.ellenex.mmdb.ui.tvshow.details.TvShowDetailsFragment
import com.ellenex.mmdb.ui.webview.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PersonTest {

    /**
     * The name is passed as a navigation argument alongside the id, but the test waits only for
     * the fragment type.
     */
    private fun openPerson(id: Int, name: String): MainActivity = AppHarness.launchHome().also { activity ->
        activity.navController().navigate(HomeFragmentDirections.actionHomeFragmentToPeopleFragment(id, name))
        assertTrue(AppHarness.idle { activity.shown() is PeopleFragment })
    }

    /**
     * Searches depth-first for a TextView whose whole text equals the given one and returns the
     * first match in child order; other leaves give null.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Opens the year/media/department sheet from [opener] and picks [choice]. */
    private fun MainActivity.pick(opener: Int, choice: String) {
        // The openers get their listeners once the credits have loaded
        assertTrue(AppHarness.idle { findViewById<View>(opener).hasOnClickListeners() })
        findViewById<View>(opener).performClick()
        // The sheets are read again on every call, because the dialog is added after the click and
        // earlier sheets may still be listed.
        fun sheets() = shown()!!.parentFragmentManager.fragments.filterIsInstance<PeopleCreditsBottomSheetDialog>()
        // lastOrNull takes the newest sheet, whose view must exist before its list can be
        // searched.
        assertTrue(AppHarness.idle { sheets().lastOrNull()?.view != null })
        val list = sheets().last().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The sheet's rows can bind after its view appears, so the choice is awaited before it is
        // tapped.
        assertTrue(AppHarness.idle { list.withText(choice) != null })
        list.withText(choice)!!.performClick()
        // Lets the pick's effects settle before the caller reads the credits list.
        AppHarness.idle()
    }

    private fun credits(activity: MainActivity) = activity.findViewById<RecyclerView>(R.id.person_credit_recycler_view)

    /** P1: biography, the homepage in the in-app web page, acting credits; all years, then TV only; a credit opens its show. */
    @Test
    fun filmographyFiltersAndOpensACredit() {
        val activity = openPerson(1, "Ada Marlow")
        assertTrue(AppHarness.idle { "Stage-trained actor known for quiet, stubborn heroines." in AppHarness.texts(activity.shown()!!.requireView()) })
        assertEquals("Acting", activity.findViewById<TextView>(R.id.tv_department).text.toString())
        activity.findViewById<View>(R.id.iv_person_hp).performClick()
        assertTrue(AppHarness.idle { activity.shown() is WebViewFragment })
        assertEquals("https://adamarlow.example.com", shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        activity.navController().popBackStack()
        assertTrue(AppHarness.idle { activity.shown() is PeopleFragment && activity.findViewById<View>(R.id.select_year) != null })
        activity.pick(R.id.select_year, "All years")
        // "All years" widens the list to 8 credits; the TV shows filter below narrows it to 2.
        assertTrue(AppHarness.idle { credits(activity).adapter?.itemCount == 8 })
        activity.pick(R.id.select_type, "TV shows")
        assertTrue(AppHarness.idle { credits(activity).adapter?.itemCount == 2 })
        // The adapter count can change before layout, so the laid-out rows are awaited too before
        // row 0 is read.
        assertTrue(AppHarness.idle { credits(activity).childCount == 2 })
        assertEquals("Pocket Planets", credits(activity).getChildAt(0).findViewById<TextView>(R.id.tv_movie_title).text.toString())
        credits(activity).getChildAt(0).performClick()
        assertTrue(AppHarness.idle { activity.shown() is TvShowDetailsFragment })
        // The credit opens the show details with the show's id, 2012, in the "tvshowId" argument.
        assertEquals(2012, activity.shown()!!.requireArguments().getInt("tvshowId"))
    }

    /** P1 branches: a director's credits default to directing, a late writer shows a death day, an unknown person the error layout. */
    @Test
    fun directorDeceasedAndUnknownPeople() {
        // Declared var because each openPerson below launches a fresh activity and the test moves
        // on to it.
        var activity = openPerson(10, "Jonah Whitcombe")
        assertTrue(AppHarness.idle { activity.findViewById<TextView>(R.id.tv_department).text.toString() == "Directing" })
        activity.pick(R.id.select_year, "All years")
        assertTrue(AppHarness.idle { (credits(activity).adapter?.itemCount ?: 0) > 0 })
        // An open credits sheet is made again when the activity is, as on a rotation
        activity.findViewById<View>(R.id.select_year).performClick()
        AppHarness.idle()
        // The recreation runs while the year sheet is open, and the idle after it lets it finish
        // before the next person is opened.
        activity.recreate()
        AppHarness.idle()
        activity = openPerson(15, "Osric Fenwick")
        assertTrue(AppHarness.idle { activity.findViewById<View>(R.id.tv_death_day).isShown })
        // An id with no person behind it shows the network error layout instead of the profile.
        activity = openPerson(9999, "Nobody")
        assertTrue(AppHarness.idle { activity.findViewById<View>(R.id.network_error_layout).isShown })
    }
}
