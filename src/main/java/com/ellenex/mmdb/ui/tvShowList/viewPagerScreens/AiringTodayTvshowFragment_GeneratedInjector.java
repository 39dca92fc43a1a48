/*
 * Declares the single method that injects dependencies into an AiringTodayTvshowFragment.
 */
package com.ellenex.mmdb.ui.tvShowList.viewPagerScreens;

public interface AiringTodayTvshowFragment_GeneratedInjector {
  void injectAiringTodayTvshowFragment(AiringTodayTvshowFragment airingTodayTvshowFragment);
}
