/*
 * Supplies the argument-free navigation actions out of the movie onboarding screen, one to the TV
 * show onboarding screen and one straight to home, each wrapping a navigation-graph action id.
 */
package com.ellenex.mmdb.ui.onboarding.movie

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ellenex.mmdb.R

public class OnBoardingMovieFragmentDirections private constructor() {
  public companion object {
    public fun actionOnBoardingMovieFragmentToOnBoardingTvShowFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingMovieFragment_to_onBoardingTvShowFragment)

    public fun actionOnBoardingMovieFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingMovieFragment_to_homeFragment)
  }
}
