/*
 * Declares the single method through which a WatchlistFragment instance receives its injected
 * dependencies.
 */
package com.ellenex.mmdb.ui.dashboard.watchlist;

public interface WatchlistFragment_GeneratedInjector {
  void injectWatchlistFragment(WatchlistFragment watchlistFragment);
}
