package com.ellenex.mmdb

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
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

    /** The Compose nodes of every window, merged as a tap sees them (no Compose test library here). */
    fun composeNodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Robolectric draws nothing, and Compose lays out what changed inside it when it draws: lay out first.
        return windows.toList().flatMap(::roots).onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    }

    /** Taps the Compose row showing [text] (its merged click action, as a tap does). */
    fun tapCompose(text: String) {
        idle { composeNodes().isNotEmpty() }
        composeNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && n.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * The list [listId] of the shown screen's pager page [T], once it shows loaded rows. Room's paging source (2.8.4)
     * can miss a mediator's first write when that lands while the source starts, and the list then stays empty until
     * it is refreshed; so a list still empty after 20 s is refreshed once, as the page's pull to refresh does.
     */
    inline fun <reified T : Fragment> MainActivity.pageList(listId: Int): RecyclerView {
        var list: RecyclerView? = null
        val loaded = {
            list = shown()!!.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.view?.findViewById(listId)
            list?.let { texts(it).isNotEmpty() } == true
        }
        if (!idle(20_000, loaded)) (list?.adapter as? PagingDataAdapter<*, *>)?.refresh()
        check(idle(40_000, loaded))
        return list!!
    }

    /** The row at adapter position [i], scrolled into view. */
    fun RecyclerView.row(i: Int): View {
        scrollToPosition(i)
        check(idle { findViewHolderForAdapterPosition(i) != null })
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The text of view [titleId] in every row of the list. */
    fun RecyclerView.titles(titleId: Int) = (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(titleId).text.toString() }

    /** Clicks the view [id], once it shows, and waits for the screen [screen] it opens. */
    fun MainActivity.open(id: Int, screen: Class<*>) {
        check(idle { findViewById<View>(id)?.isShown == true })
        findViewById<View>(id).performClick()
        check(idle { screen.isInstance(shown()) })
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
