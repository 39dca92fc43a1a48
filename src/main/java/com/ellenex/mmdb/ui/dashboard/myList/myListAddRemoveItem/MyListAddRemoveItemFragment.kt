/*
 * Hosts a Compose screen for adding items to and removing items from the list whose id arrives as
 * the navigation argument listId. The screen's view model comes from an injected assisted factory,
 * and its uiState flow drives the top bar and content. One-shot view events from that view model
 * lead to navigating back, showing snackbars or opening the item comment screen. After each
 * successful add or delete, both the activity-scoped shared view model and this screen's view
 * model reload the list details. A MyListFetchDetail event from the shared view model also
 * triggers a reload.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListAddRemoveItem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.findNavController
import com.ellenex.mmdb.R
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.utils.compose.MmdbTheme
import com.ellenex.mmdb.utils.extensions.assistedViewModels
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.extensions.showSnackBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class MyListAddRemoveItemFragment : Hilt_MyListAddRemoveItemFragment() {
    @Inject
    lateinit var viewModelFactory: MyListAddRemoveItemViewModel.Factory

    private val args by navArgs<MyListAddRemoveItemFragmentArgs>()
    /**
     * Lazy, so the factory and args.listId are first read when the view model is used (in
     * setContent or onViewCreated), after Hilt has injected viewModelFactory.
     */
    private val viewModel by lazy {
        assistedViewModels {
            viewModelFactory.create(args.listId)
        }
    }
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and see
     * its fetchMyListDetail refreshes.
     */
    private val sharedViewModel by activityViewModels<SharedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs each time the view is created, including when the screen is shown again from the
        // back stack.
        setBottomNavVisibility(false)
        return ComposeView(requireContext()).apply {
            setContent {
                // Each new uiState value recomposes both the top bar and the content, which also
                // receive the view model to send user actions.
                val uiState by viewModel.uiState.collectAsState()
                MmdbTheme {
                    Scaffold(
                        topBar = { MyListAddRemoveItemTopBar(uiState, viewModel) },
                        containerColor = colorResource(R.color.lightGray),
                        content = { paddingValues -> MyListAddRemoveItemContent(paddingValues, uiState, viewModel) }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so collection stops when the view is destroyed;
        // collectLatest would cancel an unfinished handler if a newer event arrived.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewEvent.collectLatest { event ->
                when (event) {
                    MyListAddRemoveItemViewModel.ViewEvent.OnClickBack -> {
                        view.findNavController().popBackStack()
                    }

                    is MyListAddRemoveItemViewModel.ViewEvent.OnAddSuccess -> {
                        // Refreshes the shared list detail for other screens and reloads this
                        // screen's own list.
                        sharedViewModel.fetchMyListDetail()
                        viewModel.getListDetails()
                        // Only the exact value "movie" picks the movie label; any other media
                        // type, for example "tv", is labelled as a TV show.
                        val mediaName = if (event.mediaType == "movie") getString(R.string.movie) else getString(R.string.tv_show)
                        val message = getString(R.string.added, mediaName)
                        showSnackBar(message)
                    }

                    is MyListAddRemoveItemViewModel.ViewEvent.OnAddError -> {
                        // Uses the generic error text when the view model gives no message.
                        showSnackBar(event.errorMessage ?: getString(R.string.error))
                    }

                    is MyListAddRemoveItemViewModel.ViewEvent.OnDeleteSuccess -> {
                        sharedViewModel.fetchMyListDetail()
                        viewModel.getListDetails()
                        val mediaName = if (event.mediaType == "movie") getString(R.string.movie) else getString(R.string.tv_show)
                        val message = getString(R.string.deleted, mediaName)
                        showSnackBar(message)
                    }

                    is MyListAddRemoveItemViewModel.ViewEvent.OnDeleteError -> {
                        showSnackBar(event.errorMessage ?: getString(R.string.error))
                    }

                    is MyListAddRemoveItemViewModel.ViewEvent.OnClickItemComment -> {
                        // Passes this screen's listId along with the tapped item's id, media type
                        // and existing comment.
                        val action =
                            MyListAddRemoveItemFragmentDirections.actionMyListAddRemoveItemFragmentToMyListItemCommentFragment(
                                args.listId,
                                event.itemId,
                                event.mediaType,
                                event.comment
                            )
                        view.findNavController()
                            .safeNavigate(action, R.id.myListItemCommentFragment)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.myListViewEvent.collectLatest { event ->
                when (event) {
                    // Other shared list events are ignored on this screen.
                    SharedViewModel.MyListViewEvent.MyListFetchDetail -> {
                        viewModel.getListDetails()
                    }

                    else -> {}
                }
            }
        }
    }
}
