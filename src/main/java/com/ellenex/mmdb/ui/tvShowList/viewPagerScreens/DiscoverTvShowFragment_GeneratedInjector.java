/*
 * Declares the single method that injects dependencies into a DiscoverTvShowFragment.
 */
package com.ellenex.mmdb.ui.tvShowList.viewPagerScreens;

public interface DiscoverTvShowFragment_GeneratedInjector {
  void injectDiscoverTvShowFragment(DiscoverTvShowFragment discoverTvShowFragment);
}
