/*
 * Declares the single method through which a WatchlistSeasonFragment instance receives its
 * injected dependencies.
 */
package com.ellenex.mmdb.ui.dashboard.watchlist.viewPagerScreens;

public interface WatchlistSeasonFragment_GeneratedInjector {
  void injectWatchlistSeasonFragment(WatchlistSeasonFragment watchlistSeasonFragment);
}
