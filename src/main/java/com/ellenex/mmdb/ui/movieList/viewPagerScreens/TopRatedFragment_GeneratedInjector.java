package com.ellenex.mmdb.ui.movieList.viewPagerScreens;

/**
 * Declares the method the dependency graph calls to inject TopRatedFragment.
 */
public interface TopRatedFragment_GeneratedInjector {
  void injectTopRatedFragment(TopRatedFragment topRatedFragment);
}
