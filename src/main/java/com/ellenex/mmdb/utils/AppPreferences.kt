/*
 * Stores user settings, session flags and cached values in one private SharedPreferences file,
 * reached through a single lazily created instance. Each setter opens an editor, writes one key
 * and calls apply(), so the write is queued in the background. Each getter reads that key back
 * with a fixed default for when it was never written. The user account goes through the
 * getObject/putObject extensions, and episode filter ids are kept as a string set.
 */
package com.ellenex.mmdb.utils

import android.content.Context
import android.content.SharedPreferences
import com.ellenex.mmdb.models.loginTmdb.UserAccount
import com.ellenex.mmdb.utils.extensions.getObject
import com.ellenex.mmdb.utils.extensions.putObject

/**
 * The constructor is private, so getInstance is the only way to obtain an instance.
 */
class AppPreferences private constructor(context: Context) {

    /**
     * Every key below lives in this one file, opened with MODE_PRIVATE so only this app can read
     * it.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(
            PREF_NAME,
            Context.MODE_PRIVATE
        )

    companion object {
        private const val PREF_NAME = "sharedPrefs"

        private const val REGION = "region"

        private const val LANGUAGE = "language"
        private const val NIGHT_MODE = "night_mode"
        private const val ITEM_LAYOUT_TYPE = "item_layout_type"

        private const val USERNAME = "username"
        private const val TMDB_USER = "tmdb_user"

        private const val FIRST_LAUNCH = "first_launch"
        private const val HAS_MIGRATED_SHOW_HISTORY = "has_migrated_show_history"

        private const val UPCOMING_EPS_TIMESTAMP = "upcoming_eps_timestamp"
        private const val FILTERED_UPCOMING_EPISODE = "filtered_upcoming_episode"
        private const val HAS_LOGGED_IN = "has_logged_in"
        private const val TODAY_UPCOMING_EPISODE = "today_upcoming_episode"

        // Stays null until the first getInstance call, then holds the one instance for the rest of
        // the process.
        private var instance: AppPreferences? = null

        // The first null check skips the lock once the instance exists. The second check, inside
        // the lock, stops two threads that both saw null from each building an instance. Only the
        // context from the first call is used to open the file; contexts passed on later calls are
        // ignored.
        fun getInstance(context: Context): AppPreferences {
            if (instance == null) {
                synchronized(AppPreferences::class.java) {
                    if (instance == null) {
                        instance = AppPreferences(context)
                    }
                }
            }
            return instance!!
        }
    }

    fun getTmdbUser(): UserAccount? {
        return sharedPreferences.getObject(TMDB_USER, UserAccount::class.java)
    }

    fun setTmdbUser(user: UserAccount?) {
        sharedPreferences.edit().putObject(TMDB_USER, user).apply()
    }

    /**
     * On the JVM this property's accessors would be named getTmdbUser/setTmdbUser and clash with
     * the functions above, so JvmName renames them.
     */
    var tmdbUser: UserAccount?
        @JvmName("tmdbUser") get() = getTmdbUser()
        @JvmName("tmdbUser") set(value) = setTmdbUser(value)

    /**
     * Null until setLanguage has been called.
     */
    val language: String?
        get() = sharedPreferences.getString(LANGUAGE, null)

    fun setLanguage(value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(LANGUAGE, value)
        editor.apply()
    }

    val region: String?
        get() = sharedPreferences.getString(REGION, null)

    fun setRegion(value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(REGION, value)
        editor.apply()
    }

    /**
     * Reads 1 until setItemLayoutType stores another value.
     */
    val itemLayoutType: Int
        get() = sharedPreferences.getInt(ITEM_LAYOUT_TYPE, 1)

    fun setItemLayoutType(value: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(ITEM_LAYOUT_TYPE, value)
        editor.apply()
    }

    fun setUsername(value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(USERNAME, value)
        editor.apply()
    }

    /**
     * The setter is renamed because its JVM signature would clash with setUsername(String).
     * Assigning null goes to putString with null, which removes the key, so later reads give null
     * again.
     */
    var username: String?
        get() = sharedPreferences.getString(USERNAME, null)
        @JvmName("username") set(value) = sharedPreferences.edit().putString(USERNAME, value).apply()

    /**
     * Defaults to true, so dark mode counts as on until false is stored.
     */
    fun checkDarkMode(): Boolean {
        return sharedPreferences.getBoolean(NIGHT_MODE, true)
    }

    fun setDarkMode(value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(NIGHT_MODE, value)
        editor.apply()
    }

    /**
     * True until false is stored.
     */
    var isFirstLaunch: Boolean
        get() = sharedPreferences.getBoolean(FIRST_LAUNCH, true)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(FIRST_LAUNCH, value)
            editor.apply()
        }

    /**
     * Reads false until setMigratedShowHistory runs; no method here resets it.
     */
    fun hasMigratedShowHistory(): Boolean {
        return sharedPreferences.getBoolean(HAS_MIGRATED_SHOW_HISTORY, false)
    }

    fun setMigratedShowHistory() {
        val editor = sharedPreferences.edit()
        editor.putBoolean(HAS_MIGRATED_SHOW_HISTORY, true)
        editor.apply()
    }

    fun setLoginStatus(status: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(HAS_LOGGED_IN, status)
        editor.apply()
    }

    /**
     * Reads 0L when no timestamp has been stored.
     */
    fun getUpcomingTimeStamp(): Long {
        return sharedPreferences.getLong(UPCOMING_EPS_TIMESTAMP, 0L)
    }

    fun setUpcomingTimeStamp(value: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong(UPCOMING_EPS_TIMESTAMP, value)
        editor.apply()
    }

    /**
     * The no-argument overload reads the flag and the Boolean overload writes it; the flag
     * defaults to false.
     */
    fun showOnlyTodayEpisode(): Boolean {
        return sharedPreferences.getBoolean(TODAY_UPCOMING_EPISODE, false)
    }

    fun showOnlyTodayEpisode(value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(TODAY_UPCOMING_EPISODE, value)
        editor.apply()
    }

    /**
     * Ids are stored as strings because SharedPreferences has no integer-set type. A set keeps no
     * order, so the returned list may come back in a different order from the list that was saved.
     */
    fun getFilteredUpcomingEpisode(): List<Int> {
        return sharedPreferences.getStringSet(
            FILTERED_UPCOMING_EPISODE,
            emptySet()
        )?.map { it.toInt() } ?: emptyList()
    }

    /**
     * toSet drops duplicates, so saving [3, 3, 5] reads back as the two ids 3 and 5.
     */
    fun setFilteredUpcomingEpisode(value: List<Int>) {
        val editor = sharedPreferences.edit()
        editor.putStringSet(
            FILTERED_UPCOMING_EPISODE,
            value.map { it.toString() }.toSet()
        )
        editor.apply()
    }
}
