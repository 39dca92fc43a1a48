/*
 * A bottom sheet for choosing the sort field and direction of the TV show discover list, storing
 * both choices in a view model it shares with the activity. onCreate fetches that view model from
 * the activity's store, so this sheet and the screen that opened it work on the same instance.
 * onCreateView sets the direction toggle from isAscending and collects sortType to keep one check
 * mark beside the chosen field. Each click handler updates isAscending or sortType and then calls
 * sortBy, which folds both into a single SortBy value on the view model.
 */
package com.ellenex.mmdb.ui.discover.tvshow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ellenex.mmdb.databinding.FragmentTvshowGenreBottomSheetBinding
import com.ellenex.mmdb.utils.SortBy
import com.ellenex.mmdb.utils.SortType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class DiscoverTvShowSortBottomSheetFragment : Hilt_DiscoverTvShowSortBottomSheetFragment() {
    /**
     * Filled by Hilt when the fragment is attached, which happens before onCreate, so it is ready
     * when the factory is built there.
     */
    @Inject lateinit var viewModelFactory: DiscoverTvShowViewModel.Factory
    /**
     * Set only in onCreate; reading it earlier throws because it is lateinit.
     */
    private lateinit var viewModel: DiscoverTvShowViewModel

    private val args: DiscoverTvShowSortBottomSheetFragmentArgs by navArgs()
    private var _binding: FragmentTvshowGenreBottomSheetBinding? = null
    /**
     * Non-null access to the binding, valid only between onCreateView and onDestroyView; outside
     * that window the !! throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // screenId and paramId only matter when no view model exists yet under uniqueKey; if one
        // exists, ViewModelProvider returns it and this factory is not used.
        val factory = DiscoverTvShowViewModel.provideFactory(
            viewModelFactory,
            args.screenId,
            args.paramId
        )
        // Activity-scoped view model, keyed by the screen's unique key
        viewModel = ViewModelProvider(
            requireActivity(),
            factory
        )[args.uniqueKey, DiscoverTvShowViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTvshowGenreBottomSheetBinding.inflate(
            inflater,
            container,
            false
        )

        // The toggle is set from isAscending only here; later direction changes come from the
        // toggle's own buttons, and resetSorting must check the toggle itself.
        binding.switchSortBy.toggleGroupSort.check(
            if (viewModel.isAscending) binding.switchSortBy.switchAscending.id
            else binding.switchSortBy.switchDescending.id
        )

        // Every sortType value makes exactly one of the five check views visible and hides the
        // other four; collectLatest cancels unfinished work for an older value when a newer one
        // arrives.
        lifecycleScope.launch {
            viewModel.sortType.collectLatest {
                when (it) {
                    SortType.TITLE -> {
                        with(binding) {
                            titleCheck.visibility = View.VISIBLE
                            popularityCheck.visibility = View.GONE
                            releaseDateCheck.visibility = View.GONE
                            voteAverageCheck.visibility = View.GONE
                            voteCountCheck.visibility = View.GONE
                        }
                    }
                    SortType.POPULARITY -> {
                        with(binding) {
                            titleCheck.visibility = View.GONE
                            popularityCheck.visibility = View.VISIBLE
                            releaseDateCheck.visibility = View.GONE
                            voteAverageCheck.visibility = View.GONE
                            voteCountCheck.visibility = View.GONE
                        }
                    }
                    SortType.RELEASE_DATE -> {
                        with(binding) {
                            titleCheck.visibility = View.GONE
                            popularityCheck.visibility = View.GONE
                            releaseDateCheck.visibility = View.VISIBLE
                            voteAverageCheck.visibility = View.GONE
                            voteCountCheck.visibility = View.GONE
                        }
                    }
                    SortType.VOTE_AVERAGE -> {
                        with(binding) {
                            titleCheck.visibility = View.GONE
                            popularityCheck.visibility = View.GONE
                            releaseDateCheck.visibility = View.GONE
                            voteAverageCheck.visibility = View.VISIBLE
                            voteCountCheck.visibility = View.GONE
                        }
                    }
                    SortType.VOTE_COUNT -> {
                        with(binding) {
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

        // isAscending must be set before sortBy() runs, because sortBy reads it to pick the ASC or
        // DESC constant for the current field.
        binding.switchSortBy.switchAscending.setOnClickListener {
            viewModel.isAscending = true
            sortBy()
        }

        binding.switchSortBy.switchDescending.setOnClickListener {
            viewModel.isAscending = false
            sortBy()
        }

        // Writing sortType.value updates the check marks through the collector above, and sortBy()
        // then rebuilds the combined value with the current direction.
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

        // Only closes the sheet; each choice was already written to the view model when it was
        // clicked.
        binding.doneBtn.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Maps the current field and direction to one SortBy constant. Example: sortType VOTE_COUNT
     * with isAscending false gives VOTE_COUNT_DESC, and switching to ascending gives
     * VOTE_COUNT_ASC.
     */
    private fun sortBy() {
        when (viewModel.sortType.value) {
            SortType.TITLE -> {
                viewModel.sortBy.value =
                    if (viewModel.isAscending) SortBy.ORIGINAL_TITLE_ASC
                    else SortBy.ORIGINAL_TITLE_DESC
            }
            SortType.POPULARITY -> {
                viewModel.sortBy.value =
                    if (viewModel.isAscending) SortBy.POP_ASC
                    else SortBy.POP_DESC
            }
            SortType.RELEASE_DATE -> {
                viewModel.sortBy.value =
                    if (viewModel.isAscending) SortBy.DATE_ASC
                    else SortBy.DATE_DESC
            }
            SortType.VOTE_AVERAGE -> {
                viewModel.sortBy.value =
                    if (viewModel.isAscending) SortBy.VOTE_AVERAGE_ASC
                    else SortBy.VOTE_AVERAGE_DESC
            }
            SortType.VOTE_COUNT -> {
                viewModel.sortBy.value =
                    if (viewModel.isAscending) SortBy.VOTE_COUNT_ASC
                    else SortBy.VOTE_COUNT_DESC
            }
        }
    }

    /**
     * Restores the defaults, popularity descending, which sortBy turns into POP_DESC, then closes
     * the sheet.
     */
    private fun resetSorting() {
        // The toggle is checked by hand because changing isAscending does not update the UI.
        binding.switchSortBy.toggleGroupSort.check(binding.switchSortBy.switchDescending.id)
        viewModel.isAscending = false
        viewModel.sortType.value = SortType.POPULARITY
        sortBy()

        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views with the view; any binding access after this throws until onCreateView
        // runs again.
        _binding = null
    }
}
