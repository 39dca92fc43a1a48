package com.ellenex.mmdb.ui.trending.trendingPeopleList.viewPagerScreens;

/**
 * This is generated code. Do not modify!
 */
public interface TrendingPeopleDayFragment_GeneratedInjector {
  /**
   * Implemented by a component; fills the injected members of this fragment.
   */
  void injectTrendingPeopleDayFragment(TrendingPeopleDayFragment trendingPeopleDayFragment);
}
