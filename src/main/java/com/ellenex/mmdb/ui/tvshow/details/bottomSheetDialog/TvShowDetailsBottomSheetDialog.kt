package com.ellenex.mmdb.ui.tvshow.details.bottomSheetDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.databinding.FragmentTvshowDetailsBottomSheetDialogBinding
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.tvshow.details.viewModel.TvShowDetailsViewModel
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull

/**
 * Bottom sheet with watchlist, history and favorite actions for args.showId. Signed-out users and
 * MmdbUser accounts get watchlist and history state from local storage. TmdbUser accounts get
 * watchlist state from the view model and no history buttons.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class TvShowDetailsBottomSheetDialog : Hilt_TvShowDetailsBottomSheetDialog() {

    private var _binding: FragmentTvshowDetailsBottomSheetDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val args: TvShowDetailsBottomSheetDialogArgs by navArgs()
    private val viewModel: TvShowDetailsViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTvshowDetailsBottomSheetDialogBinding.inflate(inflater, container, false)
        val showId = args.showId

        //Api calls
        lifecycleScope.launch {
            // A non-null details response closes the sheet, while null counts as not loaded yet.
            viewModel.tvShowDetailsResponse.collectLatest { response ->
                if (response != null) dismiss()
            }
        }

        //Set the watchlist button state
        when (val user = MyApplication.user) {
            // With no signed-in user, the local watchlist is used, as for an MmdbUser.
            null, is User.MmdbUser -> {
                //Check if this tv show is in local watchlist
                lifecycleScope.launch(Dispatchers.IO) {
                    // firstOrNull reads a single snapshot, so later watchlist changes do not
                    // refresh these buttons. Null means the show is absent and the add button
                    // appears.
                    val inWatchlist = sharedViewModel.tvShowWatchlist.checkAvailability(showId).firstOrNull()
                    //Update buttons
                    withContext(Dispatchers.Main) {
                        setWatchlistButtonVisibility(inWatchlist)
                    }
                }
            }
            is User.TmdbUser -> {
                lifecycleScope.launch {
                    viewModel.fetchUserTvShowStatus(args.showId, user.sessionId)
                    // Every account-state emission hides the loading indicator; the emitted value
                    // is not read here.
                    viewModel.tvShowAccountState.collectLatest {
                        binding.watchlistLoading.visibility = View.GONE
                    }
                }
            }
        }

        //Set the history button state
        lifecycleScope.launch(Dispatchers.IO) {

            // TmdbUser accounts get no history buttons; everyone else gets them from the local
            // history list.
            if (MyApplication.user is User.TmdbUser) {
                binding.apply {
                    //Hide add and remove history buttons for TMDB accounts
                    historyListAdd.visibility = View.GONE
                    historyListRemove.visibility = View.GONE
                }
            } else {
                //Check if this tv show is in local history list
                val inHistory = sharedViewModel.getShowFromHistoryList(showId).firstOrNull()
                //Update buttons
                withContext(Dispatchers.Main) {
                    setHistoryButtonVisibility(inHistory)
                }
            }
        }

        binding.apply {
            //Add to watchlist
            watchlistAdd.setOnClickListener {
                lifecycleScope.launch{
                    // The indicator appears and the sheet stops being cancelable before the save
                    // starts, so it cannot be dismissed or re-added mid-save.
                    watchlistLoading.visibility = View.VISIBLE
                    disableWhileLoading()
                    addToWatchlist(showId)
                }
            }

            //Add to history list
            historyListAdd.setOnClickListener {
                lifecycleScope.launch{
                    disableWhileLoading()
                    addToHistory(showId)
                }
            }

            //Add to favorites
            favoriteListAdd.setOnClickListener {
                lifecycleScope.launch{
                    viewModel.addToFavorites(args.showId)
                }
            }

            //Remove from watchlist
            watchlistRemove.setOnClickListener {
                lifecycleScope.launch{
                    sharedViewModel.tvShowWatchlist.removeFromWatchlist(showId)
                    // The add button is restored directly, without querying storage again.
                    setWatchlistButtonVisibility(null)
                }
            }

            //Remove from history list
            historyListRemove.setOnClickListener {
                lifecycleScope.launch{
                    sharedViewModel.removeShowFromHistoryList(showId)
                    setHistoryButtonVisibility(null)
                }
            }

            //Remove from favorites
            favoriteListRemove.setOnClickListener {
                lifecycleScope.launch{
                    viewModel.removeFromFavorites(args.showId)
                }
            }
        }

        return binding.root
    }


    private fun setHistoryButtonVisibility(inHistory: TvShowHistoryEntity?) {
        if (inHistory != null) {
            // INVISIBLE rather than GONE keeps the slot's space, so the swapped button appears in
            // the same place.
            binding.historyListAdd.visibility = View.INVISIBLE
            binding.historyListRemove.visibility = View.VISIBLE
            //Change date text and add date to bottom sheet
            binding.historyAddedDate.text = String.format(
                getString(R.string.added_to_history_date),
                Commons.dateFormatter(inHistory.show.addedDate)
            )
        } else {
            binding.historyListAdd.visibility = View.VISIBLE
            binding.historyListRemove.visibility = View.INVISIBLE
        }
    }


    private fun setWatchlistButtonVisibility(inWatchlist: StoredTvShowWatchlist?) {
        if (inWatchlist != null) {
            binding.watchlistAdd.visibility = View.INVISIBLE
            binding.watchlistRemove.visibility = View.VISIBLE
            binding.watchlistLoading.visibility = View.GONE
            //Change date text and add date to bottom sheet
            binding.watchlistAddedDate.text = String.format(
                getString(R.string.added_to_watchlist_date),
                Commons.dateFormatter(inWatchlist.addedDate)
            )
        } else {
            binding.watchlistAdd.visibility = View.VISIBLE
            binding.watchlistRemove.visibility = View.INVISIBLE
            binding.watchlistLoading.visibility = View.GONE
        }
    }


    private fun addToWatchlist(showId: Int) {
        lifecycleScope.launch {
            // The first details emission saves the entry and closes the sheet.
            viewModel.getTvShowDetailsDb(showId).collectLatest { details ->
                sharedViewModel.tvShowWatchlist.addToWatchlist(showId, details)
                dismiss()
            }
        }
    }


    private fun addToHistory(showId: Int) {
        // Fetching starts before collecting, and null results are skipped. The sheet closes only
        // after full details arrive and are added to history.
        viewModel.fetchFullTvShowDetails(showId)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.fullShowResponse.collectLatest { fullShow ->
                if (fullShow != null) {
                    sharedViewModel.addShowToHistoryList(fullShow)
                    dismiss()
                }
            }
        }
    }


    private fun disableWhileLoading() {
        isCancelable = false
        // Only the add buttons are disabled; remove and favorite buttons stay active.
        binding.watchlistAdd.isEnabled = false
        binding.historyListAdd.isEnabled = false
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment holding views after they are destroyed.
        _binding = null
    }
}
