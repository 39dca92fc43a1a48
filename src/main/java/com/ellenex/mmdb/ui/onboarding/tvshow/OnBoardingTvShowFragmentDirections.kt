/*
 * Supplies the single argument-free navigation action from the TV show onboarding screen to the
 * home screen.
 */
package com.ellenex.mmdb.ui.onboarding.tvshow

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ellenex.mmdb.R

public class OnBoardingTvShowFragmentDirections private constructor() {
  public companion object {
    public fun actionOnBoardingTvShowFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingTvShowFragment_to_homeFragment)
  }
}
