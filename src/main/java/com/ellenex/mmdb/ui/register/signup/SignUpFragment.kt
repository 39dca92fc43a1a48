/*
 * Runs the sign-up screen: a Compose screen inside a fragment that starts Google sign-up through
 * an intent-sender launcher. Once the view model reports success, it saves the watchlists and
 * histories read from the shared view model for the signed-in user. The launcher registered in
 * onCreate carries the Google result back to SignUpViewModel, whose googleState drives both the
 * screen and the effect that calls checkLocalData. That call runs six saves at once; each adds its
 * list size to totalItems first and sets its own sync flag when done. Both the movie and TV show
 * sync flows must be true before the fragment pops back to home.
 */
package com.ellenex.mmdb.ui.register.signup

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.register.GoogleAuthUiClient
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.google.android.gms.auth.api.identity.Identity
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(Fragment::class)
class SignUpFragment : Hilt_SignUpFragment() {

    internal val viewModel: SignUpViewModel by viewModels()
    /**
     * Scoped to the activity, so other fragments of that activity get the same instance; it
     * supplies every list the check methods read and the TV show watchlist save.
     */
    internal val sharedViewModel: SharedViewModel by activityViewModels()
    private val args: SignUpFragmentArgs by navArgs()
    /**
     * Running sum of the counts passed to aggregateProgressCounter.
     */
    private var processedItems = 0
    /**
     * Sum of the sizes of every non-empty list found by the check methods; each adds to it on the
     * main dispatcher, so the six concurrent checks never update it from different threads.
     */
    private var totalItems = 0
    internal lateinit var googleAuthUiClient: GoogleAuthUiClient
    internal lateinit var signUpLauncher: ActivityResultLauncher<IntentSenderRequest>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate because requireContext only succeeds once the fragment is attached.
        googleAuthUiClient =
            GoogleAuthUiClient(requireContext(), Identity.getSignInClient(requireContext()))

        // Result launchers must be registered before the fragment is started, hence here and not
        // in the click handler; this callback gets the outcome of the sender launched from
        // onGoogleSignUpClick.
        signUpLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { activityResult ->
            when (activityResult.resultCode) {
                RESULT_OK -> {
                    lifecycleScope.launch {
                        // With no data intent the coroutine returns and the view model hears
                        // nothing about this attempt; result codes other than OK and CANCELED are
                        // ignored by the when.
                        val signUpResult = googleAuthUiClient.signUpWithIntent(
                            intent = activityResult.data ?: return@launch
                        )
                        viewModel.onGoogleSignUpResult(signUpResult)
                    }
                }

                RESULT_CANCELED -> {
                    viewModel.onGoogleSignUpCanceled()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        setBottomNavVisibility(false)

        // Registered with enabled set to false and tied to the view lifecycle, so it pops only
        // while something enables it and is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            findNavController().popBackStack()
        }

        return ComposeView(requireContext()).apply {
            setContent {

                // collectAsState recomposes the screen on every new googleState value.
                val googleState = viewModel.googleState.collectAsState()
                val isSuccessful = googleState.value.isSuccessful
                val getState = googleState.value
                val isAppStart = args.isAppStart

                // Keyed on isSuccessful, so it runs on first composition and again only when that
                // value changes; null or false does nothing.
                LaunchedEffect(isSuccessful) {
                    if (googleState.value.isSuccessful == true) {
                        // MyApplication.user is set before checkLocalData so
                        // checkLocalTvShowWatchlist can read the uid; with no Firebase user it
                        // stays unchanged.
                        Firebase.auth.currentUser?.let { MyApplication.user = User.MmdbUser(it.uid, it.displayName, it.photoUrl?.toString()) }
                        checkLocalData()
                    }
                }

                SignUpScreen(
                    state = getState,
                    isAppStart = isAppStart,
                    onPrivacyClicked = { url ->
                        openWebView(url = url, title = context.getString(R.string.privacy_policy))
                    },
                    onTermsClicked = { url ->
                        openWebView(url = url, title = context.getString(R.string.terms_of_use))
                    },
                    onSkipSelected = {
                        lifecycleScope.launch {
                            goBackHomeAfterDelay()
                        }
                    },
                    onGoToLoginScreen = {
                        navigateToLogin()
                    },
                    onGoogleSignUpClick = {
                        viewModel.onGoogleSignUpClick()
                        viewLifecycleOwner.lifecycleScope.launch {
                            // signUp suspends until a sender is ready; a null sender ends the
                            // attempt without launching, even though onGoogleSignUpClick was
                            // already called.
                            val signUpIntentSender = googleAuthUiClient.signUp()
                            // The answer from this launch arrives in the callback registered in
                            // onCreate.
                            signUpLauncher.launch(
                                IntentSenderRequest.Builder(signUpIntentSender ?: return@launch).build()
                            )
                        }
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of an event when a newer one arrives; SaveUsername
            // goes to handleViewEvent and is also written to Firestore.
            viewModel.viewEvent.collectLatest { event ->
                handleViewEvent(event)
                if (event is SignUpViewEvent.SaveUsername) {
                    sendUsernameToFirebase(event.userName, event.userId)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits once both flows have emitted, then on each change of either, so home
            // is reached only when the latest values are both true.
            combine(
                viewModel.movieSync,
                viewModel.tvShowSync
            ) { movieSyncResult, tvShowSyncResult ->
                movieSyncResult && tvShowSyncResult
            }.collectLatest { isSynced ->
                if (isSynced) goBackHome()
            }
        }
    }

    /**
     * Launched in the fragment's lifecycleScope rather than the view's, so the six checks run
     * concurrently, outlive the view and stop when the fragment is destroyed.
     */
    internal fun checkLocalData() {
        lifecycleScope.launch { checkLocalMovieWatchlist() }
        lifecycleScope.launch { checkLocalTvShowWatchlist() }
        lifecycleScope.launch { checkLocalSeasonWatchlist() }
        lifecycleScope.launch { checkLocalEpisodeWatchlist() }
        lifecycleScope.launch { checkLocalMovieHistory() }
        lifecycleScope.launch { checkLocalTvShowHistory() }
    }

    private suspend fun checkLocalMovieWatchlist() {
        withContext(Dispatchers.IO) {
            // firstOrNull takes only the current list and stops collecting; a flow that completes
            // without emitting counts as empty.
            val data = sharedViewModel.getMovieWatchlist.firstOrNull() ?: emptyList()
            if (data.isNotEmpty()) {
                withContext(Dispatchers.Main) { totalItems += data.size }
                // lifecycleScope runs the saver on the main dispatcher; join keeps the sync flag
                // below from being set before the save finishes.
                lifecycleScope.launch {
                    // Items in one list upload one after another, each counted as progress. The
                    // six lists in checkLocalData run at the same time.
                    MovieWatchlistSaver(this@SignUpFragment, data).save()
                }.join()
            }
            // Set whether or not the list had items, so an empty list still counts as synced.
            viewModel.movieWatchlistSync.value = true
        }
    }

    private suspend fun checkLocalMovieHistory() {
        withContext(Dispatchers.IO) {
            val data = sharedViewModel.getMovieHistoryList.firstOrNull() ?: emptyList()
            if (data.isNotEmpty()) {
                withContext(Dispatchers.Main) { totalItems += data.size }
                lifecycleScope.launch {
                    MovieHistorySaver(this@SignUpFragment, data).save()
                }.join()
            }
            viewModel.movieHistoryListSync.value = true
        }
    }

    private suspend fun checkLocalTvShowWatchlist() {
        withContext(Dispatchers.IO) {
            val data = sharedViewModel.getTvShowWatchlist.firstOrNull() ?: emptyList()
            if (data.isNotEmpty()) {
                withContext(Dispatchers.Main) { totalItems += data.size }
                lifecycleScope.launch {
                    // Without an MmdbUser this returns at once, nothing is saved and the sync flag
                    // below is still set.
                    val uid = (MyApplication.user as? User.MmdbUser)?.uid ?: return@launch
                    // saveTvShowWatchlist returns a flow; each emitted value goes to the
                    // collector, which is given this fragment.
                    sharedViewModel.saveTvShowWatchlist(data, uid)
                        .collect(TvShowWatchlistProgressCollector(this@SignUpFragment))
                }.join()
            }
            viewModel.tvshowWatchlistSync.value = true
        }
    }

    private suspend fun checkLocalTvShowHistory() {
        withContext(Dispatchers.IO) {
            val data = sharedViewModel.getTvShowHistoryList.firstOrNull() ?: emptyList()
            if (data.isNotEmpty()) {
                withContext(Dispatchers.Main) { totalItems += data.size }
                lifecycleScope.launch {
                    TvShowHistorySaver(this@SignUpFragment, data).save()
                }.join()
            }
            viewModel.tvshowHistoryListSync.value = true
        }
    }

    private suspend fun checkLocalSeasonWatchlist() {
        withContext(Dispatchers.IO) {
            val data = sharedViewModel.getSeasonWatchlist.firstOrNull() ?: emptyList()
            if (data.isNotEmpty()) {
                withContext(Dispatchers.Main) { totalItems += data.size }
                lifecycleScope.launch {
                    SeasonWatchlistSaver(this@SignUpFragment, data).save()
                }.join()
            }
            viewModel.seasonWatchlistSync.value = true
        }
    }

    private suspend fun checkLocalEpisodeWatchlist() {
        withContext(Dispatchers.IO) {
            val data = sharedViewModel.getEpisodeWatchlist.firstOrNull() ?: emptyList()
            if (data.isNotEmpty()) {
                withContext(Dispatchers.Main) { totalItems += data.size }
                lifecycleScope.launch {
                    EpisodeWatchlistSaver(this@SignUpFragment, data).save()
                }.join()
            }
            viewModel.episodeWatchlistSync.value = true
        }
    }

    internal fun aggregateProgressCounter(counter: Int) {
        processedItems += counter
        // Example: totalItems 4 and two calls with 1 give processedItems 2, so 2.0 / 4 * 100 = 50;
        // dividing as Double keeps 1 / 4 from truncating to 0 before scaling.
        viewModel.loadingPercentage.intValue = ((processedItems.toDouble() / totalItems) * 100).toInt()
    }

    internal fun sendUsernameToFirebase(userName: String, userId: String) {
        val firebase = Firebase.firestore
        val collection = firebase.collection("users")
        val document = collection.document(userId)
        val collection1 = document.collection("user_info")
        // Writes users/{userId}/user_info/username with one field, value; set replaces any
        // existing document and its returned Task is not observed.
        collection1.document("username").set(mapOf("value" to userName))
    }

    internal fun goBackHome() {
        // Pops down to homeFragment without removing it, leaving home on top; if home is not on
        // the back stack nothing is popped.
        findNavController().popBackStack(R.id.homeFragment, false)
    }

    private fun openWebView(url: String, title: String) {
        val action = SignUpFragmentDirections.actionSignUpFragmentToWebViewFragment(url, title)
        // The web view destination id is passed to safeNavigate along with the action.
        findNavController().safeNavigate(action, R.id.webViewFragment)
    }
}
