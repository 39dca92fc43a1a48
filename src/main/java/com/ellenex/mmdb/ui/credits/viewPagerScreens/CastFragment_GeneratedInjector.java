/*
 * Hook through which the Hilt component injects a CastFragment.
 */
package com.ellenex.mmdb.ui.credits.viewPagerScreens;

public interface CastFragment_GeneratedInjector {
  void injectCastFragment(CastFragment castFragment);
}
