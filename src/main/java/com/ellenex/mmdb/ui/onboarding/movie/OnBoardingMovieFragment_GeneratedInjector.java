package com.ellenex.mmdb.ui.onboarding.movie;

/**
 * Declares the method the dependency graph calls to inject OnBoardingMovieFragment.
 */
public interface OnBoardingMovieFragment_GeneratedInjector {
  void injectOnBoardingMovieFragment(OnBoardingMovieFragment onBoardingMovieFragment);
}
