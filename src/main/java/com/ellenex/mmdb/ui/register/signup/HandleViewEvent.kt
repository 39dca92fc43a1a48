/*
 * Acts on one sign-up view event: GoBack pops the back stack, GoToHomeScreen records the new
 * account and continues setup, and None does nothing.
 */
package com.ellenex.mmdb.ui.register.signup

import android.widget.Toast

import androidx.navigation.fragment.findNavController

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.models.User
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

internal fun SignUpFragment.handleViewEvent(event: SignUpViewModel.ViewEvent) {
    when (event) {
        SignUpViewModel.ViewEvent.GoBack -> findNavController().popBackStack()
        is SignUpViewModel.ViewEvent.GoToHomeScreen -> {
            Toast.makeText(
                context,
                resources.getString(R.string.signup_successful),
                Toast.LENGTH_SHORT
            ).show()
            // If Firebase has no current user, MyApplication.user keeps its earlier value.
            val user = Firebase.auth.currentUser
            if (user != null) MyApplication.user =
                User.MmdbUser(user.uid, user.displayName, user.photoUrl?.toString())
            MyApplication.appPreferences?.tmdbUser = null
            MyApplication.appPreferences?.username = event.username
            // Falls back to the unknown string when preferences are absent or hold no username.
            val username = MyApplication.appPreferences?.username ?: resources.getString(R.string.unknown)
            // Without an MmdbUser, the username upload and local-data check are skipped.
            val uid = (MyApplication.user as? User.MmdbUser)?.uid ?: return
            sendUsernameToFirebase(username, uid)
            checkLocalData()
        }
        SignUpViewModel.ViewEvent.None -> {}
    }
}
