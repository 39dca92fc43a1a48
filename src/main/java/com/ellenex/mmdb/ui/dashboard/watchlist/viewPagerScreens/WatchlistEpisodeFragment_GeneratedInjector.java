/*
 * Declares the single method through which a WatchlistEpisodeFragment instance receives its
 * injected dependencies.
 */
package com.ellenex.mmdb.ui.dashboard.watchlist.viewPagerScreens;

public interface WatchlistEpisodeFragment_GeneratedInjector {
  void injectWatchlistEpisodeFragment(WatchlistEpisodeFragment watchlistEpisodeFragment);
}
