/*
 * Builds the navigation actions that leave the login screen. The sign-up action packs isAppStart
 * and isFromLogin into a Bundle, and the home and on-boarding actions carry only an action id with
 * no arguments. The private constructor means callers get these actions only through the companion
 * factories.
 */
package com.ellenex.mmdb.ui.register.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToSignUpFragment(
    val isAppStart: Boolean = true,
    val isFromLogin: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_signUpFragment

    /**
     * A new Bundle is built on each read, so changing one returned Bundle does not affect this
     * object or later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isAppStart", this.isAppStart)
        result.putBoolean("isFromLogin", this.isFromLogin)
        return result
      }
  }

  companion object {
    fun actionLoginFragmentToSignUpFragment(isAppStart: Boolean = true, isFromLogin: Boolean =
        false): NavDirections = ActionLoginFragmentToSignUpFragment(isAppStart, isFromLogin)

    fun actionLoginFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_homeFragment)

    fun actionLoginFragmentToOnBoardingMovieFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_onBoardingMovieFragment)
  }
}
