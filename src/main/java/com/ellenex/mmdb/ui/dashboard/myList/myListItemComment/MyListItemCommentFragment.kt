/*
 * Hosts a Compose screen for editing or deleting the comment on one media item in a list. The view
 * model is built from the navigation arguments through an injected factory. Delete opens a
 * confirmation dialog first, while save is dispatched straight away. Results come back as one-shot
 * view events, collected in onViewCreated, that navigate back, show messages or refresh the shared
 * list detail.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListItemComment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.ellenex.mmdb.R
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.register.components.Material3AlertDialog
import com.ellenex.mmdb.utils.composable.MmdbTopAppBar
import com.ellenex.mmdb.utils.compose.MmdbTheme
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.extensions.showSnackBar
import com.ellenex.mmdb.utils.extensions.showToast
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Extending the generated Hilt_ base class is what lets Hilt inject the fields below before the
 * view is created.
 */
@AndroidEntryPoint(Fragment::class)
class MyListItemCommentFragment : Hilt_MyListItemCommentFragment() {

    /**
     * Read only inside the lazy viewModel block, so it must not be touched before injection has
     * run.
     */
    @Inject
    lateinit var viewModelFactory: MyListItemCommentViewModel.Factory

    private val args by navArgs<MyListItemCommentFragmentArgs>()
    /**
     * Lazy so that the injected factory and the navigation args are first read when the view is
     * built. Because the provider is scoped to this fragment, create runs only when no stored
     * instance exists, so the args are read once per fragment store and the model survives
     * configuration changes.
     */
    private val viewModel: MyListItemCommentViewModel by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // The factory always returns a MyListItemCommentViewModel whatever class is
                // requested, so the cast is only valid for the key used below.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return viewModelFactory.create(
                        args.listId,
                        args.mediaId,
                        args.mediaType,
                        args.comment,
                    ) as T
                }
            },
        )[MyListItemCommentViewModel::class.java]
    }

    /**
     * Scoped to the activity so that refreshing the list detail reaches the screens beneath this
     * one.
     */
    private val sharedViewModel by activityViewModels<SharedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setBottomNavVisibility(false)
        return ComposeView(requireContext()).apply {
            setContent {
                // Each uiState emission triggers a recomposition of the screen and the dialog
                // text.
                val uiState by viewModel.uiState.collectAsState()
                // Held with remember, not rememberSaveable, so an open dialog closes if the
                // composition is recreated.
                var showDialog by remember { mutableStateOf(false) }
                // The bar hides on scroll and comes back on any upward scroll, with no snap
                // animation.
                val topAppBarScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(snapAnimationSpec = null)
                // May be null, hence the safe calls before each action.
                val keyboardController = LocalSoftwareKeyboardController.current

                MmdbTheme {
                    Scaffold(topBar = {
                    MmdbTopAppBar(
                        title = stringResource(R.string.my_comment),
                        scrollBehavior = topAppBarScrollBehavior,
                        onClickBack = { findNavController().popBackStack() },
                        actions = {
                            IconButton(
                                onClick = {
                                    keyboardController?.hide()
                                    showDialog = true
                                },
                            ) {
                                // This button only opens the confirmation dialog after hiding the
                                // keyboard. The delete itself is dispatched from the dialog's
                                // onConfirm.
                                Icon(imageVector = Icons.Default.Delete, contentDescription = null)
                            }
                            IconButton(
                                onClick = {
                                    keyboardController?.hide()
                                    viewModel.dispatch(MyListItemCommentAction.OnClickSave)
                                },
                            ) {
                                // Save skips confirmation. Its outcome arrives as an
                                // OnEmptyComment or OnCommentModified event, not as a return
                                // value.
                                Icon(imageVector = Icons.Default.Check, contentDescription = null)
                            }
                        },
                    )
                    }) { paddingValues ->
                        MyListItemCommentScreen(uiState, paddingValues, keyboardController) { viewModel.dispatch(it) }
                    }
                    // Drawn after the Scaffold so it overlays it, showing the current comment.
                    // onConfirm closes the dialog before dispatching delete, so a second tap
                    // cannot fire delete again.
                    if (showDialog) {
                        Material3AlertDialog(
                            dialogTitle = stringResource(R.string.my_comment),
                            dialogText = uiState.comment,
                            dismissible = true,
                            dismissBtnText = stringResource(R.string.cancel),
                            confirmBtnText = stringResource(R.string.delete),
                            onDismiss = { showDialog = false },
                            onConfirm = {
                                showDialog = false
                                viewModel.dispatch(MyListItemCommentAction.OnClickDelete)
                            },
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle so collection stops when the view is destroyed. With
        // collectLatest a newer event cancels the handler still running, though these handlers do
        // not suspend.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewEvent.collectLatest { viewEvent ->
                when (viewEvent) {
                    // Leaves the screen without any refresh or message.
                    MyListItemCommentViewModel.ViewEvent.OnCancel ->
                        view.findNavController().popBackStack()

                    MyListItemCommentViewModel.ViewEvent.OnEmptyComment ->
                        showToast(getString(R.string.there_is_no_comment_to_save))

                    is MyListItemCommentViewModel.ViewEvent.OnCommentDeleted -> {
                        // A successful delete refreshes the shared list detail, shows a snackbar
                        // and leaves the screen. A failure only shows a toast and keeps the user
                        // here.
                        if (viewEvent.isSuccessful) {
                            sharedViewModel.fetchMyListDetail()
                            showSnackBar(getString(R.string.comment_deleted))
                            view.findNavController().popBackStack()
                        } else {
                            showToast(getString(R.string.failed_delete_comment))
                        }
                    }

                    is MyListItemCommentViewModel.ViewEvent.OnCommentModified -> {
                        // Unlike delete, a successful save keeps the user on this screen after the
                        // refresh and snackbar.
                        if (viewEvent.isSuccessful) {
                            sharedViewModel.fetchMyListDetail()
                            showSnackBar(getString(R.string.comment_modified))
                        } else {
                            showToast(getString(R.string.failed_modify_comment))
                        }
                    }
                }
            }
        }
    }
}
