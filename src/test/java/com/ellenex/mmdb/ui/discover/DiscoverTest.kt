/*
 * Robolectric tests of the movie and TV discover flows. Each test opens a bottom-bar tab from Home
 * and then either picks a genre, certification, provider, language or type, or navigates to the
 * discover screen with arguments. It then asserts the exact titles listed. The RecyclerView
 * extensions scroll each adapter position into view and wait for its view holder, so title lists
 * cover every row in adapter order, not only the visible ones. Sort and filter sheets are opened
 * through the toolbar menu with sheet(), changed by clicks or slider values, and applied with
 * their done button, after which the list is re-read under a longer wait.
 */
package com.ellenex.mmdb.ui.discover

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ellenex.mmdb.AppHarness
import com.ellenex.mmdb.AppHarness.navController
import com.ellenex.mmdb.AppHarness.open
import com.ellenex.mmdb.AppHarness.shown
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.ui.MainActivity
import com.ellenex.mmdb.ui.discover.movie.DiscoverMovieFilterBottomSheetFragment
import com.ellenex.mmdb.ui.discover.movie.DiscoverMovieFragment
import com.ellenex.mmdb.ui.discover.movie.DiscoverMovieFragmentArgs
import com.ellenex.mmdb.ui.discover.movie.DiscoverMovieSortBottomSheetFragment
import com.ellenex.mmdb.ui.discover.movie.certifications.CertificationListFragment
import com.ellenex.mmdb.ui.discover.movie.genres.GenreListFragment
import com.ellenex.mmdb.ui.discover.movie.languages.LanguageListFragment
import com.ellenex.mmdb.ui.discover.movie.watchProviders.WatchProviderListFragment
import com.ellenex.mmdb.ui.discover.tvshow.genres.TvGenreListFragment
import com.ellenex.mmdb.ui.discover.tvshow.types.TvTypeListFragment
import com.ellenex.mmdb.ui.discover.tvshow.watchProviders.TvWatchProviderListFragment
import com.ellenex.mmdb.ui.discover.tvshow.DiscoverTvShowFilterBottomSheetFragment
import com.ellenex.mmdb.ui.discover.tvshow.DiscoverTvShowFragment
import com.ellenex.mmdb.ui.discover.tvshow.DiscoverTvShowFragmentArgs
import com.ellenex.mmdb.ui.discover.tvshow.DiscoverTvShowSortBottomSheetFragment
import com.ellenex.mmdb.ui.movieList.MovieListFragment
import com.ellenex.mmdb.ui.tvShowList.TvShowListFragment
import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiscoverTest {

    /** Home, then a bottom-bar tab (the region is the one the settings would have stored). */
    private fun openTab(id: Int, screen: Class<*>): MainActivity {
        // The region is set after Home launches but before the tab is clicked, so it is in place
        // when the tab's screen loads.
        val activity = AppHarness.launchHome()
        MyApplication.appRegion = "US"
        // The item id is looked up inside the bottom navigation view and clicked, as a tap on that
        // tab would be.
        activity.findViewById<View>(R.id.bottom_nav_menu).findViewById<View>(id).performClick()
        assertTrue(AppHarness.idle { screen.isInstance(activity.shown()) })
        return activity
    }

    private fun RecyclerView.row(i: Int): View {
        // A RecyclerView binds only rows near the viewport, so the position is scrolled to first
        // and the wait covers the bind; the !! below relies on that wait.
        scrollToPosition(i)
        assertTrue(AppHarness.idle { findViewHolderForAdapterPosition(i) != null })
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The [id] texts of every row, once the list shows loaded rows. */
    private fun RecyclerView.texts(id: Int): List<String> {
        // Waits with the longer 60_000 limit until the list is shown with some text, then reads
        // every adapter position through row, so off-screen rows are included and order follows
        // the adapter.
        assertTrue(AppHarness.idle(60_000) { isShown && AppHarness.texts(this).isNotEmpty() })
        return (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(id).text.toString() }
    }

    /** Taps the row of [list] whose [id] text is [text]. */
    private fun RecyclerView.tap(id: Int, text: String, click: Int) {
        // Called only to wait for loaded rows, and its result is discarded. The search that
        // follows scrolls each candidate into view through row and throws from firstNotNullOf when
        // no row's text equals text.
        texts(id)
        (0 until adapter!!.itemCount).firstNotNullOf { i -> row(i).takeIf { it.findViewById<TextView>(id).text == text } }
            .findViewById<View>(click).performClick()
    }

    /** Opens a toolbar menu item of the shown screen; returns the bottom sheet it opened. */
    private inline fun <reified T : Fragment> MainActivity.sheet(menu: Int): View {
        // Fires the menu item by id as a tap would; the sheet is then searched for among the
        // fragments of the shown screen's parent fragment manager.
        findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(menu, 0)
        var sheet: T? = null
        // The lambda stores the latest match in sheet and succeeds once that fragment has a view,
        // which makes requireView below hold; reified T is what lets filterIsInstance select the
        // sheet type.
        assertTrue(AppHarness.idle { sheet = shown()!!.parentFragmentManager.fragments.filterIsInstance<T>().firstOrNull(); sheet?.view != null })
        return sheet!!.requireView()
    }

    /**
     * Titles of every discovered movie row in adapter order, read only after the list has loaded;
     * shows() does the same for the TV list and its own ids.
     */
    private fun MainActivity.movies() = findViewById<RecyclerView>(R.id.movie_list_recycler_view).texts(R.id.movie_list_title)
    private fun MainActivity.shows() = findViewById<RecyclerView>(R.id.tvshow_list_recyclerView).texts(R.id.tvshow_list_title)

    /** D1 + D2: picking the Drama genre lists the drama movies, most popular first, under the genre's title. */
    @Test
    fun pickingAMovieGenreListsItsMovies() {
        val activity = openTab(R.id.movieListFragment, MovieListFragment::class.java)
        activity.open(R.id.discover_movie_genre, GenreListFragment::class.java)
        // Taps the genre card whose name text is Drama; afterwards the toolbar must carry the
        // genre title as its only text.
        activity.findViewById<RecyclerView>(R.id.genre_recycler_view).tap(R.id.movie_genre_name, "Drama", R.id.card_view_item)
        assertTrue(AppHarness.idle { activity.shown() is DiscoverMovieFragment })
        assertEquals(listOf("Drama"), AppHarness.texts(activity.findViewById<Toolbar>(R.id.toolbar)))
        // The exact order is asserted, so any change to the sort or to the served data breaks this
        // check; the same nine rows are counted again in the empty-filter test.
        assertEquals(listOf("The Lantern Keeper: Last Light", "The Lantern Keeper", "The Lantern Keeper: Low Tide", "Fjordlight",
            "The Winter Garden", "Salt and Static", "The Quiet Orchard", "Bravo Company Lullaby", "The Last Tram"), activity.movies())
    }

    /** D1: a certification, a streaming service and a language each list their movies, titled by the choice. */
    @Test
    fun certificationProviderAndLanguageEachFilterTheMovies() {
        val activity = openTab(R.id.movieListFragment, MovieListFragment::class.java)
        // The controller is kept so that each choice can pop back to the movie list and start the
        // next choice from there.
        val nav = activity.navController()
        activity.open(R.id.discover_movie_certifications, CertificationListFragment::class.java)
        activity.findViewById<RecyclerView>(R.id.movie_certification_recycler_view).tap(R.id.movie_certification, "R", R.id.card_view_item)
        assertTrue(AppHarness.idle { activity.shown() is DiscoverMovieFragment })
        assertEquals(listOf("R"), AppHarness.texts(activity.findViewById<Toolbar>(R.id.toolbar)))
        assertEquals(listOf("Glass Harbor", "Velvet Circuit", "Neon Koi", "Hollow Pines", "Salt and Static", "Bravo Company Lullaby"), activity.movies())
        // Pops down to the movie list without removing it, so the next open starts from the list
        // screen.
        nav.popBackStack(R.id.movieListFragment, false)
        activity.open(R.id.discover_movie_streaming, WatchProviderListFragment::class.java)
        activity.findViewById<RecyclerView>(R.id.watch_providers_recycler_view).tap(R.id.watch_provider_name, "Castle+", R.id.card_view_item)
        assertTrue(AppHarness.idle { activity.shown() is DiscoverMovieFragment })
        assertEquals(listOf("Ember Run", "Midnight Cartographers", "Atlas of Small Things"), activity.movies())
        nav.popBackStack(R.id.movieListFragment, false)
        activity.open(R.id.discover_movie_language, LanguageListFragment::class.java)
        activity.findViewById<RecyclerView>(R.id.language_recycler_view).tap(R.id.language_name, "French", R.id.language_card_view)
        assertTrue(AppHarness.idle { activity.shown() is DiscoverMovieFragment })
        assertEquals(listOf("The Winter Garden"), activity.movies())
    }

    /** D2: the sort sheet orders by title, the filter sheet keeps the movies with 1000 votes or more, and the grid button switches the layout. */
    @Test
    fun discoveredMoviesSortFilterAndSwitchToGrid() {
        val activity = openTab(R.id.movieListFragment, MovieListFragment::class.java)
        // Navigates straight to discover with arguments, skipping the genre list, so the test
        // starts on the nine-row result.
        activity.navController().navigate(R.id.discoverMovieFragment, DiscoverMovieFragmentArgs("18", 3, "Drama").toBundle())
        assertTrue(AppHarness.idle { activity.shown() is DiscoverMovieFragment })
        // Read only to wait until the first page has loaded before the sort sheet opens.
        activity.movies()
        val sort = activity.sheet<DiscoverMovieSortBottomSheetFragment>(R.id.sort_menu)
        // Ascending is switched on before the title sort is picked, and done applies both
        // together.
        sort.findViewById<View>(R.id.switch_ascending).performClick()
        sort.findViewById<View>(R.id.sort_by_title).performClick()
        sort.findViewById<View>(R.id.done_btn).performClick()
        // The list is re-read under the longer wait until Bravo Company Lullaby leads; the first
        // three titles are then checked.
        assertTrue(AppHarness.idle(60_000) { activity.movies().first() == "Bravo Company Lullaby" })
        assertEquals(listOf("Bravo Company Lullaby", "The Last Tram", "Fjordlight"), activity.movies().take(3))
        val filter = activity.sheet<DiscoverMovieFilterBottomSheetFragment>(R.id.filter_menu)
        filter.findViewById<Slider>(R.id.min_ratings_slider).value = 1000f
        filter.findViewById<View>(R.id.done_btn).performClick()
        // Only three titles remain once the filter applies, still in the title order chosen
        // earlier, so the sort survives the filter.
        assertTrue(AppHarness.idle(60_000) { activity.movies() == listOf("Bravo Company Lullaby", "The Lantern Keeper", "The Lantern Keeper: Low Tide") })
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.grid_layout, 0)
        val list = activity.findViewById<RecyclerView>(R.id.movie_list_recycler_view)
        // Switching to the grid swaps in a StaggeredGridLayoutManager and must keep the same three
        // filtered rows.
        assertTrue(AppHarness.idle(60_000) { list.layoutManager is StaggeredGridLayoutManager && activity.movies().size == 3 })
        assertTrue(activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.linear_layout).isVisible)
    }

    /** D2: a filter no movie meets shows the empty message; the filter's reset brings the list back. */
    @Test
    fun aFilterWithoutMatchesShowsTheEmptyMessageUntilReset() {
        val activity = openTab(R.id.movieListFragment, MovieListFragment::class.java)
        activity.navController().navigate(R.id.discoverMovieFragment, DiscoverMovieFragmentArgs("18", 3, "Drama").toBundle())
        assertTrue(AppHarness.idle { activity.shown() is DiscoverMovieFragment })
        // Confirms that the full nine-title list has loaded before filtering, so the reset can be
        // compared against it.
        assertEquals(9, activity.movies().size)
        val filter = activity.sheet<DiscoverMovieFilterBottomSheetFragment>(R.id.filter_menu)
        // A 9 to 10 range is expected to match none of the nine movies, which brings up the empty
        // view.
        filter.findViewById<RangeSlider>(R.id.ratings_slider).setValues(9f, 10f)
        filter.findViewById<View>(R.id.done_btn).performClick()
        assertTrue(AppHarness.idle(60_000) { activity.findViewById<View>(R.id.empty_list).isShown })
        // The filter sheet is requested again through the menu to reach its reset button.
        activity.sheet<DiscoverMovieFilterBottomSheetFragment>(R.id.filter_menu).findViewById<View>(R.id.reset_btn).performClick()
        assertTrue(AppHarness.idle(60_000) { !activity.findViewById<View>(R.id.empty_list).isShown && activity.movies().size == 9 })
    }

    /** D3 + D4: picking the TV Drama genre lists its shows, most popular first. */
    @Test
    fun pickingATvGenreListsItsShows() {
        val activity = openTab(R.id.tvShowListFragment, TvShowListFragment::class.java)
        activity.open(R.id.discover_tv_genre, TvGenreListFragment::class.java)
        activity.findViewById<RecyclerView>(R.id.genre_recycler_view).tap(R.id.movie_genre_name, "Drama", R.id.card_view_item)
        assertTrue(AppHarness.idle { activity.shown() is DiscoverTvShowFragment })
        assertEquals(listOf("Drama"), AppHarness.texts(activity.findViewById<Toolbar>(R.id.toolbar)))
        assertEquals(listOf("Harborlight", "The Copper Ledger", "Signal Fires", "Frontier of Glass", "The Long Quiet"), activity.shows())
    }

    /** D3: a show type, a streaming service and a language each list their shows. */
    @Test
    fun typeProviderAndLanguageEachFilterTheShows() {
        val activity = openTab(R.id.tvShowListFragment, TvShowListFragment::class.java)
        val nav = activity.navController()
        activity.open(R.id.discover_tv_types, TvTypeListFragment::class.java)
        // Type choices are fixed cards, so the reality card is opened directly rather than found
        // by its text.
        activity.open(R.id.reality_card_view_item, DiscoverTvShowFragment::class.java)
        assertEquals(listOf("Ridgeback Rescue"), activity.shows())
        nav.popBackStack(R.id.tvShowListFragment, false)
        activity.open(R.id.discover_tv_streaming, TvWatchProviderListFragment::class.java)
        activity.findViewById<RecyclerView>(R.id.watch_providers_recycler_view).tap(R.id.watch_provider_name, "Castle+", R.id.card_view_item)
        assertTrue(AppHarness.idle { activity.shown() is DiscoverTvShowFragment })
        assertEquals(listOf("Signal Fires", "Pocket Planets", "Frontier of Glass"), activity.shows())
        nav.popBackStack(R.id.tvShowListFragment, false)
        // The TV language choice is expected on LanguageListFragment, the same screen class the
        // movie tab uses.
        activity.open(R.id.discover_tv_language, LanguageListFragment::class.java)
        activity.findViewById<RecyclerView>(R.id.language_recycler_view).tap(R.id.language_name, "Japanese", R.id.language_card_view)
        assertTrue(AppHarness.idle { activity.shown() is DiscoverTvShowFragment })
        assertEquals(listOf("Kaiju Night Shift"), activity.shows())
    }

    /** D4: the TV sort sheet orders by vote count and the filter sheet keeps the shows with 1000 votes or more. */
    @Test
    fun discoveredShowsSortAndFilter() {
        val activity = openTab(R.id.tvShowListFragment, TvShowListFragment::class.java)
        activity.navController().navigate(R.id.discoverTvShowFragment, DiscoverTvShowFragmentArgs("18", 3, "Drama").toBundle())
        assertTrue(AppHarness.idle { activity.shown() is DiscoverTvShowFragment })
        activity.shows()
        val sort = activity.sheet<DiscoverTvShowSortBottomSheetFragment>(R.id.sort_menu)
        // Only the vote-count sort is picked and the ascending switch is left alone, so the order
        // here differs from the popularity order in the genre test.
        sort.findViewById<View>(R.id.sort_by_vote_count).performClick()
        sort.findViewById<View>(R.id.done_btn).performClick()
        // The same five shows as the genre test, reordered.
        assertTrue(AppHarness.idle(60_000) { activity.shows() == listOf("Signal Fires", "Harborlight", "The Copper Ledger", "Frontier of Glass", "The Long Quiet") })
        val filter = activity.sheet<DiscoverTvShowFilterBottomSheetFragment>(R.id.filter_menu)
        filter.findViewById<Slider>(R.id.min_ratings_slider).value = 1000f
        filter.findViewById<View>(R.id.done_btn).performClick()
        // The 1000 threshold keeps only the first two shows of the vote-count order.
        assertTrue(AppHarness.idle(60_000) { activity.shows() == listOf("Signal Fires", "Harborlight") })
    }
}
