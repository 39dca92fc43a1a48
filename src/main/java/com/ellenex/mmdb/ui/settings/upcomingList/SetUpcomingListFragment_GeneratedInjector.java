/*
 * Declares the single entry point through which a SetUpcomingListFragment receives its injected
 * dependencies.
 */
package com.ellenex.mmdb.ui.settings.upcomingList;

public interface SetUpcomingListFragment_GeneratedInjector {
  void injectSetUpcomingListFragment(SetUpcomingListFragment setUpcomingListFragment);
}
