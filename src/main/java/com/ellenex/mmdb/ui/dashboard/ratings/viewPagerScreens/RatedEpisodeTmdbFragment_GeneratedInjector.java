/*
 * Declares the method Hilt calls to inject dependencies into RatedEpisodeTmdbFragment.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.viewPagerScreens;

public interface RatedEpisodeTmdbFragment_GeneratedInjector {
  void injectRatedEpisodeTmdbFragment(RatedEpisodeTmdbFragment ratedEpisodeTmdbFragment);
}
