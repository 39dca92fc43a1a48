/*
 * Supplies the navigation action from the about screen to the web view. The companion factory
 * wraps the url, title, request token and menu flag in a private NavDirections object. A new
 * argument Bundle is built on each read.
 */
package com.ellenex.mmdb.ui.profile.about

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

class AboutFragmentDirections private constructor() {
  private data class ActionAboutFragmentToWebViewFragment(
    val url: String,
    val title: String,
    val requestToken: String? = "null",
    val showMenu: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_aboutFragment_to_webViewFragment

    /**
     * These key strings must match the argument names the destination reads. requestToken defaults
     * to the literal string "null", not to a null reference.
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
    fun actionAboutFragmentToWebViewFragment(
      url: String,
      title: String,
      requestToken: String? = "null",
      showMenu: Boolean = true
    ): NavDirections = ActionAboutFragmentToWebViewFragment(url, title, requestToken, showMenu)
  }
}
