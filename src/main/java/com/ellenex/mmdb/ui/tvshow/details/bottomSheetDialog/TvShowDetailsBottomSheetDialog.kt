/*
 * Shows a bottom sheet where the user adds or removes a TV show from their watchlist, history and
 * favorites, with buttons that reflect the show's current state. onCreateView inflates the
 * binding, starts collecting the details response, and then sets the button states. Users who are
 * null or MmdbUser are checked against local watchlist and history data. TmdbUser accounts get
 * their watchlist state from the remote account state, and the history buttons are hidden for
 * them. Each click launches a coroutine that calls one of the add or remove helpers.
 */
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
 * The annotation names the real base class, and the class extends the Hilt_ superclass so Hilt can
 * inject it.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class TvShowDetailsBottomSheetDialog : Hilt_TvShowDetailsBottomSheetDialog() {

    /**
     * This is non-null only between onCreateView and onDestroyView. Reading binding outside that
     * window throws.
     */
    private var _binding: FragmentTvshowDetailsBottomSheetDialogBinding? = null
    internal val binding get() = _binding!!

    /**
     * showId comes from the navigation arguments. The whole sheet works on this one show.
     */
    internal val args: TvShowDetailsBottomSheetDialogArgs by navArgs()
    /**
     * This view model is scoped to this fragment, while sharedViewModel is shared with the host
     * activity.
     */
    internal val viewModel: TvShowDetailsViewModel by viewModels()
    internal val sharedViewModel: SharedViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTvshowDetailsBottomSheetDialogBinding.inflate(inflater, container, false)
        val showId = args.showId

        //Api calls
        lifecycleScope.launch {
            // Each emitted response is handed to the handler for as long as the fragment's
            // lifecycleScope is active.
            viewModel.tvShowDetailsResponse.collect(OnCreateViewResultHandler(this@TvShowDetailsBottomSheetDialog))
        }

        //Set the watchlist button state
        when (val user = MyApplication.user) {
            // A null user (nobody signed in) is handled like an MmdbUser, using local storage.
            null, is User.MmdbUser -> {
                //Check if this tv show is in local watchlist
                lifecycleScope.launch(Dispatchers.IO) {
                    // firstOrNull reads a single value, so the buttons show the state at open
                    // time. The result is null when the show is not stored.
                    val inWatchlist = sharedViewModel.tvShowWatchlist.checkAvailability(showId).firstOrNull()
                    //Update buttons
                    withContext(Dispatchers.Main) {
                        setWatchlistButtonVisibility(inWatchlist)
                    }
                }
            }
            is User.TmdbUser -> {
                lifecycleScope.launch {
                    // The fetch is started before collecting. collectLatest drops work on an older
                    // account state when a newer one arrives.
                    viewModel.fetchUserTvShowStatus(args.showId, user.sessionId)
                    viewModel.tvShowAccountState.collectLatest { collectAccountStates(it) }
                }
            }
        }

        //Set the history button state
        lifecycleScope.launch(Dispatchers.IO) {

            if (MyApplication.user is User.TmdbUser) {
                withContext(Dispatchers.Main) {
                    binding.apply {
                        //Hide add and remove history buttons for TMDB accounts
                        historyListAdd.visibility = View.GONE
                        historyListRemove.visibility = View.GONE
                    }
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
                    // The spinner is shown and the sheet is locked before the add starts, so the
                    // user cannot tap twice or dismiss the sheet mid-request.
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
                    addToFavoriteAction()
                }
            }

            //Remove from watchlist
            watchlistRemove.setOnClickListener {
                lifecycleScope.launch{
                    removeFromWatchlistAction(showId)
                }
            }

            //Remove from history list
            historyListRemove.setOnClickListener {
                lifecycleScope.launch{
                    removeFromHistoryAction(showId)
                }
            }

            //Remove from favorites
            favoriteListRemove.setOnClickListener {
                lifecycleScope.launch{
                    // An action object is built for this fragment and then invoked with the
                    // current coroutine scope.
                    FavoriteRemovalAction(this@TvShowDetailsBottomSheetDialog)(this)
                }
            }
        }

        return binding.root
    }


    /**
     * A non-null entity shows Remove and the formatted added date. Null shows Add and leaves the
     * date text as it is.
     */
    internal fun setHistoryButtonVisibility(inHistory: TvShowHistoryEntity?) {
        if (inHistory != null) {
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


    /**
     * Both branches hide watchlistLoading, which ends the loading state started by the
     * watchlistAdd click.
     */
    internal fun setWatchlistButtonVisibility(inWatchlist: StoredTvShowWatchlist?) {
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


    /**
     * This launches its own coroutine, so the calling click coroutine returns at once.
     */
    internal fun addToWatchlist(showId: Int) {
        lifecycleScope.launch {
            // Stored details save the entry and close the sheet; none stored starts a fetch.
            viewModel.getTvShowDetailsDb(showId).collectLatest { details ->
                AddToWatchlistCollector(this@TvShowDetailsBottomSheetDialog, showId).emit(details)
            }
        }
    }


    internal fun addToHistory(showId: Int) {
        // Fetching starts before collecting. The sheet closes only after full details arrive and
        // are added to history.
        viewModel.fetchFullTvShowDetails(showId)
        // This collection uses the view lifecycle scope, so it stops when the view is destroyed,
        // unlike the fragment-scoped collections above.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.fullShowResponse.collectLatest { AddToHistoryResultCollector(this@TvShowDetailsBottomSheetDialog).emit(it) }
        }
    }


    /**
     * isCancelable = false blocks back-press and outside-tap dismissal. Only the two add buttons
     * are disabled, and the remove buttons stay active.
     */
    internal fun disableWhileLoading() {
        isCancelable = false
        binding.watchlistAdd.isEnabled = false
        binding.historyListAdd.isEnabled = false
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from keeping the destroyed view alive. Later
        // binding reads fail fast.
        _binding = null
    }
}
