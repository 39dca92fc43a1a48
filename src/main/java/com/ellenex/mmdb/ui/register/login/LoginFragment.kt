/*
 * Hosts a Compose login screen that starts Google one-tap sign-in and, for a signed-in user with a
 * uid, reconciles stored watchlists and history lists between local stores and Firestore. onCreate
 * registers the sign-in launcher, and an OK result is passed to handleSignInResult. onViewCreated
 * collects view events and the combined movie and TV-show sync flags to decide when to navigate
 * away. Each sync method compares an incoming list with the matching local list by id. It saves
 * incoming-only items locally, sends local-only items to Firestore with the uid, and then sets its
 * own flag. totalItems and processedItems are shared by the sync methods and
 * aggregateProgressCounter to compute the loading percentage.
 */
package com.ellenex.mmdb.ui.register.login

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.data.database.entities.TvShowHistoryEntity
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.register.GoogleAuthUiClient
import com.ellenex.mmdb.utils.dataStore.StoredEpisodeWatchlist
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import com.ellenex.mmdb.utils.dataStore.StoredSeasonWatchlist
import com.ellenex.mmdb.utils.dataStore.StoredTvShowWatchlist
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.google.android.gms.auth.api.identity.Identity
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull

@AndroidEntryPoint(Fragment::class)
class LoginFragment : Hilt_LoginFragment() {

    /**
     * Navigation arguments; isAppStart decides whether a back callback is added and is also passed
     * to LoginScreen.
     */
    private val args by navArgs<LoginFragmentArgs>()
    /**
     * Fragment-scoped; holds screen state, view events, the per-list sync flags and the loading
     * percentage.
     */
    internal val viewModel by viewModels<LoginViewModel>()
    /**
     * Activity-scoped, so the local lists read here come from the same instance that other
     * fragments of the activity use.
     */
    internal val sharedViewModel by activityViewModels<SharedViewModel>()
    /**
     * Created in onCreate because it needs a Context; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var googleAuthUiClient: GoogleAuthUiClient
    /**
     * The Activity Result API requires registration before the fragment is started, which is why
     * this is set in onCreate and not on click.
     */
    internal lateinit var signInLauncher: ActivityResultLauncher<IntentSenderRequest>
    /**
     * Sum of local-only items handed to Firestore saves across the sync methods; it grows as each
     * sync runs and is the denominator of the progress percentage.
     */
    private var totalItems = 0
    /**
     * Running count reported through aggregateProgressCounter; neither counter is reset here, so a
     * second sync on the same instance adds to the first's totals.
     */
    private var processedItems = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        googleAuthUiClient = GoogleAuthUiClient(
            context = requireContext(),
            oneTapClient = Identity.getSignInClient(requireContext()),
        )

        // Only OK and CANCELED are handled; any other result code matches no branch and changes
        // nothing.
        signInLauncher = registerForActivityResult(
            contract = ActivityResultContracts.StartIntentSenderForResult(),
            callback = { result ->
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        // Launched in the fragment's lifecycleScope, so this work is cancelled if
                        // the fragment is destroyed.
                        lifecycleScope.launch {
                            handleSignInResult(this@LoginFragment, result)
                        }
                    }

                    Activity.RESULT_CANCELED -> {
                        viewModel.onSignInCanceled()
                    }
                }
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Passes false to the bottom-navigation visibility extension while this screen is shown.
        setBottomNavVisibility(false)

        /* When this fragment was not reached from the app start,
                     the back button simply pops the back stack */
        if (!args.isAppStart) {
            // Bound to viewLifecycleOwner, so the callback is removed with the view; when
            // isAppStart is true no callback is added and back keeps the activity's default
            // handling.
            requireActivity().onBackPressedDispatcher.addCallback(
                this@LoginFragment.viewLifecycleOwner,
            ) {
                findNavController().popBackStack()
            }
        }

        return ComposeView(requireContext()).apply {
            setContent {
                // collectAsState turns the state flow into Compose State, so LoginScreen
                // recomposes on each new state.
                val state = viewModel.state.collectAsState()

                // Keyed on isSuccessful, so this runs once on first composition and again only when
                // that flag changes; a Google sign-in is then handled as a login.
                LaunchedEffect(key1 = state.value.isSuccessful) {
                    if (state.value.isSuccessful) handleViewEvent(this@LoginFragment, LoginViewModel.ViewEvent.GoToHomeScreen)
                }

                // Sign-up and skip launch in the fragment's lifecycleScope, while the Google
                // button uses the view's scope, so a pending sign-in launch is dropped when the
                // view goes away.
                LoginScreen(
                    state = state.value,
                    isAppStart = args.isAppStart,
                    onGoToSignUpScreen = {
                        lifecycleScope.launch { navigateToSignUp(this@LoginFragment) }
                    },
                    onSkipSelected = {
                        lifecycleScope.launch { goBackHomeAfterDelay(this@LoginFragment) }
                    },
                    onGoogleSignInClick = {
                        viewModel.onSignInClick()
                        viewLifecycleOwner.lifecycleScope.launch {
                            // viewModel.onSignInClick runs synchronously before this coroutine
                            // starts, so its state update comes before the sign-in request.
                            launchSignIn(this@LoginFragment)
                        }
                    },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of an earlier event if it is still suspended when
            // a new one arrives.
            viewModel.viewEvent.collectLatest {
                handleViewEvent(this@LoginFragment, it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // combine first emits once both flows have emitted, then again whenever either
            // changes; each pair is reduced by combineBooleans.
            combine(
                viewModel.movieSync,
                viewModel.tvShowSync,
            ) { movieSync, tvShowSync ->
                combineBooleans(movieSync, tvShowSync)
            }.collectLatest {
                // A newer combined value cancels a pending goBackAfterDelay, so only the latest
                // value can finish its delay.
                goBackAfterDelay(this@LoginFragment, it)
            }
        }
    }

    internal fun syncFirestoreData() {
        val user = MyApplication.user
        // Only an MmdbUser with a non-null uid starts a sync; any other user type, or a null uid,
        // does nothing.
        if (user is User.MmdbUser) {
            user.uid?.let { uid ->
                CoroutineScope(Dispatchers.IO).launch {
                    // The new IO scope is not tied to the fragment, so the sync outlives the view;
                    // the call goes to the suspending overload that takes the uid.
                    syncFirestoreData(uid)
                }
            }
        }
    }

    /**
     * Matching is by id. Example: incoming ids {1,2,3} and local {2,4}. Then {1,3} go to
     * MovieWatchlistDbSave, {4} goes to MovieWatchlistFirestoreSave, and totalItems rises by 1.
     */
    internal suspend fun syncMovieWatchlist(
        movieWatchlist: List<StoredMovie>,
        userId: String,
    ) {
        withContext(Dispatchers.IO) {
            // firstOrNull reads a single snapshot of the local flow; a flow that completes without
            // emitting counts as an empty list.
            val local = sharedViewModel.getMovieWatchlist.firstOrNull() ?: listOf()
            // With nothing to merge, the flag is still set so that anything waiting on it is not
            // left pending.
            if (movieWatchlist.isEmpty() && local.isEmpty()) {
                viewModel.movieWatchlistSync.value = true
                return@withContext
            }
            // The empty branch is a shortcut, since filtering against an empty list yields all of
            // local anyway. Each filter is a nested scan, so the cost grows with the product of
            // both sizes.
            val localMovieWatchlistToExport = when (movieWatchlist.isEmpty()) {
                true -> local
                false -> local.filter { movie -> !movieWatchlist.any { it.id == movie.id } }
            }

            // Despite its name, this list goes to the local-database save below.
            val exportStoredItemsToFirestore = when (local.isEmpty()) {
                true -> movieWatchlist
                false -> movieWatchlist.filter { movie -> !local.any { it.id == movie.id } }
            }

            if (exportStoredItemsToFirestore.isNotEmpty()) {
                // The save runs in lifecycleScope, and join suspends this IO coroutine until it
                // ends, so the local write finishes before the export starts.
                val jobs = lifecycleScope.launch {
                    MovieWatchlistDbSave(this@LoginFragment, exportStoredItemsToFirestore).execute()
                }
                jobs.join()
            }
            if (localMovieWatchlistToExport.isNotEmpty()) {
                // Raised before the save starts, so progress reported during the save is measured
                // against the new total.
                totalItems += localMovieWatchlistToExport.size
                val jobs = lifecycleScope.launch {
                    MovieWatchlistFirestoreSave(this@LoginFragment, localMovieWatchlistToExport, userId).execute()
                }
                jobs.join()
            }
            // Reached only after both saves have been joined, so the flag marks this list as
            // finished.
            viewModel.movieWatchlistSync.value = true
        }
    }

    /**
     * Works the same way as syncMovieWatchlist, but both writes are member functions of this
     * fragment and completion is reported on movieHistoryListSync.
     */
    internal suspend fun syncMovieHistoryList(
        movieHistory: List<StoredMovie>,
        userId: String,
    ) {
        withContext(Dispatchers.IO) {
            val local = sharedViewModel.getMovieHistoryList.firstOrNull() ?: listOf()
            if (movieHistory.isEmpty() && local.isEmpty()) {
                viewModel.movieHistoryListSync.value = true
                return@withContext
            }
            val localMovieHistoryToExport = when (movieHistory.isEmpty()) {
                true -> local
                false -> local.filter { movie -> !movieHistory.any { it.id == movie.id } }
            }
            val exportStoredItemsToFirestore = when (local.isEmpty()) {
                true -> movieHistory
                false -> movieHistory.filter { movie -> !local.any { it.id == movie.id } }
            }

            if (exportStoredItemsToFirestore.isNotEmpty()) {
                val jobs = lifecycleScope.launch {
                    saveMovieHistoryListToDb(exportStoredItemsToFirestore)
                }
                jobs.join()
            }
            if (localMovieHistoryToExport.isNotEmpty()) {
                totalItems += localMovieHistoryToExport.size
                val jobs = lifecycleScope.launch {
                    syncMovieHistoryListToFirestore(localMovieHistoryToExport, userId)
                }
                jobs.join()
            }
            viewModel.movieHistoryListSync.value = true
        }
    }

    /**
     * Uses the same id-based reconcile for TV-show watchlists; the local-only part is exported
     * through syncTvShowWatchlistFlow.
     */
    internal suspend fun syncTvShowWatchlist(
        tvShowWatchlist: List<StoredTvShowWatchlist>,
        userId: String,
    ) {
        withContext(Dispatchers.IO) {
            val local = sharedViewModel.getTvShowWatchlist.firstOrNull() ?: listOf()
            if (tvShowWatchlist.isEmpty() && local.isEmpty()) {
                viewModel.tvshowWatchlistSync.value = true
                return@withContext
            }
            val localTvShowWatchlistToExport = when (tvShowWatchlist.isEmpty()) {
                true -> local
                false -> local.filter { watchlist -> !tvShowWatchlist.any { it.id == watchlist.id } }
            }

            val exportStoredItemsToFirestore = when (local.isEmpty()) {
                true -> tvShowWatchlist
                false -> tvShowWatchlist.filter { watchlist -> !local.any { it.id == watchlist.id } }
            }

            if (exportStoredItemsToFirestore.isNotEmpty()) {
                val jobs = lifecycleScope.launch {
                    TvShowWatchlistDbSave(this@LoginFragment, exportStoredItemsToFirestore).execute()
                }
                jobs.join()
            }
            if (localTvShowWatchlistToExport.isNotEmpty()) {
                totalItems += localTvShowWatchlistToExport.size
                val jobs = lifecycleScope.launch {
                    syncTvShowWatchlistFlow(localTvShowWatchlistToExport, userId)
                }
                jobs.join()
            }
            viewModel.tvshowWatchlistSync.value = true
        }
    }

    /**
     * Uses the same reconcile, but the incoming list holds TvShowHistoryEntity rows rather than
     * stored items.
     */
    internal suspend fun syncTvShowHistoryList(
        tvShowHistory: List<TvShowHistoryEntity>,
        userId: String,
    ) {
        withContext(Dispatchers.IO) {
            val local = sharedViewModel.getTvShowHistoryList.firstOrNull() ?: listOf()
            if (tvShowHistory.isEmpty() && local.isEmpty()) {
                viewModel.tvshowHistoryListSync.value = true
                return@withContext
            }
            val localTvShowHistoryToExport = when (tvShowHistory.isEmpty()) {
                true -> local
                false -> local.filter { entity -> !tvShowHistory.any { it.id == entity.id } }
            }

            val exportStoredItemsToFirestore = when (local.isEmpty()) {
                true -> tvShowHistory
                false -> tvShowHistory.filter { entity -> !local.any { it.id == entity.id } }
            }

            if (exportStoredItemsToFirestore.isNotEmpty()) {
                val jobs = lifecycleScope.launch {
                    TvShowHistoryDbSave(this@LoginFragment, exportStoredItemsToFirestore).execute()
                }
                jobs.join()
            }
            if (localTvShowHistoryToExport.isNotEmpty()) {
                totalItems += localTvShowHistoryToExport.size
                val jobs = lifecycleScope.launch {
                    TvShowHistoryFirestoreSave(this@LoginFragment, localTvShowHistoryToExport, userId).execute()
                }
                jobs.join()
            }
            viewModel.tvshowHistoryListSync.value = true
        }
    }

    /**
     * Items are matched on seasonId instead of id, so entries with equal seasonId count as the
     * same season.
     */
    internal suspend fun syncSeasonWatchlist(
        seasonWatchlist: List<StoredSeasonWatchlist>,
        userId: String,
    ) {
        withContext(Dispatchers.IO) {
            val local = sharedViewModel.getSeasonWatchlist.firstOrNull() ?: listOf()
            if (seasonWatchlist.isEmpty() && local.isEmpty()) {
                viewModel.seasonWatchlistSync.value = true
                return@withContext
            }
            val localSeasonWatchlistToExport = when (seasonWatchlist.isEmpty()) {
                true -> local
                false -> local.filter { watchlist -> !seasonWatchlist.any { it.seasonId == watchlist.seasonId } }
            }

            val exportStoredItemsToFirestore = when (local.isEmpty()) {
                true -> seasonWatchlist
                false -> seasonWatchlist.filter { watchlist -> !local.any { it.seasonId == watchlist.seasonId } }
            }

            if (exportStoredItemsToFirestore.isNotEmpty()) {
                val jobs = lifecycleScope.launch {
                    SeasonWatchlistDbSave(this@LoginFragment, exportStoredItemsToFirestore).execute()
                }
                jobs.join()
            }
            if (localSeasonWatchlistToExport.isNotEmpty()) {
                totalItems += localSeasonWatchlistToExport.size
                val jobs = lifecycleScope.launch {
                    SeasonWatchlistFirestoreSave(this@LoginFragment, localSeasonWatchlistToExport, userId).execute()
                }
                jobs.join()
            }
            viewModel.seasonWatchlistSync.value = true
        }
    }

    /**
     * Items are matched on epsId; both save objects are called through invoke, the trailing (),
     * instead of execute().
     */
    internal suspend fun syncEpisodeWatchlist(
        episodeWatchlist: List<StoredEpisodeWatchlist>,
        userId: String,
    ) {
        withContext(Dispatchers.IO) {
            val local = sharedViewModel.getEpisodeWatchlist.firstOrNull() ?: listOf()
            if (episodeWatchlist.isEmpty() && local.isEmpty()) {
                viewModel.episodeWatchlistSync.value = true
                return@withContext
            }
            val localEpisodeWatchlistToExport = when (episodeWatchlist.isEmpty()) {
                true -> local
                false -> local.filter { watchlist -> !episodeWatchlist.any { it.epsId == watchlist.epsId } }
            }

            val exportStoredItemsToFirestore = when (local.isEmpty()) {
                true -> episodeWatchlist
                false -> episodeWatchlist.filter { watchlist -> !local.any { it.epsId == watchlist.epsId } }
            }

            if (exportStoredItemsToFirestore.isNotEmpty()) {
                val jobs = lifecycleScope.launch {
                    SaveEpisodeWatchlistToDb(this@LoginFragment, exportStoredItemsToFirestore)()
                }
                jobs.join()
            }
            if (localEpisodeWatchlistToExport.isNotEmpty()) {
                totalItems += localEpisodeWatchlistToExport.size
                val jobs = lifecycleScope.launch {
                    SaveEpisodeWatchlistToFirestore(this@LoginFragment, localEpisodeWatchlistToExport, userId)()
                }
                jobs.join()
            }
            viewModel.episodeWatchlistSync.value = true
        }
    }

    /**
     * Example: with totalItems 8 and processedItems going from 0 to 3, the result is 37, because
     * 37.5 is truncated by toInt. Later syncs can still raise totalItems, so the percentage may
     * drop between calls. With totalItems 0 the double division gives NaN or infinity, which toInt
     * turns into 0 or Int.MAX_VALUE.
     */
    internal fun aggregateProgressCounter(counter: Int) {
        processedItems += counter
        viewModel.loadingPercentage.intValue =
            ((processedItems.toDouble() / totalItems) * 100).toInt()
    }

    /**
     * Writes users/{userId}/user_info/username with a single "value" field. set replaces that
     * document, and the returned task is not awaited here. The unknown string is used when the
     * preferences or the username are null.
     */
    internal fun sendUsernameToFirebase(userId: String) {
        val username =
            MyApplication.appPreferences?.username ?: getString(R.string.unknown)
        Firebase.firestore.collection("users").document(userId)
            .collection("user_info")
            .document("username")
            .set(mapOf("value" to username))
    }

    /**
     * Pops down to homeFragment and keeps it, because inclusive is false; if homeFragment is not
     * on the back stack, nothing is popped.
     */
    internal fun goBackHome() {
        findNavController().popBackStack(
            R.id.homeFragment,
            false,
        )
    }


}
