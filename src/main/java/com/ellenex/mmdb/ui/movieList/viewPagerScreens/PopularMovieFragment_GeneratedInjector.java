package com.ellenex.mmdb.ui.movieList.viewPagerScreens;

/**
 * Declares the method the dependency graph calls to inject PopularMovieFragment.
 */
public interface PopularMovieFragment_GeneratedInjector {
  void injectPopularMovieFragment(PopularMovieFragment popularMovieFragment);
}
