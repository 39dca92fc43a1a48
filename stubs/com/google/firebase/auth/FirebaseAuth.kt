// Stand-in for Firebase Auth: keeps email and Google accounts on the device (a JSON file in the app's files dir); see README.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import java.io.File
import java.util.UUID

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()

class FirebaseAuth private constructor(private val app: FirebaseApp) {

    private class Account(
        val uid: String,
        val email: String?,
        val password: String?,
        val displayName: String?,
        val photoUrl: String?,
    )

    private class Store(val users: MutableList<Account> = mutableListOf(), var current: String? = null)

    private val gson = Gson()
    private val file = File(app.applicationContext.filesDir, "firebase-auth.json")
    private val store: Store by lazy {
        if (file.exists()) gson.fromJson(file.readText(), Store::class.java) else Store()
    }

    val currentUser: FirebaseUser?
        @Synchronized get() = store.users.find { it.uid == store.current }?.let(::toUser)

    @Synchronized
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        if (find(email) != null) return fail("The email address is already in use by another account.")
        val account = Account(newUid(), email, password, null, null)
        store.users.add(account)
        return signIn(account)
    }

    @Synchronized
    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val account = find(email) ?: return fail(NO_USER)
        if (account.password != password) return fail("The password is invalid or the user does not have a password.")
        return signIn(account)
    }

    @Synchronized
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        // The id token is read as plain JSON claims with no signature check, unlike Firebase Auth,
        // which verifies it with Google.
        val token = runCatching { gson.fromJson(credential.idToken, GoogleToken::class.java) }.getOrNull()
        if (token?.email == null) return fail("The supplied auth credential is malformed or has expired.")
        val account = find(token.email)
            ?: Account(newUid(), token.email, null, token.name, token.picture).also { store.users.add(it) }
        return signIn(account)
    }

    @Synchronized
    fun sendPasswordResetEmail(email: String): Task<Void> =
        if (find(email) == null) fail(NO_USER) else Tasks.forResult<Void>(null)

    @Synchronized
    fun signOut() {
        store.current = null
        save()
    }

    @Synchronized
    internal fun delete(uid: String): Task<Void> {
        store.users.removeAll { it.uid == uid }
        if (store.current == uid) store.current = null
        save()
        return Tasks.forResult<Void>(null)
    }

    private fun find(email: String) = store.users.find { it.email.equals(email, ignoreCase = true) }

    private fun signIn(account: Account): Task<AuthResult> {
        store.current = account.uid
        save()
        return Tasks.forResult(AuthResult(toUser(account)))
    }

    private fun <T> fail(message: String): Task<T> = Tasks.forException(FirebaseAuthException(message))

    private fun toUser(account: Account) =
        FirebaseUser(this, account.uid, account.email, account.displayName, account.photoUrl?.let(Uri::parse))

    private fun newUid() = UUID.randomUUID().toString().replace("-", "").take(28)

    private fun save() = file.writeText(gson.toJson(store))

    companion object {
        private const val NO_USER = "There is no user record corresponding to this email. The user may have been deleted."
        private var instance: FirebaseAuth? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseAuth {
            val app = FirebaseApp.getInstance()
            return instance?.takeIf { it.app === app } ?: FirebaseAuth(app).also { instance = it }
        }
    }
}

class FirebaseUser internal constructor(
    private val auth: FirebaseAuth,
    val uid: String,
    val email: String?,
    val displayName: String?,
    val photoUrl: Uri?,
) {
    fun delete(): Task<Void> = auth.delete(uid)
}

class AuthResult internal constructor(val user: FirebaseUser?)

class AuthCredential internal constructor(internal val idToken: String?)

/** The claims the Google Identity stand-in puts in its id token (a JSON object). */
internal class GoogleToken(val sub: String?, val email: String?, val name: String?, val picture: String?)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?) = AuthCredential(idToken)
}

class FirebaseAuthException(message: String) : Exception(message)
