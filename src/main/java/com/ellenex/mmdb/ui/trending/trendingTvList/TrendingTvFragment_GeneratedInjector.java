package com.ellenex.mmdb.ui.trending.trendingTvList;

/**
 * This is generated code. Do not modify!
 */
public interface TrendingTvFragment_GeneratedInjector {
  /**
   * Implemented by a component; fills the injected members of the given fragment.
   */
  void injectTrendingTvFragment(TrendingTvFragment trendingTvFragment);
}
