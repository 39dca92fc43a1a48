package com.ellenex.mmdb.ui.trending.trendingMovieList.viewPagerScreens;

/**
 * This is generated code. Do not modify!
 */
public interface TrendingMovieWeekFragment_GeneratedInjector {
  /**
   * Implemented by a component; fills the injected members of this fragment.
   */
  void injectTrendingMovieWeekFragment(TrendingMovieWeekFragment trendingMovieWeekFragment);
}
