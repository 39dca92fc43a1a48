/*
 * Lets Hilt inject dependencies into a given BlooperFragment.
 */
package com.ellenex.mmdb.ui.videos.viewPagerScreens;

public interface BlooperFragment_GeneratedInjector {
  void injectBlooperFragment(BlooperFragment blooperFragment);
}
