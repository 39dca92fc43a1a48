/*
 * Hook through which the Hilt component injects a HistoryMovieFragment.
 */
package com.ellenex.mmdb.ui.dashboard.history.viewPagerScreens;

public interface HistoryMovieFragment_GeneratedInjector {
  void injectHistoryMovieFragment(HistoryMovieFragment historyMovieFragment);
}
