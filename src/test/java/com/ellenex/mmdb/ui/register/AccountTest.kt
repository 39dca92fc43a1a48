package com.ellenex.mmdb.ui.register

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.AppHarness
import com.ellenex.mmdb.AppHarness.shown
import com.ellenex.mmdb.AppHarness.withText
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.di.DataStoreModule
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.ui.MainActivity
import com.ellenex.mmdb.ui.home.HomeFragment
import com.ellenex.mmdb.ui.register.login.LoginFragment
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.UUID

/** The account jobs: profile, sign-up, Google, login with the merge, reset, sign-out, delete, and the Firestore copies. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    private val auth get() = FirebaseAuth.getInstance()
    private val firestore get() = FirebaseFirestore.getInstance()

    /** A1: a signed-in user without a display name sees the stored username and the sign-out entry. */
    @Test
    fun profileShowsTheStoredUsernameOfASignedInUser() {
        signUpInStandIn(newEmail())
        MyApplication.appPreferences!!.username = "moviefan"
        val activity = openProfile()
        val texts = AppHarness.texts(activity.findViewById(R.id.logged_in_layout))
        assertTrue(texts.toString(), "moviefan" in texts)
        assertTrue(activity.findViewById<View>(R.id.sign_out).isShown)
        assertFalse(activity.findViewById<View>(R.id.not_logged_in).isShown)
    }

    /** A2: sign-up creates the account, saves the username in Firestore and uploads the local watchlist. */
    @Test
    fun signUpSavesTheUsernameAndUploadsTheLocalWatchlist() {
        MyApplication.user = null
        val store = DataStoreModule.provideStoreWatchList(app())
        runBlocking { store.addMovieToWatchlist(StoredMovie(id = 1001, title = "local"), null) }
        val activity = openProfile()
        activity.findViewById<View>(R.id.sign_up).performClick()
        val email = newEmail()
        type("Username", "newuser")
        type("Password", "secret1")
        type("Email", email)
        click("Sign up")
        assertTrue(AppHarness.idle { activity.shown() is HomeFragment && MyApplication.user is User.MmdbUser })
        val uid = (MyApplication.user as User.MmdbUser).uid
        assertEquals(email, auth.currentUser!!.email)
        assertTrue(AppHarness.idle { "1001" in ids("users/$uid/movieWatchlist") })
        assertEquals("newuser", firestore.collection("users/$uid/user_info").get().result.documents.single().data!!["value"])
    }

    /** A3: "Sign up with Google" goes through the sign-in stand-in, signs the Google account in and uploads the local watchlist. */
    @Test
    fun googleSignUpSignsTheGoogleAccountInAndUploadsTheLocalWatchlist() {
        MyApplication.user = null
        runBlocking { DataStoreModule.provideStoreWatchList(app()).addMovieToWatchlist(StoredMovie(id = 1003, title = "local"), null) }
        val activity = openProfile()
        activity.findViewById<View>(R.id.sign_up).performClick()
        click("Sign up with Google")
        answerGoogleSignIn(activity)
        assertTrue(AppHarness.idle { activity.shown() is HomeFragment })
        assertEquals("google.user@example.com", auth.currentUser!!.email)
        val uid = (MyApplication.user as User.MmdbUser).uid
        assertTrue(AppHarness.idle { "1003" in ids("users/$uid/movieWatchlist") })
    }

    /** A4: logging in merges both ways: the stored copy's movie comes to the phone, the phone's movie goes to the stored copy. */
    @Test
    fun loginMergesThePhoneWatchlistWithTheStoredCopy() {
        val email = newEmail()
        val uid = signUpInStandIn(email)
        signOutEverywhere()
        firestore.collection("users/$uid/movieWatchlist").document("1002").set(StoredMovie(id = 1002, title = "stored"))
        val store = DataStoreModule.provideStoreWatchList(app())
        runBlocking {
            store.removeMovieFromWatchlist(1002, null)
            store.addMovieToWatchlist(StoredMovie(id = 1001, title = "phone"), null)
        }
        val activity = openProfile()
        activity.findViewById<View>(R.id.sign_in).performClick()
        type("Email", email)
        type("Password", "secret1")
        click("Log in")
        assertTrue(AppHarness.idle { activity.shown() is HomeFragment })
        assertEquals(uid, (MyApplication.user as User.MmdbUser).uid)
        assertTrue(AppHarness.idle { "1001" in ids("users/$uid/movieWatchlist") })
        assertTrue(AppHarness.idle { 1002 in runBlocking { store.getWatchList.first() }.map { it.id } })
    }

    /** A5: "Forgot password?" sends the reset mail to the typed address and says so. */
    @Test
    fun forgottenPasswordSendsAResetMail() {
        val email = newEmail()
        signUpInStandIn(email)
        signOutEverywhere()
        val activity = openProfile()
        activity.findViewById<View>(R.id.sign_in).performClick()
        click("Forgot password?")
        type("Email", email)
        click("Confirm")
        assertTrue(AppHarness.idle { ShadowToast.getTextOfLatestToast() == "A reset link was sent to $email" })
        // A second request for the same address is confirmed too
        val shown = ShadowToast.shownToastCount()
        click("Forgot password?")
        type("Email", email)
        click("Confirm")
        assertTrue(AppHarness.idle { ShadowToast.shownToastCount() == shown + 1 })
    }

    /** A8: signing out from the profile leaves a guest, on Firebase's side too. */
    @Test
    fun signOutLeavesAGuest() {
        signUpInStandIn(newEmail())
        val activity = openProfile()
        activity.findViewById<View>(R.id.sign_out).performClick()
        assertTrue(AppHarness.idle { activity.shown() is HomeFragment })
        assertNull(MyApplication.user)
        assertNull(auth.currentUser)
        assertEquals("Logged out", ShadowToast.getTextOfLatestToast())
    }

    /** A9: deleting the account asks for the password again, wipes the phone's lists when ticked and removes the account. */
    @Test
    fun deleteAccountReauthenticatesWipesThePhoneAndRemovesTheAccount() {
        val email = newEmail()
        signUpInStandIn(email)
        val store = DataStoreModule.provideStoreWatchList(app())
        runBlocking { store.addMovieToWatchlist(StoredMovie(id = 1004, title = "phone"), null) }
        val activity = openProfile()
        activity.findViewById<View>(R.id.settings).performClick()
        assertTrue(AppHarness.idle { activity.findViewById<View?>(R.id.delete_account)?.isShown == true })
        activity.findViewById<View>(R.id.delete_account).performClick()
        click("Enter your email and password to confirm.")
        type("Email", email)
        type("Password", "secret1")
        // The email button carries the same label as the Google one below it.
        click("Delete with Google")
        assertTrue(AppHarness.idle { activity.shown() is HomeFragment && activity.withText("Your account was deleted").isNotEmpty() })
        assertNull(MyApplication.user)
        assertFalse(auth.signInWithEmailAndPassword(email, "secret1").isSuccessful)
        assertTrue(AppHarness.idle { runBlocking { store.getWatchList.first() }.isEmpty() })
    }

    /** Store classes: a movie put on the watchlist by a signed-in user also lands in the user's Firestore copy. */
    @Test
    fun aSignedInUsersWatchlistKeepsAFirestoreCopy() {
        val uid = signUpInStandIn(newEmail())
        val store = DataStoreModule.provideStoreWatchList(app())
        runBlocking { store.clearMovieWatchlist(null) }
        val activity = AppHarness.launch()
        val list = activity.findViewById<RecyclerView>(R.id.movie_onboarding_recycle_view)
        assertTrue(AppHarness.idle { list.childCount > 0 })
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.card_view_item).performClick()
        assertTrue(AppHarness.idle { runBlocking { store.getWatchList.first() }.size == 1 })
        val movie = runBlocking { store.getWatchList.first() }.single()
        assertTrue(AppHarness.idle { ids("users/$uid/movieWatchlist") == listOf(movie.id.toString()) })
    }

    /** Error paths of the login screen: a guest's profile offers sign-in; a wrong password and an unknown reset address are reported, and nobody is signed in. */
    @Test
    fun loginErrorsAreReportedAndLeaveAGuest() {
        val email = newEmail()
        signUpInStandIn(email)
        signOutEverywhere()
        val activity = openProfile()
        assertTrue(activity.findViewById<View>(R.id.not_logged_in).isShown)
        assertFalse(activity.findViewById<View>(R.id.sign_out).isShown)
        activity.findViewById<View>(R.id.sign_in).performClick()
        type("Email", email)
        type("Password", "wrong-password")
        click("Log in")
        assertTrue(AppHarness.idle { "The password is invalid or the user does not have a password." in composeTexts() })
        click("OK")
        click("Forgot password?")
        type("Email", "nobody-" + email)
        click("Confirm")
        assertTrue(AppHarness.idle { composeTexts().any { it.startsWith("There is no user record") } })
        assertNull(MyApplication.user)
        assertNull(auth.currentUser)
    }

    /** Sign-up rules: the button stays off until every field passes; an address already in use offers to log in instead. */
    @Test
    fun signUpNeedsValidFieldsAndOffersTheLoginForAnAddressInUse() {
        val email = newEmail()
        signUpInStandIn(email)
        signOutEverywhere()
        val activity = openProfile()
        activity.findViewById<View>(R.id.sign_up).performClick()
        type("Username", "ab")
        type("Password", "secret1")
        type("Email", email)
        val button = { nodes().first { it.hasText("Sign up") && SemanticsActions.OnClick in it.config } }
        assertTrue(AppHarness.idle { SemanticsProperties.Disabled in button().config })
        type("Username", "abc")
        click("Sign up")
        click("Log in")
        assertTrue(AppHarness.idle { activity.shown() is LoginFragment })
        assertNull(MyApplication.user)
    }

    private fun signOutEverywhere() {
        auth.signOut()
        MyApplication.user = null
    }

    private fun app() = RuntimeEnvironment.getApplication()

    private fun newEmail() = "u${UUID.randomUUID().toString().take(8)}@example.com"

    /** Creates an account in the Auth stand-in and makes it the app's user, as a sign-in does. */
    private fun signUpInStandIn(email: String, password: String = "secret1"): String {
        val uid = auth.createUserWithEmailAndPassword(email, password).result.user!!.uid
        MyApplication.user = User.MmdbUser(uid, null, null)
        return uid
    }

    private fun openProfile(): MainActivity {
        val activity = AppHarness.launchHome()
        activity.findViewById<View>(R.id.open_profile).performClick()
        assertTrue(AppHarness.idle { activity.findViewById<View?>(R.id.settings)?.isShown == true })
        return activity
    }

    /** The user picks the stand-in's Google account: the picker the app started hands its intent back as the result. */
    private fun answerGoogleSignIn(activity: MainActivity) {
        // No idling before the answer: the Google button spins while it waits for it.
        val request = shadowOf(activity).lastIntentSenderRequest
        val picker = shadowOf(activity).nextStartedActivity
        activity.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, picker)
    }

    private fun ids(collection: String) = firestore.collection(collection).get().result.documents.map { it.id }

    /** The Compose nodes of every window, the topmost (a dialog) first, merged as a user perceives them. */
    private fun nodes(): List<SemanticsNode> =
        WindowManagerGlobal.getInstance().windowViews.reversed().flatMap(::composeRoots)
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.hasText(text: String) =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true

    private fun composeTexts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Types into the text field labelled [label], once it is on screen. */
    private fun type(label: String, value: String) = assertTrue(label, AppHarness.idle {
        nodes().firstOrNull { it.hasText(label) && SemanticsActions.SetText in it.config }
            ?.let { it.config[SemanticsActions.SetText].action!!(AnnotatedString(value)) } == true
    })

    /** Taps the first clickable node showing [text], once it is on screen and enabled. */
    private fun click(text: String) = assertTrue(text, AppHarness.idle {
        nodes().firstOrNull { it.hasText(text) && SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config }
            ?.let { it.config[SemanticsActions.OnClick].action!!() } == true
    })
}
