/*
 * Lets Hilt inject dependencies into a given TvShowSeasonListFragment.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList;

public interface TvShowSeasonListFragment_GeneratedInjector {
  void injectTvShowSeasonListFragment(TvShowSeasonListFragment fragment);
}
