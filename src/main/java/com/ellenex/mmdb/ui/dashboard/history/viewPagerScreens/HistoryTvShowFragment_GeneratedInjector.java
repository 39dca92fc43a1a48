/*
 * Hook through which the Hilt component injects a HistoryTvShowFragment.
 */
package com.ellenex.mmdb.ui.dashboard.history.viewPagerScreens;

public interface HistoryTvShowFragment_GeneratedInjector {
  void injectHistoryTvShowFragment(HistoryTvShowFragment historyTvShowFragment);
}
