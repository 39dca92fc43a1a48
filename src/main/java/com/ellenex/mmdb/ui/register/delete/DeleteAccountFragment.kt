/*
 * Runs the account-deletion screen: a fragment hosts a Compose screen, sends the user through
 * Google sign-in, and passes the outcome to DeleteAccountViewModel. Deletion starts when the view
 * model's state reports isSuccessful as true or when it emits a DeleteAccount event. The Firestore
 * user document is deleted first, then the Firebase Auth account. A screen callback sets
 * shouldDeletePhoneData, which decides whether local lists are also cleared through the
 * activity-scoped SharedViewModel. After the account is deleted, the user is signed out, back
 * stacks are cleared and navigation returns to the home destination.
 */
package com.ellenex.mmdb.ui.register.delete

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.ui.MainActivity
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.register.GoogleAuthUiClient
import com.ellenex.mmdb.ui.register.delete.DeleteAccountViewModel.ViewEvent
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.auth
import com.google.firebase.firestore.firestore
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class DeleteAccountFragment : Hilt_DeleteAccountFragment() {

    val viewModel: DeleteAccountViewModel by viewModels()
    /**
     * The activity scope means this is the same instance the host activity and other
     * activity-scoped fragments get.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    lateinit var googleAuthUiClient: GoogleAuthUiClient
    private lateinit var signInLauncher: ActivityResultLauncher<IntentSenderRequest>

    /**
     * Only the screen callback sets this. It is not saved in the Bundle, so it returns to false
     * when the fragment is recreated.
     */
    private var shouldDeletePhoneData = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        googleAuthUiClient = GoogleAuthUiClient(
            context = requireContext(),
            oneTapClient = Identity.getSignInClient(requireContext())
        )

        // Registration happens in onCreate because a launcher must be registered before the
        // fragment reaches STARTED.
        signInLauncher = registerForActivityResult(
            contract = ActivityResultContracts.StartIntentSenderForResult(),
            callback = { result ->
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        lifecycleScope.launch {
                            // If the result carries no intent, the coroutine returns and the view
                            // model never hears about this sign-in.
                            val signInResult = googleAuthUiClient.signInWithIntent(
                                intent = result.data ?: return@launch
                            )
                            viewModel.onSignInResult(signInResult)
                        }
                    }
                    // Result codes other than OK and CANCELED are ignored.
                    Activity.RESULT_CANCELED -> {
                        viewModel.onSignInCanceled()
                    }
                }
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setBottomNavVisibility(false)

        return ComposeView(requireContext()).apply {
            setContent {
                val state by viewModel.state.collectAsState()

                // Keyed on isSuccessful, so the effect reruns only when that value changes. The
                // explicit comparison with true skips both false and null.
                LaunchedEffect(key1 = state.isSuccessful) {
                    if (state.isSuccessful == true) {
                        deleteAccount()
                    }
                }

                DeleteAccountScreen(
                    state = state,
                    shouldDeletePhoneData = {
                        shouldDeletePhoneData = it
                    },
                    onGoogleDeleteClick = {
                        viewModel.onSignInClick()
                        viewLifecycleOwner.lifecycleScope.launch {
                            // If signIn returns null, nothing is launched, even though
                            // onSignInClick has already been called.
                            val signInIntentSender = googleAuthUiClient.signIn()
                            signInLauncher.launch(
                                IntentSenderRequest.Builder(
                                    intentSender = signInIntentSender ?: return@launch
                                ).build()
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
            viewModel.viewEvent.collectLatest {
                when(it) {
                    // None is a no-op, which lets the flow carry an empty value without triggering
                    // anything.
                    ViewEvent.None -> {}
                    ViewEvent.GoBack -> {  findNavController().popBackStack() }
                    ViewEvent.DeleteAccount -> { deleteAccount() }
                }
            }
        }
    }

    /**
     * Clearing the lists runs in its own coroutine and is not awaited, so the Firebase deletion
     * starts alongside it.
     */
    fun deleteAccount() {
        if(shouldDeletePhoneData) {
            viewLifecycleOwner.lifecycleScope.launch {
                sharedViewModel.clearAllLists()
            }
        }
        deleteFirebaseData()
    }

    private fun deleteFirebaseData() {
        // Requires MyApplication.user to be a MmdbUser; otherwise the cast throws before anything
        // is deleted.
        val uid = (MyApplication.user as User.MmdbUser).uid
        // Both outcomes continue to deleteFirebaseAccount, so a Firestore failure does not stop
        // the Auth account from being deleted.
        Firebase.firestore.collection("users").document(uid).delete()
            .addOnSuccessListener {
                deleteFirebaseAccount()
            }
            .addOnFailureListener {
                deleteFirebaseAccount()
            }
    }

    private fun deleteFirebaseAccount() {
        // With no signed-in user the chain is skipped and no message is shown.
        Firebase.auth.currentUser?.delete()
            ?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Firebase.auth.signOut()
                    MyApplication.user = null
                    // Sign-out and clearing the cached user happen before this check, so they
                    // still run if the view is gone.
                    val root = view ?: return@addOnCompleteListener
                    Snackbar.make(
                        root,
                        getString(R.string.delete_success),
                        Snackbar.LENGTH_SHORT
                    ).setAnchorView(R.id.bottom_nav_menu).show()
                    (activity as MainActivity).clearAllBackStacks()
                    // Popping to homeFragment keeps that entry, and safeNavigate then navigates to
                    // home.
                    findNavController().popBackStack(R.id.homeFragment, false)
                    findNavController().safeNavigate(R.id.homeFragment)
                }
            }
            ?.addOnFailureListener {
                // A failed delete leaves the user signed in and only shows the exception's
                // message.
                val root = view ?: return@addOnFailureListener
                Snackbar.make(
                    root,
                    it.localizedMessage ?: it.toString(),
                    Snackbar.LENGTH_SHORT
                ).setAnchorView(R.id.bottom_nav_menu).show()
            }
    }
}
