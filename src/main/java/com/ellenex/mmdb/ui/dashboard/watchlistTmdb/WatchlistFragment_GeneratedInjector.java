/*
 * Declares the single method through which this package's WatchlistFragment receives its injected
 * dependencies.
 */
package com.ellenex.mmdb.ui.dashboard.watchlistTmdb;

public interface WatchlistFragment_GeneratedInjector {
  void injectWatchlistFragment(WatchlistFragment watchlistFragment);
}
