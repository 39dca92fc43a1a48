/*
 * Declares the single method that injects dependencies into a PopularTvShowFragment.
 */
package com.ellenex.mmdb.ui.tvShowList.viewPagerScreens;

public interface PopularTvShowFragment_GeneratedInjector {
  void injectPopularTvShowFragment(PopularTvShowFragment popularTvShowFragment);
}
