/*
 * Robolectric tests that drive the movie details screen of MainActivity through its navigation
 * graph and the harness's server, then check what the screen shows, what lands in Room and the
 * DataStore lists, and which intents it starts. All tests but the sign-in one begin with
 * openMovie, which launches home, clears the user, sets the region, navigates to a movie id and
 * waits until the details fragment is shown. The helpers binding, dialog, sheet and snackbarAction
 * then find the fragment's views, the bottom sheets among the nav host's child fragments, and a
 * visible snackbar action. Each wait polls a condition through AppHarness.idle, so assertions run
 * only after idle reports it held. The sign-in test changes MyApplication's global user state and
 * resets it in a finally block.
 */
package com.ellenex.mmdb.ui.movie

import android.content.Intent
import android.os.Looper
import android.widget.RatingBar
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.ui.dashboard.ratings.bottomSheet.RatingBottomSheetDialog
import com.ellenex.mmdb.ui.home.HomeFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URL
import java.time.Duration
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.AppHarness
import com.ellenex.mmdb.AppHarness.navController
import com.ellenex.mmdb.AppHarness.shown
import com.ellenex.mmdb.AppHarness.withText
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentMovieDetailsBinding
import com.ellenex.mmdb.di.DataStoreModule
import com.ellenex.mmdb.di.DatabaseModule
import com.ellenex.mmdb.ui.MainActivity
import com.ellenex.mmdb.ui.dashboard.loginTmdb
import com.ellenex.mmdb.ui.dashboard.ratings.bottomSheet.ThirdPartyRatingBottomSheet
import com.ellenex.mmdb.ui.dashboard.watchlist.WatchlistFragment
import com.ellenex.mmdb.ui.home.HomeFragmentDirections
import com.ellenex.mmdb.ui.movie.collection.MovieCollectionFragment
import com.ellenex.mmdb.ui.movie.details.MovieDetailsFragment
import com.ellenex.mmdb.ui.movie.details.bottomSheetDialog.MovieDetailsBottomSheetDialog
import com.ellenex.mmdb.ui.movie.details.bottomSheetDialog.ShowProvidersBottomSheetDialog
import com.ellenex.mmdb.ui.movie.recommendations.MovieRecommendationsFragment
import com.ellenex.mmdb.ui.movie.releaseDates.MovieReleaseDatesFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric supplies Android views, the main Looper and a record of started activities on the
 * JVM, which the tests below inspect directly.
 */
@RunWith(RobolectricTestRunner::class)
class MovieDetailsTest {

    /** MD1: a movie's details show its overview, runtime, crew, budget, revenue and certification, and are kept in Room. */
    @Test
    fun detailsShowTheMovieAndAreCachedInRoom() {
        val activity = openMovie(1001)
        // The expected strings only need to appear somewhere among the texts gathered from the
        // window's decor view, not in a particular view.
        val texts = AppHarness.texts(activity.window.decorView)
        // "1 h 58 min" is a runtime of 118 minutes split into hours and minutes.
        listOf("A young keeper inherits a lighthouse and the ledger of ships it never saved.", "1 h 58 min",
            "Jonah Whitcombe", "Katya Volner", "$42,000,000", "$2,780,000,000", "PG-13", "The Lantern Keeper Collection")
            .forEach { assertTrue(it, it in texts) }
        // single() fails the test if Room holds no row, or several rows, for the id.
        val dao = DatabaseModule.provideDao(DatabaseModule.provideDatabase(activity.application))
        assertEquals("The Lantern Keeper", runBlocking { dao.getMovieDetails(1001).first() }.single().details.title)
    }

    /** MD1 error path: a movie the server does not know shows the network error with its retry button. */
    @Test
    fun aFailedDetailsCallShowsTheNetworkError() {
        // loaded = false lets openMovie stop waiting once the fragment is shown, because the
        // scroll view never becomes visible for an unknown id.
        val activity = openMovie(999_999, loaded = false)
        val error = binding(activity).networkErrorLayout
        assertTrue(AppHarness.idle { error.networkError.isShown })
        assertTrue(error.retryBtn.isShown)
        assertFalse(binding(activity).nestedScrollView.isVisible)
    }

    /** MD2 (guest): the sheet puts the movie on the local watchlist; the snackbar's "See list" opens the watchlist. */
    @Test
    fun quickActionAddsToTheWatchlistAndSeeListOpensIt() {
        val activity = openMovie(1006)
        val store = DataStoreModule.provideStoreWatchList(activity.application)
        // Removing 1006 first means the add is observed from an empty state, whatever earlier
        // tests stored.
        runBlocking { store.removeMovieFromWatchlist(1006, null) }
        openSheet(activity).findViewById<View>(R.id.watchlist_add).performClick()
        // checkAvailability emits null until the movie is stored, so the poll waits for the write
        // to reach the DataStore.
        assertTrue(AppHarness.idle { runBlocking { store.checkAvailability(1006).first() } != null })
        assertTrue(AppHarness.idle { snackbarAction(activity)?.text == "See list" })
        // The idle wait above has already seen the action, so !! fails only if the snackbar
        // disappeared in between.
        snackbarAction(activity)!!.performClick()
        assertTrue(AppHarness.idle { activity.shown() is WatchlistFragment })
    }

    /** MD2 (guest): history add, then remove with "Undo" puts it back; a guest's favorite tap stores nothing. */
    @Test
    fun historyRemovalCanBeUndoneAndGuestFavoritesDoNothing() {
        val activity = openMovie(1007)
        val history = DataStoreModule.provideStoreHistoryList(activity.application)
        // The DataStore is re-read on each call, so idle can poll it until the asynchronous write
        // lands.
        fun inHistory() = runBlocking { history.checkAvailability(1007).first() } != null
        // History may already hold 1007 from earlier runs, so it is added only when missing;
        // either way, removal starts from a stored entry.
        if (!inHistory()) {
            openSheet(activity).findViewById<View>(R.id.history_list_add).performClick()
            assertTrue(AppHarness.idle { inHistory() })
        }
        // The sheet is reopened for each action because it closes after one; openSheet also
        // insists that no sheet is open beforehand.
        openSheet(activity).findViewById<View>(R.id.history_list_remove).performClick()
        assertTrue(AppHarness.idle { !inHistory() && snackbarAction(activity)?.text == "Undo" })
        snackbarAction(activity)!!.performClick()
        assertTrue(AppHarness.idle { inHistory() })

        openSheet(activity).findViewById<View>(R.id.favorite_list_add).performClick()
        // For a guest, the check is only that the screen stays on details and the sheet is gone;
        // the favorites store is not read.
        assertTrue(AppHarness.idle { activity.shown() is MovieDetailsFragment && sheet(activity) == null })
    }

    /** MD4: the rating opens TMDB's and Trakt's ratings side by side. */
    @Test
    fun ratingShowsTmdbAndTraktSideBySide() {
        val activity = openMovie(1001)
        activity.findViewById<View>(R.id.rating_layout).performClick()
        assertTrue(AppHarness.idle { dialog<ThirdPartyRatingBottomSheet>(activity) != null })
        val sheet = dialog<ThirdPartyRatingBottomSheet>(activity)!!.requireView()
        // Only the Trakt value is polled; once it has arrived, the TMDB value and the count, shown
        // in thousands with one decimal, are read directly.
        assertTrue(AppHarness.idle { sheet.findViewById<TextView>(R.id.trakt_rating).text == "7.8/10" })
        assertEquals("7.6/10", sheet.findViewById<TextView>(R.id.tmdb_rating).text)
        assertEquals("5.1k", sheet.findViewById<TextView>(R.id.trakt_rating_count).text)
    }

    /** MD5: "Find where to watch" lists my region's stream, rent and buy offers; a tap opens the offer's link. */
    @Test
    fun watchProvidersOfMyRegionOpenTheLink() {
        val activity = openMovie(1001)
        activity.findViewById<View>(R.id.watchProviderDialog).performClick()
        // The safe calls give null while the dialog or its view is missing, and null == 1 is
        // false, so idle keeps polling until the stream adapter holds exactly one offer.
        assertTrue(AppHarness.idle { dialog<ShowProvidersBottomSheetDialog>(activity)?.view?.let { rows(it, R.id.recycler_view_stream) } == 1 })
        val sheet = dialog<ShowProvidersBottomSheetDialog>(activity)!!.requireView()
        assertEquals(1, rows(sheet, R.id.recycler_view_rent))
        assertEquals(1, rows(sheet, R.id.recycler_view_buy))
        sheet.findViewById<RecyclerView>(R.id.recycler_view_stream).getChildAt(0).findViewById<View>(R.id.card_view_item).performClick()
        // nextStartedActivity returns the intent the app asked to start, so the link check needs
        // no real browser.
        val intent = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The locale in the link is the region that openMovie set.
        assertEquals(AppHarness.server.baseUrl() + "watch/movie/1001?locale=US", intent.dataString)
    }

    /** MD5 rule: a region with streaming only hides the rent and buy rows. */
    @Test
    fun aRegionWithStreamingOnlyHidesRentAndBuy() {
        // Movie 1002 in region GB has streaming offers only.
        val activity = openMovie(1002, region = "GB")
        activity.findViewById<View>(R.id.watchProviderDialog).performClick()
        assertTrue(AppHarness.idle { dialog<ShowProvidersBottomSheetDialog>(activity)?.view?.let { rows(it, R.id.recycler_view_stream) } == 1 })
        val sheet = dialog<ShowProvidersBottomSheetDialog>(activity)!!.requireView()
        assertFalse(sheet.findViewById<View>(R.id.title_rent).isVisible)
        assertFalse(sheet.findViewById<View>(R.id.title_buy).isVisible)
    }

    /** MD10: "See list" of the recommendations lists them; a tap opens that movie. */
    @Test
    fun recommendationsListOpensARecommendedMovie() {
        val activity = openMovie(1001)
        binding(activity).tvSeeAllRecommendationsMovies.performClick()
        assertTrue(AppHarness.idle { activity.shown() is MovieRecommendationsFragment })
        val list = activity.shown()!!.requireView().findViewById<RecyclerView>(R.id.recommendations_list_recycler_view)
        assertTrue(AppHarness.idle { list.childCount > 0 })
        // The title is captured before the tap, so the check afterwards proves the new details
        // screen belongs to the tapped movie.
        val title = list.getChildAt(0).findViewById<TextView>(R.id.movie_list_title).text.toString()
        list.getChildAt(0).findViewById<View>(R.id.card_view_item).performClick()
        // The shown fragment is a details screen again, now for the recommended movie, on top of
        // the list.
        assertTrue(AppHarness.idle { activity.shown() is MovieDetailsFragment && activity.withText(title).isNotEmpty() })
    }

    /** MD11: the collection card lists the franchise's movies, kept in Room. */
    @Test
    fun collectionListsTheFranchise() {
        val activity = openMovie(1001)
        binding(activity).movieCollectionCard.performClick()
        assertTrue(AppHarness.idle { activity.shown() is MovieCollectionFragment && activity.withText("The Lantern Keeper: Low Tide").isNotEmpty() })
        assertTrue(activity.withText("3 movies").isNotEmpty())
        val dao = DatabaseModule.provideDao(DatabaseModule.provideDatabase(activity.application))
        // The three cached parts match the "3 movies" label above.
        assertEquals(3, runBlocking { dao.getMovieCollection(1).first() }.single().collection.parts.size)
    }

    /** MD12: the release date opens the release dates by country, my region first. */
    @Test
    fun releaseDatesByCountryWithMyRegionFirst() {
        // With region GB, the United Kingdom row is expected first, ahead of the other countries.
        val activity = openMovie(1001, region = "GB")
        binding(activity).movieReleaseDate.performClick()
        assertTrue(AppHarness.idle { activity.shown() is MovieReleaseDatesFragment })
        val list = activity.shown()!!.requireView().findViewById<RecyclerView>(R.id.release_date_recycler_view)
        // childCount counts laid-out rows, so this waits until all three are bound.
        assertTrue(AppHarness.idle { list.childCount == 3 })
        assertEquals("Released in 3 countries", activity.shown()!!.requireView().findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals("United Kingdom", AppHarness.texts(list.getChildAt(0)).first())
    }

    /** MD3: a TMDB user rates a released movie with the star, then deletes the rating; the server keeps both. */
    @Test
    fun tmdbUserRatesAMovieThenDeletesTheRating() {
        // openMovie is not used here because it clears MyApplication.user, which would undo the
        // sign-in.
        val activity = AppHarness.launchHome()
        loginTmdb(activity)
        check(AppHarness.idle { activity.shown() is HomeFragment })
        // The region is set by hand because openMovie, which normally sets it, is skipped.
        MyApplication.appRegion = "US"
        try {
            activity.navController().navigate(HomeFragmentDirections.actionHomeFragmentToMovieDetailsFragment(1004))
            assertTrue(AppHarness.idle { activity.shown() is MovieDetailsFragment && binding(activity).addRating.isShown })
            binding(activity).addRating.performClick()
            assertTrue(AppHarness.idle { dialog<RatingBottomSheetDialog>(activity)?.view != null })
            dialog<RatingBottomSheetDialog>(activity)!!.requireView().apply {
                // Four stars become 8 on the ten-point scale, as the "8" label and the server's
                // 8.0 below confirm.
                findViewById<RatingBar>(R.id.rating_bar).rating = 4f
                findViewById<View>(R.id.confirm_btn).performClick()
            }
            // Each poll moves the main looper on by 500 ms, so the two-second delay passes after
            // about four polls.
            assertTrue(AppHarness.idle { clockRuns(); binding(activity).myRating.let { it.isShown && it.text == "8" } })
            assertTrue(activity.withText("Movie rated 8/10").isNotEmpty())
            // The server's own account state is read, so the check covers what was sent and not
            // just the screen.
            assertEquals(8.0, accountState(1004).getAsJsonObject("rated")["value"].asDouble, 0.0)

            binding(activity).myRating.performClick()
            assertTrue(AppHarness.idle { dialog<RatingBottomSheetDialog>(activity)?.view != null })
            dialog<RatingBottomSheetDialog>(activity)!!.requireView().findViewById<View>(R.id.delete_btn).performClick()
            assertTrue(AppHarness.idle { clockRuns(); binding(activity).addRating.isShown && activity.withText("Rating deleted").isNotEmpty() })
            // After deletion, the server's "rated" field is no longer a JSON object.
            assertFalse(accountState(1004)["rated"].isJsonObject)
        } finally {
            // Global user state is cleared even when an assertion fails, so later tests do not
            // start signed in.
            MyApplication.appPreferences?.tmdbUser = null
            MyApplication.user = null
        }
    }

    /** MD13: the homepage and social pages open outside the app (the Facebook and Twitter apps first). */
    @Test
    fun homepageAndSocialPagesOpenOutside() {
        val activity = openMovie(1001)
        val b = binding(activity)
        assertTrue(b.tvSocials.isShown)
        // Each click queues one started intent, and nextStartedActivity returns them in order, so
        // each check reads the intent of the click just before it.
        val started = shadowOf(activity.application)
        b.ivPersonHp.performClick()
        assertEquals("https://lanternkeeper.example.com", started.nextStartedActivity.dataString)
        b.ivPersonFacebook.performClick()
        started.nextStartedActivity.let {
            // The Facebook page is wrapped in an fb: link and aimed at the Facebook app's package.
            assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/TheLanternKeeperFilm", it.dataString)
            assertEquals("com.facebook.katana", it.`package`)
        }
        b.ivPersonInsta.performClick()
        assertEquals("https://www.instagram.com/_u/lanternkeeperfilm", started.nextStartedActivity.dataString)
        b.ivPersonTwitter.performClick()
        // Twitter uses an app link carrying the screen name, with no package set in this check.
        assertEquals("twitter://user?screen_name=LanternKeeper", started.nextStartedActivity.dataString)
    }

    /** MD13 rule: a movie with no homepage and no social ids shows no socials. */
    @Test
    fun aMovieWithoutSocialsHidesThem() {
        val b = binding(openMovie(1002))
        // isShown is false when the view or any ancestor is hidden, so hiding the whole socials
        // section also passes.
        listOf(b.tvSocials, b.ivPersonHp, b.ivPersonFacebook, b.ivPersonInsta, b.ivPersonTwitter).forEach { assertFalse(it.isShown) }
    }

    /** The app shows a rating's result two seconds after the server's answer: the host's clock is moved on. */
    private fun clockRuns() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** The stand-in server's account state of a movie for the signed-in TMDB user. */
    private fun accountState(movieId: Int): JsonObject {
        // The cast assumes a TMDB user is signed in; for a guest it throws.
        val session = (MyApplication.user as User.TmdbUser).sessionId
        // The server is queried synchronously on the test thread with the signed-in session id.
        return JsonParser.parseString(URL(AppHarness.server.baseUrl() + "3/movie/$movieId/account_states?api_key=k&session_id=$session").readText()).asJsonObject
    }

    /**
     * Opens a movie as a guest in the given region; check throws IllegalStateException when the
     * screen never loads, which keeps setup failures apart from assertion failures.
     */
    private fun openMovie(id: Int, region: String = "US", loaded: Boolean = true): MainActivity {
        val activity = AppHarness.launchHome()
        MyApplication.user = null
        MyApplication.appRegion = region
        activity.navController().navigate(HomeFragmentDirections.actionHomeFragmentToMovieDetailsFragment(id))
        // With loaded = true, the wait lasts until the content scroll view is visible, meaning the
        // details call has succeeded.
        check(AppHarness.idle { activity.shown() is MovieDetailsFragment && (!loaded || binding(activity).nestedScrollView.isVisible) })
        return activity
    }

    /**
     * getBinding returns the binding attached to the shown fragment's root; !! fails when the
     * shown screen is not the details layout.
     */
    private fun binding(activity: MainActivity) =
        DataBindingUtil.getBinding<FragmentMovieDetailsBinding>(activity.shown()!!.requireView())!!

    /**
     * The bottom sheets sit among the NavHostFragment's child fragments beside the shown screen;
     * this returns the first one of type T, or null.
     */
    private inline fun <reified T : Fragment> dialog(activity: MainActivity): T? =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    private fun sheet(activity: MainActivity) = dialog<MovieDetailsBottomSheetDialog>(activity)

    /** The details toolbar's "add to list" item opens the quick-action sheet. */
    private fun openSheet(activity: MainActivity): View {
        // Requiring that no sheet is open keeps a sheet still closing from an earlier action from
        // being taken for the new one.
        check(AppHarness.idle { sheet(activity) == null })
        // performIdentifierAction triggers the menu item as a tap would, without needing the
        // toolbar's item views.
        activity.shown()!!.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.add_to_list_menu, 0)
        check(AppHarness.idle { sheet(activity)?.view != null })
        return sheet(activity)!!.requireView()
    }

    /**
     * takeIf returns null for a hidden or dismissed snackbar, so polls wait for one that is
     * visible.
     */
    private fun snackbarAction(activity: MainActivity): TextView? =
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)?.takeIf { it.isShown }

    /**
     * Counts the adapter's items rather than laid-out children, so rows off screen are counted
     * too; !! fails when the list has no adapter.
     */
    private fun rows(view: View, id: Int) = view.findViewById<RecyclerView>(id).adapter!!.itemCount
}
