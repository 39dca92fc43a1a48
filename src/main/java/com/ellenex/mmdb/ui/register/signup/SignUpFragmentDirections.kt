/*
 * Builds NavDirections for the four navigation actions that leave the sign-up screen, each pairing
 * an action id with an argument Bundle. Actions that carry arguments use private data classes,
 * which fill the Bundle on every read of arguments. The others use ActionOnlyNavDirections with no
 * arguments. Callers get instances only through the companion factory functions.
 */
package com.ellenex.mmdb.ui.register.signup

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

class SignUpFragmentDirections private constructor() {
  private data class ActionSignUpFragmentToLoginFragment(
    val isAppStart: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_signUpFragment_to_loginFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle is built on each access, so changes to a returned Bundle do not carry over.
        val result = Bundle()
        result.putBoolean("isAppStart", this.isAppStart)
        return result
      }
  }

  private data class ActionSignUpFragmentToWebViewFragment(
    val url: String,
    val title: String,
    val requestToken: String? = "null",
    val showMenu: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_signUpFragment_to_webViewFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        // With the default, this stores the text "null", not an absent value.
        result.putString("requestToken", this.requestToken)
        result.putBoolean("showMenu", this.showMenu)
        return result
      }
  }

  companion object {
    @CheckResult
    public fun actionSignUpFragmentToLoginFragment(isAppStart: Boolean = true): NavDirections =
        ActionSignUpFragmentToLoginFragment(isAppStart)

    @CheckResult
    public fun actionSignUpFragmentToOnBoardingMovieFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpFragment_to_onBoardingMovieFragment)

    @CheckResult
    public fun actionSignUpFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpFragment_to_homeFragment)

    @CheckResult
    public fun actionSignUpFragmentToWebViewFragment(
      url: String,
      title: String,
      requestToken: String? = "null",
      showMenu: Boolean = true
    ): NavDirections = ActionSignUpFragmentToWebViewFragment(url, title, requestToken, showMenu)
  }
}
