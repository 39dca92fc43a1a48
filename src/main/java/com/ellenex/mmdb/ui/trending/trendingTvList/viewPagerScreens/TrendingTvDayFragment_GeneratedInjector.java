package com.ellenex.mmdb.ui.trending.trendingTvList.viewPagerScreens;

/**
 * This is generated code. Do not modify!
 */
public interface TrendingTvDayFragment_GeneratedInjector {
  /**
   * Implemented by a component; fills the injected members of this fragment.
   */
  void injectTrendingTvDayFragment(TrendingTvDayFragment trendingTvDayFragment);
}
