package com.ellenex.mmdb.ui.webview

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.ellenex.mmdb.AppHarness
import com.ellenex.mmdb.AppHarness.idle
import com.ellenex.mmdb.AppHarness.open
import com.ellenex.mmdb.AppHarness.shown
import com.ellenex.mmdb.R
import com.ellenex.mmdb.ui.MainActivity
import com.ellenex.mmdb.ui.profile.ProfileFragment
import com.ellenex.mmdb.ui.profile.about.AboutFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutWebTest {

    /** Home → avatar → Profile → About, by clicks. */
    private fun openAbout(): MainActivity {
        val activity = AppHarness.launchHome()
        activity.open(R.id.open_profile, ProfileFragment::class.java)
        activity.open(R.id.about, AboutFragment::class.java)
        return activity
    }

    private fun MainActivity.webView(): WebView = findViewById(R.id.webView)

    /** AB1: About shows the app version; the developer link opens the browser, the legal pages open in the app. */
    @Test
    fun aboutShowsVersionAndOpensDeveloperAndLegalPages() {
        val activity = openAbout()
        assertEquals("Version 1.2.5", activity.findViewById<TextView>(R.id.app_version).text.toString())
        activity.findViewById<View>(R.id.dev_info).performClick()
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://profile.example/in/developer", browser.dataString)
        val legal = listOf(R.id.licences to "file:///android_asset/licenses.html", R.id.privacy to "https://app.example/privacy/index.html",
            R.id.terms to "https://app.example/terms/index.html")
        for ((entry, url) in legal) {
            activity.open(entry, WebViewFragment::class.java)
            assertEquals(url, shadowOf(activity.webView()).lastLoadedUrl)
            activity.onBackPressedDispatcher.onBackPressed()
            check(idle { activity.shown() is AboutFragment })
        }
    }

    /** AB1 follow: the developer's account opens in the Twitter app. */
    @Test
    fun followOpensTwitter() {
        val activity = openAbout()
        activity.findViewById<View>(R.id.follow).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("com.twitter.android", intent.`package`)
        assertEquals("https://twitter.com/intent/follow?screen_name=example_account", intent.dataString)
    }

    /** W1: a page opens in the app under its title, with JavaScript; the menu opens the same page in the browser. */
    @Test
    fun webPageOpensInTheAppAndInTheBrowser() {
        val activity = openAbout()
        activity.open(R.id.privacy, WebViewFragment::class.java)
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        assertEquals("Privacy policy", toolbar.title)
        val web = activity.webView()
        assertEquals("https://app.example/privacy/index.html", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        assertTrue(toolbar.menu.performIdentifierAction(R.id.open_browser, 0))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://app.example/privacy/index.html", intent.dataString)
    }

    /** W1 rules: a page opened without the menu (the licences) has no browser entry; the close icon goes back. */
    @Test
    fun pageWithoutMenuHasNoBrowserEntryAndClosesBack() {
        val activity = openAbout()
        activity.open(R.id.licences, WebViewFragment::class.java)
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        assertEquals("Licenses", toolbar.title)
        assertNull(toolbar.menu.findItem(R.id.open_browser))
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick() // the close icon
        assertTrue(idle { activity.shown() is AboutFragment })
    }
}
