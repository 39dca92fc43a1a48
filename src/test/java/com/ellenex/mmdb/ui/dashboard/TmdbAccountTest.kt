/*
 * Robolectric tests of the TMDB account flows: login and sign-out on Profile, and the dashboard's
 * Watchlist, My ratings, Favorites and Recommended screens. Most tests log in through launchTmdb,
 * which drives Profile and the web view's redirect. The @After hook signs out again, so each test
 * starts as a guest. Writes go through SharedViewModel or the app's own sheets, and the account is
 * then read back from AppHarness.server with account() as raw JSON matched by substring. Compose
 * screens are read and tapped through their semantics nodes with the private helpers at the end,
 * and waits run through until, which moves the main looper's clock in 20 ms steps.
 */
package com.ellenex.mmdb.ui.dashboard

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import android.widget.RatingBar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.AppHarness.withText
import com.ellenex.mmdb.ui.dashboard.recommended.RecommendedFragment
import com.ellenex.mmdb.ui.dashboard.ratings.bottomSheet.RatingBottomSheetDialog
import com.ellenex.mmdb.ui.movie.details.bottomSheetDialog.MovieDetailsBottomSheetDialog
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ellenex.mmdb.AppHarness
import com.ellenex.mmdb.AppHarness.navController
import com.ellenex.mmdb.AppHarness.shown
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.ui.MainActivity
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.dashboard.watchlistTmdb.WatchlistFragment as TmdbWatchlistFragment
import com.ellenex.mmdb.ui.home.HomeFragment
import com.ellenex.mmdb.ui.profile.ProfileFragment
import com.ellenex.mmdb.ui.webview.WebViewFragment
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.auth
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TmdbAccountTest {

    /**
     * JUnit runs this after a failing test too, so a stored TMDB user does not carry over into the
     * next test.
     */
    @After
    fun signedOut() = signOutTmdb()

    /** A6: Profile → "Connect with TMDB" → the auth page redirects to mmdb://home → a TMDB user back on home. */
    @Test
    fun connectingTmdbMakesTheUserATmdbUser() {
        // The login count is taken first, so only the login made by this test is counted, whatever
        // events are already recorded.
        val logins = MyApplication.firebaseAnalytics.events.count { it.first == FirebaseAnalytics.Event.LOGIN }
        val activity = launchTmdb()
        assertTrue(until { activity.shown() is HomeFragment })
        // The cast fails the test with a ClassCastException if the user is not a TmdbUser.
        val user = MyApplication.user as User.TmdbUser
        assertEquals("demo_viewer", user.username)
        // The session is persisted: appPreferences holds the same sessionId as the live user.
        assertEquals(user.sessionId, MyApplication.appPreferences!!.tmdbUser!!.sessionId)
        // A TMDB login leaves Firebase Auth without a signed-in user.
        assertNull(Firebase.auth.currentUser)
        val login = MyApplication.firebaseAnalytics.events.filter { it.first == FirebaseAnalytics.Event.LOGIN }
        assertEquals(logins + 1, login.size)
        // The newest login event must carry the method "tmdb".
        assertEquals("tmdb", login.last().second!!.getString(FirebaseAnalytics.Param.METHOD))
        activity.findViewById<View>(R.id.open_profile).performClick()
        // The safe call lets the first polls pass while Profile is not yet inflated and user_name
        // is not found.
        assertTrue(until { activity.findViewById<TextView>(R.id.user_name)?.text == "demo_viewer" })
    }

    /** A8: a TMDB user signs out on Profile: the session is ended, the user is a guest again. */
    @Test
    fun signingOutOfTmdb() {
        val activity = launchTmdb()
        activity.findViewById<View>(R.id.open_profile).performClick()
        assertTrue(until { activity.shown() is ProfileFragment })
        activity.findViewById<View>(R.id.sign_out).performClick()
        // Sign-out is complete only when the user is null and home is shown, so both are waited on
        // together.
        assertTrue(until { MyApplication.user == null && activity.shown() is HomeFragment })
        // The stored TMDB user is removed as well, so a relaunch would not sign back in from
        // preferences.
        assertNull(MyApplication.appPreferences!!.tmdbUser)
        assertEquals(activity.getString(R.string.logged_out), ShadowToast.getTextOfLatestToast())
    }

    /** DB2: a movie the TMDB user put on the watchlist shows on Dashboard → Watchlist; a tap opens it. */
    @Test
    fun tmdbWatchlistShowsTheAccountsWatchlist() {
        val activity = launchTmdb()
        // ViewModelProvider(activity) returns the SharedViewModel kept for this activity.
        val shared = ViewModelProvider(activity)[SharedViewModel::class.java]
        // Not awaited; the Watchlist check below waits until the movie appears.
        activity.lifecycleScope.launch { shared.addMovieToWatchlist(StoredMovie(id = 1004, title = "Ember Run"), false) }
        activity.openDashboardRow("Watchlist")
        assertTrue(until { activity.shown() is TmdbWatchlistFragment })
        // Matched as a substring, because a node's text joins all its parts with spaces.
        assertTrue(until { activity.composeTexts().any { "Ember Run" in it } })
        activity.tapCompose("Ember Run")
        assertTrue(until { activity.navController().currentDestination?.id == R.id.movieDetailsFragment })
    }

    /**
     * MD3 + MD2 as a TMDB user: the rating sheet rates a movie and the movie's sheet favorites it; both land on the
     * account. (Reached by their destinations: the movie page keeps a spinner running, which keeps the looper busy.)
     */
    @Test
    fun tmdbUserRatesAndFavoritesAMovie() {
        val activity = launchTmdb()
        // "rating" set to "" opens the sheet with no earlier rating.
        activity.navController().navigate(R.id.ratingBottomSheetDialog, bundleOf("type" to "movie", "id" to 1006, "title" to "Paper Moon Detective", "rating" to ""))
        assertTrue(until { activity.dialogView(RatingBottomSheetDialog::class.java) != null })
        val sheet = activity.dialogView(RatingBottomSheetDialog::class.java)!!
        // The check below expects 8.0 on the account for 4 stars on the bar.
        sheet.findViewById<RatingBar>(R.id.rating_bar).rating = 4f
        sheet.findViewById<View>(R.id.confirm_btn).performClick()
        assertTrue(until { "\"rated\":{\"value\":8.0}" in account("3/movie/1006/account_states") })
        // The sheet must close after the rating is saved, before it is opened again.
        assertTrue(until { activity.dialogView(RatingBottomSheetDialog::class.java) == null })
        // Reopened on a rating and confirmed untouched, the sheet sends the rating it shows
        activity.navController().navigate(R.id.ratingBottomSheetDialog, bundleOf("type" to "movie", "id" to 1006, "title" to "Paper Moon Detective", "rating" to "6"))
        assertTrue(until { activity.dialogView(RatingBottomSheetDialog::class.java) != null })
        activity.dialogView(RatingBottomSheetDialog::class.java)!!.findViewById<View>(R.id.confirm_btn).performClick()
        // Confirmed without touching the bar, the sheet must send 6.0, the value passed as
        // "rating".
        assertTrue(until { "\"rated\":{\"value\":6.0}" in account("3/movie/1006/account_states") })
        assertTrue(until { activity.dialogView(RatingBottomSheetDialog::class.java) == null })
        // The movie reaches the sheet as a StoredMovie under "storedMovie".
        activity.navController().navigate(R.id.movieDetailsBottomSheetDialog, bundleOf("storedMovie" to StoredMovie(id = 1006, title = "Paper Moon Detective")))
        // isShown must be true, so the add button is visible on screen, not only present in the
        // layout.
        assertTrue(until { activity.dialogView(MovieDetailsBottomSheetDialog::class.java)?.findViewById<View>(R.id.favorite_list_add)?.isShown == true })
        activity.dialogView(MovieDetailsBottomSheetDialog::class.java)!!.findViewById<View>(R.id.favorite_list_add).performClick()
        assertTrue(until { "\"favorite\":true" in account("3/movie/1006/account_states") })
    }

    /** DB5: My ratings lists the movie the user rated; deleting it there (after the warning) takes it off the account. */
    @Test
    fun myRatingsListsAndDeletesARating() {
        val activity = launchTmdb()
        val shared = ViewModelProvider(activity)[SharedViewModel::class.java]
        // The rating of 7f is saved and confirmed on the account as 7.0 before My ratings opens,
        // so the list has it to show.
        activity.lifecycleScope.launch { shared.addMovieRating(1007, 7f) }
        assertTrue(until { "\"value\":7.0" in account("3/movie/1007/account_states") })
        activity.openDashboardRow("My ratings")
        // A lambda, so the RecyclerView is looked up again on each poll; it is null until My
        // ratings is shown.
        val list = { activity.findViewById<RecyclerView>(R.id.movie_list_recycler_view) }
        assertTrue(until { list() != null && activity.withText("Paper Moon Detective Returns", list()).isNotEmpty() })
        // The row view sits two levels above the title's text view.
        val row = activity.withText("Paper Moon Detective Returns", list())[0].parent.parent as View
        row.rootView.findViewById<View>(R.id.delete_btn).performClick()
        // ok_btn on the latest dialog confirms the delete warning.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok_btn).performClick()
        assertTrue(until { "\"rated\":false" in account("3/movie/1007/account_states") })
        // After the account says "rated":false, the list must also drop the movie.
        assertTrue(until { activity.withText("Paper Moon Detective Returns", list()).isEmpty() })
    }

    /** DB6: the user's favorite shows on Dashboard → Favorites; its sheet unfavorites it and the list follows. */
    @Test
    fun favoritesListAndUnfavorite() {
        val activity = launchTmdb()
        val shared = ViewModelProvider(activity)[SharedViewModel::class.java]
        activity.lifecycleScope.launch { shared.addMovieToFavoriteList(1011) }
        assertTrue(until { "\"favorite\":true" in account("3/movie/1011/account_states") })
        activity.openDashboardRow("Favorites")
        assertTrue(until { activity.composeTexts().any { "The Quiet Orchard" in it } })
        // The node that holds the title is not clickable itself; its first child with OnClick is,
        // and that child's action is invoked directly.
        AppHarness.composeNodes().first { "The Quiet Orchard" in it.text() }.children.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Because the movie is a favorite, the sheet shows favorite_list_remove.
        assertTrue(until { activity.dialogView(MovieDetailsBottomSheetDialog::class.java)?.findViewById<View>(R.id.favorite_list_remove)?.isShown == true })
        activity.dialogView(MovieDetailsBottomSheetDialog::class.java)!!.findViewById<View>(R.id.favorite_list_remove).performClick()
        assertTrue(until { "\"favorite\":false" in account("3/movie/1011/account_states") })
        // popBackStack closes the sheet and returns to Favorites, which must then drop the movie.
        activity.navController().popBackStack()
        assertTrue(until { activity.composeTexts().none { "The Quiet Orchard" in it } })
    }

    /** Failed steps change nothing: an auth redirect the server denies shows the error and no login; a rating without stars is refused. */
    @Test
    fun failedTmdbStepsChangeNothing() {
        // A plain home launch: this test logs in itself, after the failed attempt.
        val activity = AppHarness.launchHome()
        val logins = MyApplication.firebaseAnalytics.events.count { it.first == FirebaseAnalytics.Event.LOGIN }
        // Opens the web view directly with the requestToken "not-approved"; the redirect below
        // goes through the page's own client, as in a real login.
        activity.navController().navigate(R.id.webViewFragment, bundleOf("url" to "about:blank", "title" to "TMDB", "requestToken" to "not-approved"))
        assertTrue(until { activity.shown() is WebViewFragment })
        val web = activity.findViewById<WebView>(R.id.webView)
        // The client's shouldOverrideUrlLoading is called with redirect(), as the web view would
        // call it on the redirect.
        web.webViewClient.shouldOverrideUrlLoading(web, redirect())
        assertTrue(until { ShadowDialog.getLatestDialog()?.isShowing == true })
        // The dialog's title must be R.string.error.
        assertEquals(activity.getString(R.string.error), (ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_title)).text.toString())
        assertNull(MyApplication.user)
        // The login event count is unchanged, so the failed attempt logged nothing.
        assertEquals(logins, MyApplication.firebaseAnalytics.events.count { it.first == FirebaseAnalytics.Event.LOGIN })

        // Dismissing the error and popping back returns to home. check, unlike assertTrue, throws
        // IllegalStateException, which marks a setup step rather than a result under test.
        ShadowDialog.getLatestDialog().dismiss()
        activity.navController().popBackStack()
        check(until { activity.shown() is HomeFragment && activity.findViewById<View>(R.id.open_profile) != null })
        // The normal TMDB login now runs, as it does in launchTmdb.
        loginTmdb(activity)
        activity.navController().navigate(R.id.ratingBottomSheetDialog, bundleOf("type" to "movie", "id" to 1012, "title" to "Starlight Couriers", "rating" to ""))
        assertTrue(until { activity.dialogView(RatingBottomSheetDialog::class.java) != null })
        // Confirmed with no stars set, the rating must be refused.
        activity.dialogView(RatingBottomSheetDialog::class.java)!!.findViewById<View>(R.id.confirm_btn).performClick()
        assertTrue(until { ShadowToast.getTextOfLatestToast() != null })
        // A toast is shown and the sheet stays open, with main_layout still on screen.
        assertTrue(activity.dialogView(RatingBottomSheetDialog::class.java)!!.findViewById<View>(R.id.main_layout).isShown)
        // Read once: the account must still have "rated":false.
        assertTrue("\"rated\":false" in account("3/movie/1012/account_states"))
    }

    /** DB7: Dashboard → Recommended lists the movies TMDB recommends for the account; a tap opens one. */
    @Test
    fun recommendedListsTheAccountsRecommendations() {
        val activity = launchTmdb()
        activity.openDashboardRow("Recommended")
        // A local function, so each poll reads the current texts; movie rows are told from other
        // texts by "/10" or "Not rated".
        fun rows() = activity.composeTexts().filter { "/10" in it || "Not rated" in it }
        assertTrue(until { activity.shown() is RecommendedFragment && rows().isNotEmpty() })
        activity.tapCompose(rows().first())
        assertTrue(until { activity.navController().currentDestination?.id == R.id.movieDetailsFragment })
    }
}

/**
 * Setting selectedItemId switches to the dashboard as a tap on the item would. check fails the
 * test if until gives up before the row's title appears; the title is then tapped.
 */
private fun MainActivity.openDashboardRow(title: String) {
    findViewById<BottomNavigationView>(R.id.bottom_nav_menu).selectedItemId = R.id.dashboardFragment
    check(until { composeTexts().contains(title) })
    tapCompose(title)
}

/**
 * Joins all text parts of a node with spaces; a node without Text gives an empty string.
 */
private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

/**
 * Blank texts are dropped, so searches see only nodes that show something.
 */
private fun MainActivity.composeTexts() = AppHarness.composeNodes().map { it.text() }.filter { it.isNotBlank() }

/** Taps the clickable Compose node whose text holds [text]. */
private fun MainActivity.tapCompose(text: String) =
    AppHarness.composeNodes().first { text in it.text() && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()

/** What the stand-in server answers for the signed-in account at [path] (its state, as TMDB keeps it). */
private fun account(path: String): String =
    URL(AppHarness.server.baseUrl() + path + "?api_key=k&session_id=" + (MyApplication.user as User.TmdbUser).sessionId).readText()

/** The view of the shown dialog fragment of class [type] (bottom sheets live in their own window). */
private fun MainActivity.dialogView(type: Class<out Fragment>): View? =
    (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager.fragments
        .firstOrNull { type.isInstance(it) && it.isResumed }?.view
