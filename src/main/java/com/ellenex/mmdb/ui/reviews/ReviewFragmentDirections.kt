/*
 * Builds the navigation action that leads from the review screen to the web view screen. The
 * factory wraps its four values in a private data class, whose arguments getter packs them into a
 * new Bundle on every read, using keys that match the parameter names.
 */
package com.ellenex.mmdb.ui.reviews

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

class ReviewFragmentDirections private constructor() {
  private data class ActionReviewFragmentToWebViewFragment(
    val url: String,
    val title: String,
    val requestToken: String? = "null",
    val showMenu: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_reviewFragment_to_webViewFragment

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
    fun actionReviewFragmentToWebViewFragment(
      url: String,
      title: String,
      requestToken: String? = "null",
      showMenu: Boolean = true
    ): NavDirections = ActionReviewFragmentToWebViewFragment(url, title, requestToken,
        showMenu)
  }
}
