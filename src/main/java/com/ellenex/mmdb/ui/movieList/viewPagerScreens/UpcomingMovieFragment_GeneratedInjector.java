package com.ellenex.mmdb.ui.movieList.viewPagerScreens;

/**
 * Declares the method the dependency graph calls to inject UpcomingMovieFragment.
 */
public interface UpcomingMovieFragment_GeneratedInjector {
  void injectUpcomingMovieFragment(UpcomingMovieFragment upcomingMovieFragment);
}
