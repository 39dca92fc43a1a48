/*
 * Declares the one method a component implements to inject a PosterFragment.
 */
package com.ellenex.mmdb.ui.images.viewPagerScreens;

public interface PosterFragment_GeneratedInjector {
  void injectPosterFragment(PosterFragment posterFragment);
}
