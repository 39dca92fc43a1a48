package com.ellenex.mmdb.ui.trending.trendingPeopleList;

/**
 * This is generated code. Do not modify!
 */
public interface TrendingPeopleFragment_GeneratedInjector {
  /**
   * Implemented by a component; fills the injected members of the given fragment.
   */
  void injectTrendingPeopleFragment(TrendingPeopleFragment trendingPeopleFragment);
}
