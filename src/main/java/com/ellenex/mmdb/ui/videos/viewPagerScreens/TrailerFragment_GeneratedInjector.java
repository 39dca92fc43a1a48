/*
 * Lets Hilt inject dependencies into a given TrailerFragment.
 */
package com.ellenex.mmdb.ui.videos.viewPagerScreens;

public interface TrailerFragment_GeneratedInjector {
  void injectTrailerFragment(TrailerFragment trailerFragment);
}
