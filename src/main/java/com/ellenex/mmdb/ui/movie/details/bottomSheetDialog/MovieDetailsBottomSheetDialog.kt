/*
 * A bottom sheet that shows whether the movie passed in the navigation arguments is on the
 * watchlist, history and favorite lists, and lets the user add or remove it. For an MmdbUser or no
 * user, the watchlist and history state comes from SharedViewModel's checkAvailability flows. For
 * a TmdbUser, the watchlist and favorite state comes from MovieDetailsViewModel's
 * movieAccountState after fetchUserMovieStatus, and the history buttons are hidden. Each button
 * calls the matching SharedViewModel method and then pops the back stack, which closes the sheet.
 */
package com.ellenex.mmdb.ui.movie.details.bottomSheetDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentMovieDetailsBottomSheetDialogBinding
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.movie.details.viewModel.MovieDetailsViewModel
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.NetworkResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull

/**
 * Passing the base class makes Hilt generate Hilt_MovieDetailsBottomSheetDialog on top of
 * BottomSheetDialogFragment, and this class extends it so the view models can be injected.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class MovieDetailsBottomSheetDialog : Hilt_MovieDetailsBottomSheetDialog() {
    private var _binding: FragmentMovieDetailsBottomSheetDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws because
     * _binding is null.
     */
    private val binding get() = _binding!!

    private val args: MovieDetailsBottomSheetDialogArgs by navArgs()
    private val viewModel: MovieDetailsViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMovieDetailsBottomSheetDialogBinding.inflate(inflater, container, false)

        // Runs on the view lifecycle, so collection stops when the view is destroyed and binding
        // is never touched after it is nulled.
        viewLifecycleOwner.lifecycleScope.launch {
            when (val user = MyApplication.user) {
                is User.MmdbUser, null -> {
                    // Falls back to the "add" state when the movie is not stored
                    sharedViewModel.movieWatchlist.checkAvailability(args.storedMovie.id).firstOrNull()?.also {
                        binding.watchlistAdd.visibility = View.INVISIBLE
                        binding.watchlistRemove.visibility = View.VISIBLE
                        binding.watchlistLoading.visibility = View.GONE
                        // A stored entry with no addedDate leaves the date text unchanged.
                        it.addedDate?.let { date ->
                            binding.watchlistAddedDate.text = resources.getString(
                                R.string.added_to_watchlist_date, Commons.dateFormatter(date)
                            )
                        }
                    } ?: run {
                        binding.watchlistAdd.visibility = View.VISIBLE
                        binding.watchlistRemove.visibility = View.INVISIBLE
                        binding.watchlistLoading.visibility = View.GONE
                    }
                }
                is User.TmdbUser -> {
                    // The fetch is started before collecting so the flow carries this movie's
                    // state for this session. The collectLatest below does not return while the
                    // view lives, so nothing more can follow it in this coroutine.
                    viewModel.fetchUserMovieStatus(args.storedMovie.id, user.sessionId)
                    viewModel.movieAccountState.collectLatest {
                        when (it) {
                            is NetworkResult.Loading -> {
                                binding.watchlistLoading.visibility = View.VISIBLE
                                binding.favoriteLoading.visibility = View.VISIBLE
                            }
                            is NetworkResult.Error -> {
                                // A failed account-state request shows its message and closes the
                                // sheet, because the buttons cannot be set correctly.
                                Toast.makeText(requireContext(), it.message.toString(), Toast.LENGTH_LONG).show()
                                findNavController().popBackStack()
                            }
                            is NetworkResult.Success -> {
                                // When data is null, neither `== false` nor `== true` holds, so
                                // the add and remove buttons are both INVISIBLE. They keep their
                                // space in the layout but cannot be seen.
                                binding.watchlistAdd.visibility = if (it.data?.watchlist == false) {
                                    View.VISIBLE
                                } else {
                                    View.INVISIBLE
                                }
                                binding.watchlistRemove.visibility = if (it.data?.watchlist == true) {
                                    View.VISIBLE
                                } else {
                                    View.INVISIBLE
                                }
                                // The account-state result carries no added date here, so the date
                                // line is hidden for this user type.
                                binding.watchlistAddedDate.visibility = View.GONE
                                binding.watchlistLoading.visibility = View.GONE

                                binding.favoriteListAdd.visibility = if (it.data?.favorite == false) {
                                    View.VISIBLE
                                } else {
                                    View.INVISIBLE
                                }
                                binding.favoriteListRemove.visibility = if (it.data?.favorite == true) {
                                    View.VISIBLE
                                } else {
                                    View.INVISIBLE
                                }
                                binding.favoriteLoading.visibility = View.GONE
                            }
                            is NetworkResult.Empty -> {}
                        }
                    }
                }
            }
        }

        // History uses its own coroutine because the first one may stay suspended in collectLatest
        // indefinitely.
        viewLifecycleOwner.lifecycleScope.launch {
            when (MyApplication.user) {
                is User.MmdbUser, null -> {
                    // Unlike the watchlist check, this collects continuously, so the history
                    // buttons follow every later emission for this movie id.
                    sharedViewModel.movieHistoryList.checkAvailability(args.storedMovie.id).collectLatest {
                        if (it != null) {
                            binding.historyListAdd.visibility = View.INVISIBLE
                            binding.historyListRemove.visibility = View.VISIBLE
                            it.addedDate?.let { date ->
                                binding.historyAddedDate.text = resources.getString(
                                    R.string.added_to_history_date, Commons.dateFormatter(date)
                                )
                            }
                        } else {
                            binding.historyListAdd.visibility = View.VISIBLE
                            binding.historyListRemove.visibility = View.INVISIBLE
                        }
                    }
                }
                is User.TmdbUser -> {
                    // History has no account-state source for a TmdbUser, so both buttons are
                    // removed from the layout.
                    binding.historyListAdd.visibility = View.GONE
                    binding.historyListRemove.visibility = View.GONE
                }
            }
        }

        // Each add action locks the sheet before its suspend call, and it closes the sheet only
        // after the call returns.
        binding.watchlistAdd.setOnClickListener {
            lifecycleScope.launch {
                disableWhileLoading()
                sharedViewModel.addMovieToWatchlist(args.storedMovie, true)
                findNavController().popBackStack()
            }
        }
        binding.historyListAdd.setOnClickListener {
            lifecycleScope.launch {
                disableWhileLoading()
                sharedViewModel.addMovieToHistoryList(args.storedMovie)
                findNavController().popBackStack()
            }
        }
        binding.favoriteListAdd.setOnClickListener {
            lifecycleScope.launch {
                disableWhileLoading()
                // The favorite add and remove calls take only the movie id, whereas the watchlist
                // and history adds take the whole stored movie.
                sharedViewModel.addMovieToFavoriteList(args.storedMovie.id)
                findNavController().popBackStack()
            }
        }
        // The remove actions close the sheet after their call returns, without locking it first.
        binding.watchlistRemove.setOnClickListener {
            lifecycleScope.launch {
                sharedViewModel.removeMovieFromWatchlist(args.storedMovie.id, true)
                findNavController().popBackStack()
            }
        }
        binding.historyListRemove.setOnClickListener {
            lifecycleScope.launch {
                sharedViewModel.removeMovieFromHistoryList(args.storedMovie.id)
                findNavController().popBackStack()
            }
        }
        binding.favoriteListRemove.setOnClickListener {
            lifecycleScope.launch {
                sharedViewModel.removeMovieFromFavoriteList(args.storedMovie.id)
                findNavController().popBackStack()
            }
        }

        return binding.root
    }

    /**
     * isCancelable = false stops the back button and outside taps from dismissing the sheet while
     * an add is running. Only the three add buttons are disabled.
     */
    private fun disableWhileLoading() {
        isCancelable = false
        binding.watchlistAdd.isEnabled = false
        binding.historyListAdd.isEnabled = false
        binding.favoriteListAdd.isEnabled = false
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released after super.onDestroyView() so the fragment does not keep the
        // destroyed view hierarchy alive.
        _binding = null
    }
}
