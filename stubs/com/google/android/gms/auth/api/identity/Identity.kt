// Stand-in for Google Identity (One Tap) sign-in: hands back one stand-in Google account, no Play services needed; see README.
package com.google.android.gms.auth.api.identity

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson

object Identity {
    @JvmStatic
    fun getSignInClient(context: Context) = SignInClient(context)
}

class SignInClient internal constructor(private val context: Context) {

    /** The intent carries the stand-in account; the result intent handed back must carry its extras. */
    fun beginSignIn(signInRequest: BeginSignInRequest): Task<BeginSignInResult> {
        val token = Gson().toJson(mapOf("sub" to ACCOUNT_SUB, "email" to ACCOUNT_EMAIL, "name" to ACCOUNT_NAME))
        // The PendingIntent opens an activity in the app's own package, where the real client
        // opens the Play services account chooser. The task always succeeds, while the real one
        // fails when no account can be offered.
        val intent = Intent(ACTION_SIGN_IN).setPackage(context.packageName)
            .putExtra(EXTRA_ID, ACCOUNT_EMAIL)
            .putExtra(EXTRA_DISPLAY_NAME, ACCOUNT_NAME)
            .putExtra(EXTRA_ID_TOKEN, token)
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        return Tasks.forResult(BeginSignInResult(pendingIntent))
    }

    fun getSignInCredentialFromIntent(data: Intent?): SignInCredential {
        val id = data?.getStringExtra(EXTRA_ID)
        if (data == null || id == null) {
            throw ApiException(Status(CommonStatusCodes.INTERNAL_ERROR, "No sign-in credential in the intent"))
        }
        return SignInCredential(
            id,
            data.getStringExtra(EXTRA_DISPLAY_NAME),
            null,
            data.getStringExtra(EXTRA_ID_TOKEN),
        )
    }

    fun signOut(): Task<Void> = Tasks.forResult<Void>(null)

    private companion object {
        const val ACTION_SIGN_IN = "com.google.android.gms.auth.api.identity.STAND_IN_SIGN_IN"
        const val EXTRA_ID = "id"
        const val EXTRA_DISPLAY_NAME = "displayName"
        const val EXTRA_ID_TOKEN = "googleIdToken"
        const val ACCOUNT_SUB = "100000000000000000001"
        const val ACCOUNT_EMAIL = "google.user@example.com"
        const val ACCOUNT_NAME = "Google User"
    }
}

/** The stand-in ignores the request's options. */
class BeginSignInRequest private constructor() {
    class Builder {
        fun setGoogleIdTokenRequestOptions(options: GoogleIdTokenRequestOptions) = this

        fun setAutoSelectEnabled(enabled: Boolean) = this

        fun build() = BeginSignInRequest()
    }

    class GoogleIdTokenRequestOptions private constructor() {
        class Builder {
            fun setSupported(supported: Boolean) = this

            fun setServerClientId(serverClientId: String) = this

            fun setFilterByAuthorizedAccounts(filterByAuthorizedAccounts: Boolean) = this

            fun build() = GoogleIdTokenRequestOptions()
        }

        companion object {
            @JvmStatic
            fun builder() = Builder()
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class BeginSignInResult internal constructor(val pendingIntent: PendingIntent)

class SignInCredential internal constructor(
    val id: String,
    val displayName: String?,
    val profilePictureUri: Uri?,
    val googleIdToken: String?,
)
