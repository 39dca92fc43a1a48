package com.ellenex.mmdb.ui.movieList.viewPagerScreens;

/**
 * Declares the method the dependency graph calls to inject DiscoverMovieFragment.
 */
public interface DiscoverMovieFragment_GeneratedInjector {
  void injectDiscoverMovieFragment(DiscoverMovieFragment discoverMovieFragment);
}
