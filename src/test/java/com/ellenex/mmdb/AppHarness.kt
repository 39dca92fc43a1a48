package com.ellenex.mmdb

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ellenex.mmdb.ui.MainActivity
import com.ellenex.mmdb.ui.home.HomeFragment
import mmdbstub.MmdbStubServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Joins the app as it runs: the stand-in server on loopback, then MainActivity from the app's start. */
object AppHarness {
    /** Started once per test JVM; both base URLs point at it before the app builds its Retrofit. */
    val server: MmdbStubServer by lazy {
        MmdbStubServer.start(0).also {
            System.setProperty("mmdb.tmdb.baseUrl", it.baseUrl())
            System.setProperty("mmdb.trakt.baseUrl", it.baseUrl())
        }
    }

    /** The app's first launch (AppPreferences is one instance per test JVM, so the flag is set each time). */
    fun launch(firstLaunch: Boolean = true): MainActivity {
        server
        MyApplication.appPreferences!!.isFirstLaunch = firstLaunch
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    /** A later launch: onboarding is done and the start goes on to home. */
    fun launchHome(): MainActivity {
        MyApplication.appPreferences!!.setMigratedShowHistory()
        return launch(false).also { a -> check(idle { a.shown() is HomeFragment }) }
    }

    fun MainActivity.navController() =
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    /** The visible views under [view] (the activity's window by default) whose text is [text]. */
    fun MainActivity.withText(text: String, view: View = window.decorView): List<View> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView && view.text.toString() == text -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { withText(text, view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper, letting background work (network, DataStore, Room) finish, until [done] holds. */
    fun idle(timeoutMs: Long = 15_000, done: () -> Boolean = { true }): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(25)
        } while (System.currentTimeMillis() < end)
        return false
    }

    fun MainActivity.shown(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** The texts of the visible TextViews under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenshot(activity: MainActivity, file: File): File {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
