/*
 * Runs once when the process starts. It loads stored preferences, works out the language, region
 * and item layout, applies the language as the app locale, decides which user is signed in and
 * logs an app-open analytics event. The results go into companion fields that other code reads as
 * global state. The `lateinit` fields have no value until `onCreate` has run.
 */
package com.ellenex.mmdb

import android.app.Application
import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.telephony.TelephonyManager

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.utils.AppPreferences
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

import dagger.hilt.android.HiltAndroidApp

import java.util.Locale

@HiltAndroidApp(Application::class)
class MyApplication: Hilt_MyApplication() {

    override fun onCreate() {
        super.onCreate()

        appPreferences = AppPreferences.getInstance(this)
        firebaseAnalytics = Firebase.analytics

        // A stored language wins. Otherwise the default locale's language code is used, cut to at
        // most two characters.
        appLanguage = appPreferences?.language ?: Locale.getDefault().language.take(2)
        // Without a stored region, the SIM's country ISO code is used, upper-cased: for example
        // "au" becomes "AU".
        appRegion = appPreferences?.region ?: getCountryCode(this)
        appItemLayoutType = appPreferences?.itemLayoutType ?: 1

        // From API 33 the platform `LocaleManager` sets the per-app locale; older versions go
        // through AppCompat instead, so both paths apply the same language tag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val localeManager = getSystemService(LocaleManager::class.java)
            localeManager?.applicationLocales = LocaleList.forLanguageTags(appLanguage)
        } else {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(appLanguage))
        }

        FirebaseApp.initializeApp(this)
        val firebaseUser = Firebase.auth.currentUser
        val tmdbUser = appPreferences?.getTmdbUser()
        // A signed-in Firebase user takes precedence over a stored TMDB session
        MyApplication.user = if (firebaseUser != null) {
            User.MmdbUser(
                firebaseUser.uid,
                firebaseUser.displayName,
                firebaseUser.photoUrl?.toString()
            )
        } else if (tmdbUser?.accountObjectId != null) {
            // A TMDB session becomes the user only when it has an `accountObjectId`. The avatar
            // URL is the fixed image base joined to `avatarPath`.
            User.TmdbUser(
                tmdbUser.sessionId,
                tmdbUser.accessToken,
                tmdbUser.id.toString(),
                tmdbUser.accountObjectId,
                tmdbUser.username,
                "https://image.tmdb.org/t/p/original" + tmdbUser.avatar.tmdb.avatarPath
            )
        } else {
            null
        }

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.APP_OPEN) {
            // `user` is a `User?` checked against both subtypes and null, so each launch logs
            // exactly one of three labels.
            val value = when (MyApplication.user) {
                is User.MmdbUser -> "mmdb_user"
                is User.TmdbUser -> "tmdb_user"
                null -> "unsubscribed_user"
            }
            param(FirebaseAnalytics.Param.VALUE, value)
        }
    }

    private fun getCountryCode(context: Context): String {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return manager.simCountryIso.uppercase()
    }

    companion object {
        /**
         * Stays null until `onCreate` assigns it, and every use goes through a safe call.
         */
        var appPreferences: AppPreferences? = null
        /**
         * Reading this or the other `lateinit` fields before `onCreate` throws
         * `UninitializedPropertyAccessException`.
         */
        lateinit var firebaseAnalytics: FirebaseAnalytics

        lateinit var appLanguage:String
        lateinit var appRegion: String

        /**
         * Null means neither a Firebase nor a TMDB user was found at startup.
         */
        var user: User? = null

        var appItemLayoutType: Int = 1

        /**
         * Stores the choice first, then switches AppCompat's default night mode. If preferences
         * are not loaded, the mode still changes but is not saved.
         */
        fun setDarkMode(isDarkMode: Boolean) {
            appPreferences?.setDarkMode(isDarkMode)
            if (isDarkMode) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        }
    }
}
