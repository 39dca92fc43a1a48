/*
 * Hook through which the Hilt component injects a HistoryEpisodeFragment.
 */
package com.ellenex.mmdb.ui.dashboard.history.viewPagerScreens;

public interface HistoryEpisodeFragment_GeneratedInjector {
  void injectHistoryEpisodeFragment(HistoryEpisodeFragment historyEpisodeFragment);
}
