package com.ellenex.mmdb.ui.dashboard

import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.ellenex.mmdb.AppHarness
import com.ellenex.mmdb.AppHarness.shown
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.ui.MainActivity
import com.ellenex.mmdb.ui.profile.ProfileFragment
import com.ellenex.mmdb.ui.webview.WebViewFragment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper, moving its clock 20 ms a turn (for the app's delays), until [done] holds. */
internal fun until(done: () -> Boolean) = AppHarness.idle(20_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }

/**
 * The stored TMDB user outlives the test in the shared AppPreferences: leave as a guest. Compose's main
 * dispatcher outlives the test too: let its pending frame run, or the next test's screens never recompose.
 */
internal fun signOutTmdb() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    MyApplication.appPreferences?.tmdbUser = null
    MyApplication.user = null
}

/**
 * Home, then the TMDB login as the app runs it: Profile, token, auth page, whose redirect goes to the page's own
 * client.
 */
internal fun launchTmdb(): MainActivity {
    val activity = AppHarness.launchHome()
    loginTmdb(activity)
    return activity
}

internal fun loginTmdb(activity: MainActivity) {
    activity.findViewById<View>(R.id.open_profile).performClick()
    check(until { activity.shown() is ProfileFragment })
    activity.findViewById<View>(R.id.tmdb_sign_in).performClick()
    check(until { activity.shown() is WebViewFragment })
    val web = activity.findViewById<WebView>(R.id.webView)
    web.webViewClient.shouldOverrideUrlLoading(web, redirect())
    check(until { MyApplication.user is User.TmdbUser })
}

/** The auth page's redirect back to the app, as the web view hands it to its client. */
internal fun redirect() = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse("mmdb://home")
    override fun isForMainFrame() = true
    override fun isRedirect() = true
    override fun hasGesture() = false
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}
