/*
 * Shows the user's lists screen as Compose UI inside a fragment, and picks its content by the kind
 * of user held in MyApplication.user. A TmdbUser gets a scrolling Scaffold that renders
 * MyListViewModel's uiState and has a button leading to list creation. An MmdbUser or no user gets
 * a tip card that leads to login. After the view is created, and only for a TmdbUser, two event
 * streams are collected: the fragment view model's FetchData events and the activity-wide
 * SharedViewModel's MyListFetchDetail event, and both call fetchFavoriteMovieList.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myLists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.BottomAppBarDefaults
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.utils.compose.MmdbTheme
import com.ellenex.mmdb.utils.composable.ListViewEntrance
import com.ellenex.mmdb.utils.composable.MmdbTopAppBar
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class MyListFragment : Hilt_MyListFragment() {

    /**
     * Scoped to this fragment; it supplies uiState to the composable content and viewEvent to
     * onViewCreated.
     */
    private val viewModel by viewModels<MyListViewModel>()
    /**
     * Scoped to the activity, so events emitted from other fragments of the same activity arrive
     * here.
     */
    private val sharedViewModel by activityViewModels<SharedViewModel>()
    /**
     * Holds the collector of sharedViewModel events so that onViewCreated can tell whether one is
     * already running before it launches another.
     */
    private var sharedEventJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, so the bottom navigation is hidden again whenever the
        // fragment comes back from the back stack.
        setBottomNavVisibility(false)

        // The user is read once per view creation, so a user change while the view is shown only
        // takes effect when the view is created again.
        val const = MyApplication.user
        when (const) {
            is User.TmdbUser -> return ComposeView(requireContext()).apply {
                setContent {
                    // Collecting the StateFlow as Compose state recomposes the content on every
                    // new uiState.
                    val uiState by viewModel.uiState.collectAsState()

                    // With enterAlways, the top bar reappears as soon as content scrolls back, and
                    // a null snapAnimationSpec leaves it partly collapsed where scrolling stopped
                    // instead of snapping.
                    val topAppBarScrollBehavior =
                        TopAppBarDefaults.enterAlwaysScrollBehavior(snapAnimationSpec = null)
                    // The bottom bar behavior's connection is chained on the Scaffold modifier
                    // together with the top bar's.
                    val bottomAppBarScrollBehavior =
                        BottomAppBarDefaults.exitAlwaysScrollBehavior(snapAnimationSpec = null)

                    MmdbTheme {

                        // Both nested scroll connections sit on the Scaffold, so scrolling in the
                        // content drives both behaviors. The button navigates through safeNavigate
                        // with R.id.myListCreateFragment. The content gets this ComposeView as
                        // login, plus the Scaffold's inner padding.
                        Scaffold(
                            modifier = Modifier
                                .nestedScroll(bottomAppBarScrollBehavior.nestedScrollConnection)
                                .nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
                            topBar = {
                                MmdbTopAppBar(
                                    stringResource(R.string.my_list_title),
                                    topAppBarScrollBehavior,
                                    actions = {
                                        Icon(
                                            imageVector = Icons.Default.Search,
                                            contentDescription = "Search",
                                            tint = colorResource(id = R.color.white)
                                        )
                                    },
                                    onClickBack = {
                                        findNavController().popBackStack()
                                    }
                                )
                            },
                            floatingActionButton = {
                                ExtendedFloatingActionButton(
                                    text = { Text(stringResource(R.string.create_lists_cta)) },
                                    icon = {
                                        Icon(
                                            imageVector = Icons.Filled.Add,
                                            contentDescription = stringResource(id = R.string.create_lists_cta)
                                        )
                                    },
                                    onClick = {
                                        val action =
                                            MyListFragmentDirections.actionMyListFragmentToMyListCreateFragment()
                                        findNavController().safeNavigate(
                                            action,
                                            R.id.myListCreateFragment
                                        )
                                    },
                                    containerColor = colorResource(id = R.color.cardBackground),
                                    contentColor = colorResource(id = R.color.dark)
                                )
                            },
                            containerColor = colorResource(id = R.color.lightGray),
                            content = {
                                MyListFragmentContent(
                                    login = this@apply,
                                    uiState = uiState,
                                    paddingValues = it
                                )
                            }
                        )
                    }
                }
            }
            is User.MmdbUser, null -> return ComposeView(requireContext()).apply {
                // MmdbUser and a null user share this branch, which collects no uiState and passes
                // no scroll behavior to the top bar.
                setContent {
                    MmdbTheme {
                        Scaffold(
                            topBar = {
                                MmdbTopAppBar(
                                    stringResource(R.string.my_list_title),
                                    null,
                                    actions = {
                                        Icon(
                                            imageVector = Icons.Default.Search,
                                            contentDescription = "Search",
                                            tint = colorResource(id = R.color.white)
                                        )
                                    },
                                    onClickBack = {
                                        findNavController().popBackStack()
                                    }
                                )
                            },
                            containerColor = colorResource(id = R.color.lightGray),
                            content = @Composable {
                                // Inside composition this is the hosting ComposeView, and
                                // findNavController on it resolves the fragment's NavController.
                                val view = LocalView.current
                                // The Scaffold's inner padding keeps the tip card below the top
                                // bar.
                                Column(modifier = Modifier.padding(it)) {
                                    // The tip card's action calls navigate directly to the login
                                    // destination, not safeNavigate.
                                    ListViewEntrance(
                                        imageVector = Icons.Outlined.Info,
                                        tipHeader = stringResource(R.string.tmdb_user_list_requirements_header),
                                        tipBody = stringResource(R.string.tmdb_user_list_requirements),
                                        actionText = stringResource(R.string.tmdb_user_list_requirements_cta),
                                        onClick = {
                                            view.findNavController().navigate(
                                                MyListFragmentDirections.actionMyListFragmentToLoginFragment()
                                            )
                                        })
                                }
                            }
                        )
                    }

                }
            }
        }

    }

    /**
     * Branches on the same user value as onCreateView, so event collection is only set up for the
     * screen that shows list data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val const = MyApplication.user
        when (const) {
            is User.MmdbUser -> Unit
            is User.TmdbUser -> {
                // Tied to the view lifecycle, so this collector is cancelled when the view is
                // destroyed and a fresh one is started with each new view, never two at once.
                viewLifecycleOwner.lifecycleScope.launch {
                    // collectLatest cancels a still-running handler when a newer event arrives.
                    viewModel.viewEvent.collectLatest {
                        // FetchData is the only event handled, and it triggers a reload of the
                        // favourite movie list.
                        when (it) {
                            is MyListViewModel.ViewEvent.FetchData -> viewModel.fetchFavoriteMovieList()
                        }
                    }
                }

                // A job that is null, completed or cancelled all give isActive != true, so a new
                // collector starts only when none is running. It runs in the fragment's
                // lifecycleScope, not the view's, so it survives view recreation and keeps
                // refetching while the fragment sits on the back stack.
                if (sharedEventJob?.isActive != true) sharedEventJob = lifecycleScope.launch {
                    sharedViewModel.myListViewEvent.collectLatest {
                        // Every event other than MyListFetchDetail is ignored.
                        if (it == SharedViewModel.MyListViewEvent.MyListFetchDetail) {
                            viewModel.fetchFavoriteMovieList()
                        }
                    }
                }
            }
            // With no user, no collectors start, because the screen only offers the way to login.
            null -> Unit
        }


    }

}
