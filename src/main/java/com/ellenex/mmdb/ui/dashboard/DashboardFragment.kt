/*
 * Hosts the dashboard as a Compose screen inside a fragment and turns each DashboardAction the
 * screen reports into a navigation action from the dashboard destination. onCreateView first sets
 * the bottom navigation visibility, then returns a ComposeView whose content wraps DashboardScreen
 * in MmdbTheme and a light-gray Scaffold. The Scaffold's inner padding becomes the screen's
 * content padding. Every action goes to one when block that calls safeNavigate on this fragment's
 * NavController.
 */
package com.ellenex.mmdb.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.material3.Scaffold
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.utils.compose.MmdbTheme
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility

class DashboardFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Called with true each time the view is created, before any composition runs.
        setBottomNavVisibility(true)

        // requireContext throws if the fragment is not attached, so the view has to be built
        // during the normal view lifecycle.
        return ComposeView(requireContext()).apply {
            setContent {
                MmdbTheme {
                    Scaffold(
                        containerColor = colorResource(R.color.lightGray)
                    ) { padding ->
                        DashboardScreen(contentPadding = padding) { action ->
                            when (action) {
                                DashboardAction.OnOpenWatchlist -> {
                                    // The watchlist is the only entry that depends on the account.
                                    // A TmdbUser goes to the TMDB watchlist, while an MmdbUser or
                                    // a null user shares the other watchlist destination. The user
                                    // is read when the action arrives, not when the screen is
                                    // composed.
                                    when (MyApplication.user) {
                                        is User.MmdbUser, null ->
                                            findNavController().safeNavigate(R.id.action_dashboardFragment_to_watchlistFragment)
                                        is User.TmdbUser ->
                                            findNavController().safeNavigate(R.id.action_dashboardFragment_to_tmdbWatchlistFragment)
                                    }
                                }
                                // Each remaining action maps to one fixed navigation action,
                                // whatever the current user.
                                DashboardAction.OnOpenCollection ->
                                    findNavController().safeNavigate(R.id.action_dashboardFragment_to_collectionFragment)
                                DashboardAction.OnOpenFavorite ->
                                    findNavController().safeNavigate(R.id.action_dashboardFragment_to_favoriteFragment)
                                DashboardAction.OnOpenHistory ->
                                    findNavController().safeNavigate(R.id.action_dashboardFragment_to_historyFragment)
                                DashboardAction.OnOpenMyLists ->
                                    findNavController().safeNavigate(R.id.action_dashboardFragment_to_myListFragment)
                                DashboardAction.OnOpenMyRatings ->
                                    findNavController().safeNavigate(R.id.action_dashboardFragment_to_myRatingsFragment)
                                DashboardAction.OnOpenRecommended ->
                                    findNavController().safeNavigate(R.id.action_dashboardFragment_to_recommendedFragment)
                                DashboardAction.OnOpenShowProgress ->
                                    findNavController().safeNavigate(R.id.action_dashboardFragment_to_progressShowFragment)
                            }
                        }
                    }
                }
            }
        }
    }

}
