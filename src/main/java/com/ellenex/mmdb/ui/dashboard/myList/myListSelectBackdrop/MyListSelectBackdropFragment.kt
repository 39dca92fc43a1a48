/*
 * Hosts one list's backdrop-selection screen as a Compose view inside a Hilt-injected fragment.
 * The list id from the navigation args picks the view model. The view model's uiState is collected
 * and passed, with the fragment and the scaffold padding, to MyListSelectBackdropContent. A themed
 * scaffold supplies a collapsing top bar whose back action pops the back stack.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListSelectBackdrop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.ellenex.mmdb.R
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.utils.composable.MmdbTopAppBar
import com.ellenex.mmdb.utils.compose.MmdbTheme
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class MyListSelectBackdropFragment : Hilt_MyListSelectBackdropFragment() {
    /**
     * Hilt sets this before onCreateView runs, and the lazy view model below needs it set.
     */
    @Inject lateinit var viewModelFactory: MyListSelectBackdropViewModel.Factory
    private val args: MyListSelectBackdropFragmentArgs by navArgs()
    // The view model is built by the assisted factory with the list id from the navigation args.
    private val viewModel by lazy {
        // ViewModelProvider stores the instance in this fragment's store, so this factory runs
        // only on first creation. Later lookups return the same view model with its original list
        // id.
        ViewModelProvider(
            this@MyListSelectBackdropFragment,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <U : ViewModel> create(modelClass: Class<U>): U {
                    // modelClass is ignored; this holds only because get below asks for
                    // MyListSelectBackdropViewModel.
                    return viewModelFactory.create(args.listId) as U
                }
            }
        ).get(MyListSelectBackdropViewModel::class.java)
    }
    /**
     * Scoped to the host activity, so it is the same instance the activity's other fragments get.
     */
    internal val sharedViewModel: SharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setBottomNavVisibility(false)

        return ComposeView(requireContext()).apply {
            setContent {
                val uiState by viewModel.uiState.collectAsState()
                val topAppBarScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

                MmdbTheme {
                    // One scroll behavior feeds both the nested-scroll connection and the top bar,
                    // so scrolling the content collapses and reveals the bar.
                    Scaffold(
                        modifier = Modifier.nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
                        topBar = {
                            MmdbTopAppBar(
                                title = stringResource(R.string.select_backdrop),
                                scrollBehavior = topAppBarScrollBehavior,
                                onClickBack = { findNavController().popBackStack() }
                            )
                        },
                        containerColor = colorResource(R.color.lightGray)
                    ) {
                        // this is the enclosing ComposeView; it is the scaffold's inner padding,
                        // which keeps content clear of the top bar.
                        MyListSelectBackdropContent(this@MyListSelectBackdropFragment, this, uiState, it)
                    }
                }
            }
        }
    }
}
