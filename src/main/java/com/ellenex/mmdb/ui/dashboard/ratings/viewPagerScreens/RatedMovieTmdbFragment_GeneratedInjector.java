/*
 * Declares the method Hilt calls to inject dependencies into RatedMovieTmdbFragment.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.viewPagerScreens;

public interface RatedMovieTmdbFragment_GeneratedInjector {
  void injectRatedMovieTmdbFragment(RatedMovieTmdbFragment ratedMovieTmdbFragment);
}
