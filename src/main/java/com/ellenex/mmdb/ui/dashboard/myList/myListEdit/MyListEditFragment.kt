/*
 * Shows a Compose screen for editing one list, inside a Hilt fragment whose view model is built
 * from the navigation arguments. Toolbar clicks go to the view model through dispatch. The
 * fragment collects the view model's viewEvent flow to refresh shared data, navigate or show
 * messages. A second collector listens to the activity-scoped SharedViewModel and turns its list
 * events into item-count and backdrop actions.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListEdit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.ellenex.mmdb.R
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.utils.composable.LoadingScreen
import com.ellenex.mmdb.utils.composable.MmdbTopAppBar
import com.ellenex.mmdb.utils.compose.MmdbTheme
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.extensions.showSnackBar
import com.ellenex.mmdb.utils.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(Fragment::class)
class MyListEditFragment : Hilt_MyListEditFragment() {

	/**
	 * Hilt injects this in onAttach, so it is set before the lazy viewModel is first read in
	 * onCreateView.
	 */
	@Inject lateinit var viewModelFactory: MyListEditViewModel.Factory

	private val args: MyListEditFragmentArgs by navArgs()

	// Assisted creation: the view model is built from the navigation arguments
	internal val viewModel: MyListEditViewModel by lazy {
		// With this fragment as owner, the stored instance survives configuration changes, and the
		// factory, with its reads of args, runs only when no instance is stored yet.
		ViewModelProvider(
			this,
			object : ViewModelProvider.Factory {
				// The cast is unchecked because create ignores modelClass and always builds a
				// MyListEditViewModel.
				@Suppress("UNCHECKED_CAST")
				override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create(
					args.listId, args.name, args.description, args.isPublic, args.sortBy, args.backdropPath, args.itemCount
				) as T
			}
		)[MyListEditViewModel::class.java]
	}

	private val sharedViewModel: SharedViewModel by activityViewModels()

	/**
	 * Kept so a later onViewCreated, for example after coming back from the back stack, does not
	 * start a second collector on the fragment lifecycle.
	 */
	private var sharedEventsJob: Job? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		setBottomNavVisibility(false)
		return ComposeView(requireContext()).apply {
			setContent {
				val uiState by viewModel.uiState.collectAsState()
				val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(snapAnimationSpec = null)

				MmdbTheme {
					Scaffold(
						modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
						topBar = {
							MmdbTopAppBar(
								title = stringResource(id = R.string.edit_list),
								scrollBehavior = scrollBehavior,
								actions = {
									IconButton(
										onClick = { viewModel.dispatch(MyListEditAction.OnClickSave) }
									) {
										Icon(
											painter = painterResource(id = R.drawable.ic_check_fill),
											contentDescription = "check"
										)
									}
								},
								onClickBack = { findNavController().popBackStack() }
							)
						},
						containerColor = colorResource(id = R.color.lightGray)
					) { MyListEditContent(this@MyListEditFragment, uiState, it) }

					// Drawn after the Scaffold, so the loading screen covers the whole content
					// while the flag is true.
					if (viewModel.showLoadingScreen.value) {
						LoadingScreen(Modifier.background(colorResource(id = R.color.lightGray)).fillMaxSize())
					}
				}
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		viewLifecycleOwner.lifecycleScope.launch {
			// Tied to the view lifecycle, so this collector is cancelled when the view is
			// destroyed and started again for each new view. collectLatest cancels an unfinished
			// handler when a newer event arrives.
			viewModel.viewEvent.collectLatest { event ->
				when (event) {
					is MyListEditViewModel.ViewEvent.ModifySuccess -> {
						// Asks for fresh list details before popping, so the previous screen can
						// show the edited values. The snackbar is shown after the pop.
						sharedViewModel.fetchMyListDetail()
						view.findNavController().popBackStack()
						showSnackBar(resources.getString(R.string.list_modified))
					}
					is MyListEditViewModel.ViewEvent.ModifyError -> {
						showToast(resources.getString(R.string.failed_modify_list))
					}
					is MyListEditViewModel.ViewEvent.GoToAddItemScreen -> {
						// Passes along whether the list is empty, so the add/remove screen gets
						// that state together with the list id.
						view.findNavController().safeNavigate(
							MyListEditFragmentDirections.actionMyListEditFragmentToMyListAddRemoveItemFragment(
								args.listId, event.isEmpty
							),
							R.id.myListAddRemoveItemFragment
						)
					}
					MyListEditViewModel.ViewEvent.GoToBackdropScreen -> {
						view.findNavController().safeNavigate(
							MyListEditFragmentDirections.actionMyListEditFragmentToMyListSelectBackdropFragment(args.listId),
							R.id.myListSelectBackdropFragment
						)
					}
					MyListEditViewModel.ViewEvent.OnCancel -> {
						view.findNavController().popBackStack()
					}
				}
			}
		}

		// Collected on the fragment's lifecycle, not the view's, so events sent while another screen is shown still arrive
		if (sharedEventsJob == null) sharedEventsJob = lifecycleScope.launch {
			// This collector keeps running while this fragment is in the back stack without a
			// view. It forwards shared events into this view model as actions.
			sharedViewModel.myListViewEvent.collectLatest { event ->
				when (event) {
					SharedViewModel.MyListViewEvent.MyListFetchDetail -> {
						viewModel.dispatch(MyListEditAction.OnFetchListItemCount)
					}
					is SharedViewModel.MyListViewEvent.OnBackdropSelected -> {
						// Passes on the backdrop chosen on the backdrop screen, so this screen's
						// state holds the new path.
						viewModel.dispatch(MyListEditAction.OnBackdropPathChanged(event.backdropPath))
					}
				}
			}
		}
	}

}
