/*
 * Hook through which the Hilt component injects a HistoryFragment.
 */
package com.ellenex.mmdb.ui.dashboard.history;

public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}
