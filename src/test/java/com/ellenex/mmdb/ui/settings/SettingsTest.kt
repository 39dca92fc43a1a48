package com.ellenex.mmdb.ui.settings

import android.app.LocaleManager
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.AppHarness
import com.ellenex.mmdb.AppHarness.idle
import com.ellenex.mmdb.AppHarness.navController
import com.ellenex.mmdb.AppHarness.open
import com.ellenex.mmdb.AppHarness.shown
import com.ellenex.mmdb.AppHarness.withText
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.ui.MainActivity
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.home.HomeFragment
import com.ellenex.mmdb.ui.profile.ProfileFragment
import com.ellenex.mmdb.ui.register.delete.DeleteAccountFragment
import com.ellenex.mmdb.ui.settings.language.SetLanguageFragment
import com.ellenex.mmdb.ui.settings.layoutType.SetLayoutTypeFragment
import com.ellenex.mmdb.ui.settings.region.SetRegionFragment
import com.ellenex.mmdb.ui.settings.upcomingList.SetUpcomingListFragment
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.google.android.material.card.MaterialCardView
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val prefs get() = MyApplication.appPreferences!!
    private var language: String? = null
    private var region: String? = null
    private var layoutType = 1
    private var filtered = listOf<Int>()
    private var todayOnly = false

    @Before fun keep() {
        language = prefs.language; region = prefs.region; layoutType = prefs.itemLayoutType
        filtered = prefs.getFilteredUpcomingEpisode(); todayOnly = prefs.showOnlyTodayEpisode()
    }

    /** The preferences outlive each test in this JVM: put the stored choices back. */
    @After fun restore() {
        prefs.setLanguage(language ?: "en"); prefs.setRegion(region ?: ""); prefs.setItemLayoutType(layoutType)
        prefs.setFilteredUpcomingEpisode(filtered); prefs.showOnlyTodayEpisode(todayOnly)
        MyApplication.user = null
    }

    /** Home → avatar → Profile → Settings, by clicks. */
    private fun openSettings(): MainActivity {
        val activity = AppHarness.launchHome()
        activity.open(R.id.open_profile, ProfileFragment::class.java)
        activity.open(R.id.settings, SettingsFragment::class.java)
        return activity
    }

    /** Clicks the row that holds [view] (the nearest ancestor that listens for clicks). */
    private fun clickRow(view: View) {
        var v: View = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        idle()
    }

    private fun firstVisible(list: RecyclerView) = (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    /** ST1: the languages list, searched by name; picking French stores it, applies the locale and goes back home. */
    @Test
    fun pickingALanguageStoresAndAppliesItThenGoesHome() {
        MyApplication.appLanguage = "en"
        val activity = openSettings()
        activity.open(R.id.change_language, SetLanguageFragment::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.language_recycler_view)
        assertTrue(idle { list.adapter?.itemCount == 8 })
        activity.findViewById<SearchView>(R.id.searchView).setQuery("fren", false)
        idle()
        assertEquals(1, firstVisible(list)) // English (the app language) first, then by English name
        clickRow(activity.withText("French", list).single())
        assertTrue(idle { activity.shown() is HomeFragment })
        assertEquals("fr", prefs.language)
        assertEquals("fr", MyApplication.appLanguage)
        assertEquals("fr", activity.getSystemService(LocaleManager::class.java).applicationLocales.toLanguageTags())
    }

    /** ST1 rules: the current language only says so; a partly translated one asks first (cancel keeps the old one). */
    @Test
    fun languageRules() {
        MyApplication.appLanguage = "en"
        prefs.setLanguage("en")
        val activity = openSettings()
        activity.open(R.id.change_language, SetLanguageFragment::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.language_recycler_view)
        assertTrue(idle { list.adapter?.itemCount == 8 && activity.withText("English", list).isNotEmpty() })
        clickRow(activity.withText("English", list).single())
        assertTrue(activity.withText("English is already the app language").isNotEmpty())
        clickRow(activity.withText("German", list).single())
        val warning = ShadowDialog.getLatestDialog()
        warning.findViewById<View>(R.id.cancel_btn).performClick()
        assertEquals("en", prefs.language)
        assertTrue(activity.shown() is SetLanguageFragment)
        clickRow(activity.withText("German", list).single())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok_btn).performClick()
        assertTrue(idle { activity.shown() is HomeFragment })
        assertEquals("de", prefs.language)
    }

    /** ST1 error path: with no network the list gives way to the retry layout; retry once online loads it. */
    @Test
    fun languagesOfflineShowRetryThenLoad() {
        val activity = openSettings()
        val cm = activity.getSystemService(ConnectivityManager::class.java)
        val online = cm.getNetworkCapabilities(cm.activeNetwork)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, null)
        activity.open(R.id.change_language, SetLanguageFragment::class.java)
        val retry = activity.findViewById<View>(R.id.network_error_layout).findViewById<View>(R.id.retry_btn)
        assertTrue(idle { retry.isShown })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.language_recycler_view).visibility)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
        retry.performClick()
        val list = activity.findViewById<RecyclerView>(R.id.language_recycler_view)
        assertTrue(idle { list.isShown && list.adapter?.itemCount == 8 })
        assertFalse(retry.isShown)
    }

    /** ST2: picking a region (found by search) stores it and goes back home; the current one only says so. */
    @Test
    fun pickingARegionStoresItThenGoesHome() {
        MyApplication.appRegion = "US"
        val activity = openSettings()
        activity.open(R.id.change_region, SetRegionFragment::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.region_recycler_view)
        assertTrue(idle { list.adapter?.itemCount == 10 && activity.withText("United States", list).isNotEmpty() })
        clickRow(activity.withText("United States", list).single())
        assertTrue(activity.withText("This is already your region").isNotEmpty())
        activity.findViewById<SearchView>(R.id.searchView).setQuery("fra", false)
        idle()
        assertEquals(2, firstVisible(list)) // United States first, then Canada, France…
        clickRow(activity.withText("France", list).single())
        assertTrue(idle { activity.shown() is HomeFragment })
        assertEquals("FR", prefs.region)
        assertEquals("FR", MyApplication.appRegion)
    }

    /** ST3: grid or list is stored and checked, and the screen opens again on the stored choice. */
    @Test
    fun choosingGridOrListLayoutIsStored() {
        val activity = openSettings()
        activity.open(R.id.set_layout_type, SetLayoutTypeFragment::class.java)
        activity.findViewById<View>(R.id.cardview_grid_type).performClick()
        assertEquals(2, prefs.itemLayoutType)
        assertEquals(2, MyApplication.appItemLayoutType)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(idle { activity.shown() is SettingsFragment })
        activity.open(R.id.set_layout_type, SetLayoutTypeFragment::class.java)
        assertTrue(activity.findViewById<MaterialCardView>(R.id.cardview_grid_type).isChecked)
        activity.findViewById<View>(R.id.cardview_linear_type).performClick()
        assertEquals(1, prefs.itemLayoutType)
        assertFalse(activity.findViewById<MaterialCardView>(R.id.cardview_grid_type).isChecked)
    }

    /** Puts catalogue shows in the TV history through the app's SharedViewModel, and waits for them. */
    private fun addToHistory(activity: MainActivity, vararg shows: Pair<Int, String>) {
        val shared = ViewModelProvider(activity)[SharedViewModel::class.java]
        activity.lifecycleScope.launch { shows.forEach { (id, name) -> shared.addTvShowToHistory(StoredTvShowHistory(id = id, title = name)) } }
        check(idle { runBlocking { shared.getTvShowHistoryList.first() }.map { it.id }.containsAll(shows.map { it.first }) })
    }

    /** The upcoming-filter row (header at position 0) whose show name is [name]. */
    private fun MainActivity.showSwitch(list: RecyclerView, name: String): SwitchCompat {
        var v: View = withText(name, list).single()
        while (v.parent !== list) v = v.parent as View
        return v.findViewById(R.id.show_switch)
    }

    private val shows = arrayOf(2001 to "Harborlight", 2002 to "The Copper Ledger", 2003 to "Moonlit Bakery", 2004 to "Signal Fires",
        2005 to "The Upstairs Neighbours", 2006 to "Kaiju Night Shift", 2007 to "Ridgeback Rescue", 2008 to "Atlas Desk Tonight",
        2009 to "Frontier of Glass", 2010 to "Deep Shelf", 2011 to "The Long Quiet", 2012 to "Pocket Planets")

    /** Settings → filter upcoming episodes, with the catalogue's twelve shows in the TV history. */
    private fun openUpcomingFilter(): Pair<MainActivity, RecyclerView> {
        val activity = openSettings()
        addToHistory(activity, *shows)
        activity.open(R.id.filter_upcoming_episodes, SetUpcomingListFragment::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        check(idle { list.adapter?.itemCount == 13 })
        return activity to list
    }

    /** Types in the search field, as the user does. */
    private fun MainActivity.search(query: String) {
        findViewById<SearchView>(R.id.searchView).setQuery(query, false)
        idle()
    }

    /** ST4: the shows by name, found by search; switching one off hides it from upcoming, on again shows it; the top switch keeps only today's. */
    @Test
    fun upcomingFilterStoresHiddenShowsAndTodayOnly() {
        prefs.setFilteredUpcomingEpisode(emptyList()); prefs.showOnlyTodayEpisode(false)
        val (activity, list) = openUpcomingFilter()
        assertEquals("Atlas Desk Tonight", list.getChildAt(1).findViewById<TextView>(R.id.show_name).text.toString())
        list.getChildAt(0).findViewById<SwitchCompat>(R.id.show_switch).performClick()
        assertTrue(prefs.showOnlyTodayEpisode())
        activity.search("ridge")
        assertEquals(8, firstVisible(list)) // after the header: Atlas, Deep, Frontier, Harborlight, Kaiju, Moonlit, Pocket, Ridgeback
        activity.showSwitch(list, "Ridgeback Rescue").performClick()
        assertEquals(listOf(2007), prefs.getFilteredUpcomingEpisode())
        activity.search("atlas"); activity.search("ridge") // scrolled away and back: the row is drawn again
        assertFalse(activity.showSwitch(list, "Ridgeback Rescue").isChecked)
        activity.showSwitch(list, "Ridgeback Rescue").performClick()
        assertEquals(emptyList<Int>(), prefs.getFilteredUpcomingEpisode())
        activity.search("atlas"); activity.search("ridge")
        assertTrue(activity.showSwitch(list, "Ridgeback Rescue").isChecked)
    }

    /** ST4 menu: unselect all stores every show as hidden and switches them off; select all clears it. */
    @Test
    fun upcomingFilterSelectAllAndUnselectAll() {
        prefs.setFilteredUpcomingEpisode(emptyList())
        val (activity, list) = openUpcomingFilter()
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        menu.performIdentifierAction(R.id.unselect_all, 0)
        assertEquals(shows.map { it.first }.toSet(), prefs.getFilteredUpcomingEpisode().toSet())
        assertTrue(idle { !activity.showSwitch(list, "Atlas Desk Tonight").isChecked })
        menu.performIdentifierAction(R.id.select_all, 0)
        assertEquals(emptyList<Int>(), prefs.getFilteredUpcomingEpisode())
        assertTrue(idle { activity.showSwitch(list, "Atlas Desk Tonight").isChecked })
    }

    /** ST5: a guest has no delete-account entry; a signed-in app (Firebase) user has it and it opens the deletion screen. */
    @Test
    fun deleteAccountEntryShowsOnlyForASignedInUser() {
        val activity = openSettings()
        assertFalse(activity.findViewById<View>(R.id.delete_account).isShown)
        val account = FirebaseAuth.getInstance().createUserWithEmailAndPassword("st5-${UUID.randomUUID()}@example.com", "secret12").result.user!!
        MyApplication.user = User.MmdbUser(account.uid, null, null) // as the sign-in screen sets it
        activity.onBackPressedDispatcher.onBackPressed()
        check(idle { activity.shown() is ProfileFragment })
        activity.open(R.id.settings, SettingsFragment::class.java)
        assertTrue(activity.findViewById<View>(R.id.delete_account).isShown)
        activity.open(R.id.delete_account, DeleteAccountFragment::class.java)
        FirebaseAuth.getInstance().signOut()
    }

    /** ST5 for a TMDB user: no upcoming filter; delete account explains, then opens TMDB's page in the browser. */
    @Test
    fun deleteAccountForATmdbUserOpensTmdbInTheBrowser() {
        MyApplication.user = User.TmdbUser("session", "token", "1", "object", "demo", "")
        val activity = openSettings()
        assertFalse(activity.findViewById<View>(R.id.filter_upcoming_episodes).isShown)
        activity.findViewById<View>(R.id.delete_account).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("A TMDB account can only be deleted on the TMDB website.", dialog.findViewById<TextView>(R.id.dialog_message).text.toString())
        dialog.findViewById<View>(R.id.ok_btn).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.themoviedb.org/settings/delete-account", intent.dataString)
        assertFalse(dialog.isShowing)
        assertTrue(activity.shown() is SettingsFragment)
    }
}
