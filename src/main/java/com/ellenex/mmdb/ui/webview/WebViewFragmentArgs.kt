/*
 * Carries the web view screen's navigation arguments into and out of a Bundle under the keys url,
 * title, requestToken and showMenu. fromBundle requires url and title: a missing key and a null
 * value both throw IllegalArgumentException. requestToken and showMenu take their defaults only
 * when the key is absent, so a requestToken stored as null comes back as Kotlin null and not as
 * the text "null".
 */
package com.ellenex.mmdb.ui.webview

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * url and title are required. requestToken is set only for the TMDB login page; its default is
 * the text "null", as in the directions that lead here.
 */
data class WebViewFragmentArgs(
    val url: String,
    val title: String,
    val requestToken: String? = "null",
    val showMenu: Boolean = true
) : NavArgs {
    /**
     * Every field is written, defaults included, so fromBundle(toBundle()) gives back equal
     * arguments.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        result.putString("requestToken", this.requestToken)
        result.putBoolean("showMenu", this.showMenu)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // No key gives the text "null", while a key holding null gives Kotlin null; callers
            // comparing with "null" see only the first case.
            val __requestToken : String? =
                if (bundle.containsKey("requestToken")) bundle.getString("requestToken") else "null"
            // Without the key the menu is shown, matching the constructor default.
            val __showMenu : Boolean =
                if (bundle.containsKey("showMenu")) bundle.getBoolean("showMenu") else true
            return WebViewFragmentArgs(__url, __title, __requestToken, __showMenu)
        }
    }
}
