/*
 * Maps each login view-model event to a UI action on the fragment: doing nothing, popping the back
 * stack, finishing a successful login, or showing a password-reset toast. On success it shows a
 * toast, stores the current Firebase user in MyApplication, clears the stored TMDB user and then
 * syncs Firestore data.
 */
package com.ellenex.mmdb.ui.register.login

import android.widget.Toast
import androidx.navigation.fragment.findNavController

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.models.User

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

internal fun handleViewEvent(fragment: LoginFragment, event: LoginViewModel.ViewEvent) {
    when (event) {
        LoginViewModel.ViewEvent.None -> { }

        LoginViewModel.ViewEvent.GoBack -> {
            fragment.findNavController().popBackStack()
        }

        LoginViewModel.ViewEvent.GoToHomeScreen -> {
            Toast.makeText(
                fragment.context,
                fragment.resources.getString(R.string.login_successful),
                Toast.LENGTH_SHORT
            ).show()
            val user = Firebase.auth.currentUser
            // If no Firebase user is signed in, MyApplication.user is left as it was, and the
            // clearing and sync steps still run.
            user?.let {
                MyApplication.user = User.MmdbUser(
                    userUID = user.uid,
                    userName = user.displayName,
                    profilePictureUrl = user.photoUrl?.toString()
                )
            }
            // When appPreferences is null, the TMDB user is not cleared.
            MyApplication.appPreferences?.setTmdbUser(null)
            fragment.syncFirestoreData()
        }

        is LoginViewModel.ViewEvent.PasswordReset -> {
            // The message template is filled with the e-mail address carried by the event and
            // shown for longer than the success toast.
            Toast.makeText(
                fragment.context,
                fragment.resources.getString(R.string.password_reset).format(event.mail),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
