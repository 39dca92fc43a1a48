package com.ellenex.mmdb.ui.movieList.viewPagerScreens;

/**
 * Declares the method the dependency graph calls to inject NowPlayingFragment.
 */
public interface NowPlayingFragment_GeneratedInjector {
  void injectNowPlayingFragment(NowPlayingFragment nowPlayingFragment);
}
