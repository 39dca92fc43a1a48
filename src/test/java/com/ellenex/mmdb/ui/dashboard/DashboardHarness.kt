/*
 * Shared helpers for the dashboard tests. It provides sample season tables, a builder that turns
 * them into StoredTvShowHistory records with chosen episodes watched, and navigation helpers that
 * reach dashboard screens and their tabs through AppHarness. The helpers expect a MainActivity
 * already on home, as AppHarness.launchHome leaves it. Each helper's final wait is asserted, so a
 * screen or list that never appears fails the test.
 */
package com.ellenex.mmdb.ui.dashboard

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.AppHarness
import com.ellenex.mmdb.AppHarness.navController
import com.ellenex.mmdb.AppHarness.shown
import com.ellenex.mmdb.R
import com.ellenex.mmdb.ui.MainActivity
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.ellenex.mmdb.utils.dataStore.checkShowCompletedDate
import com.ellenex.mmdb.utils.dataStore.getShowWatchedEpisodeCount
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertTrue
import java.time.LocalDate

/** Two shows of the stand-in catalogue: each season's start day and its episode names. */
internal val ridgeback = listOf(
    -500 to listOf("Whiteout", "Rockfall", "Lost Hiker", "Thaw"),
    -130 to listOf("Avalanche Day", "River Crossing", "Night Search", "Home Safe"))
/**
 * Day offsets count from today. The second season starts at -10, so its episodes air at -10, -3,
 * +4 and +11 days, leaving two already aired and two still to come.
 */
internal val copperLedger = listOf(
    -400 to listOf("Opening Balance", "Carry Forward", "The Auditor", "Red Ink", "Closing Entry"),
    -10 to listOf("Debit", "Credit", "Write-Off", "Reconciliation"))

/** A show as the stand-in catalogue airs it (weekly from each season's start day, its ids), the first watched[i] episodes of season i+1 watched. */
internal fun history(id: Int, title: String, seasons: List<Pair<Int, List<String>>>, watched: List<Int>): StoredTvShowHistory {
    // Air dates are relative to the current day, so the split between aired and upcoming episodes
    // stays the same whatever day the test runs.
    val today = LocalDate.now()
    // Episode ids follow id * 10000 + season * 100 + episode, so show 7, season 2, episode 3 gives
    // 70203. Season ids follow id * 100 + season. watched needs one entry per season.
    val s = seasons.mapIndexed { i, (start, names) ->
        val eps = names.mapIndexed { k, name ->
            StoredTvShowHistory.Episodes(showId = id, showName = title, epsId = id * 10000 + (i + 1) * 100 + k + 1, epsNumber = k + 1, episodeTitle = name,
                seasonNumber = i + 1, airDate = today.plusDays(start + 7L * k).toString(), isWatched = k < watched[i], watchedDate = if (k < watched[i]) today.toString() else "")
        }
        // completedDate is set only when watched[i] equals the episode count exactly. Otherwise it
        // stays empty.
        StoredTvShowHistory.Seasons(showId = id, showName = title, seasonId = id * 100 + i + 1, seasonNumber = i + 1, seasonName = "Season ${i + 1}", episodeCount = names.size,
            watchedEpsCount = watched[i], completedDate = if (watched[i] == names.size) today.toString() else "", episodesList = eps)
    }
    // The show-level watched count and completion date come from the app's own functions, so the
    // record matches what the app would compute.
    return StoredTvShowHistory(id = id, title = title, numberOfSeasons = s.size, numberOfEpisodes = s.sumOf { it.episodeCount }, seasons = s.toMutableList(),
        watchedEpsCount = getShowWatchedEpisodeCount(s), completedDate = checkShowCompletedDate(s))
}

/**
 * ViewModelProvider on the activity returns the instance already held in its ViewModelStore,
 * creating one only if none exists.
 */
internal fun shared(activity: MainActivity) = ViewModelProvider(activity)[SharedViewModel::class.java]

/** Dashboard tab, then its row [title] (a guest's watchlist, history, progress), which opens [screen]. */
internal fun openDashboardScreen(activity: MainActivity, title: Int, screen: Class<*>) {
    // Setting selectedItemId selects the menu item as a tap would, which triggers the bottom
    // navigation's listener.
    activity.findViewById<BottomNavigationView>(R.id.bottom_nav_menu).selectedItemId = R.id.dashboardFragment
    // The result of this wait is not checked. A missed navigation shows up as a failed tap or
    // assertion below.
    AppHarness.idle { activity.navController().currentDestination?.id == R.id.dashboardFragment }
    // The dashboard rows are Compose, so the tap goes by the resolved string. tapCompose throws if
    // no clickable node shows that text.
    AppHarness.tapCompose(activity.getString(title))
    assertTrue(AppHarness.idle { screen.isInstance(activity.shown()) })
}

internal fun tab(activity: MainActivity, index: Int, listId: Int): RecyclerView {
    // getTabAt returns null for an index past the last tab, which makes the !! throw.
    activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)!!.select()
    assertTrue(AppHarness.idle { activity.findViewById<RecyclerView>(listId) != null })
    return list(activity, listId)
}

/**
 * Walks up through parents until it reaches a view with this id, starting with the view itself.
 */
internal fun View.parentCard(id: Int): View = if (this.id == id) this else (parent as View).parentCard(id)

internal fun list(activity: MainActivity, id: Int): RecyclerView = activity.findViewById(id)
