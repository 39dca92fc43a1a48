/*
 * Wraps Google One Tap and Firebase Authentication in suspend calls for the register screens. A
 * caller first asks signIn or signUp for an IntentSender and launches it. It then passes the
 * returned Intent to signInWithIntent or signUpWithIntent, which trade the Google id token for a
 * Firebase user. Both paths share begin and firebaseSignIn and differ only in the account filter
 * and the result type. Failures come back as null or as an error message, while coroutine
 * cancellation is rethrown.
 */
package com.ellenex.mmdb.ui.register

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import com.ellenex.mmdb.BuildConfig
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

/**
 * Google One Tap sign-in, then a Firebase sign-in with the Google id token. Sign-in offers only
 * accounts already used with the app; sign-up offers every Google account on the device.
 */
class GoogleAuthUiClient(
    private val context: Context,
    private val oneTapClient: SignInClient
) {
    private val auth = Firebase.auth

    suspend fun signIn(): IntentSender? = begin(filterByAuthorizedAccounts = true)

    suspend fun signUp(): IntentSender? = begin(filterByAuthorizedAccounts = false)

    suspend fun signInWithIntent(intent: Intent): SignInResult =
        firebaseSignIn(intent).let { (user, error) -> SignInResult(user, error) }

    suspend fun signUpWithIntent(intent: Intent): SignUpResult =
        firebaseSignIn(intent).let { (user, error) -> SignUpResult(user, error) }

    // A failed request gives null, so no picker is shown
    private suspend fun begin(filterByAuthorizedAccounts: Boolean): IntentSender? {
        val result = try {
            oneTapClient.beginSignIn(buildRequest(filterByAuthorizedAccounts)).await()
        } catch (e: Exception) {
            // Rethrown so that cancelling the calling coroutine still stops it, instead of being
            // reported as a failed request.
            if (e is CancellationException) throw e
            null
        }
        return result?.pendingIntent?.intentSender
    }

    private suspend fun firebaseSignIn(intent: Intent): Pair<FirebaseUser?, String?> = try {
        val credential = oneTapClient.getSignInCredentialFromIntent(intent)
        // Only the id token is used; the access token argument is null.
        val googleCredential = GoogleAuthProvider.getCredential(credential.googleIdToken, null)
        Pair(auth.signInWithCredential(googleCredential).await().user, null)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Pair(null, e.message)
    }

    /**
     * Auto-select is tied to the filter, so only sign-in, which lists accounts already used with
     * the app, may sign in without the user choosing an account.
     */
    private fun buildRequest(filterByAuthorizedAccounts: Boolean): BeginSignInRequest =
        BeginSignInRequest.Builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setFilterByAuthorizedAccounts(filterByAuthorizedAccounts)
                    .setServerClientId(BuildConfig.GoogleClientId)
                    .build()
            )
            .setAutoSelectEnabled(filterByAuthorizedAccounts)
            .build()
}

/**
 * data is the signed-in Firebase user, or null with errorMessage when the sign-in failed.
 */
data class SignInResult(
    val data: FirebaseUser?,
    val errorMessage: String?
)

/**
 * Same shape as SignInResult, built from the same firebaseSignIn pair by signUpWithIntent.
 */
data class SignUpResult(
    val data: FirebaseUser?,
    val errorMessage: String?
)
