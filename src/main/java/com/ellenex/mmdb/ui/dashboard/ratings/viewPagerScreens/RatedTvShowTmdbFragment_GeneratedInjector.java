/*
 * Declares the method Hilt calls to inject dependencies into RatedTvShowTmdbFragment.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.viewPagerScreens;

public interface RatedTvShowTmdbFragment_GeneratedInjector {
  void injectRatedTvShowTmdbFragment(RatedTvShowTmdbFragment ratedTvShowTmdbFragment);
}
