/*
 * Declares the hook through which an OnBoardingTvShowFragment receives its injected members.
 */
package com.ellenex.mmdb.ui.onboarding.tvshow;

public interface OnBoardingTvShowFragment_GeneratedInjector {
  void injectOnBoardingTvShowFragment(OnBoardingTvShowFragment onBoardingTvShowFragment);
}
