package com.ellenex.mmdb.ui.trending.trendingMovieList;

/**
 * This is generated code. Do not modify!
 */
public interface TrendingMovieFragment_GeneratedInjector {
  /**
   * Implemented by a component; fills the injected members of the given fragment.
   */
  void injectTrendingMovieFragment(TrendingMovieFragment trendingMovieFragment);
}
