/*
 * Declares the single method through which a WatchlistMovieFragment instance receives its injected
 * dependencies.
 */
package com.ellenex.mmdb.ui.dashboard.watchlist.viewPagerScreens;

public interface WatchlistMovieFragment_GeneratedInjector {
  void injectWatchlistMovieFragment(WatchlistMovieFragment watchlistMovieFragment);
}
