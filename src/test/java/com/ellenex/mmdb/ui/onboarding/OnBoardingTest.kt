package com.ellenex.mmdb.ui.onboarding

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.AppHarness
import com.ellenex.mmdb.AppHarness.shown
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.data.datastore.StoreTvshowHistory
import com.ellenex.mmdb.di.DataStoreModule
import com.ellenex.mmdb.di.DatabaseModule
import com.ellenex.mmdb.ui.home.HomeFragment
import com.ellenex.mmdb.ui.onboarding.tvshow.OnBoardingTvShowFragment
import com.ellenex.mmdb.utils.AppPreferences
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OnBoardingTest {

    /** O1: the first launch shows this week's trending movies; tapping one puts it on the local watchlist. */
    @Test
    fun pickingATrendingMovieAddsItToTheWatchlist() {
        val activity = AppHarness.launch()
        val list = activity.findViewById<RecyclerView>(R.id.movie_onboarding_recycle_view)
        assertTrue(AppHarness.idle { list.childCount > 0 })
        val store = DataStoreModule.provideStoreWatchList(activity.application)
        val before = runBlocking { store.getWatchList.first() }.size
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.card_view_item).performClick()
        assertTrue(AppHarness.idle { runBlocking { store.getWatchList.first() }.size == before + 1 })
    }

    /** O2: "continue" leads to this week's trending shows; a show picked as watched lands in TV history with its aired episodes watched, then Home opens. */
    @Test
    fun pickingAWatchedShowPutsItsAiredEpisodesInHistory() {
        val activity = AppHarness.launch()
        activity.findViewById<View>(R.id.continue_btn).performClick()
        assertTrue(AppHarness.idle { activity.shown() is OnBoardingTvShowFragment })
        val list = activity.findViewById<RecyclerView>(R.id.show_onboarding_recycle_view)
        assertTrue(AppHarness.idle { list.childCount > 0 })
        // first of the week: Harborlight (2001), seasons of 6, 6 and 6 episodes; season 3 began two weeks ago
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.card_view_item).performClick()
        activity.findViewById<View>(R.id.finish_btn).performClick()
        assertTrue(idleAdvancing { activity.shown() is HomeFragment && storedShow(2001) != null })
        val show = storedShow(2001)!!
        assertEquals(listOf(6, 6, 3), show.seasons.map { it.watchedEpsCount })
        assertEquals(15, show.watchedEpsCount)
        assertEquals(20010304, show.nextEpisodeToAir?.epsId)
        assertTrue(MyApplication.appPreferences!!.getUpcomingTimeStamp() > 0)
    }

    /** O2 with nothing picked: "finish" goes straight home and fetches nothing. */
    @Test
    fun finishingWithNothingPickedGoesHomeWithoutHistory() {
        val activity = AppHarness.launch()
        activity.findViewById<View>(R.id.continue_btn).performClick()
        assertTrue(AppHarness.idle { activity.shown() is OnBoardingTvShowFragment })
        val before = runBlocking { historyDao.getAllTvShow().first() }.size
        activity.findViewById<View>(R.id.finish_btn).performClick()
        assertTrue(AppHarness.idle { activity.shown() is HomeFragment })
        assertEquals(before, runBlocking { historyDao.getAllTvShow().first() }.size)
    }

    /** O3: a later launch with an old DataStore TV history moves it into Room, clears the old list and goes home. */
    @Test
    fun oldTvHistoryIsMigratedThenCleared() {
        val context = RuntimeEnvironment.getApplication()
        val old = StoredTvShowHistory(id = 2009, title = "Frontier of Glass", numberOfSeasons = 1, numberOfEpisodes = 6)
        runBlocking { oldHistoryStore(context).edit { it[StoreTvshowHistory.HISTORY_LIST_KEY] = Json.encodeToString(listOf(old)) } }
        appPrefs().edit().remove("has_migrated_show_history").commit()
        val activity = AppHarness.launch(firstLaunch = false)
        assertTrue(AppHarness.idle { activity.shown() is HomeFragment && storedShow(2009) != null })
        assertEquals("Frontier of Glass", storedShow(2009)!!.title)
        assertEquals("[]", runBlocking { oldHistoryStore(context).data.first()[StoreTvshowHistory.HISTORY_LIST_KEY] })
        assertTrue(MyApplication.appPreferences!!.hasMigratedShowHistory())
    }

    private val historyDao by lazy { DatabaseModule.provideHistoryDao(DatabaseModule.provideHistoryDatabase(RuntimeEnvironment.getApplication())) }

    private fun storedShow(id: Int) = runBlocking { historyDao.getTvShow(id).first() }?.show

    /** Runs the main looper with its clock moving on, for the onboarding's short delays. */
    private fun idleAdvancing(done: () -> Boolean) =
        AppHarness.idle(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /** The DataStore the app keeps its old TV history in (one per JVM, as the app's own). */
    @Suppress("UNCHECKED_CAST")
    private fun oldHistoryStore(context: Context) = StoreTvshowHistory.Companion::class.java
        .getDeclaredMethod("getDataStore", Context::class.java).apply { isAccessible = true }
        .invoke(StoreTvshowHistory.Companion, context) as DataStore<Preferences>

    /** AppPreferences is one instance per JVM; its migration flag is one-way, so the test clears it in its file. */
    private fun appPrefs() = AppPreferences::class.java.getDeclaredField("sharedPreferences")
        .apply { isAccessible = true }.get(MyApplication.appPreferences) as SharedPreferences
}
