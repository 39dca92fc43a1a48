/*
 * Declares the single method that injects dependencies into a ThisWeekTvshowFragment.
 */
package com.ellenex.mmdb.ui.tvShowList.viewPagerScreens;

public interface ThisWeekTvshowFragment_GeneratedInjector {
  void injectThisWeekTvshowFragment(ThisWeekTvshowFragment thisWeekTvshowFragment);
}
