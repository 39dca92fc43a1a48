/*
 * Lets Hilt inject dependencies into a given FeaturetteFragment.
 */
package com.ellenex.mmdb.ui.videos.viewPagerScreens;

public interface FeaturetteFragment_GeneratedInjector {
  void injectFeaturetteFragment(FeaturetteFragment featuretteFragment);
}
