/*
 * Declares the single method that injects dependencies into a TopRatedTvshowFragment.
 */
package com.ellenex.mmdb.ui.tvShowList.viewPagerScreens;

public interface TopRatedTvshowFragment_GeneratedInjector {
  void injectTopRatedTvshowFragment(TopRatedTvshowFragment topRatedTvshowFragment);
}
