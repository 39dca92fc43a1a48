/*
 * Builds the navigation actions that leave the profile screen: each companion factory returns a
 * NavDirections that pairs an action id from R with a Bundle of arguments for a NavController to
 * consume. Actions without arguments use ActionOnlyNavDirections, and the rest are private data
 * classes whose getter builds a new Bundle on each read. The constructor is private, so the
 * companion is the only entry point.
 */
package com.ellenex.mmdb.ui.profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

class ProfileFragmentDirections private constructor() {
  private data class ActionProfileFragmentToLoginFragment(
    val isAppStart: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_loginFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the argument name the destination reads back, and the default of true
        // is written whenever the caller omits it.
        result.putBoolean("isAppStart", this.isAppStart)
        return result
      }
  }

  private data class ActionProfileFragmentToSignUpFragment(
    val isAppStart: Boolean = true,
    val isFromLogin: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_signUpFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isAppStart", this.isAppStart)
        result.putBoolean("isFromLogin", this.isFromLogin)
        return result
      }
  }

  /**
   * requestToken defaults to the text "null" rather than a null reference, so the Bundle holds a
   * non-null string unless a caller passes null explicitly.
   */
  private data class ActionProfileFragmentToWebViewFragment(
    val url: String,
    val title: String,
    val requestToken: String? = "null",
    val showMenu: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_webViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        // A null requestToken is stored as a null entry under this key, not left out.
        result.putString("requestToken", this.requestToken)
        result.putBoolean("showMenu", this.showMenu)
        return result
      }
  }

  /**
   * Same fields and keys as the profile version, but bound to the settings-to-web-view action id.
   */
  private data class ActionSettingsFragmentToWebViewFragment(
    val url: String,
    val title: String,
    val requestToken: String? = "null",
    val showMenu: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_settingsFragment_to_webViewFragment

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
    fun actionProfileFragmentToLoginFragment(isAppStart: Boolean = true): NavDirections =
        ActionProfileFragmentToLoginFragment(isAppStart)

    /**
     * Settings and About take no arguments, so the destination receives an empty Bundle.
     */
    fun actionProfileFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_settingsFragment)

    /**
     * With no arguments, this yields isAppStart true and isFromLogin false.
     */
    fun actionProfileFragmentToSignUpFragment(isAppStart: Boolean = true, isFromLogin: Boolean =
        false): NavDirections = ActionProfileFragmentToSignUpFragment(isAppStart, isFromLogin)

    fun actionSettingsFragmentToWebViewFragment(
      url: String,
      title: String,
      requestToken: String? = "null",
      showMenu: Boolean = true
    ): NavDirections = ActionSettingsFragmentToWebViewFragment(url, title, requestToken, showMenu)

    fun actionProfileFragmentToAboutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_aboutFragment)

    fun actionProfileFragmentToWebViewFragment(
      url: String,
      title: String,
      requestToken: String? = "null",
      showMenu: Boolean = true
    ): NavDirections = ActionProfileFragmentToWebViewFragment(url, title, requestToken, showMenu)
  }
}
