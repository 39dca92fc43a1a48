/*
 * Lets the user choose a sort field and direction for a movie discovery list, and writes the
 * choice into a view model shared with the screen that opened the sheet. onCreate fetches that
 * view model from the activity's ViewModelProvider, keyed by the navigation argument uniqueKey.
 * onCreateView sets the direction toggle from isAscending and starts collecting sortType to show
 * one check mark. The click listeners change isAscending or sortType, then call sortBy, which
 * combines the two into a SortBy value stored in the view model's sortBy.
 */
package com.ellenex.mmdb.ui.discover.movie

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ellenex.mmdb.databinding.FragmentMovieGenreBottomSheetBinding
import com.ellenex.mmdb.utils.SortBy
import com.ellenex.mmdb.utils.SortType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Naming BottomSheetDialogFragment here lets the class extend the generated Hilt_ base class,
 * which extends that dialog type.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class DiscoverMovieSortBottomSheetFragment : Hilt_DiscoverMovieSortBottomSheetFragment() {

    private var _binding: FragmentMovieGenreBottomSheetBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because _binding is null.
     */
    internal val binding get() = _binding!!

    private lateinit var viewModel: DiscoverMovieViewModel
    @Inject
    lateinit var viewModelFactory: DiscoverMovieViewModel.Factory
    private val args: DiscoverMovieSortBottomSheetFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Combines the injected factory with the screenId and paramId navigation arguments, so the
        // view model is created with the same inputs the opening screen would use.
        val savedStateViewModelFactory = DiscoverMovieViewModel.provideFactory(viewModelFactory, args.screenId, args.paramId)
        // Scoping to the activity and using uniqueKey as the key returns the existing instance for
        // that key rather than a new one, so edits here reach the list screen.
        viewModel = ViewModelProvider(
            requireActivity(), savedStateViewModelFactory
        )[args.uniqueKey, DiscoverMovieViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMovieGenreBottomSheetBinding.inflate(inflater, container, false)

        // The view model outlives the sheet, so reopening it restores the previously chosen
        // direction on the toggle.
        val state = if (viewModel.isAscending) {
            binding.switchSortBy.switchAscending
        } else {
            binding.switchSortBy.switchDescending
        }
        binding.switchSortBy.toggleGroupSort.check(state.id)

        // collectLatest receives the current sortType and every later change, including those made
        // by the click listeners below, so the check marks follow the selection.
        lifecycleScope.launch {
            viewModel.sortType.collectLatest { sortType ->
                when (sortType) {
                    // Each branch shows exactly one of the five check views and hides the other
                    // four.
                    SortType.TITLE -> {
                        binding.apply {
                            titleCheck.visibility = View.VISIBLE
                            popularityCheck.visibility = View.GONE
                            releaseDateCheck.visibility = View.GONE
                            voteAverageCheck.visibility = View.GONE
                            voteCountCheck.visibility = View.GONE
                        }
                    }
                    SortType.POPULARITY -> {
                        binding.apply {
                            titleCheck.visibility = View.GONE
                            popularityCheck.visibility = View.VISIBLE
                            releaseDateCheck.visibility = View.GONE
                            voteAverageCheck.visibility = View.GONE
                            voteCountCheck.visibility = View.GONE
                        }
                    }
                    SortType.RELEASE_DATE -> {
                        binding.apply {
                            titleCheck.visibility = View.GONE
                            popularityCheck.visibility = View.GONE
                            releaseDateCheck.visibility = View.VISIBLE
                            voteAverageCheck.visibility = View.GONE
                            voteCountCheck.visibility = View.GONE
                        }
                    }
                    SortType.VOTE_AVERAGE -> {
                        binding.apply {
                            titleCheck.visibility = View.GONE
                            popularityCheck.visibility = View.GONE
                            releaseDateCheck.visibility = View.GONE
                            voteAverageCheck.visibility = View.VISIBLE
                            voteCountCheck.visibility = View.GONE
                        }
                    }
                    SortType.VOTE_COUNT -> {
                        binding.apply {
                            titleCheck.visibility = View.GONE
                            popularityCheck.visibility = View.GONE
                            releaseDateCheck.visibility = View.GONE
                            voteAverageCheck.visibility = View.GONE
                            voteCountCheck.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A direction change keeps the current field: with sortType POPULARITY, tapping ascending
        // sets isAscending to true and sortBy writes POP_ASC.
        binding.switchSortBy.switchAscending.setOnClickListener {
            viewModel.isAscending = true
            sortBy()
        }
        binding.switchSortBy.switchDescending.setOnClickListener {
            viewModel.isAscending = false
            sortBy()
        }
        // sortType must be set before sortBy runs, because sortBy reads it to choose the field.
        binding.sortByTitle.setOnClickListener {
            viewModel.sortType.value = SortType.TITLE
            sortBy()
        }
        binding.sortByPopularity.setOnClickListener {
            viewModel.sortType.value = SortType.POPULARITY
            sortBy()
        }
        binding.sortByReleaseDate.setOnClickListener {
            viewModel.sortType.value = SortType.RELEASE_DATE
            sortBy()
        }
        binding.sortByVoteAverage.setOnClickListener {
            viewModel.sortType.value = SortType.VOTE_AVERAGE
            sortBy()
        }
        binding.sortByVoteCount.setOnClickListener {
            viewModel.sortType.value = SortType.VOTE_COUNT
            sortBy()
        }
        binding.resetBtn.setOnClickListener {
            resetSorting()
        }
        // Done only dismisses the sheet; the selection has already been written to the view model
        // by the listeners.
        binding.doneBtn.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Maps the current field and isAscending to one SortBy value, for example VOTE_COUNT with
     * isAscending false gives VOTE_COUNT_DESC.
     */
    private fun sortBy() {
        when (viewModel.sortType.value) {
            SortType.TITLE -> {
                viewModel.sortBy.value = if (viewModel.isAscending) SortBy.ORIGINAL_TITLE_ASC
                else SortBy.ORIGINAL_TITLE_DESC
            }
            SortType.POPULARITY -> {
                viewModel.sortBy.value = if (viewModel.isAscending) SortBy.POP_ASC
                else SortBy.POP_DESC
            }
            SortType.RELEASE_DATE -> {
                viewModel.sortBy.value = if (viewModel.isAscending) SortBy.DATE_ASC
                else SortBy.DATE_DESC
            }
            SortType.VOTE_AVERAGE -> {
                viewModel.sortBy.value = if (viewModel.isAscending) SortBy.VOTE_AVERAGE_ASC
                else SortBy.VOTE_AVERAGE_DESC
            }
            SortType.VOTE_COUNT -> {
                viewModel.sortBy.value = if (viewModel.isAscending) SortBy.VOTE_COUNT_ASC
                else SortBy.VOTE_COUNT_DESC
            }
        }
    }

    private fun resetSorting() {
        // The toggle is checked directly because it is only set from isAscending in onCreateView,
        // so changing isAscending alone would leave it showing the old direction.
        binding.switchSortBy.toggleGroupSort.check(binding.switchSortBy.switchDescending.id)
        viewModel.isAscending = false
        // Reset restores descending popularity, so the following sortBy call writes POP_DESC.
        viewModel.sortType.value = SortType.POPULARITY
        sortBy()
        // Unlike the other selections, reset dismisses the sheet right after applying the default.
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding when the view is destroyed, since the fragment can outlive its view.
        _binding = null
    }
}
