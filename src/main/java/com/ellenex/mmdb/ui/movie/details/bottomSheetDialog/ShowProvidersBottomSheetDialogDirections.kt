/*
 * Builds the navigation action from the providers bottom sheet to the web view screen. The outer
 * constructor and the action class are both private, so callers can only use the companion
 * factory, and they get back a plain NavDirections. The navigation controller reads its actionId
 * and its arguments Bundle.
 */
package com.ellenex.mmdb.ui.movie.details.bottomSheetDialog

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

class ShowProvidersBottomSheetDialogDirections private constructor() {
    private data class ActionShowProvidersBottomSheetDialogToWebViewFragment(
        val url: String,
        val title: String,
        val requestToken: String? = "null",
        val showMenu: Boolean = true
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_showProvidersBottomSheetDialog_to_webViewFragment

        /**
         * The getter builds a new Bundle on every read. A null requestToken is still put under its
         * key.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("url", this.url)
            result.putString("title", this.title)
            result.putString("requestToken", this.requestToken)
            result.putBoolean("showMenu", this.showMenu)
            return result
        }
    }

    companion object {
        /**
         * Uses the same default values as the data class, so leaving out an argument here gives
         * the same result as leaving it out when building the action directly.
         */
        fun actionShowProvidersBottomSheetDialogToWebViewFragment(
            url: String,
            title: String,
            requestToken: String? = "null",
            showMenu: Boolean = true
        ): NavDirections =
                ActionShowProvidersBottomSheetDialogToWebViewFragment(
                url,
                title,
                requestToken,
                showMenu
            )
    }
}
