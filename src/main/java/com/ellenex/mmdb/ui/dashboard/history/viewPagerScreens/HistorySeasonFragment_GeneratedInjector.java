/*
 * Hook through which the Hilt component injects a HistorySeasonFragment.
 */
package com.ellenex.mmdb.ui.dashboard.history.viewPagerScreens;

public interface HistorySeasonFragment_GeneratedInjector {
  void injectHistorySeasonFragment(HistorySeasonFragment historySeasonFragment);
}
