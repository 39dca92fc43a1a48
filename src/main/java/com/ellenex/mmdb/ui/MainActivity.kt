/*
 * The app's single activity hosts the navigation graph behind a bottom navigation bar and turns
 * events from the shared view model into snackbars. A coroutine started in onCreate collects
 * SharedViewModel.viewEvent for the activity's lifetime. Each event picks a message and an action:
 * added items offer a jump to the matching list screen, removed or cleared items offer an undo
 * that calls back into the view model, and ratings show a plain message. A custom back handler
 * pops the back stack, or on entry screens asks for a second press within two seconds before
 * finishing.
 */
package com.ellenex.mmdb.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ActivityMainBinding
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.google.android.material.snackbar.Snackbar
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {
    /**
     * Assigned in onCreate before any listener or snackbar reads it; every snackbar attaches to
     * its root and checks bottomNavMenu to decide anchoring.
     */
    private lateinit var binding: ActivityMainBinding
    private val sharedViewModel: SharedViewModel by viewModels()
    /**
     * Lateinit; the back callback registered before this is assigned only reads it on a back
     * press, by which time onCreate has set it.
     */
    private lateinit var navController: NavController
    /**
     * Set by the first back press on an entry screen and reset by a delayed main-thread post two
     * seconds later; a second press while it is true finishes the activity.
     */
    private var doubleBackToExitPressedOnce = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered before the NavController exists; safe only because the callback body reads
        // navController lazily.
        onBackPressedHandler()
        // A null preferences object makes the comparison false, so the light theme is used.
        MyApplication.setDarkMode(MyApplication.appPreferences?.checkDarkMode() == true)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController
        // Binds the bottom menu to the graph; item ids are expected to equal destination ids for
        // the listeners below.
        binding.bottomNavMenu.setupWithNavController(navController)

        // Reselecting the current tab pops back to that tab's own destination without saving
        // state, e.g. reselecting search from a detail screen returns to the search root.
        binding.bottomNavMenu.setOnItemReselectedListener { item ->
            navHostFragment.navController.popBackStack(item.itemId, false, false)
        }

        // This replaces the selection listener installed by setupWithNavController, so each switch
        // first unwinds to homeFragment and then lets NavigationUI navigate to the item. Returning
        // true marks the item as selected.
        binding.bottomNavMenu.setOnItemSelectedListener { item ->
            navHostFragment.navController.popBackStack(R.id.homeFragment, false, false)
            NavigationUI.onNavDestinationSelected(item, navController)
            true
        }

        // Runs in lifecycleScope, so collection stops when the activity is destroyed; every event
        // type must be matched by the when below.
        lifecycleScope.launch {
            sharedViewModel.viewEvent.collect { event ->
                when (event) {

                    is SharedViewModel.ViewEvent.WatchlistAddSnackBar -> {
                        val msg = event.watchlist.message

                        // The action closure picks the list screen from the enum, e.g.
                        // WatchlistAdd.SEASON opens the watchlist with the season tab flag.
                        showAddedSnackBar(msg) {
                            when (event.watchlist) {
                                WatchlistAdd.MOVIE -> goToMovieWatchList()
                                WatchlistAdd.SHOW -> goToTvShowWatchList()
                                WatchlistAdd.SEASON -> goToSeasonWatchList()
                                WatchlistAdd.EPISODE -> goToEpisodeWatchList()
                            }
                        }
                    }

                    is SharedViewModel.ViewEvent.HistoryAddSnackBar -> {
                        val msg = event.history.message

                        showAddedSnackBar(msg) {
                            when (event.history) {
                                HistoryAdd.MOVIE -> goToMovieHistoryList()
                                HistoryAdd.SHOW -> goToTvShowHistoryList()
                                HistoryAdd.SEASON -> goToSeasonHistoryList()
                                HistoryAdd.EPISODE -> goToEpisodeHistoryList()
                            }
                        }
                    }

                    is SharedViewModel.ViewEvent.FavoriteAddSnackBar -> {
                        val msg = event.favorite.message

                        showAddedSnackBar(msg) {
                            when (event.favorite) {
                                FavoriteAdd.MOVIE -> goToMovieFavoriteList()
                                FavoriteAdd.SHOW -> goToTvShowFavoriteList()
                            }
                        }
                    }

                    is SharedViewModel.ViewEvent.WatchlistRemoveSnackBar -> {
                        // With noAction set, the snackbar gets an empty action label and a no-op
                        // callback, so tapping it does nothing.
                        if (event.noAction) {
                            showUndoSnackBar(event.watchlist.message, "") {}
                        } else {
                            showUndoSnackBar(event.watchlist.message) {
                                when (event.watchlist) {
                                    WatchlistRemove.MOVIE -> undoMovieRemovedFromWatchList()
                                    WatchlistRemove.SHOW -> undoTvShowRemovedFromWatchList()
                                    WatchlistRemove.SEASON -> undoSeasonRemovedFromWatchList()
                                    WatchlistRemove.EPISODE -> undoEpisodeRemovedFromWatchList()
                                }
                            }
                        }
                    }

                    is SharedViewModel.ViewEvent.HistoryRemoveSnackBar -> {
                        showUndoSnackBar(event.history.message) {
                            when (event.history) {
                                HistoryRemove.MOVIE -> undoMovieRemovedFromHistoryList()
                                HistoryRemove.SHOW -> undoTvShowRemovedFromHistoryList()
                                HistoryRemove.SEASON -> undoTvShowRemovedFromHistoryList()
                                HistoryRemove.EPISODE -> undoTvShowRemovedFromHistoryList()
                            }
                        }
                    }

                    is SharedViewModel.ViewEvent.FavoriteRemoveSnackBar -> {
                        // Favorite removals always use the empty label and no-op callback form,
                        // never an undo.
                        showUndoSnackBar(event.favorite.message, "") {}
                    }

                    is SharedViewModel.ViewEvent.WatchlistClearSnackBar -> {

                        showUndoSnackBar(event.watchlist.message) {
                            when (event.watchlist) {
                                // Clear events pass true so the view model restores a whole
                                // cleared list rather than one removed item.
                                WatchlistClear.MOVIE -> undoMovieRemovedFromWatchList(true)
                                WatchlistClear.SHOW -> undoTvShowRemovedFromWatchList(true)
                                WatchlistClear.SEASON -> undoSeasonRemovedFromWatchList(true)
                                WatchlistClear.EPISODE -> undoEpisodeRemovedFromWatchList(true)
                            }
                        }
                    }

                    is SharedViewModel.ViewEvent.HistoryClearSnackBar -> {
                        showUndoSnackBar(event.history.message) {
                            when (event.history) {
                                HistoryClear.MOVIE -> undoMovieRemovedFromHistoryList(true)
                                HistoryClear.SHOW -> undoTvShowRemovedFromHistoryList(true)
                            }
                        }
                    }

                    is SharedViewModel.ViewEvent.RatedMovie -> {
                        // A null rate means the rating was deleted; otherwise toInt() truncates a
                        // fractional value, so 8.5 is shown as 8.
                        val msg = event.rate?.let {
                            getString(R.string.movie_rated_snack_bar, it.toInt())
                        } ?: run { getString(R.string.rating_delete_snack_bar) }

                        showRatedSnackBar(msg)
                    }

                    is SharedViewModel.ViewEvent.RatedTvShow -> {
                        val msg = event.rate?.let {
                            getString(R.string.show_rated_snack_bar, it.toInt())
                        } ?: run { getString(R.string.rating_delete_snack_bar) }

                        showRatedSnackBar(msg)
                    }

                    is SharedViewModel.ViewEvent.RatedEpisode -> {
                        val msg = event.rate?.let {
                            getString(R.string.episode_rated_snack_bar, it.toInt())
                        } ?: run { getString(R.string.rating_delete_snack_bar) }

                        showRatedSnackBar(msg)
                    }

                    is SharedViewModel.ViewEvent.MakeToast, is SharedViewModel.ViewEvents -> {}
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The graph handles Up first; the superclass is asked only when there is nothing to
        // navigate up to.
        return navController.navigateUp()
                || super.onSupportNavigateUp()
    }

    /**
     * action defaults to the localized undo label; callers pass an empty string for a message with
     * no usable action.
     */
    fun showUndoSnackBar(
        @StringRes message: Int,
        action: String = getString(R.string.undo),
        undoAction: () -> Unit
    ) {
        // When the bottom bar is visible the snackbar is anchored above it so it does not cover
        // the menu; otherwise it sits at the bottom of the root view.
        if (binding.bottomNavMenu.visibility == View.VISIBLE)
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                .setAnchorView(binding.bottomNavMenu)
                .setAction(action) {
                    undoAction()
                }
                .show()
        else
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                .setAction(action) {
                    undoAction()
                }
                .show()
    }

    /**
     * Same anchoring rule as showUndoSnackBar, with a fixed see-list action that runs goToAction.
     */
    fun showAddedSnackBar(@StringRes message: Int, goToAction: () -> Unit) {
        if (binding.bottomNavMenu.visibility == View.VISIBLE)
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                .setAnchorView(binding.bottomNavMenu)
                .setAction(getString(R.string.see_list)) {
                    goToAction()
                }
                .show()
        else
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                .setAction(getString(R.string.see_list)) {
                    goToAction()
                }
                .show()
    }

    /**
     * Takes an already formatted string, not a resource id, because the rating text includes a
     * number.
     */
    fun showRatedSnackBar(message: String) {
        if (binding.bottomNavMenu.visibility == View.VISIBLE)
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                .setAnchorView(binding.bottomNavMenu)
                .show()
        else
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                .show()
    }

    /**
     * Navigates with no arguments, so the watchlist screen gets no tab flag at all.
     */
    fun goToMovieWatchList() {
        findNavController(R.id.navHostFragment).safeNavigate(R.id.watchlistFragment)
    }

    fun goToTvShowWatchList() {
        // The boolean under this key travels as a navigation argument to watchlistFragment; the
        // same keys are reused for the history and favorite screens.
        val bundle =
            Bundle().apply { putBoolean("openTvShowTab", true) }

        findNavController(R.id.navHostFragment)
            .safeNavigate(R.id.watchlistFragment, bundle)
    }

    fun goToSeasonWatchList() {
        val bundle =
            Bundle().apply { putBoolean("openSeasonTab", true) }

        findNavController(R.id.navHostFragment)
            .safeNavigate(R.id.watchlistFragment, bundle)
    }

    fun goToEpisodeWatchList() {
        val bundle =
            Bundle().apply { putBoolean("openEpisodeTab", true) }

        findNavController(R.id.navHostFragment)
            .safeNavigate(R.id.watchlistFragment, bundle)
    }

    /**
     * Like the watchlist helpers, the movie variant sends no bundle and the others set one tab
     * flag each.
     */
    fun goToMovieHistoryList() {
        findNavController(R.id.navHostFragment).safeNavigate(R.id.historyFragment)
    }

    fun goToTvShowHistoryList() {
        val bundle =
            Bundle().apply { putBoolean("openTvShowTab", true) }

        findNavController(R.id.navHostFragment)
            .safeNavigate(R.id.historyFragment, bundle)
    }

    fun goToSeasonHistoryList() {
        val bundle =
            Bundle().apply { putBoolean("openSeasonTab", true) }

        findNavController(R.id.navHostFragment)
            .safeNavigate(R.id.historyFragment, bundle)
    }

    fun goToEpisodeHistoryList() {
        val bundle =
            Bundle().apply { putBoolean("openEpisodeTab", true) }

        findNavController(R.id.navHostFragment)
            .safeNavigate(R.id.historyFragment, bundle)
    }

    /**
     * Only movie and TV show variants exist, matching the two FavoriteAdd values.
     */
    fun goToMovieFavoriteList() {
        findNavController(R.id.navHostFragment).safeNavigate(R.id.favoriteFragment)
    }

    fun goToTvShowFavoriteList() {
        val bundle =
            Bundle().apply { putBoolean("openTvShowTab", true) }

        findNavController(R.id.navHostFragment).safeNavigate(R.id.favoriteFragment, bundle)
    }

    /**
     * isCleared defaults to false for a single-item undo; clear events pass true. The call runs in
     * lifecycleScope, so it is cancelled if the activity is destroyed first.
     */
    fun undoMovieRemovedFromWatchList(isCleared: Boolean = false) {
        lifecycleScope.launch { sharedViewModel.movieWatchlist.undoRemoveFromWatchlist(isCleared) }
    }

    fun undoTvShowRemovedFromWatchList(isCleared: Boolean = false) {
        lifecycleScope.launch { sharedViewModel.tvShowWatchlist.undoRemoveFromWatchlist(isCleared) }
    }

    fun undoSeasonRemovedFromWatchList(isCleared: Boolean = false) {
        lifecycleScope.launch { sharedViewModel.seasonWatchlist.undoRemoveFromWatchlist(isCleared) }
    }

    fun undoEpisodeRemovedFromWatchList(isCleared: Boolean = false) {
        lifecycleScope.launch { sharedViewModel.episodeWatchlist.undoRemoveFromWatchlist(isCleared) }
    }

    /**
     * Shares the launch-in-lifecycleScope pattern of the watchlist undo helpers, targeting the
     * history lists instead.
     */
    fun undoMovieRemovedFromHistoryList(isCleared: Boolean = false) {
        lifecycleScope.launch { sharedViewModel.movieHistoryList.undoRemoveFromHistoryList(isCleared) }
    }

    fun undoTvShowRemovedFromHistoryList(isCleared: Boolean = false) {
        lifecycleScope.launch { sharedViewModel.tvShowHistoryList.undoRemoveFromHistoryList(isCleared) }
    }

    /**
     * Drops any back stack saved for each of these five destinations, so opening one again starts
     * from its root instead of a restored stack.
     */
    fun clearAllBackStacks() {
        navController.clearBackStack(R.id.homeFragment)
        navController.clearBackStack(R.id.movieListFragment)
        navController.clearBackStack(R.id.searchFragment)
        navController.clearBackStack(R.id.tvShowListFragment)
        navController.clearBackStack(R.id.dashboardFragment)
    }

    private fun onBackPressedHandler() {
        onBackPressedDispatcher.addCallback(this) {
            // With no current destination the press is consumed and nothing happens.
            navController.currentDestination?.id?.let {
                // These destinations act as roots: backing out of them would leave the app, so
                // they need the double-press confirmation.
                if (it == R.id.homeFragment
                    || it == R.id.onBoardingMovieFragment
                    || it == R.id.onBoardingTvShowFragment
                    || it == R.id.loginFragment
                    || it == R.id.signUpFragment
                ) {
                    if (doubleBackToExitPressedOnce) {
                        finish()
                    } else {
                        doubleBackToExitPressedOnce = true
                        Toast.makeText(
                            this@MainActivity,
                            R.string.click_back_again,
                            Toast.LENGTH_SHORT
                        ).show()
                        // Posted to the main looper so the reset runs on the UI thread; 2000 ms is
                        // the window for the confirming second press.
                        Handler(Looper.getMainLooper()).postDelayed(
                            { doubleBackToExitPressedOnce = false },
                            2000
                        )
                    }
                } else {
                    // Elsewhere back just pops one entry; since this callback stays enabled, the
                    // system default back behaviour never runs.
                    navController.popBackStack()
                }
            }
        }
    }
}
