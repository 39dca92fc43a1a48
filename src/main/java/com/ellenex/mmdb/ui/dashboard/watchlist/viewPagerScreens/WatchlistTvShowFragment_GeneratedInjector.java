/*
 * Declares the single method through which a WatchlistTvShowFragment instance receives its
 * injected dependencies.
 */
package com.ellenex.mmdb.ui.dashboard.watchlist.viewPagerScreens;

public interface WatchlistTvShowFragment_GeneratedInjector {
  void injectWatchlistTvShowFragment(WatchlistTvShowFragment watchlistTvShowFragment);
}
