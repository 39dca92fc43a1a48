/*
 * Hook through which the Hilt component injects a CrewFragment.
 */
package com.ellenex.mmdb.ui.credits.viewPagerScreens;

public interface CrewFragment_GeneratedInjector {
  void injectCrewFragment(CrewFragment crewFragment);
}
