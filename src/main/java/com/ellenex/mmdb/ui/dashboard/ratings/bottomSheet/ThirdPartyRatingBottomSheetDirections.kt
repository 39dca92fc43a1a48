/*
 * Builds the navigation action from the third-party rating bottom sheet to the web view screen.
 * The companion factory returns a NavDirections that pairs the action id with an argument Bundle
 * for a NavController to consume.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.bottomSheet

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

class ThirdPartyRatingBottomSheetDirections private constructor() {
    /**
     * Kept private so callers get it only through the factory, typed as NavDirections.
     */
    private data class ActionThirdPartyRatingBottomSheetToWebViewFragment(
        val url: String,
        val title: String,
        val requestToken: String? = "null",
        val showMenu: Boolean = true,
    ) : NavDirections {
        override val actionId: Int = R.id.action_thirdPartyRatingBottomSheet_to_webViewFragment

        /**
         * A new Bundle is built on every read; requestToken may be null and is stored as such.
         */
        override val arguments: Bundle
            get() {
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
         * Callers passing only url and title get showMenu true and the default requestToken.
         */
        fun actionThirdPartyRatingBottomSheetToWebViewFragment(
            url: String,
            title: String,
            requestToken: String? = "null",
            showMenu: Boolean = true,
        ): NavDirections =
            ActionThirdPartyRatingBottomSheetToWebViewFragment(url, title, requestToken, showMenu)
    }
}
