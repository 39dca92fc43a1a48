package com.ellenex.mmdb.ui.home

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.AppHarness
import com.ellenex.mmdb.AppHarness.navController
import com.ellenex.mmdb.AppHarness.shown
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.di.DataStoreModule
import com.ellenex.mmdb.di.DatabaseModule
import com.ellenex.mmdb.di.NetworkModule
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.models.loginTmdb.UserAccount
import com.ellenex.mmdb.ui.MainActivity
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.profile.ProfileFragment
import com.ellenex.mmdb.ui.upcomingList.UpcomingFragment
import com.ellenex.mmdb.ui.continueWatch.ContinueWatchFragment
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import com.ellenex.mmdb.utils.dataStore.checkShowCompletedDate
import com.ellenex.mmdb.utils.dataStore.createTvShowHistory
import com.ellenex.mmdb.utils.dataStore.createTvShowWatchlist
import com.ellenex.mmdb.utils.wrapper.createTvShowEpisodeListWrapper
import com.ellenex.mmdb.utils.wrapper.createTvShowWrapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /** H1: the trending rows show today's and, after the toggle, this week's movies, shows and people; a tap opens the movie. */
    @Test
    fun trendingRowsSwitchFromTodayToThisWeekAndOpenAMovie() {
        val activity = guestHome()
        val movies = activity.findViewById<RecyclerView>(R.id.movie_recycler_view)
        val tv = activity.findViewById<RecyclerView>(R.id.tv_recycler_view)
        val people = activity.findViewById<RecyclerView>(R.id.person_recycler_view)
        assertTrue(AppHarness.idle {
            title(movies, 0, R.id.movie_list_title) == "Glass Harbor" && title(tv, 1, R.id.movie_list_title) == "Moonlit Bakery" &&
                title(people, 0, R.id.card_text) == "Ada Marlow"
        })
        listOf(R.id.switch_btn_movie_week, R.id.switch_btn_tv_week, R.id.switch_btn_person_week)
            .forEach { activity.findViewById<View>(it).performClick() }
        assertTrue(AppHarness.idle {
            title(movies, 0, R.id.movie_list_title) == "The Lantern Keeper: Last Light" &&
                title(tv, 1, R.id.movie_list_title) == "Kaiju Night Shift" && title(people, 0, R.id.card_text) == "Celeste Navarro"
        })
        movies.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.card_view_item).performClick()
        val entry = activity.navController().currentBackStackEntry!!
        assertEquals(R.id.movieDetailsFragment, entry.destination.id)
        assertEquals(1003, entry.arguments!!.getInt("movieId"))
    }

    /** H2: the watchlists show their counts and what comes next (the oldest release, the soonest next episode); "show all" opens the TV tab. */
    @Test
    fun watchlistsShowTheirCountAndWhatComesNext() {
        val app = RuntimeEnvironment.getApplication()
        val movieStore = DataStoreModule.provideStoreWatchList(app)
        val showStore = DataStoreModule.provideStoreTvshowWatchList(app)
        runBlocking {
            movieStore.addMovieToWatchlist(StoredMovie(id = 1020, title = "Dustline Riders", releaseDate = day(-8000)), null)
            showStore.addTvShowToWatchlist(watchlistShow(2012), null)
        }
        val movies = runBlocking { movieStore.getWatchList.first() }.size
        val shows = runBlocking { showStore.getWatchList.first() }.size
        val activity = guestHome()
        assertTrue(AppHarness.idle { text(activity, R.id.tv_coming_next_eps_title) == "Pocket Planets" })
        assertEquals("($movies)", text(activity, R.id.movie_watchlist_count))
        assertEquals("($shows)", text(activity, R.id.tv_watchlist_count))
        assertEquals("S02 | E02", text(activity, R.id.tv_coming_next_eps_number))
        assertEquals("Dustline Riders", text(activity, R.id.movie_coming_next_eps_title))
        activity.findViewById<View>(R.id.tvshow_watchlist).findViewById<View>(R.id.show_all).performClick()
        val entry = activity.navController().currentBackStackEntry!!
        assertEquals(R.id.watchlistFragment, entry.destination.id)
        assertTrue(entry.arguments!!.getBoolean("openTvShowTab"))
    }

    /** H3: followed shows' coming episodes are on Home; "refresh" asks TMDB again, writes a changed next episode to history and stamps the time. */
    @Test
    fun upcomingEpisodesShowAndRefreshWritesTheNewNextEpisode() {
        val stale = follow(2006, watched = 5).apply { show.nextEpisodeToAir = null }
        seedHistory(follow(2012, watched = 5), stale)
        val activity = guestHome()
        val list = activity.findViewById<RecyclerView>(R.id.next_eps_recyclerView)
        assertTrue(AppHarness.idle { title(list, 0, R.id.show_name) == "Pocket Planets" })
        val before = MyApplication.appPreferences!!.getUpcomingTimeStamp()
        activity.findViewById<View>(R.id.layout_upcoming).findViewById<View>(R.id.refresh).performClick()
        assertTrue(AppHarness.idle { storedShow(2006)?.nextEpisodeToAir?.epsId == 20060202 })
        assertTrue(AppHarness.idle { MyApplication.appPreferences!!.getUpcomingTimeStamp() > before })
    }

    /** H3 rules: a show filtered out in the settings stays off the upcoming list; with no followed show both episode sections hide and the refresh time is forgotten. */
    @Test
    fun upcomingFollowsTheFilterAndHidesWithoutHistory() {
        val prefs = MyApplication.appPreferences!!
        seedHistory(follow(2012, watched = 5), follow(2006, watched = 5))
        prefs.setFilteredUpcomingEpisode(listOf(2012))
        try {
            val list = guestHome().findViewById<RecyclerView>(R.id.next_eps_recyclerView)
            assertTrue(AppHarness.idle { list.adapter?.itemCount == 1 && title(list, 0, R.id.show_name) == "Kaiju Night Shift" })
        } finally {
            prefs.setFilteredUpcomingEpisode(emptyList())
        }
        seedHistory()
        val activity = guestHome()
        assertTrue(AppHarness.idle { prefs.getUpcomingTimeStamp() == 0L })
        assertFalse(activity.findViewById<View>(R.id.layout_upcoming).isShown || activity.findViewById<View>(R.id.layout_continue_watching).isShown)
    }

    /** H4: the next aired, unwatched episode is on the card; "add to history" marks it watched and the card moves on. */
    @Test
    fun continueWatchingMarksTheNextEpisodeWatched() {
        seedHistory(follow(2006, watched = 3))
        val activity = guestHome()
        val card = activity.findViewById<View>(R.id.layout_continue_watching)
        assertTrue(AppHarness.idle { text(card, R.id.eps_title) == "The Quiet Kaiju" })
        assertEquals("S01 | E04", text(card, R.id.eps_number))
        card.findViewById<View>(R.id.add_episode_to_history).performClick()
        assertTrue(AppHarness.idle { text(card, R.id.eps_title) == "Shift Change" })
        val season1 = storedShow(2006)!!.seasons.first { it.seasonNumber == 1 }
        assertEquals(4, season1.watchedEpsCount)
        assertTrue(season1.episodesList[3].isWatched)
    }

    /** H5: the switch on Home turns dark mode off, stored and applied (the activity's recreation is left unrun: Robolectric loops on it). */
    @Test
    fun darkModeSwitchStoresAndAppliesTheMode() {
        MyApplication.setDarkMode(true)
        val activity = guestHome()
        try {
            activity.findViewById<View>(R.id.switch_mode).performClick()
            assertFalse(MyApplication.appPreferences!!.checkDarkMode())
            assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        } finally {
            MyApplication.setDarkMode(true)
        }
    }

    /** H6: the avatar opens the profile, which offers a guest to connect with TMDB. */
    @Test
    fun avatarOpensTheProfile() {
        val activity = guestHome()
        activity.findViewById<View>(R.id.open_profile).performClick()
        assertTrue(AppHarness.idle { activity.shown() is ProfileFragment })
        assertTrue(AppHarness.idle { AppHarness.texts(activity.shown()!!.requireView()).contains(activity.getString(R.string.connect_with_tmdb)) })
    }

    /** H7: a guest with a TMDB session still stored is told so; on "OK" the session is deleted at TMDB and the stored user cleared. */
    @Test
    fun staleTmdbSessionIsLoggedOut() {
        val session = newTmdbSession()
        val prefs = MyApplication.appPreferences!!
        prefs.tmdbUser = UserAccount(21017, "demo_viewer", UserAccount.Avatar(UserAccount.Tmdb(null)), session, "", "6510a1b2c3d4e5f6a7b8c9d0")
        MyApplication.user = null
        AppHarness.launchHome()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && AppHarness.texts(dialog.window!!.decorView).contains("TMDB Login Error"))
        dialog.findViewById<View>(R.id.ok_btn).performClick()
        assertTrue(AppHarness.idle { prefs.tmdbUser == null && !dialog.isShowing })
        assertEquals(404, http("DELETE", "3/authentication/session?api_key=k", """{"session_id":"$session"}""").code)
    }

    /** H2–H4 for a TMDB user: the watchlists come from the TMDB account, "show all" opens the account's watchlist; no episode sections. */
    @Test
    fun tmdbUserSeesTheAccountWatchlistWithoutEpisodeSections() {
        val session = newTmdbSession()
        http("POST", "3/account/21017/watchlist?api_key=k&session_id=$session", """{"media_type":"movie","media_id":1001,"watchlist":true}""")
        MyApplication.appPreferences!!.tmdbUser = null
        MyApplication.user = User.TmdbUser(session, "", "21017", "6510a1b2c3d4e5f6a7b8c9d0", "demo_viewer", "")
        val activity = AppHarness.launchHome()
        val movies = activity.findViewById<View>(R.id.movie_watchlist).findViewById<RecyclerView>(R.id.recycler_view_movie)
        assertTrue(AppHarness.idle { (movies.adapter?.itemCount ?: 0) > 0 })
        assertTrue("The Lantern Keeper" in rows(movies, R.id.movie_list_title))
        assertFalse(activity.findViewById<View>(R.id.layout_upcoming).isShown || activity.findViewById<View>(R.id.layout_continue_watching).isShown)
        activity.findViewById<View>(R.id.movie_watchlist).findViewById<View>(R.id.show_all).performClick()
        assertEquals(R.id.tmdbWatchlistFragment, activity.navController().currentDestination!!.id)
    }

    /** H1 when TMDB can't be reached: each trending row shows the error text instead of its list. */
    @Test
    fun trendingRowsShowAnErrorWhenTmdbIsUnreachable() {
        val url = AppHarness.server.baseUrl()
        System.setProperty("mmdb.tmdb.baseUrl", "http://127.0.0.1:1/")
        try {
            val activity = guestHome()
            val errors = listOf(R.id.movie_error, R.id.tv_error, R.id.person_error).map { activity.findViewById<TextView>(it) }
            assertTrue(AppHarness.idle { errors.all { it.isShown && it.text == activity.getString(R.string.error_getting_data) } })
            assertFalse(activity.findViewById<View>(R.id.movie_recycler_view).isShown)
        } finally {
            System.setProperty("mmdb.tmdb.baseUrl", url)
        }
    }

    /** U1: "all" under upcoming lists every followed show's next episode, soonest first; a tap opens that episode. */
    @Test
    fun allUpcomingEpisodesListSoonestFirstAndOpenTheEpisode() {
        // next episodes: Harborlight in 7 days, Pocket Planets in 3, Kaiju Night Shift in 4; Signal Fires has ended
        seedHistory(follow(2001, watched = 0), follow(2012, watched = 0), follow(2006, watched = 0), follow(2004, watched = 0))
        val activity = guestHome()
        activity.findViewById<View>(R.id.layout_upcoming).findViewById<View>(R.id.upcoming_all).performClick()
        assertTrue(AppHarness.idle { activity.shown() is UpcomingFragment })
        val list = activity.shown()!!.requireView().findViewById<RecyclerView>(R.id.upcoming_recycler_view)
        assertTrue(AppHarness.idle { list.adapter!!.itemCount == 3 })
        assertEquals(listOf("Pocket Planets", "Kaiju Night Shift", "Harborlight"), rows(list, R.id.show_name))
        list.scrollToPosition(0)
        AppHarness.idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.card_view_item).performClick()
        val entry = activity.navController().currentBackStackEntry!!
        assertEquals(R.id.tvShowEpisodeFragment, entry.destination.id)
        assertEquals(listOf(2012, 20120202, 2, 2), listOf("showId", "episodeId", "seasonNumber", "episodeNumber").map { entry.arguments!!.getInt(it) })
        // Back on the list, a cleared history empties it
        activity.navController().popBackStack()
        assertTrue(AppHarness.idle { activity.shown() is UpcomingFragment })
        val again = activity.shown()!!.requireView().findViewById<RecyclerView>(R.id.upcoming_recycler_view)
        assertTrue(AppHarness.idle { again.adapter!!.itemCount == 3 })
        activity.lifecycleScope.launch { ViewModelProvider(activity)[SharedViewModel::class.java].clearTvShowHistory() }
        assertTrue(AppHarness.idle { again.adapter!!.itemCount == 0 })
    }

    /** U2: "all" under continue watching lists each unfinished show's next aired episode under its name; marking one watched moves it on. */
    @Test
    fun allContinueWatchingEpisodesAndMarkingOneWatched() {
        // Kaiju Night Shift: 3 of season 1 watched; Pocket Planets: season 1 done, season 2 began 4 days ago; Harborlight: next one not aired
        seedHistory(follow(2006, watched = 3), follow(2012, watched = 5), follow(2001, watched = 15))
        val activity = guestHome()
        activity.findViewById<View>(R.id.layout_continue_watching).findViewById<View>(R.id.continue_all).performClick()
        assertTrue(AppHarness.idle { activity.shown() is ContinueWatchFragment })
        val list = activity.shown()!!.requireView().findViewById<RecyclerView>(R.id.continue_watch_recycler_view)
        assertTrue(AppHarness.idle { list.adapter!!.itemCount == 4 })
        val rows = rows(list, R.id.eps_title, R.id.show_name)
        assertEquals(setOf("Kaiju Night Shift", "The Quiet Kaiju", "Pocket Planets", "The Red Planet"), rows.toSet())
        list.scrollToPosition(rows.indexOf("The Quiet Kaiju"))
        AppHarness.idle()
        list.findViewHolderForAdapterPosition(rows.indexOf("The Quiet Kaiju"))!!.itemView.findViewById<View>(R.id.add_episode_to_history).performClick()
        assertTrue(AppHarness.idle { "Shift Change" in rows(list, R.id.eps_title, R.id.show_name) })
        assertEquals(4, storedShow(2006)!!.seasons.first { it.seasonNumber == 1 }.watchedEpsCount)
        // With the history cleared the list empties too
        activity.lifecycleScope.launch { ViewModelProvider(activity)[SharedViewModel::class.java].clearTvShowHistory() }
        assertTrue(AppHarness.idle { list.adapter!!.itemCount == 0 })
    }

    /** The first of the texts [ids] in each row, the rows scrolled into view one by one (Robolectric's screen is small). */
    private fun rows(list: RecyclerView, vararg ids: Int) = (0 until list.adapter!!.itemCount).map { pos ->
        list.scrollToPosition(pos)
        AppHarness.idle()
        list.findViewHolderForAdapterPosition(pos)?.itemView?.let { row -> ids.toList().firstNotNullOfOrNull { row.findViewById<TextView>(it) }?.text?.toString() }
    }

    private fun guestHome(): MainActivity {
        MyApplication.appPreferences!!.tmdbUser = null
        MyApplication.user = null
        return AppHarness.launchHome()
    }

    private fun day(offset: Long) = LocalDate.now().plusDays(offset).toString()

    /** The text [id] of row [pos], scrolled into view (the rows are wider than the screen). */
    private fun title(list: RecyclerView, pos: Int, id: Int): String? {
        list.scrollToPosition(pos)
        return list.findViewHolderForAdapterPosition(pos)?.itemView?.findViewById<TextView>(id)?.text?.toString()
    }

    private fun text(activity: MainActivity, id: Int) = text(activity.window.decorView, id)
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id)?.text?.toString()

    private val historyDao by lazy { DatabaseModule.provideHistoryDao(DatabaseModule.provideHistoryDatabase(RuntimeEnvironment.getApplication())) }

    private fun storedShow(id: Int) = runBlocking { historyDao.getTvShow(id).first() }?.show

    private val api by lazy {
        AppHarness.server
        NetworkModule.provideApiService(NetworkModule.provideRetrofit(NetworkModule.provideHttpClient(), NetworkModule.provideConverterFactory()))
    }

    /** A show followed as onboarding stores it, from the stand-in's details and seasons, with its first [watched] episodes watched. */
    private fun follow(showId: Int, watched: Int): TvShowHistoryEntity = runBlocking {
        val wrapper = createTvShowWrapper(api.getTvShowDetails(showId, "k", "en").body()!!)
        wrapper.seasonList.forEach { it.episodeList = createTvShowEpisodeListWrapper(api.getTvShowSeason(showId, it.seasonNumber, "k", "en").body()!!.episodes) }
        val history = createTvShowHistory(wrapper)
        history.seasons.flatMap { it.episodesList }.take(watched).forEach { it.isWatched = true; it.watchedDate = Commons.todayDate }
        history.seasons.forEach { s ->
            s.watchedEpsCount = s.episodesList.count { it.isWatched }
            if (s.episodesList.all { it.isWatched }) s.completedDate = Commons.todayDate
        }
        history.watchedEpsCount = watched
        history.completedDate = checkShowCompletedDate(history.seasons)
        TvShowHistoryEntity(history)
    }

    /** The TV history holds exactly [shows], and the upcoming list counts as refreshed now. */
    private fun seedHistory(vararg shows: TvShowHistoryEntity) = runBlocking {
        historyDao.deleteAllTvshow()
        shows.forEach { historyDao.insertTvshow(it) }
        MyApplication.appPreferences!!.setUpcomingTimeStamp(System.currentTimeMillis())
    }

    private fun watchlistShow(showId: Int) = runBlocking {
        createTvShowWatchlist(api.getTvShowDetails(showId, "k", "en").body()!!)
    }

    private fun http(method: String, path: String, body: String? = null) = OkHttpClient().newCall(
        Request.Builder().url(AppHarness.server.baseUrl() + path)
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
    ).execute()

    /** A TMDB session at the stand-in server, as a TMDB login leaves it. */
    private fun newTmdbSession(): String {
        val token = Regex("\"request_token\":\"([^\"]+)\"").find(http("GET", "3/authentication/token/new?api_key=k").body!!.string())!!.groupValues[1]
        val session = http("POST", "3/authentication/session/new?api_key=k", """{"request_token":"$token"}""").body!!.string()
        return Regex("\"session_id\":\"([^\"]+)\"").find(session)!!.groupValues[1]
    }
}
